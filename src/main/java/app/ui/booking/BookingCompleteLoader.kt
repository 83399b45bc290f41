/*
 * Fetches booking completion info for one order number through the view model's use case and hands
 * each emitted value to a BookingCompleteCollector.
 */
package app.ui.booking

import com.cyrabex.buyer.ui.fragment.compose.ui.itemdetail.booking.BookingFinishedViewModel

class BookingCompleteLoader(
    private val viewModel: BookingFinishedViewModel,
    private val orderNo: String,
) {
    suspend operator fun invoke() {
        viewModel.bookingCompleteInfoUseCase
            .invoke(orderNo, viewModel::setLoading, viewModel::checkResponseHandler, viewModel::errorHandler)
            .collect(BookingCompleteCollector(viewModel))
    }
}
