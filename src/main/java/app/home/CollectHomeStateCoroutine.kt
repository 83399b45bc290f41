/*
 * Requests fresh stock for the current currency and passes each value the returned flow emits to
 * FreshStockCollector, with three callback objects supplied alongside.
 */
package app.home

import app.common.UseCaseCallback
import com.cyrabex.buyer.ui.fragment.compose.ui.home.NewHomeViewModel

class CollectHomeStateCoroutine(private val viewModel: NewHomeViewModel) {
    suspend operator fun invoke() {
        // The currency is read once, before the flow is built, and collect suspends until that
        // flow completes.
        viewModel.freshStockUseCase.invoke(
            viewModel.getCurrencyUseCase.invoke(),
            BestSellerLambda(viewModel, 4),
            UseCaseCallback(13),
            UseCaseCallback(14),
        ).collect(FreshStockCollector(viewModel))
    }
}
