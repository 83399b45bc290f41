/*
 * Clears the stored session data on the view model by invoking six delete use cases one after
 * another, in a fixed order.
 */
package settings

import com.cyrabex.buyer.viewmodel.fragment.myinfo.setting.AppSettingsViewModel

internal suspend fun AppSettingsViewModel.deleteUserData() {
    deleteLoginUserInfoUseCase.invoke()
    deleteIsLoginUseCase.invoke()
    deleteTransactionUseCase.invoke()
    deleteTokenUseCase.invoke()
    deleteDeviceCountryCodeUseCase.invoke()
    deletePushTokenUseCase.invoke()
}
