/*
 * Coroutine body that only runs the view model's delete-push-token use case, with no arguments and
 * no result to collect.
 */
package app.home

import com.cyrabex.buyer.ui.fragment.compose.ui.home.NewHomeViewModel
import kotlinx.coroutines.CoroutineScope

internal class DeletePushTokenLambda(private val viewModel: NewHomeViewModel):suspend CoroutineScope.() -> Unit {
    override suspend operator fun invoke(scope: CoroutineScope) {
        viewModel.deletePushTokenUseCase.invoke()
    }
}
