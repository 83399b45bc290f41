package app.signup

import androidx.lifecycle.viewModelScope
import com.cyrabex.buyer.ui.fragment.compose.ui.login.signup.SignUpScreenViewModel
import com.example.domain.model.register.RegisterResponse
import com.google.gson.Gson
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.launch
import app.logging.StringFormatter

class RegisterResponseCollector(
    private val viewModel: SignUpScreenViewModel)
    : FlowCollector<RegisterResponse> {

    /**
     * Logs every response as JSON, then hands it to SignUpResponseHandler in a new coroutine on
     * viewModelScope.
     */
    override suspend fun emit(value: RegisterResponse) {
        StringFormatter.log(
            "Sign Up Response : ",
            Gson().toJson(value),
            "EJ_LOG"
        )

        // The handler runs in viewModelScope instead of the collecting coroutine, so emit returns
        // without waiting for it.
        viewModel.viewModelScope.launch {
            SignUpResponseHandler(value, viewModel).handle()
        }
    }
}
