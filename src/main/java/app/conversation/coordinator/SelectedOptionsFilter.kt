package app.conversation.coordinator

import app.conversation.Field
import form.field.MultiFieldState
import zendesk.conversationkit.android.model.Field.Select

/**
 * Sets the selection of a [Select] field to those of its options whose names are selected in the state.
 */
internal class SelectedOptionsFilter(private val select: Select) : (MultiFieldState) -> Field {

    /**
     * Options are matched by name against selected ids, keeping the options' order; duplicates in
     * the state count once.
     */
    override fun invoke(state: MultiFieldState) =
        select.copy(select = select.options.filter { option ->
            state.select.map { it.id }.contains(option.name)
        })
}
