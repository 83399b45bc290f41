/*
 * Drives a login screen by loading saved credentials, collecting request parameters from stored
 * data, and sending a login through a use case. One LoginRequest instance is filled in place, with
 * credentials set by getSavedLoginInfo and the push token set by login, so the same object travels
 * from storage to the network call. login publishes the response as LiveData, saves user info only
 * on success, and then emits nextFragmentEvent whatever the result. Button clicks become one-shot
 * events for the fragment to observe, and the end of the saved-credential load is signalled
 * through loginInfoBindingEvent.
 */
package com.cyrabex.buyer.viewmodel.fragment.login

import android.view.View

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope

import com.cyrabex.buyer.base.viewodel.BaseViewModel
import com.example.domain.model.login.LoginRequest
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
import com.example.domain.usecase.login.NewLoginUseCase

import dagger.hilt.android.lifecycle.HiltViewModel

import event.FlowEvent
import app.notify.SingleLiveEvent

import javax.inject.Inject

import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.launch

@HiltViewModel
class NewLoginViewModel @Inject constructor(
    private val loginUseCase: NewLoginUseCase,
    private val saveLUDSLoginResponseUserInfoUseCase: SaveLUDSLoginResponseUserInfoUseCase,
    private val saveLUDSIsLoginUseCase: SaveLUDSIsLoginUseCase,
    private val getLUDSUserCdUseCase: GetLUDSUserCdUseCase,
    private val getDSAppIdUseCase: GetDSAppIdUseCase,
    private val saveDSTransactionUseCase: SaveDSTransactionUseCase,
    private val getDSTransactionIdUseCase: GetDSTransactionIdUseCase,
    private val getDeviceOSTypeUseCase: GetDeviceOSTypeUseCase,

    private val getLUDSLoginIdUseCase: GetLUDSLoginIdUseCase,
    private val getLUDSLoginPwdUseCase: GetLUDSLoginPwdUseCase,
    private val saveLUDSLoginIdUseCase: SaveLUDSLoginIdUseCase,
    private val saveLUDSLoginPwdUseCase: SaveLUDSLoginPwdUseCase,
    private val saveLUDSTokenUseCase: SaveLUDSTokenUseCase,

    private val getDSLocaleUseCase: GetDSLocaleUseCase,
    private val getDSDeviceCountryCodeUseCase: GetDSDeviceCountryCodeUseCase,
    private val putDSDeviceCountryCodeUseCase: PutDSDeviceCountryCodeUseCase,

    private val putDSPushTokenUseCase: PutDSPushTokenUseCase,
    private val getDSPushTokenUseCase: GetDSPushTokenUseCase
) : BaseViewModel() {

    /**
     * This request object is reused for every attempt, so fields left over from an earlier load or
     * attempt stay in it until they are overwritten.
     */
    val loginRequest = LoginRequest()
    /**
     * 프래그먼트 바인딩을 위한 로그인 결과 응답
     */
    private val _loginResponse = MutableLiveData<LoginResponse?>()
    val loginResponse: LiveData<LoginResponse?>
        get() = _loginResponse

    /**
     * 회원가입 바인딩을 위한 LoginInfo Next
     */
    private val nextFragmentSource = FlowEvent<Unit>()
    /**
     * login emits here after every attempt, so collectors receive Unit on failures as well as on
     * successes.
     */
    val nextFragmentEvent: MutableSharedFlow<Unit> = nextFragmentSource.flow
    private val loginInfoSource = FlowEvent<Unit>()
    /**
     * getSavedLoginInfo emits here only after both credential fields are assigned, so collectors
     * can read loginRequest as soon as they receive the event.
     */
    val loginInfoBindingEvent: MutableSharedFlow<Unit> = loginInfoSource.flow

    /**
     *  URL Data
     */
    val itemUrl = MutableLiveData<String>("")

    val loginErrorFlag = MutableLiveData<Boolean>()
    val loginErrorTextEvent = MutableLiveData<String>("")
    val hideKeyboardEvent = SingleLiveEvent<View>()
    val findIdEvent = SingleLiveEvent<Unit>()
    val findPwEvent = SingleLiveEvent<Unit>()
    val signUpEvent = SingleLiveEvent<Unit>()
    val loginEvent = SingleLiveEvent<Unit>()

    /**
     * These stay empty strings until setRequestParamsData runs.
     */
    var requestAppId = ""
        private set
    var requestAppVersion = ""
        private set
    private var requestAppName = ""
    var requestDeviceOsType = ""
        private set

    ///////////////////////////////////////////////////////////////////////////
    // 로그인 관련 (데이터 저장 로직)
    ///////////////////////////////////////////////////////////////////////////
    fun getSavedLoginInfo() {
        // Both reads finish before the emit in the same coroutine, so observers never see only
        // half of the credentials filled in.
        viewModelScope.launch {
            loginRequest.loginId = getLUDSLoginIdUseCase.invoke()
            loginRequest.loginPwd = getLUDSLoginPwdUseCase.invoke()
            loginInfoBindingEvent.emit(Unit)
        }
    }

    fun setRequestParamsData(appVersion: String, appName: String) {
        requestAppId = getDSAppIdUseCase.invoke()
        requestAppVersion = appVersion
        requestAppName = appName
        getTransactionId()
        // Runs synchronously on the caller's thread. Call it before reading requestAppId,
        // requestAppVersion or requestDeviceOsType, or those reads return empty strings.
        requestDeviceOsType = getDeviceOSTypeUseCase.invoke()

        // 국가코드 로직
        getDSDeviceCountryCodeUseCase.invoke()
        getDSLocaleUseCase.invoke()

        getLUDSUserCdUseCase.invoke()
    }

    fun getTransactionId(): String {
        // The id is read from the data store on every call and is not cached here.
        return getDSTransactionIdUseCase.invoke()
    }

    private fun getPushToken(): String {
        return getDSPushTokenUseCase.invoke()
    }

    // 로그인 응답을 저장소에 저장
    private fun saveLoginInfo(response: LoginResponse) {
        // Runs in viewModelScope, so the save is cancelled if the ViewModel is cleared before it
        // finishes. User info is written before the logged-in flag is set to true.
        viewModelScope.launch {
            saveLUDSLoginResponseUserInfoUseCase.invoke(response)
            saveLUDSIsLoginUseCase.invoke(true)
        }
    }

    /**
     * 로그인시 호출
     */
    fun login() {
        viewModelScope.launch {
            // The token is read from storage on each attempt, so the latest stored token is sent,
            // not one captured earlier.
            loginRequest.pushToken = getPushToken()
            val response = loginUseCase.invoke(loginRequest)
            // Assigned with value on viewModelScope's main dispatcher, so observers get every
            // response, including failed ones, before the save check and the navigation emit.
            _loginResponse.value = response
            // Only a successful login ("Y", "0000") is saved. Saving runs in its own coroutine and is
            // not awaited, so the next screen may start before the user info and login flag are stored.
            if (response.result == "Y" && response.errorCode == "0000") saveLoginInfo(response)
            // Emitted whether or not the login succeeded. The collector has to inspect
            // loginResponse (result "Y" and errorCode "0000") to tell the two cases apart.
            nextFragmentEvent.emit(Unit)
        }
    }


    ///////////////////////////////////////////////////////////////////////////
    // 뷰 관련
    ///////////////////////////////////////////////////////////////////////////
    fun onClickBackBtn() {
        // backEvent is inherited from BaseViewModel. postValue lets this run from any thread.
        backEvent.postValue(Unit)
    }

    fun onClickFindIdBtn() {
        findIdEvent.postValue(Unit)
    }

    fun onClickFindPwBtn() {
        findPwEvent.postValue(Unit)
    }

    /**
     * Uses value rather than postValue, so it must be called on the main thread.
     */
    fun onClickKeyboardHide(view: View) { hideKeyboardEvent.value = view }

    fun onClickSignUpBtn() {
        signUpEvent.postValue(Unit)
    }

    fun onClickLoginBtn() {
        loginEvent.postValue(Unit)
    }

    fun savePushToken(token: String) {
        // The write runs in a coroutine that is not awaited, so a login started immediately
        // afterward may still read the previous token.
        viewModelScope.launch { putDSPushTokenUseCase.invoke(token) }
    }

}
