/*
 * Turns any incoming text cell state into the "can't be displayed" fallback by replacing its
 * label, background, stroke and shape. TextCellStateMapper installs it as the state step of the
 * rendering builder. Every resource is read through the view's context each time it is invoked, so
 * nothing is cached between calls.
 */
package app.messagelog.render

import android.graphics.drawable.Drawable
import androidx.core.content.ContextCompat
import app.messages.CellStyle
import textcell.TextCellState
import zendesk.ui.android.conversation.textcell.TextCellView
import com.cyrabex.buyer.R

/**
 * Replaces the label with the fallback text shown when a message can't be displayed
 */
class FallbackLabelMapper(
    private val textCellView: TextCellView,
    private val backgroundColor: Int?,
    private val cellStyle: CellStyle
) : Function1<TextCellState, TextCellState> {
    override fun invoke(state: TextCellState): TextCellState {
        val label: String = textCellView.context.getString(R.string.messaging_label_cant_be_displayed)

        // A non-null background passed to the constructor wins, and null falls back to the light
        // theme default bubble background.
        val fallbackBackground = backgroundColor ?: ContextCompat.getColor(
            textCellView.context,
            R.color.messaging_core_ui_component_light_theme_default_bubble_background
        )

        val strokeColorDefault = MessagingUiHelper.adjustAlpha(
            ContextCompat.getColor(
                textCellView.context,
                R.color.messaging_core_ui_component_light_theme_default_bubble_stroke_color
            )
        )

        var shape: Drawable = MessagingUiHelper.getCellDrawable(
            cellStyle.shape, cellStyle.direction
        )

        return state.copy(
            label = label,
            backgroundColor = fallbackBackground,
            strokeColor = strokeColorDefault,
            shape = shape
        )
    }
}
