/*
 * Runs the first-use save in a child coroutine of the given scope, waits for it to finish, then
 * emits one Unit on cancelEmitter.
 */
package app.coroutines

import com.cyrabex.buyer.viewmodel.activity.AccessRightsPopupViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

internal suspend fun AccessRightsLaunchCoroutine(
    scope: CoroutineScope,
    viewModel: AccessRightsPopupViewModel,
) {
    // join() holds the cancel emit until the save has completed.
    scope.launch {
        AccessRightsSaveFirstCoroutine(viewModel)
    }.join()

    viewModel.cancelEmitter.emit(Unit)
}
