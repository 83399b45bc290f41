package app.login

/**
 * Effect asking the login host to finish with this login result flag.
 */
data class FlagChangedEvent(val flag: Boolean) : LoginEffect()
