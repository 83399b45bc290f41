/*
 * Coroutine job that runs two use-case flows in sequence, sending review info to
 * ReviewItemsCollector and then the sold count to ReviewCountCollector.
 */
package app.home

import app.callback.UseCaseCallback
import com.cyrabex.buyer.ui.fragment.compose.ui.home.NewHomeViewModel
import kotlinx.coroutines.CoroutineScope

/**
 * Loads the review info first and the sold count after it.
 */
class LoadReviewAndSoldCountJob(
    private val viewModel: NewHomeViewModel,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.reviewInfoUseCase.invoke(BestSellerLambda(viewModel, 10), HomeErrorCallback(viewModel, 4), UseCaseCallback(21)).collect(ReviewItemsCollector(viewModel));
        // Runs only once the review flow completes, since collect suspends until then; an
        // exception thrown there skips this call.
        viewModel.soldCountUseCase.invoke(BestSellerLambda(viewModel, 11), HomeErrorCallback(viewModel, 5), UseCaseCallback(14)).collect(ReviewCountCollector(viewModel));
    }
}
