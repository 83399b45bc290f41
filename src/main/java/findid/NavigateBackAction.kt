package findid

/**
 * The user pressed back on a find-ID screen.
 */
object NavigateBackAction : FindIdEvent()
