/*
 * Runs the self-booking use case for one request body and turns its results into view-model
 * events. The first callback emits a login demand, the second a fixed cancel message, and the
 * third forwards its own message.
 */
package app.ui.booking

import com.cyrabex.buyer.ui.fragment.compose.ui.itemdetail.booking.BookingStep6ViewModel
import com.example.domain.model.booking.BookingRequestBody

internal class BookingSubmitCoroutine(
    private val viewModel: BookingStep6ViewModel,
    private val bookingBody: BookingRequestBody,
) {
    suspend operator fun invoke() {
        viewModel.selfBookingUseCase.invoke(
            bookingBody,
            { viewModel.demandLoginEventHolder.emit(Unit) },
            { viewModel.cancelBookingEventHolder.emit("사고차 매물이 반환되었습니다.") },
            { viewModel.cancelBookingEventHolder.emit(it) },
        ).collect { response ->
            if (response == null) {
                viewModel.cancelBookingEventHolder.emit(CommonString.exception)
                return@collect
            }
            // Only a non-null response sets the completion flag, and each such emission sets it
            // again.
            viewModel.onBookingCompleteHolder.value = true
        }
    }
}
