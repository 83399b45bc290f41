/*
 * Animates an image button's alpha when run: FADE_IN mode fades it to fully opaque, and any other
 * mode fades it out.
 */
package conversation.composer

import android.view.animation.LinearInterpolator
import android.widget.ImageButton
import conversation.composer.ComposerStateDefaults.Companion.FADE_IN

class ButtonFadeRunnable(val button: ImageButton, val mode: Int) :
    Runnable {
    override fun run() {
        when (mode) {
            // Fade-in waits 100 ms before a 200 ms linear ramp, while fade-out starts at once over
            // 200 ms.
            FADE_IN -> button.animate()
                .alpha(1f).setStartDelay(100L).setDuration(200L)
                .setInterpolator(LinearInterpolator())
                .start()
            else -> button.animate()
                .alpha(0f).setDuration(200L)
                .start()
        }
    }
}
