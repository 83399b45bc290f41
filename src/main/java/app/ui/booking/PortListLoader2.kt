/*
 * Calls the view model's port-list use case with the view model's stored request, then collects
 * the resulting flow into PortListCollector2.
 */
package app.ui.booking

import com.cyrabex.buyer.ui.fragment.compose.ui.itemdetail.booking.BookingStep1ViewModel

class PortListLoader2(val viewModel: BookingStep1ViewModel) {
    suspend fun load() {
        viewModel.portListUseCase(
            request = viewModel.getPortListRequest,
            onUnauthorized = BookingStep1Action(viewModel, 7),
            onException = ::checkCallAPIError,
            onResponse = ::checkCallAPIError
        ).collect(PortListCollector2(viewModel))
    }
}
