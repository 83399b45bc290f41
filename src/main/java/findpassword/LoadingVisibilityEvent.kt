package findpassword

/**
 * Effect asking the host to show or hide its loading overlay.
 */
data class LoadingVisibilityEvent(val visible: Boolean) : FindPasswordUiEffect()
