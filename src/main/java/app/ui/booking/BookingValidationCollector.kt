/*
 * Runs the view model's booking request validation use case on one fixed request, then collects
 * what it returns with a collector bound to the same view model.
 */
package app.ui.booking

import com.cyrabex.buyer.ui.fragment.compose.ui.itemdetail.booking.BookingStep1ViewModel
import com.example.domain.model.booking.BookingRequestValidationRequest

/**
 * Collector for BookingRequestValidationUseCase results
 */
class BookingValidationCollector(
    private val viewModel: BookingStep1ViewModel,
    private val request: BookingRequestValidationRequest
) {
    /**
     * Each call builds a new action, two new error handlers and a new collector.
     */
    suspend fun collect() {
        viewModel.bookingRequestValidationUseCase(
            request,
            BookingStep1Action(viewModel, 4),
            BookingStep1ErrorHandler(viewModel, 0),
            BookingStep1ErrorHandler(viewModel, 1)
        ).collect(BookingRequestValidationCollector(viewModel))
    }
}
