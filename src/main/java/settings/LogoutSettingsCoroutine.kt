package settings

import com.cyrabex.buyer.viewmodel.fragment.myinfo.setting.AppSettingsViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import shared.SharedCallback
import util.TimeProvider

internal suspend fun AppSettingsViewModel.logoutSettings(scope: CoroutineScope) {
    // postValue is used because this may run off the main thread; the collector is left to clear
    // loading.
    isLoading.postValue(true)

    val loginInfoJob = scope.launch {
        this@logoutSettings.DispatcherModule()
    }

    // The logout request is built only after this job has finished.
    loginInfoJob.join()

    // Read only after join, so the token reflects whatever the launched job loaded.
    val jwtToken = loginUserInfo.jwtToken
    
    logoutRequest.apply {
        appId = this@logoutSettings.appId
        // Cast throws if version holds no String, including null.
        appVersion = this@logoutSettings.version.value as String
        transactionId = this@logoutSettings.transactionId
        deviceOSType = this@logoutSettings.deviceOsType
        requestDate = TimeProvider.currentTime
        this.jwtToken = jwtToken
    }

    // collect suspends until the flow completes, so the caller waits for the whole logout result.
    logoutUseCase.invoke(
        logoutRequest,
        AppSettingsCallback(this, 0),
        SharedCallback(14)
    ).collect(LogoutResultCollector(this))
}
