/*
 * Modifier extensions that attach a hover pointer icon, or a stylus hover icon, by chaining the
 * matching modifier element after the receiver.
 */
package app.ui.pointer

import androidx.compose.runtime.Stable
import androidx.compose.ui.Modifier
import androidx.compose.ui.input.pointer.PointerHoverIconModifierElement
import androidx.compose.ui.input.pointer.PointerIcon
import androidx.compose.ui.input.pointer.StylusHoverIconModifierElement

/**
 * overrideDescendants defaults to false and is passed to the element as given.
 */
@Stable
fun Modifier.pointerHoverIcon(icon: PointerIcon, overrideDescendants: Boolean = false): Modifier =
    this then PointerHoverIconModifierElement(icon, overrideDescendants)

/**
 * Unlike pointerHoverIcon, overrideDescendants has no default here, and a null hover handler is
 * accepted.
 */
fun Modifier.stylusHoverIcon(
    icon: PointerIcon,
    overrideDescendants: Boolean,
    hoverHandler: U0.G_2?
): Modifier = this then StylusHoverIconModifierElement(icon, overrideDescendants, hoverHandler)
