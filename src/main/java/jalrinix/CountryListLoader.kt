package jalrinix

import com.cyrabex.buyer.ui.fragment.compose.ui.jalrinix.MyInfoViewModel
import com.example.domain.model.countrylist.GetCountryListRequest

class CountryListLoader(
    private val viewModel: MyInfoViewModel,
    private val param: GetCountryListRequest
) {
    suspend fun load() {
        // Only the loading callback is wired; network and server failures are ignored and the
        // collected values are discarded.
        viewModel.countryListUseCase(
            param,
            { viewModel.loadingStateEvent(it) },
            {},
            {}
        ).collect {}
    }
}
