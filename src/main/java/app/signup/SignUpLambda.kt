package app.signup

import app.ui.state.StateUpdateLambda
import com.cyrabex.buyer.ui.fragment.compose.ui.login.signup.SignUpScreenViewModel
import com.example.domain.model.register.RegisterRequest
import kotlinx.coroutines.CoroutineScope

/**
 * Runs the sign-up use case with the caller's scope and collects each response with
 * RegisterResponseCollector.
 */
class SignUpLambda(
    private val viewModel: SignUpScreenViewModel,
    private val request: RegisterRequest
) {
    suspend fun invoke(scope: CoroutineScope) {
        viewModel.signUpUseCase.invoke(
            request,                                   // Request data
            ViewModelCallback(viewModel, 3),
            StateUpdateLambda(10, scope, viewModel),
            SignUpEventHandler(viewModel, 3)
        ).collect(RegisterResponseCollector(viewModel))
    }
}
