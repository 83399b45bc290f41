/*
 * Coroutine job that starts the shipping schedule use case and collects its flow with
 * ShippingScheduleCollector, finishing once the flow completes.
 */
package app.home

import app.callback.UseCaseCallback
import com.cyrabex.buyer.ui.fragment.compose.ui.home.NewHomeViewModel
import kotlinx.coroutines.CoroutineScope

/**
 * Loads the shipping schedule and hands it to [ShippingScheduleCollector].
 */
class LoadShippingScheduleJob(
    private val viewModel: NewHomeViewModel,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // Only the first callback is bound to the view model; the other two are built from fixed
        // integer arguments.
        viewModel.shippingScheduleUseCase.invoke(BestSellerLambda(viewModel, 12), UseCaseCallback(13), UseCaseCallback(22)).collect(ShippingScheduleCollector(viewModel));
    }
}
