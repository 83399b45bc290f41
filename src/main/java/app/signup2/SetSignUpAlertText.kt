/*
 * UI event that pairs a sign-up form input type with its alert text.
 */
package app.signup2

import com.example.domain.model.login.route.SignUpFormInputType

data class SetSignUpAlertText(val type: SignUpFormInputType, val text: String) : SealedUiEvent()
