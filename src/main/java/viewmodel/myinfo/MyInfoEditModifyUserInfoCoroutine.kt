/*
 * Submits a profile edit. When the result code is 0, the returned user data is saved locally and a
 * back-navigation event is emitted.
 */
package viewmodel.myinfo

import com.cyrabex.buyer.viewmodel.fragment.myinfo.MyInfoEditViewModel
import com.example.domain.model.modifyuserinfo.ModifyUserInfoRequest

suspend fun MyInfoEditModifyUserInfoCoroutine(viewModel: MyInfoEditViewModel, modifyUserInfoRequest: ModifyUserInfoRequest) {
    viewModel.isLoading.postValue(true)
    viewModel.myInfoModifyUseCase.invoke(modifyUserInfoRequest, { viewModel.isLoading.postValue(false) }, { }).collect { baseResultModel ->
        viewModel.isLoading.postValue(false)
        // A null result or any other code leaves the screen where it is, with loading already
        // turned off.
        if (baseResultModel?.resultCode == 0) {
            viewModel.saveUserInfoUseCase.invoke(baseResultModel.data)
            viewModel.popBackStepSource.emit(Unit)
        }
    }
}
