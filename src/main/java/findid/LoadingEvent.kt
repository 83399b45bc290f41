package findid

/**
 * Shows or hides the loading overlay while a find-ID request runs.
 */
data class LoadingEvent(val loading: Boolean) : FindIdEvent()
