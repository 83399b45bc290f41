/*
 * SealedUiEvent pairing a SignUpFormInputType with text, so one class serves several inputs.
 */
package app.signup2

import com.example.domain.model.login.route.SignUpFormInputType

data class OnSignUpInputTextChanged(val type: SignUpFormInputType, val text: String) : SealedUiEvent()
