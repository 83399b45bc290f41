package app.ui.event

/**
 * toString reports the event-style name, so logs show SignUpLoggingEvent for this effect too.
 */
data class SignUpLoggingEffect(val errorCode: String) : LoginEffect() {
    // String form uses the event-style name.
    override fun toString(): String = "SignUpLoggingEvent(errorCode=$errorCode)"
}
