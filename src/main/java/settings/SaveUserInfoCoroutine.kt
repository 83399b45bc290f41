/*
 * Passes the given user info straight to the save use case.
 */
package settings

import com.cyrabex.buyer.viewmodel.fragment.myinfo.setting.AppSettingsViewModel
import com.example.domain.model.user.UserInfo

internal suspend fun AppSettingsViewModel.saveUserInfo(userInfo: UserInfo) {
    saveUserInfoUseCase.invoke(userInfo)
}
