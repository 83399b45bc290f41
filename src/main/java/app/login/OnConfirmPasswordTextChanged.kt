/*
 * Login event that carries the confirm-password field's new text as pwd.
 */
package app.login

data class OnConfirmPasswordTextChanged(val pwd: String): LoginEvent()
