/*
 * Runnable that moves a receipt view through numbered stages. Step 1 chains itself: it schedules a
 * step-2 instance as the end action of its scale animation, and that instance then reaches the
 * view's end callback.
 */
package app.receipt

import android.view.accessibility.AccessibilityEvent
import android.view.animation.AccelerateInterpolator
import zendesk.ui.android.conversation.receipt.MessageReceiptView

// Step 0 focuses the label for accessibility, step 1 scales the icon in, any other step finishes the animation.
internal class MessageReceiptAnimator(
    val target: MessageReceiptView,
    val step: Int
) : Runnable {
    override fun run() {
        val view = target
        when (step) {
            0 -> view.run {
                labelView.sendAccessibilityEvent(AccessibilityEvent.TYPE_VIEW_FOCUSED)
            }

            1 -> view.run {
                val icon = iconView
                icon.pivotX = 1.5f
                icon.pivotY = 1.0f
                // Step 2 falls into the else branch, so onIconAnimationEnd runs only after the 600
                // ms scale finishes.
                icon.animate()
                    .scaleX(1f)
                    .scaleY(1f)
                    .setInterpolator(AccelerateInterpolator())
                    .setDuration(600)
                    .withEndAction(MessageReceiptAnimator(view, 2))
                    .start()
            }

            else -> view.onIconAnimationEnd()
        }
    }
}
