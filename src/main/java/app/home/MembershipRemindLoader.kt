/*
 * Coroutine job that runs the membership reminder use case; invoking it suspends the calling
 * coroutine until that flow completes.
 */
package app.home

import app.callback.UseCaseCallback
import com.cyrabex.buyer.ui.fragment.compose.ui.home.NewHomeViewModel
import kotlinx.coroutines.CoroutineScope

/**
 * Loads the membership reminder and hands every emitted value to [MembershipRemindCollector].
 */
class MembershipRemindLoader(
    private val viewModel: NewHomeViewModel,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // A new collector is built on each run, bound to the same view model.
        viewModel.membershipRemindUseCase.invoke(BestSellerLambda(viewModel, 7), UseCaseCallback(13), UseCaseCallback(14)).collect(MembershipRemindCollector(viewModel));
    }
}
