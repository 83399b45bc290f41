/*
 * Starts a shipping-options load for BookingStep2ViewModel. It flags loading, empties the option
 * list, and builds the request from the booking's country, port and listing plus the view model's
 * locale. It then collects the results with ShippingOptionsCollector.
 */
package app.ui.booking

import com.cyrabex.buyer.ui.fragment.compose.ui.itemdetail.booking.BookingStep2ViewModel
import com.example.domain.model.booking.BookingStepInfo
import com.example.domain.model.shipping.GetShippingOptionsRequest

/**
 * Loads the shipping options for the booking and collects them into the view model.
 */
class ShippingOptionsLoader(private val viewModel: BookingStep2ViewModel, private val bookingStepInfo: BookingStepInfo) {
    suspend fun invoke() {
        viewModel.setIsLoading(true)
        // Clearing first stops the collector's appends from mixing with options from a previous
        // load.
        viewModel.shippingSchedulesItems.clear()
        val getShippingOptionsRequest = GetShippingOptionsRequest(bookingStepInfo.countryInfo.countryCode, bookingStepInfo.portInfo.portCd, viewModel.locale, bookingStepInfo.listingId)
        viewModel.getShippingOptionsUseCase.invoke(BookingStep2LoadingReset(viewModel, 0), BookingStep2ErrorHandler(viewModel, 0), getShippingOptionsRequest).collect(ShippingOptionsCollector(viewModel, bookingStepInfo))
    }
}
