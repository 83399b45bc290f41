/*
 * Clears login data in a job on the given scope and joins it before emitting the logout event, so
 * logout follows the clearing.
 */
package viewmodel.myinfo

import com.cyrabex.buyer.viewmodel.fragment.myinfo.MyInfoWithDrawViewModel

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

suspend fun WithDrawClearCoroutine(scope: CoroutineScope, viewModel: MyInfoWithDrawViewModel) {
    val clearJob = scope.launch {
        ClearLoginDataCoroutine(viewModel = viewModel)
    }
    clearJob.join()
    viewModel.logoutEventSource.emit(Unit)
}
