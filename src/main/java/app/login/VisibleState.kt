package app.login

/**
 * Effect showing or hiding the loading overlay of the login host.
 */
data class VisibleState(val visible: Boolean) : LoginEffect()
