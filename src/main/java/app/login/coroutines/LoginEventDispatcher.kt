/*
 * Maps a string callback onto the login view model by index. Indices 0 and 1 apply fixed state
 * transforms, 2 reports a login error, and the rest wrap the text in a text-changed event.
 */
package app.login.coroutines

import android.util.Log
import app.callbacks.IndexedLambda
import app.login.OnConfirmPasswordTextChanged
import app.login.OnLoginIdTextChanged
import app.login.OnLoginPwdTextChanged
import app.login.OnNewPasswordTextChanged
import app.login.SetLoginErrorText
import app.login.LoginScreenUiState
import com.cyrabex.buyer.ui.fragment.compose.ui.login.login.LoginScreenViewModel
import com.google.gson.Gson

// String callback whose action on the view model is chosen by index.
internal class LoginEventDispatcher(
    private val viewModel: LoginScreenViewModel,
    private val index: Int
) : (String) -> Unit {

    override fun invoke(text: String) {
        when (index) {
            0 -> {
                viewModel.setState(IndexedLambda(13) as LoginScreenUiState.() -> LoginScreenUiState)
            }

            1 -> {
                viewModel.setState(IndexedLambda(14) as LoginScreenUiState.() -> LoginScreenUiState)
            }

            2 -> {
                // The raw text is only logged, as JSON, so it appears quoted and escaped; the user
                // always sees the fixed message below.
                Log.e("DEV_LOG", "login onError : ${Gson().toJson(text)}")
                viewModel.setEvent(
                    SetLoginErrorText("Username or Password you entered is incorrect.\nPlease try again.")
                )
            }

            // Indices 3 to 6 let input fields report text as events instead of writing state
            // directly.
            3 -> {
                viewModel.setEvent(OnNewPasswordTextChanged(text))
            }

            4 -> {
                viewModel.setEvent(OnConfirmPasswordTextChanged(text))
            }

            5 -> {
                viewModel.setEvent(OnLoginIdTextChanged(text))
            }

            else -> {
                // Index 6 and any index outside 0 to 5 fall through to the login password event.
                viewModel.setEvent(OnLoginPwdTextChanged(text))
            }
        }
    }
}
