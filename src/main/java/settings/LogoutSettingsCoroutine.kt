/*
 * Logs the user out by first setting the loading flag and then filling the view model's
 * logoutRequest with app, version, transaction, OS, time and JWT values. It then invokes the
 * logout use case and collects the resulting flow into a collector bound to the view model.
 */
package settings

import com.cyrabex.buyer.viewmodel.fragment.myinfo.setting.AppSettingsViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import shared.SharedCallback
import app.util2.TimeProvider

internal suspend fun AppSettingsViewModel.logoutSettings(scope: CoroutineScope) {
    isLoading.postValue(true)

    val loginInfoJob = scope.launch {
        this@logoutSettings.getLoginUserInfo()
    }

    // The logout request is built only after this job has finished.
    loginInfoJob.join()

    val jwtToken = getLoginUserInfo().jwtToken
    
    // The request object is a view model member that is mutated in place, so each logout
    // overwrites the fields from the previous call.
    logoutRequest.apply {
        appId = this@logoutSettings.getAppId()
        appVersion = this@logoutSettings.versionState.value
        transactionId = this@logoutSettings.getTransactionId()
        deviceOSType = this@logoutSettings.getDeviceOsType()
        // The timestamp is taken at the moment the request is built, after the login info job has
        // finished.
        requestDate = TimeProvider.currentTime
        this.jwtToken = jwtToken
    }

    logoutUseCase.invoke(
        logoutRequest,
        AppSettingsCallback(this, 0),
        SharedCallback(14)
    ).collect(LogoutResultCollector(this))
}
