package app.signup

import callbacks.AdaptedFunctionReference
import com.cyrabex.buyer.ui.fragment.compose.ui.login.signup.SignUpScreenViewModel
import com.example.domain.model.initialize.InitializeRequest

class InitializeLoader(
    private val viewModel: SignUpScreenViewModel,
    private val request: InitializeRequest,
) {
    /**
     * The action callback is registered as branch 1, while errors go to the shared adapted
     * reference.
     */
    suspend fun load() {
        viewModel.getInitializeUseCase(
            request = request,
            onAction = ViewModelCallback(viewModel, 1),
            onError = AdaptedFunctionReference(14),
        ).collect(TruckGalleryItemClick(viewModel))
    }
}
