/*
 * On each invocation, reads the drawable state's currentDrawable and sets it on the semantics
 * receiver through setDisplayedDrawable.
 */
package app.glide.compose

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import app.glide.compose.k_2
import app.glide.compose.setDisplayedDrawable

class DisplayedDrawableSemantics(private val drawableState: k_2): (SemanticsPropertyReceiver) -> Unit {
    override fun invoke(semanticsPropertyReceiver: SemanticsPropertyReceiver) { semanticsPropertyReceiver.setDisplayedDrawable(drawableState.currentDrawable) }
}
