/*
 * Runs the view model's register check use case for a stored request, with callbacks built with
 * code 2. Errors go to RegisterCheckErrorHandler along with the text, and results go to
 * RegisterCheckCollector.
 */
package app.signup

import androidx.lifecycle.viewModelScope
import com.cyrabex.buyer.ui.fragment.compose.ui.login.signup.SignUpScreenViewModel
import com.example.domain.model.register.RegisterCheckRequest

class RegisterCheckLambda(
    private val viewModel: SignUpScreenViewModel,
    private val request: RegisterCheckRequest,
    private val text: String
) {
    /**
     * collect is terminal, so this suspends until the use case flow completes.
     */
    suspend fun invoke() {
        viewModel.registerCheckUseCase.invoke(
            request,
            ViewModelCallback(viewModel, 2)
,
            { RegisterCheckErrorHandler(viewModel.viewModelScope, it, viewModel, text).handle() },
            SignUpEventHandler(viewModel, 2)
        ).collect(RegisterCheckCollector(viewModel, text))
    }
}
