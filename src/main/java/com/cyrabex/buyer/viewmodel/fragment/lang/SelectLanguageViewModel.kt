/*
 * Drives a language-selection screen: flags such as login, app-first and access-agree are read on
 * demand from data-store use cases, and button taps become single-live events that are dropped
 * while loading. saveInfo reads the stored user info, then hands the locale, the user info and,
 * for a logged-in user, the server update to helper coroutines. Each helper receives this view
 * model itself. Several members are internal rather than private, so they stay visible to code in
 * the module that holds this instance. setRequestParamsData snapshots request parameters into
 * read-only properties.
 */
package com.cyrabex.buyer.viewmodel.fragment.lang

import android.view.View
import android.widget.Button
import androidx.lifecycle.MutableLiveData
import com.example.domain.model.modifyuserinfo.ModifyUserInfoResponse
import androidx.lifecycle.viewModelScope
import app.notify.SharedEventFlow
import app.notify.SingleLiveEvent
import app.language.ModifyUserInfoCoroutine
import app.language.SaveLocaleCoroutine
import app.language.SaveUserInfoCoroutine
import com.cyrabex.buyer.base.viewodel.BaseViewModel
import com.cyrabex.buyer.ui.activity.SplashActivity
import com.example.domain.model.user.UserInfo
import com.example.domain.usecase.data_store.GetDSAppIdUseCase
import com.example.domain.usecase.data_store.GetDeviceOSTypeUseCase
import com.example.domain.usecase.data_store.locale.GetDSLocaleUseCase
import com.example.domain.usecase.data_store.locale.SaveDSLocaleUseCase
import com.example.domain.usecase.data_store.login_util.GetLUDSIsLoginUseCase
import com.example.domain.usecase.data_store.login_util.GetLUDSLoginUserInfoUseCase
import com.example.domain.usecase.data_store.login_util.SaveLUDSUserInfoUseCase
import com.example.domain.usecase.data_store.push_token.GetDSPushTokenUseCase
import com.example.domain.usecase.data_store.splash.GetDSIsAccessAgreeUseCase
import com.example.domain.usecase.data_store.splash.GetDSIsAppFirstUseCase
import com.example.domain.usecase.data_store.transaction.GetDSTransactionIdUseCase
import com.example.domain.usecase.myinfo.NewMyInfoModifyUseCase
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

@HiltViewModel
class SelectLanguageViewModel @Inject constructor(
    myInfoSavedUseCase: NewMyInfoModifyUseCase,
    getLUDSUserInfoUseCase: GetLUDSLoginUserInfoUseCase,
    saveLUDSUserInfoUseCase: SaveLUDSUserInfoUseCase,
    getLUDSIsLoginUseCase: GetLUDSIsLoginUseCase,
    getDSAppIdUseCase: GetDSAppIdUseCase,
    getDSTransactionIdUseCase: GetDSTransactionIdUseCase,
    getDeviceOSTypeUseCase: GetDeviceOSTypeUseCase,
    saveDSLocaleUseCase: SaveDSLocaleUseCase,
    getDSLocaleUseCase: GetDSLocaleUseCase,
    getIsAppFirstUseCase: GetDSIsAppFirstUseCase,
    getDSIsAccessAgreeUseCase: GetDSIsAccessAgreeUseCase,
    getDSPushTokenUseCase: GetDSPushTokenUseCase
) : BaseViewModel() {
    internal val myInfoModifyUseCase = myInfoSavedUseCase
    private val loginUserInfoUseCase = getLUDSUserInfoUseCase
    internal val saveLoginUserInfoUseCase = saveLUDSUserInfoUseCase
    private val isLoginUseCase = getLUDSIsLoginUseCase

    private val appIdUseCase = getDSAppIdUseCase
    private val transactionIdUseCase = getDSTransactionIdUseCase
    private val deviceOsTypeUseCase = getDeviceOSTypeUseCase
    internal val saveLocaleUseCase = saveDSLocaleUseCase
    private val localeUseCase = getDSLocaleUseCase
    private val isAppFirstUseCase = getIsAppFirstUseCase
    private val isAccessAgreeUseCase = getDSIsAccessAgreeUseCase
    private val pushTokenUseCase = getDSPushTokenUseCase

    /**
     * Internal, so code holding this instance can emit it as well as saveInfo.
     */
    internal val eventSource = SharedEventFlow<Unit>()
    private val nextEventFlow = eventSource.flow

    /**
     * Carries the tapped view as a Button for the screen to react to.
     */
    val selectLanguageEvent = SingleLiveEvent<Button>()
    val updateLanguageEvent = SingleLiveEvent<Unit>()

    private val isFirstState = MutableStateFlow(false)
    private val isFirstFlow = isFirstState.asStateFlow()
    fun setIsFirst(isFirst: Boolean) {
        isFirstState.value = isFirst
    }
    fun isFirst() = isFirstFlow

    internal val userInfoState = MutableStateFlow(UserInfo())
    private val modifyUserInfoResponse = MutableLiveData<ModifyUserInfoResponse>()
    fun getModifyUserInfoResponse() = modifyUserInfoResponse

    fun getIsLogin(): Boolean = isLoginUseCase.invoke()

    /**
     * Evaluated on every access, so each read goes back to the use case instead of using a cached
     * value.
     */
    val appId : String
        get() = appIdUseCase.invoke()

    fun getIsAccessAgree(): Boolean = isAccessAgreeUseCase.invoke()

    val locale : String
        get() = localeUseCase.invoke()

    fun getIsAppFirst(): Boolean = isAppFirstUseCase.invoke()


    fun onClickBackBtn() {
        // isLoading comes from BaseViewModel; the `== true` check treats a null value as not
        // loading. postValue lets this run off the main thread, with delivery happening later.
        if (isLoading.value == true) return
        backEvent.postValue(Unit)
    }

    fun onClickLanguageBtn(view: View) {
        if (isLoading.value == true) return
        // The bound view must be a Button, or this cast throws ClassCastException. Setting value
        // directly requires the main thread.
        selectLanguageEvent.value = view as Button
    }

    fun onClickUpdateLanguageBtn() {
        if (isLoading.value == true) return
        updateLanguageEvent.postValue(Unit)
    }

    fun saveInfo() {
        viewModelScope.launch {
            // The user info is read before any save starts; the server update carries the
            // language chosen here.
            val userInfo = getUserInfo()
            // The locale saved is the one tapped on this screen (kept in SplashActivity's
            // currentUserLocale); this call and the two saves below each launch their own
            // coroutine, so they are not ordered relative to each other.
            saveLocale(SplashActivity.currentUserLocale)
            saveUserInfo(userInfo)
            // The server copy of the user info is only updated for a logged-in user
            if (getIsLogin()) {
                // In this branch saveInfo itself emits no next event.
                saveMyInfo(userInfo)
            } else {
                // Without a login there is nothing to send, so the screen moves on at once.
                eventSource.emit(Unit)
            }
        }
    }

    /**
     * Synchronous read, so saveInfo gets the stored copy before any save coroutine is launched.
     */
    private fun getUserInfo(): UserInfo = loginUserInfoUseCase.invoke()

    /**
     * Like saveMyInfo and saveUserInfo, this launches in viewModelScope, so the helper is
     * cancelled if the view model is cleared before it finishes.
     */
    private fun saveLocale(locale: String) {
        viewModelScope.launch {
            SaveLocaleCoroutine(this@SelectLanguageViewModel, locale)
        }
    }

    private fun saveMyInfo(info: UserInfo) {
        viewModelScope.launch {
            ModifyUserInfoCoroutine(this@SelectLanguageViewModel, info)
        }
    }

    private fun saveUserInfo(info: UserInfo) {
        viewModelScope.launch {
            SaveUserInfoCoroutine(this@SelectLanguageViewModel, info)
        }
    }

    fun getNextEvent() = nextEventFlow

    /**
     * These stay as empty strings until setRequestParamsData runs. Their private setters mean only
     * this class writes them.
     */
    var requestAppId: String = ""
        private set
    var requestAppVersion: String = ""
        private set
    var requestTransactionId: String = ""
        private set
    var requestDeviceOsType: String = ""
        private set
    var requestPushToken: String = ""
        private set
    /**
     * Values are read once per call, so a later change in the store is not reflected until this is
     * called again. The app id comes through the appId getter, so it is fetched fresh at that
     * point.
     */
    fun setRequestParamsData(appVersion: String, appName: String) {
        requestAppId = this.appId
        requestAppVersion = appVersion
        requestTransactionId = transactionIdUseCase.invoke()
        requestDeviceOsType = deviceOsTypeUseCase.invoke()
        requestPushToken = pushTokenUseCase.invoke()
    }
}
