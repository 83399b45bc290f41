/*
 * Runs the user-info save in a job on the given scope and joins it before emitting the
 * back-navigation event, so navigation comes after that job ends.
 */
package viewmodel.myinfo

import com.cyrabex.buyer.viewmodel.fragment.myinfo.MyInfoEditViewModel
import com.example.domain.model.user.UserInfo

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

suspend fun MyInfoEditUpdateCoroutine(scope: CoroutineScope, viewModel: MyInfoEditViewModel, userInfo: UserInfo) {

    val launchJob: Job = scope.launch {
        MyInfoEditSaveUserInfoCoroutine(viewModel,userInfo)
    }

    launchJob.join()

    viewModel.popBackStepSource.emit(Unit)
}
