/*
 * Converts a conversation Select field into a new MultiFieldState for the form UI, ignoring the
 * incoming state.
 */
package app.conversation.coordinator

import form.field.MultiFieldState
import form.field.SelectFieldBuilder
import form.field.SelectOption
import zendesk.conversationkit.android.model.Field.Select

internal class SelectFieldStateMapper(
    private val select: Select
) : (MultiFieldState) -> MultiFieldState {

    override fun invoke(it: MultiFieldState): MultiFieldState {
        return SelectFieldBuilder()
            .label(select.label)
            .placeholder(select.placeholder)
            .options(
                select.options.map {
                    // Each option's name becomes its UI id, which lets SelectedOptionsFilter match
                    // selections back by comparing ids with names.
                    SelectOption(
                        id = it.name,
                        label = it.label
                    )
                }
            )
            .select(
                select.select.map {
                    // Selections are mapped the same way, so a selected option carries the same id
                    // as its entry in options.
                    SelectOption(
                        id = it.name,
                        label = it.label
                    )
                }
            )
            .build()
    }
}
