package findpassword

/**
 * Shows or hides the loading overlay while a find-password request runs.
 */
data class LoadingEvent(val isLoading: Boolean) : FindPasswordUiEvent()
