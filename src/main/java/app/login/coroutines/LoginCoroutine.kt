/*
 * Builds a login request from the current ui state plus the current time and raises the loading
 * event. It then runs the login use case and hands each response to LoginResponseCollector.
 */
package app.login.coroutines

import app.login.LoadingEvent
import app.login.LoginScreenUiState
import com.cyrabex.buyer.ui.fragment.compose.ui.login.login.LoginScreenViewModel
import com.example.domain.model.login.LoginRequest
import app.util2.TimeProvider

internal suspend fun LoginScreenViewModel.loginCoroutine() {

    setEvent(LoadingEvent(true))

    val reqBody = LoginRequest().also {
        it.appId = (uiState.value as LoginScreenUiState).requestAppId
        it.appVersion = (uiState.value as LoginScreenUiState).requestAppVersion
        it.appName = (uiState.value as LoginScreenUiState).requestAppName
        it.transactionId = (uiState.value as LoginScreenUiState).requestTransactionId
        it.deviceOSType = (uiState.value as LoginScreenUiState).requestDeviceOsType
        // Only the username is trimmed; the password is sent exactly as typed.
        it.username = (uiState.value as LoginScreenUiState).inputLoginIdText.trim()
        it.password = (uiState.value as LoginScreenUiState).inputLoginPwdText
        // An empty push token is sent as null rather than as an empty string.
        it.appPushToken = (uiState.value as LoginScreenUiState).requestFirebasePushToken.ifEmpty { null }
        it.requestDate = TimeProvider.getCurrentTime()
    }

    // Dispatcher index 2 is the error callback, which shows the fixed credentials message.
    newLoginUseCase.invoke(
        reqBody,
        LoginEventAction(this, 1) as () -> Unit,
        LoginEventDispatcher(this, 2)
    ).collect(LoginResponseCollector(this))

}
