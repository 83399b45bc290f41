/*
 * The login screen's ViewModel, typed on LoginEvent, LoginScreenUiState and LoginEffect through
 * BaseComposeViewModel. Injected data-store use cases supply app, device, locale, transaction and
 * user values, and the save use cases are exposed as public properties. Screen state lives in
 * uiState, which starts from setInitialState. Each public action starts a coroutine in
 * viewModelScope and hands its work to the imported coroutine helpers or to LoginEventHandler.
 * Those coroutines are cancelled when the ViewModel is cleared.
 */
package com.cyrabex.buyer.ui.fragment.compose.ui.login.login

import android.app.Application
import androidx.lifecycle.viewModelScope
import app.login.LoginEffect
import app.login.LoginEvent
import app.login.LoginScreenUiState
import com.cyrabex.buyer.base.viewodel.BaseComposeViewModel
import com.example.domain.model.changepw.ChangePasswordRequest
import com.example.domain.model.login.LoginResponse
import com.example.domain.usecase.data_store.GetDSAppIdUseCase
import com.example.domain.usecase.data_store.GetDSDeviceCountryCodeUseCase
import com.example.domain.usecase.data_store.GetDeviceOSTypeUseCase
import com.example.domain.usecase.data_store.PutDSDeviceCountryCodeUseCase
import com.example.domain.usecase.data_store.locale.GetDSLocaleUseCase
import com.example.domain.usecase.data_store.login_util.GetLUDSLoginIdUseCase
import com.example.domain.usecase.data_store.login_util.GetLUDSLoginPwdUseCase
import com.example.domain.usecase.data_store.login_util.GetLUDSUserCdUseCase
import com.example.domain.usecase.data_store.login_util.SaveLUDSIsLoginUseCase
import com.example.domain.usecase.data_store.login_util.SaveLUDSLoginIdUseCase
import com.example.domain.usecase.data_store.login_util.SaveLUDSLoginPwdUseCase
import com.example.domain.usecase.data_store.login_util.SaveLUDSLoginResponseUserInfoUseCase
import com.example.domain.usecase.data_store.login_util.SaveLUDSTokenUseCase
import com.example.domain.usecase.data_store.push_token.GetDSPushTokenUseCase
import com.example.domain.usecase.data_store.push_token.PutDSPushTokenUseCase
import com.example.domain.usecase.data_store.transaction.GetDSTransactionIdUseCase
import com.example.domain.usecase.data_store.transaction.SaveDSTransactionUseCase
import com.example.domain.usecase.find.ChangePasswordUseCase
import com.example.domain.usecase.login.NewLoginUseCase
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.launch
import app.util2.TimeProvider
import app.login.coroutines.LoginEventHandler
import app.login.coroutines.PushTokenCoroutine
import app.login.coroutines.changePasswordCoroutine
import app.login.coroutines.loginCoroutine

@HiltViewModel
class LoginScreenViewModel @Inject constructor(
    application: Application,
    val putDSDeviceCountryCodeUseCase: PutDSDeviceCountryCodeUseCase,
    val saveDSTransactionUseCase: SaveDSTransactionUseCase,
    val saveLoginIdUseCase: SaveLUDSLoginIdUseCase,
    val saveLoginPwdUseCase: SaveLUDSLoginPwdUseCase,
    val saveTokenUseCase: SaveLUDSTokenUseCase,
    val saveLoginResponseUserInfoUseCase: SaveLUDSLoginResponseUserInfoUseCase,
    val saveIsLoginUseCase: SaveLUDSIsLoginUseCase,
    val newLoginUseCase: NewLoginUseCase,
    val getLUDSUserCdUseCase: GetLUDSUserCdUseCase,
    val getLoginIdUseCase: GetLUDSLoginIdUseCase,
    val getLoginPwdUseCase: GetLUDSLoginPwdUseCase,
    val getDSAppIdUseCase: GetDSAppIdUseCase,
    val getDSTransactionIdUseCase: GetDSTransactionIdUseCase,
    val getDeviceOSTypeUseCase: GetDeviceOSTypeUseCase,
    val getDSLocaleUseCase: GetDSLocaleUseCase,
    val getDSDeviceCountryCodeUseCase: GetDSDeviceCountryCodeUseCase,
    val getDSPushTokenUseCase: GetDSPushTokenUseCase,
    val putPushTokenUseCase: PutDSPushTokenUseCase,
    val changePasswordUseCase : ChangePasswordUseCase
) : BaseComposeViewModel<LoginEvent, LoginScreenUiState, LoginEffect>(application) {

    init {
        getApplication<Application>()
    }

    /**
     * This is a computed getter with no backing field, so every read calls the use case again
     * instead of reusing an earlier value.
     */
    val transactionId: String get() = getDSTransactionIdUseCase()

    /**
     * These private wrappers return the matching use case's result on each call and keep no copy.
     */
    private fun getAppId(): String = getDSAppIdUseCase()

    private fun getDeviceCountryCode(): String = getDSDeviceCountryCodeUseCase()

    private fun getDeviceOsType(): String = getDeviceOSTypeUseCase()

    private fun getLocale(): String = getDSLocaleUseCase()

    private fun getPushToken(): String = getDSPushTokenUseCase()

    private fun getUserCd(): String = getLUDSUserCdUseCase()

    /**
     * The token is passed straight to PushTokenCoroutine inside viewModelScope, so this call
     * returns at once and the launched work stops if the ViewModel is cleared first.
     */
    fun savePushToken(token: String) {
        viewModelScope.launch {
            PushTokenCoroutine(token)
        }
    }

    /**
     * A new LoginScreenUiState built with its constructor defaults, so the screen starts from
     * those defaults each time this is called.
     */
    override fun setInitialState(): LoginScreenUiState {
        return LoginScreenUiState()
    }

    /**
     * The request is filled in synchronously, before the launch, so it captures uiState and the
     * use-case values as they are at call time. Input typed after this call does not reach the
     * launched coroutine. The user ID comes from the login-ID field and the password from the
     * new-password field.
     */
    fun changePassword() {
        val request = ChangePasswordRequest()
        request.appId = getDSAppIdUseCase()
        request.appVersion = uiState.value.requestAppVersion
        request.transactionId = transactionId
        request.deviceOSType = getDeviceOSTypeUseCase()
        request.userId = uiState.value.inputLoginIdText
        request.userCd = getLUDSUserCdUseCase()
        request.password = uiState.value.inputNewPasswordText
        // The timestamp is taken when the request is built, not when changePasswordCoroutine runs.
        request.requestDate = TimeProvider.getCurrentTime()
        request.appLangCode = getDSLocaleUseCase()
        viewModelScope.launch {
            changePasswordCoroutine(request)
        }
    }

    /**
     * No input is passed here, so loginCoroutine gets nothing from this method beyond the scope it
     * runs in.
     */
    fun login() {
        viewModelScope.launch {
            loginCoroutine()
        }
    }

    /**
     * Every event gets its own coroutine and its own LoginEventHandler bound to this ViewModel. A
     * handler that suspends does not hold up later events, so handlers for different events can
     * overlap.
     */
    override fun handleEvent(event: LoginEvent) {
        viewModelScope.launch {
            LoginEventHandler(event, this@LoginScreenViewModel).handle()
        }
    }
}
