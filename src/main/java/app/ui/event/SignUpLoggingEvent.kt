/*
 * Event carrying an error code string; its equality and string form come from the data class.
 */
package app.ui.event

data class SignUpLoggingEvent(val errorCode: String) : LoginEvent()
