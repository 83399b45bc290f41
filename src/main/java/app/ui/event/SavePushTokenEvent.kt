package app.ui.event

/**
 * toString includes the token value, so logging this event prints it.
 */
data class SavePushTokenEvent(val token: String) : LoginEvent() {
    // String form uses the short action name.
    override fun toString(): String = "SavePushToken(token=$token)"
}
