/*
 * Calls the logout use case with the request and collects its results into LogoutCollector.
 * LoadingResetAction is given the view model, and an AuthExpiredAction is given as a separate
 * callback.
 */
package app.home

import com.cyrabex.buyer.ui.fragment.compose.ui.home.NewHomeViewModel
import com.example.domain.model.logout.LogoutRequest
import common.AuthExpiredAction
import kotlinx.coroutines.CoroutineScope

class LogoutCoroutine(
    private val viewModel: NewHomeViewModel,
    private val request: LogoutRequest
) : suspend (CoroutineScope) -> Unit {
    /**
     * Suspends until the logout flow finishes, since collect returns only when the flow completes.
     */
    override suspend fun invoke(p1: CoroutineScope) {
        viewModel.logoutUseCase.invoke(
            request,
            LoadingResetAction(viewModel, 19),
            AuthExpiredAction(14)
        ).collect(LogoutCollector(viewModel))
    }
}
