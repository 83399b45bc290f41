/*
 * Starts a user info change by setting the loading flag, invoking the modify use case with the
 * given request, and collecting its flow into a collector tied to the view model.
 */
package settings

import callbacks.ViewModelCallback
import com.cyrabex.buyer.viewmodel.fragment.myinfo.setting.AppSettingsViewModel
import com.example.domain.model.modifyuserinfo.ModifyUserInfoRequest

internal suspend fun AppSettingsViewModel.modifyUserInfo(request: ModifyUserInfoRequest) {
    isLoading.postValue(true)

    myInfoModifyUseCase.invoke(
        request,
        AppSettingsCallback(this, 1),
        ViewModelCallback(this, 19)
    ).collect(ModifyUserInfoResultCollector(this))
}
