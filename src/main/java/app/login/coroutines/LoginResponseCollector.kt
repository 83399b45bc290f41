/*
 * Turns each login response into the login error text and, on success, launches a follow-up
 * coroutine.
 */
package app.login.coroutines

import android.util.Log
import androidx.lifecycle.viewModelScope
import app.login.SetLoginErrorText
import com.cyrabex.buyer.ui.fragment.compose.ui.login.login.LoginScreenViewModel
import com.example.domain.model.login.LoginResponse
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.launch

internal class LoginResponseCollector(
    private val viewModel: LoginScreenViewModel
) : FlowCollector<LoginResponse?> {

    override suspend fun emit(result: LoginResponse?) {

        Log.d("DEV_LOG", "loginResponse : ${result}")

        // A null response, or any result other than "Y", gives the generic retry message without
        // looking at the error code.
        if (result?.result == "Y") {
            // With result "Y", the error code picks the message; "0004" and any unlisted code
            // share the credentials message.
            when(result.errorCode) {
                "0000" -> {
                    // The error text is cleared before the completion coroutine starts, so a
                    // message from an earlier attempt does not stay on screen.
                    viewModel.setEvent(SetLoginErrorText(""))
                    viewModel.viewModelScope.launch {
                        viewModel.LoginCompletionCoroutine(result)
                    }
                }
                "0001" -> viewModel.setEvent(SetLoginErrorText("please check app version"))
                "0002" -> viewModel.setEvent(SetLoginErrorText("invalid os type"))
                "0003" -> viewModel.setEvent(SetLoginErrorText("invalid request date"))
                "0004" -> viewModel.setEvent(
                    SetLoginErrorText("Username or Password you entered is incorrect.\nPlease try again.")
                )
                else -> viewModel.setEvent(
                    SetLoginErrorText("Username or Password you entered is incorrect.\nPlease try again.")
                )
            }
        } else {
            viewModel.setEvent(SetLoginErrorText("please try again."))
        }

    }

}
