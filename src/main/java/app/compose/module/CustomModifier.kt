/*
 * Groups two reusable modifiers, each offered both as a plain function and as a Modifier extension
 * that delegates to it.
 */
package app.compose.module

import androidx.compose.foundation.clickable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.drawBehind
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.Dp

/**
 * Modifiers shared by the screens. removeEffectClickable is a clickable with no press indication
 * (no ripple); bottomBorder draws a line of the given width along the bottom edge.
 * Callers use them as CustomModifier.removeEffectClickable(modifier) { } or, inside
 * with(CustomModifier) or by import, as modifier.removeEffectClickable { }.
 */
object CustomModifier {
    val instance: CustomModifier get() = this

    fun removeEffectClickable(modifier: Modifier, onClickEvent: () -> Unit): Modifier =
        modifier.clickable(interactionSource = null, indication = null, onClick = onClickEvent)

    /**
     * Without JvmName this extension and the plain overload would both compile to
     * removeEffectClickable(Modifier, Function0) and clash on the JVM.
     */
    @JvmName("removeEffectClickableOn")
    fun Modifier.removeEffectClickable(onClickEvent: () -> Unit): Modifier = removeEffectClickable(this, onClickEvent)

    fun bottomBorder(modifier: Modifier, borderWidth: Dp, borderColor: Color): Modifier =
        modifier.drawBehind {
            val strokeWidth = borderWidth.toPx()
            // Centring the stroke half its width above the bottom keeps it inside the bounds:
            // height 48px and stroke 2px give y = 47, covering 46 to 48.
            val y = size.height - strokeWidth / 2
            drawLine(borderColor, Offset(0f, y), Offset(size.width, y), strokeWidth)
        }

    @JvmName("bottomBorderOn")
    fun Modifier.bottomBorder(width: Dp, color: Color): Modifier = bottomBorder(this, width, color)
}
