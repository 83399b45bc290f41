/*
 * Turns on the loading flag, then posts the push message id and collects the result flow with
 * NoOpBooleanCollector.
 */
package app.home

import app.common.UseCaseCallback
import com.cyrabex.buyer.ui.fragment.compose.ui.home.NewHomeViewModel

class PostPushMessageIdCoroutine(
    private val viewModel: NewHomeViewModel,
    private val pushMessageId: String,
) {
    suspend operator fun invoke() {
        // The flag is set before the use case is invoked, so it is already on while the request
        // runs.
        viewModel.setIsLoading(true)
        viewModel.postPushMessageIdUseCase
            .invoke(pushMessageId, BestSellerLambda(viewModel, 22), UseCaseCallback(13))
            .collect(NoOpBooleanCollector)
    }
}
