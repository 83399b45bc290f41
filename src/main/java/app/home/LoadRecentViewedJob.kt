/*
 * Coroutine job that reads the current currency, then loads recently viewed items with it and
 * passes each emitted result to RecentViewedItemsCollector.
 */
package app.home

import com.cyrabex.buyer.ui.fragment.compose.ui.home.NewHomeViewModel
import kotlinx.coroutines.CoroutineScope

/**
 * Loads the first page of recently viewed items (page 1, size 10).
 */
class LoadRecentViewedJob(
    private val viewModel: NewHomeViewModel,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // Fetched first because the recent-viewed request takes the currency as an argument.
        val currency = viewModel.getCurrencyUseCase.invoke();
        val lambda2 = BestSellerLambda(viewModel, 9);
        val lambda3 = HomeErrorCallback(viewModel, 3);
        viewModel.getRecentViewedUseCase.invoke(1, 10, currency, lambda2, lambda3).collect(RecentViewedItemsCollector(viewModel));
    }
}
