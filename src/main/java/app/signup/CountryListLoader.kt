package app.signup

import callbacks.AdaptedFunctionReference
import com.cyrabex.buyer.ui.fragment.compose.ui.login.signup.SignUpScreenViewModel
import com.example.domain.model.countrylist.GetCountryListRequest

class CountryListLoader(
    private val viewModel: SignUpScreenViewModel,
    private val request: GetCountryListRequest,
) {
    /**
     * Collecting drives the request; the use case's action callback reports progress to the view
     * model as branch 0.
     */
    suspend fun load() {
        // Completion and error share the same adapted reference, so both end the load the same
        // way.
        viewModel.getCountryListUseCase(
            request = request,
            onAction = ViewModelCallback(viewModel, 0),
            onComplete = AdaptedFunctionReference(14),
            onError = AdaptedFunctionReference(14),
        ).collect(DispatcherModule(viewModel))
    }
}
