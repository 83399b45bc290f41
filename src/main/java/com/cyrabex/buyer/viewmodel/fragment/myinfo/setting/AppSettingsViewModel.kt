/*
 * Backs the app settings screen. Compose state holds the version text, and click handlers post
 * one-off events for the screen to react to. myInfoModify forwards a caller-built request to the
 * modify use case and posts each response. logout runs logoutSettings in a coroutine and then
 * requestLogout, which clears the stored login, transaction, token, country code and push token
 * values in order and posts logoutCompleteEvent last. The get* helpers read stored values
 * synchronously.
 */
package com.cyrabex.buyer.viewmodel.fragment.myinfo.setting

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.notify.SingleLiveEvent
import com.cyrabex.buyer.base.viewodel.BaseViewModel
import com.example.domain.model.logout.LogoutRequest
import com.example.domain.model.modifyuserinfo.ModifyUserInfoRequest
import com.example.domain.model.modifyuserinfo.ModifyUserInfoResponse
import com.example.domain.model.user.UserInfo
import com.example.domain.usecase.data_store.DeleteDSDeviceCountryCodeUseCase
import com.example.domain.usecase.data_store.GetDSAppIdUseCase
import com.example.domain.usecase.data_store.GetDeviceOSTypeUseCase
import com.example.domain.usecase.data_store.locale.GetDSLocaleUseCase
import com.example.domain.usecase.data_store.login_util.DeleteLUDSIsLoginUseCase
import com.example.domain.usecase.data_store.login_util.DeleteLUDSLoginUserInfoUseCase
import com.example.domain.usecase.data_store.login_util.DeleteLUDSTokenUseCase
import com.example.domain.usecase.data_store.login_util.GetLUDSIsLoginUseCase
import com.example.domain.usecase.data_store.login_util.GetLUDSLoginUserInfoUseCase
import com.example.domain.usecase.data_store.login_util.SaveLUDSUserInfoUseCase
import com.example.domain.usecase.data_store.push_token.DeleteDSPushTokenUseCase
import com.example.domain.usecase.data_store.transaction.DeleteDSTransactionUseCase
import com.example.domain.usecase.data_store.transaction.GetDSTransactionIdUseCase
import com.example.domain.usecase.myinfo.NewMyInfoModifyUseCase
import com.example.domain.usecase.sign.NewLogoutUseCase
import dagger.hilt.android.lifecycle.HiltViewModel
import kotlinx.coroutines.launch
import settings.logoutSettings
import javax.inject.Inject

/**
 * Hilt supplies the use cases; myInfoModifyUseCase and logoutUseCase are public, and the
 * data-store use cases are private.
 */
@HiltViewModel
class AppSettingsViewModel @Inject constructor(
    val myInfoModifyUseCase: NewMyInfoModifyUseCase,
    val logoutUseCase: NewLogoutUseCase,
    private val saveLUDSUserInfoUseCase: SaveLUDSUserInfoUseCase,
    private val deleteLUDSLoginUserInfoUseCase: DeleteLUDSLoginUserInfoUseCase,
    private val deleteLUDSIsLoginUseCase: DeleteLUDSIsLoginUseCase,
    private val getLUDSIsLoginUseCase: GetLUDSIsLoginUseCase,
    private val getLUDSLoginUserInfoUseCase: GetLUDSLoginUserInfoUseCase,
    private val deleteDSTransactionUseCase: DeleteDSTransactionUseCase,
    private val getDSTransactionIdUseCase: GetDSTransactionIdUseCase,
    private val getDeviceOSTypeUseCase: GetDeviceOSTypeUseCase,
    private val getDSAppIdUseCase: GetDSAppIdUseCase,
    private val deleteLUDSTokenUseCase: DeleteLUDSTokenUseCase,
    private val getDSLocaleUseCase: GetDSLocaleUseCase,
    private val deleteDSDeviceCountryCodeUseCase: DeleteDSDeviceCountryCodeUseCase,
    private val deleteDSPushTokenUseCase: DeleteDSPushTokenUseCase,
) :
    BaseViewModel() {

    // modify
    val modifyUserInfoRequest = ModifyUserInfoRequest()

    /**
     * Carries a Boolean; in this class, onClickSetLanguageLayout is the only writer and always
     * sets it to false.
     */
    val setLanguageEvent = SingleLiveEvent<Boolean>() // 언어 설정 레이아웃

    val setLicenseEvent = SingleLiveEvent<Unit>() // 오픈소스 라이선스 레이아웃

    val signOutEvent = SingleLiveEvent<Unit>() // sign out 버튼 관련

    /**
     * Posted by requestLogout only after every stored value has been cleared.
     */
    val logoutCompleteEvent = SingleLiveEvent<Unit>() // logout 완료

    /**
     * Public and mutable, so code outside this class can write it as well as myInfoModify.
     */
    val modifyUserInfoResponse = MutableLiveData<ModifyUserInfoResponse>()

    // logout
    val logoutRequest = LogoutRequest()

    /**
     * Compose state; composables reading it are recomposed when setInit changes it.
     */
    val versionState: MutableState<String> = mutableStateOf("")

    val textState: MutableState<String> = mutableStateOf("")

    val valueState: MutableState<String> = mutableStateOf("")

    /**
     * Call this before the version is shown; otherwise versionState keeps its empty initial value.
     */
    fun setInit(version: String) {
        versionState.value = version
    }

    fun saveUserInfo(userInfo: UserInfo) {
        // The save runs in viewModelScope, so it is cancelled if the ViewModel is cleared before
        // it finishes.
        viewModelScope.launch {
            saveLUDSUserInfoUseCase(userInfo)
        }
    }

    fun logout() {
        viewModelScope.launch {
            // logoutSettings receives this coroutine's scope, and requestLogout is called once it
            // returns. requestLogout launches a separate coroutine, so this one ends without
            // waiting for the clearing to finish.
            logoutSettings(this)
            requestLogout()
        }
    }

    /**
     * The parameter shadows the modifyUserInfoRequest property, so the caller's object is sent,
     * not the property.
     */
    fun myInfoModify(modifyUserInfoRequest: ModifyUserInfoRequest) {
        viewModelScope.launch {
            // Each emitted response is posted to modifyUserInfoResponse; the two lambdas passed
            // are empty.
            myInfoModifyUseCase(modifyUserInfoRequest, {}, {}).collect { modifyUserInfoResponse.postValue(it) }
        }
    }

    fun onClickBackBtn() {
        backEvent.postValue(Unit) // 뒤로가기 관련
    }

    fun onClickSetLanguageLayout() {
        // Passes when isLoading holds false or null, for example before any load has set it; only
        // true blocks the event.
        if (isLoading.value != true) {
            // Uses setValue, unlike the postValue calls elsewhere, so this handler must be called
            // on the main thread.
            setLanguageEvent.value = false // 언어 설정 레이아웃
        }
    }

    fun onClickSetLicenseLayout() {
        if (isLoading.value != true) {
            // postValue may be called from any thread.
            setLicenseEvent.postValue(Unit) // 오픈소스 라이선스 레이아웃
        }
    }

    fun onClickSignOutBtn() {
        signOutEvent.postValue(Unit) // sign out 버튼 관련
    }

    fun requestLogout() {
        viewModelScope.launch {
            // clear the stored login data, then notify that logout is complete
            deleteLUDSLoginUserInfoUseCase()
            deleteLUDSIsLoginUseCase()
            deleteDSTransactionUseCase()
            deleteLUDSTokenUseCase()
            deleteDSDeviceCountryCodeUseCase()
            deleteDSPushTokenUseCase()
            // Posted last, so observers see it only after all six deletions above have returned.
            logoutCompleteEvent.postValue(Unit)
        }
    }

    /**
     * The getters call their use cases synchronously and return the stored value at call time.
     */
    fun getAppId(): String {
        return getDSAppIdUseCase()
    }

    fun getDeviceOsType(): String {
        return getDeviceOSTypeUseCase()
    }

    fun getTransactionId(): String {
        return getDSTransactionIdUseCase()
    }

    fun getLocale(): String {
        return getDSLocaleUseCase()
    }

    /**
     * Reads the store directly, so once requestLogout's deletions have run, it reflects the
     * cleared login state.
     */
    fun getIsLogin(): Boolean {
        return getLUDSIsLoginUseCase()
    }

    fun getLoginUserInfo(): UserInfo {
        return getLUDSLoginUserInfoUseCase()
    }
}
