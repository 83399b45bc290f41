/*
 * Submits a booking request body through the step 6 use case, with its responses collected by
 * BookingResponseCollector.
 */
package app.ui.booking

import com.cyrabex.buyer.ui.fragment.compose.ui.itemdetail.booking.BookingStep6ViewModel
import com.example.domain.model.booking.BookingRequestBody

class SubmitBookingRequest(
    private val viewModel: BookingStep6ViewModel,
    private val requestBody: BookingRequestBody
) {
    suspend operator fun invoke() {
        // The inline lambda clears the loading flag. The two handlers differ only by kind. Collect
        // suspends until the flow completes.
        viewModel.bookingRequestUseCase.invoke(
            requestBody,
            { viewModel.setIsLoading(false) },
            BookingStep6CallbackHandler(viewModel, 0),
            BookingStep6CallbackHandler(viewModel, 1)
        ).collect(BookingResponseCollector(viewModel))
    }
}
