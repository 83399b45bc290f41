/*
 * Saves the first-run flag in a child coroutine of the given scope, then emits one Unit on
 * nextAccessRightsPopupSource.
 */
package app.coroutines

import com.cyrabex.buyer.viewmodel.activity.SplashViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

internal suspend fun SplashLaunchCoroutine(scope: CoroutineScope, viewModel: SplashViewModel) {
    // Joining makes the emit below wait until the save has finished.
    scope.launch {
        SplashSaveFirstRunCoroutine(viewModel = viewModel)
    }.join()

    viewModel.nextAccessRightsPopupSource.emit(Unit)
}
