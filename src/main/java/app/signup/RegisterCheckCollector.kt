/*
 * Reacts to each register-check response: a successful "01" check starts the "02" check, and a
 * successful "02" check hides the loading indicator and moves to the second sign-up screen.
 */
package app.signup

import android.util.Log
import app.signup2.MoveToScreen
import app.signup2.SetLoadingVisibleEvent
import com.cyrabex.buyer.ui.fragment.compose.ui.login.signup.SignUpScreenViewModel
import com.example.domain.model.login.LoginNav
import com.example.domain.model.register.RegisterCheckResponse
import kotlinx.coroutines.flow.FlowCollector

class RegisterCheckCollector(
    private val viewModel: SignUpScreenViewModel,
    private val checkType: String,
) : FlowCollector<RegisterCheckResponse?> {
    override suspend fun emit(value: RegisterCheckResponse?) {
        Log.d("EJ_LOG", "registerCHeck_collect : type : $checkType / $value")
        // A null response, a result other than "Y", an error code other than "0000", or any other
        // checkType leaves the screen unchanged here.
        if (value?.result == "Y" &&
            value.errorCode == "0000"
        ) {
            if (checkType == "01") {
                viewModel.registerCheck("02")
            } else if (checkType == "02") {
                Log.d("EJ_LOG", "02 : type : $checkType / $value")
                viewModel.setEvent(SetLoadingVisibleEvent(false))
                viewModel.setEvent(MoveToScreen(LoginNav.SignUpSecond))
            }
        }
    }
}
