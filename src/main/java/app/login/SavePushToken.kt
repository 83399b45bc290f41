/*
 * Login event that carries a push token string, held as given.
 */
package app.login

data class SavePushToken(val token: String) : LoginEvent()
