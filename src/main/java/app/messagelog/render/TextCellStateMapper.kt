/*
 * Swaps a text cell rendering's state step for FallbackLabelMapper, so the rendered cell shows the
 * fallback label styled with the given background and cell style.
 */
package app.messagelog.render

import app.messages.CellStyle
import textcell.TextCellRendering
import zendesk.ui.android.conversation.textcell.TextCellView

/**
 * Overrides the rendering of the text cell to show the fallback label
 */
class TextCellStateMapper(
    private val textCellView: TextCellView,
    private val backgroundColor: Int?,
    private val cellStyle: CellStyle
) : Function1<TextCellRendering, TextCellRendering> {
    override fun invoke(textCellRendering: TextCellRendering): TextCellRendering {
        // Only the state is set on the builder made from the incoming rendering, and this class
        // changes none of its other settings.
        return textCellRendering.toBuilder()
            .state(
                FallbackLabelMapper(
                    textCellView = textCellView,
                    backgroundColor = backgroundColor,
                    cellStyle = cellStyle
                )
            ).build()
    }
}
