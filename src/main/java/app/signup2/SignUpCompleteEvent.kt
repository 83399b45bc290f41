/*
 * UI event wrapping a RegisterResponse as a SealedUiEvent subtype.
 */
package app.signup2

import com.example.domain.model.register.RegisterResponse

data class SignUpCompleteEvent(val response: RegisterResponse) : SealedUiEvent()
