/*
 * Login event that carries the error text to set for login.
 */
package app.login

data class SetLoginErrorText(val text: String) : LoginEvent()
