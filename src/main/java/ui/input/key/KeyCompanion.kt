/*
 * Exposes named key constants as getters on one object, each reading KeyConstants on every access
 * rather than keeping a copy.
 */
package ui.input.key

/**
 * Holds no state of its own, so its values always match KeyConstants.
 */
object KeyCompanion {
    val back get() = KeyConstants.back
    val directionCenter get() = KeyConstants.directionCenter
    val directionDown get() = KeyConstants.directionDown
    val directionLeft get() = KeyConstants.directionLeft
    val directionRight get() = KeyConstants.directionRight
    val directionUp get() = KeyConstants.directionUp
    val enter get() = KeyConstants.enter
    val escape get() = KeyConstants.escape
    val moveEnd get() = KeyConstants.moveEnd
    val moveHome get() = KeyConstants.moveHome
    val navigateNext get() = KeyConstants.navigateNext
    val navigatePrevious get() = KeyConstants.navigatePrevious
    val numPadEnter get() = KeyConstants.numPadEnter
    val pageDown get() = KeyConstants.pageDown
    val pageUp get() = KeyConstants.pageUp
    val spacebar get() = KeyConstants.spacebar
    val tab get() = KeyConstants.tab
}
