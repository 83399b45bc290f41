/*
 * Turns one text-change or error event into a state transform. The index picks both the event type
 * the event is cast to and the single field that receives its text. Every other field is carried
 * over by copy.
 */
package app.login.coroutines

import app.login.LoginEvent
import app.login.LoginScreenUiState
import app.login.OnConfirmPasswordTextChanged
import app.login.OnLoginIdTextChanged
import app.login.OnLoginPwdTextChanged
import app.login.OnNewPasswordTextChanged
import app.login.SetLoginErrorText

// Copies the text carried by an event into the matching field of the ui state.
internal class EventStateReducer(
    private val event: LoginEvent,
    private val index: Int
) : (LoginScreenUiState) -> LoginScreenUiState {

    override fun invoke(state: LoginScreenUiState): LoginScreenUiState {
        // Index and event type must match, because each branch casts without checking.
        // LoginEventHandler pairs 0 to 3 with the confirm, new-password, id and password events.
        return when (index) {
            0 -> {
                state.copy(
                    inputConfirmPasswordText = (event as OnConfirmPasswordTextChanged).pwd
                )
            }

            1 -> {
                state.copy(
                    inputNewPasswordText = (event as OnNewPasswordTextChanged).pwd
                )
            }

            2 -> {
                state.copy(inputLoginIdText = (event as OnLoginIdTextChanged).id)
            }

            3 -> {
                state.copy(inputLoginPwdText = (event as OnLoginPwdTextChanged).pwd)
            }

            else -> {
                // Every index other than 0 to 3 lands here, so the handler's 4 sets the login
                // error text.
                state.copy(loginErrorText = (event as SetLoginErrorText).text)
            }
        }
    }

}
