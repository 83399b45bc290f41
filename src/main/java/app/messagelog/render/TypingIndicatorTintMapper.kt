/*
 * Replaces the color in a typing indicator state with the messaging gray resource, whatever color
 * the incoming state held, and looks it up through the indicator view's context on each call.
 */
package app.messagelog.render

import androidx.core.content.ContextCompat
import typingindicator.TypingIndicatorState
import typingindicator.TypingIndicatorView
import com.cyrabex.buyer.R

/**
 * Overrides the color of the typing indicator
 */
class TypingIndicatorTintMapper(
    private val typingIndicatorView: TypingIndicatorView
) : Function1<TypingIndicatorState, TypingIndicatorState> {

    override fun invoke(state: TypingIndicatorState): TypingIndicatorState {
        return state.copy(
            color = ContextCompat.getColor(typingIndicatorView.context, R.color.messaging_gray_600)
        )
    }
}
