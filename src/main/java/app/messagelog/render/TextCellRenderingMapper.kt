/*
 * Rebuilds a text cell rendering so that its state and its three click callbacks come from this
 * package's own handlers, each built from the constructor values. The state step is a
 * TextCellStateFactory fed the style, colors and line count. Cell clicks go through
 * CellClickListener with the cell style, and text clicks go through CellTextClickListener. Action
 * button taps go through ActionUriClickHandler, which passes the uri and source to
 * MessagingUiHelper.
 */
package app.messagelog.render

import app.messages.CellStyle
import textcell.TextCellRendering
import zendesk.messaging.android.internal.UriHandler
import zendesk.ui.android.conversation.textcell.TextCellView

/**
 * Overrides various parts of the text cell rendering logic to add new aspects and use default
 * functionalities provided by the messaging component
 */
internal class TextCellRenderingMapper(
    private val cellStyle: CellStyle,
    private val textCellView: TextCellView,
    private val textColor: Int?,
    private val lineCount: Int,
    private val backgroundColor: Int?,
    private val borderColor: Int?,
    private val onCellClicked: Function1<Any, Unit>,
    private val onCellTextClicked: Function1<Any, Unit>,
    private val uriHandler: UriHandler
) : Function1<TextCellRendering, TextCellRendering> {
    /**
     * A fresh state factory and fresh listener objects are created on every call, and none are
     * reused between renderings.
     */
    override fun invoke(textCellRendering: TextCellRendering): TextCellRendering {
        return textCellRendering.toBuilder()
            .state(
                TextCellStateFactory(
                    cellStyle = cellStyle,
                    textCellView = textCellView,
                    textColor = textColor,
                    lineCount = lineCount,
                    backgroundColor = backgroundColor,
                    borderColor = borderColor
                )
            )
            .onCellClicked(CellClickListener(cellStyle = cellStyle, onCellClicked = onCellClicked))
            .onCellTextClicked(CellTextClickListener(onCellTextClicked = onCellTextClicked))
            .onActionButtonClicked(ActionUriClickHandler(uriHandler = uriHandler))
            .build()
    }
}
