/*
 * Requests the country list through the view model's use case and collects every emitted result
 * with CountryListCollector, which receives the forceRefresh flag. invoke suspends until the flow
 * completes, so call it from a coroutine.
 */
package app.ui.booking

import callback.UseCaseCallback
import com.cyrabex.buyer.ui.fragment.compose.ui.itemdetail.booking.BookingStep5ViewModel
import com.example.domain.model.countrylist.GetCountryListRequest

/**
 * Loads the country list and collects it into the view model.
 */
class CountryListLoader(private val viewModel: BookingStep5ViewModel, private val request: GetCountryListRequest, private val forceRefresh: Boolean) {
    suspend fun invoke() {
        viewModel.getCountryListUseCase.invoke(request, BookingStep5Screens2(viewModel, 1), UseCaseCallback(14), UseCaseCallback(14)).collect(CountryListCollector(viewModel, forceRefresh))
    }
}
