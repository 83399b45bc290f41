/*
 * Rewrites a typing indicator rendering so its state passes through TypingIndicatorTintMapper,
 * which recolors the indicator, and this class sets nothing else on the rendering.
 */
package app.messagelog.render

import typingindicator.TypingIndicatorRendering
import typingindicator.TypingIndicatorView

/**
 * Overrides the rendering of the typing indicator
 */
class TypingIndicatorStateMapper(
    private val typingIndicatorView: TypingIndicatorView
) : Function1<TypingIndicatorRendering, TypingIndicatorRendering> {

    override fun invoke(
        typingIndicatorCellRendering: TypingIndicatorRendering
    ): TypingIndicatorRendering {
        return typingIndicatorCellRendering.toBuilder()
            .state(
                TypingIndicatorTintMapper(typingIndicatorView)
            ).build()
    }
}
