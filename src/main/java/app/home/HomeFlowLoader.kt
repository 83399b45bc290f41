/*
 * Coroutine body that reads the currency from the view model, uses it as the query for the
 * best-matches use case, and collects the resulting flow into BestMatchesCollector.
 */
package app.home

import app.callbacks.AdaptedFunctionReference
import com.cyrabex.buyer.ui.fragment.compose.ui.home.NewHomeViewModel
import kotlinx.coroutines.CoroutineScope

internal class HomeFlowLoader(private val viewModel: NewHomeViewModel):suspend CoroutineScope.()-> Unit {
    override suspend operator fun invoke(scope: CoroutineScope) {
        // This lookup completes before the list request starts, because the request needs it as
        // its query.
        val query = viewModel.getCurrencyUseCase.invoke()
        viewModel.bestMatchesListUseCase.invoke(
            query = query,
            onLoading = BestSellerLambda(viewModel, 1),
            onError = AdaptedFunctionReference(15),
            onSuccess = AdaptedFunctionReference(14)
        ).collect(BestMatchesCollector(viewModel))
    }
}
