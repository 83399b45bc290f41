/*
 * LoginEffect carrying a single errorCode String, compared by value as a data class.
 */
package app.signup2

data class SignUpLoggingEvent(val errorCode: String) : LoginEffect()
