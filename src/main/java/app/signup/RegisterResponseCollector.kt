package app.signup

import androidx.lifecycle.viewModelScope
import com.cyrabex.buyer.ui.fragment.compose.ui.login.signup.SignUpScreenViewModel
import com.example.domain.model.register.RegisterResponse
import com.google.gson.Gson
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.launch
import android.util.Log
import app.signup2.SignUpCompleteEvent

class RegisterResponseCollector(
    private val viewModel: SignUpScreenViewModel)
    : FlowCollector<RegisterResponse> {

    /**
     * Logs every response as JSON, then posts SignUpCompleteEvent in a new coroutine on
     * viewModelScope when the response carries an error code.
     */
    override suspend fun emit(value: RegisterResponse) {
        Log.d("EJ_LOG", "Sign Up Response : " + Gson().toJson(value))

        // The handler runs in viewModelScope instead of the collecting coroutine, so emit returns
        // without waiting for it.
        viewModel.viewModelScope.launch {
            if (value.errorCode.isNotEmpty()) viewModel.setEvent(SignUpCompleteEvent(value))
        }
    }
}
