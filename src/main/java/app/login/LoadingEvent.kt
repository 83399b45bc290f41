package app.login

/**
 * Shows or hides the loading overlay while a login request runs.
 */
data class LoadingEvent(val visible: Boolean) : LoginEvent()
