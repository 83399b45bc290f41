package findid

/**
 * Effect asking the host to show or hide its loading overlay.
 */
data class VisibleEvent(val visible: Boolean) : FindIdEffect()
