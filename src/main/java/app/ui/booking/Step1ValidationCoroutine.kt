/*
 * Runs the self-booking validation use case for a request, wiring the view model into its update,
 * error and visibility callbacks. It then collects the resulting flow with Step1ApiClickAction,
 * and invoke suspends until that flow completes.
 */
package app.ui.booking

import com.cyrabex.buyer.ui.fragment.compose.ui.itemdetail.booking.BookingStep1ViewModel
import com.example.domain.model.booking.BookingRequestValidationRequest

class Step1ValidationCoroutine {
    suspend fun invoke(
        viewModel: BookingStep1ViewModel,
        request: BookingRequestValidationRequest
    ) {
        viewModel.selfBookingValidationUseCase.invoke(
            recommendBookingValidationRequest = request,
            actionUpdate = Step1ApiActionUpdate(viewModel),
            actionError = Step1ApiErrorAction(viewModel),
            actionVisibility = Step1ApiLoadingAction(viewModel)
        ).collect(
            Step1ApiClickAction(viewModel)
        )
    }
}
