/*
 * Requests the buy-now discount and collects the resulting flow into DiscountFlowCollector, with
 * BookingStep4Callback kind 1 and two UseCaseCallback instances as callbacks; invoke suspends
 * until the flow completes.
 */
package app.ui.booking

import app.ui.handlers.UseCaseCallback
import com.cyrabex.buyer.ui.fragment.compose.ui.itemdetail.booking.BookingStep4ViewModel
import kotlinx.coroutines.CoroutineScope

class Step4LoadDiscountLambda(private val viewModel: BookingStep4ViewModel) {
    suspend operator fun invoke(scope: CoroutineScope) {
        viewModel.buyNowDiscountUseCase.invoke(
            BookingStep4Callback(viewModel, 1),
            UseCaseCallback(13),
            UseCaseCallback(14))
                .collect(DiscountFlowCollector(viewModel))
    }
}
