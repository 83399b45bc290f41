package findid

/**
 * Sets the request parameters (app name and version) when the find-ID screen starts.
 */
data class ShowErrorAction(val appName: String, val appVersion: String) : FindIdEvent()
