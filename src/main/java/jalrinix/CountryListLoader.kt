package jalrinix

import com.cyrabex.buyer.ui.fragment.compose.ui.jalrinix.MyInfoViewModel
import com.example.domain.model.countrylist.GetCountryListRequest

class CountryListLoader(
    private val viewModel: MyInfoViewModel,
    private val param: GetCountryListRequest
) {
    suspend fun load() {
        // Only the loading callback is wired, so network and server failures are ignored; each
        // response's country list is stored by CountryListCollector.
        viewModel.countryListUseCase(
            param,
            { viewModel.loadingStateEvent(it) },
            {},
            {}
        ).collect(CountryListCollector.INSTANCE)
    }
}
