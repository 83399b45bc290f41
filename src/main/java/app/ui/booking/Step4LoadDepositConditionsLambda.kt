/*
 * Loads deposit usage conditions for the captured country code and hands each emitted value to
 * DepositUsageFlowCollector, passing BookingStep4Callback kind 2 and RegulationFailureCallback as
 * callbacks.
 */
package app.ui.booking

import app.ui.callbacks.RegulationFailureCallback
import com.cyrabex.buyer.ui.fragment.compose.ui.itemdetail.booking.BookingStep4ViewModel
import kotlinx.coroutines.CoroutineScope

class Step4LoadDepositConditionsLambda(
    private val viewModel: BookingStep4ViewModel,
    private val countryCode: String
) {
    suspend operator fun invoke(scope: CoroutineScope) {
        viewModel.depositUsageConditionsUseCase.invoke(
            countryCode,
            BookingStep4Callback(viewModel, 2),
            RegulationFailureCallback(12))
                .collect(DepositUsageFlowCollector(viewModel))
    }
}
