/*
 * Runs the view model's sign-up use case for a stored request, with callbacks built with code 3.
 * Each response is sent to RegisterResponseCollector.
 */
package app.signup

import com.cyrabex.buyer.ui.fragment.compose.ui.login.signup.SignUpScreenViewModel
import com.example.domain.model.register.RegisterRequest
import kotlinx.coroutines.CoroutineScope

class SignUpLambda(
    private val viewModel: SignUpScreenViewModel,
    private val request: RegisterRequest
) {
    /**
     * Errors are handled in the caller's scope with empty text. collect keeps this suspended until
     * the flow ends.
     */
    suspend fun invoke(scope: CoroutineScope) {
        viewModel.signUpUseCase.invoke(
            request,                                   // Request data
            ViewModelCallback(viewModel, 3),
            { RegisterCheckErrorHandler(scope, it, viewModel, "").handle() },
            SignUpEventHandler(viewModel, 3)
        ).collect(RegisterResponseCollector(viewModel))
    }
}
