/*
 * Calls the view model's country-list use case with the view model's stored request, then collects
 * the resulting flow into CountryListCollector2, which stores the list and may pick a default
 * country.
 */
package app.ui.booking

import com.cyrabex.buyer.ui.fragment.compose.ui.itemdetail.booking.BookingStep1ViewModel

class CountryListLoader2(val viewModel: BookingStep1ViewModel) {
    suspend fun load() {
        viewModel.countryListUseCase(
            request = viewModel.getCountryListRequest,
            onUnauthorized = BookingStep1Action(viewModel, 5),
            onException = ::checkCallAPIError,
            onResponse = ::checkCallAPIError
        ).collect(CountryListCollector2(viewModel))
    }
}
