package app.signup

import com.cyrabex.buyer.ui.fragment.compose.ui.login.signup.SignUpScreenViewModel
import com.example.domain.model.countrylist.GetCountryListRequest

class CountryListLoader(
    private val viewModel: SignUpScreenViewModel,
    private val request: GetCountryListRequest,
) {
    /**
     * Collecting drives the request; the completion callback hides the loading indicator (branch 0).
     */
    suspend fun load() {
        // Error and exception share the same handler, so both show the same server error.
        viewModel.getCountryListUseCase(
            body = request,
            onComplete = ViewModelCallback(viewModel, 0),
            onError = SignUpEventHandler(viewModel, 3),
            onException = SignUpEventHandler(viewModel, 3),
        ).collect(CountryListCollector(viewModel))
    }
}
