/*
 * Login event that carries the new-password field's new text as pwd.
 */
package app.login

data class OnNewPasswordTextChanged(val pwd: String): LoginEvent()
