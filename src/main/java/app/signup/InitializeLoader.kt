package app.signup

import com.cyrabex.buyer.ui.fragment.compose.ui.login.signup.SignUpScreenViewModel
import com.example.domain.model.initialize.InitializeRequest

class InitializeLoader(
    private val viewModel: SignUpScreenViewModel,
    private val request: InitializeRequest,
) {
    /**
     * The completion callback is registered as branch 1, while exceptions show the server error.
     */
    suspend fun load() {
        viewModel.getInitializeUseCase(
            requestBody = request,
            onComplete = ViewModelCallback(viewModel, 1),
            onException = SignUpEventHandler(viewModel, 3),
        ).collect(InitializeResponseCollector(viewModel))
    }
}
