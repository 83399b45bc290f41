/*
 * Exposes three key event types as getters reading KeyTypeConstants.
 */
package ui.input.key

object KeyTypeCompanion {
    val keyDown get() = KeyTypeConstants.keyDown
    val keyUp get() = KeyTypeConstants.keyUp
    val unknown get() = KeyTypeConstants.unknown
}
