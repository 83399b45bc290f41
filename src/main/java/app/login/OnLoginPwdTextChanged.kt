/*
 * Login event that carries the login password field's new text as pwd.
 */
package app.login

data class OnLoginPwdTextChanged(val pwd: String) : LoginEvent()
