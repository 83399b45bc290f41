/*
 * Login event that carries the login id field's new text as id.
 */
package app.login

data class OnLoginIdTextChanged(val id: String) : LoginEvent()
