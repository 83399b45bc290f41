/*
 * Requests completion info for one booking in the view model's currency and feeds the resulting
 * flow to BookingFinishedInfoCollector.
 */
package app.ui.booking

import callbacks.SimpleCallback
import com.cyrabex.buyer.ui.fragment.compose.ui.itemdetail.booking.BookingFinishedViewModel

class FetchBookingInfo(
    private val viewModel: BookingFinishedViewModel,
    private val bookingId: String
) {
    suspend operator fun invoke() {
        // Collect suspends until the returned flow completes, so invoke runs for the whole
        // request.
        viewModel.selfBookingCompleteInfoUseCase.invoke(
            viewModel.currency,
            bookingId,
            BookingFinishedClickLambda(viewModel, 8),
            SimpleCallback(13),
            SimpleCallback(14)
        ).collect(BookingFinishedInfoCollector(viewModel))
    }
}
