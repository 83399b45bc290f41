/*
 * Backs the first sign-up step: it holds one-shot UI events for button clicks, the terms screens
 * and keyboard hiding, and sends the server calls for app initialization and for checking a
 * registration value. setRequestParamsData copies app and device values into private fields, and
 * initializeCheck and registerCheck then build their requests from those fields. It therefore has
 * to run first, or the requests carry the initial empty strings. Each check turns loading on,
 * builds its request with a timestamp taken at call time, and hands it to a runner function inside
 * viewModelScope, so the work is cancelled when the ViewModel is cleared.
 */
package com.cyrabex.buyer.viewmodel.fragment.signup

import android.view.View
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.cyrabex.buyer.base.viewodel.BaseViewModel
import com.example.domain.model.error.SignUpRegisterCheckErrorInfo
import com.example.domain.model.initialize.InitializeRequest
import com.example.domain.model.register.RegisterCheckRequest
import com.example.domain.usecase.data_store.GetDSAppIdUseCase
import com.example.domain.usecase.data_store.GetDSDeviceCountryCodeUseCase
import com.example.domain.usecase.data_store.GetDeviceOSTypeUseCase
import com.example.domain.usecase.data_store.locale.GetDSLocaleUseCase
import com.example.domain.usecase.data_store.transaction.GetDSTransactionIdUseCase
import com.example.domain.usecase.home.GetInitializeUseCase
import com.example.domain.usecase.sign.RegisterCheckUseCase
import dagger.hilt.android.lifecycle.HiltViewModel
import app.notify.SharedEventFlow
import app.notify.SingleLiveEvent
import javax.inject.Inject
import kotlinx.coroutines.launch
import n5.TimeUtil

/**
 * Hilt supplies the seven use cases, and none of them is invoked during construction; they are
 * first used by setRequestParamsData or the getter methods.
 */
@HiltViewModel
class SignUpFirstViewModel @Inject constructor(
    private val registerCheckUseCase: RegisterCheckUseCase,
    private val getInitializeUseCase: GetInitializeUseCase,
    private val getDSAppIdUseCase: GetDSAppIdUseCase,
    private val getDSTransactionIdUseCase: GetDSTransactionIdUseCase,
    private val getDeviceOSTypeUseCase: GetDeviceOSTypeUseCase,
    private val getDSDeviceCountryCodeUseCase: GetDSDeviceCountryCodeUseCase,
    private val getDSLocaleUseCase: GetDSLocaleUseCase,
) : BaseViewModel() {
    /**
     * 회원가입 정보 확인 Req
     */
    val registerCheckRequest = RegisterCheckRequest()

    /**
     * 회원가입 정보 확인 Err
     */
    val registerCheckErrorHolder = SharedEventFlow<SignUpRegisterCheckErrorInfo>()
    val registerCheckErrorEvent = registerCheckErrorHolder.flow

    /**
     * 에러 메시지
     */
    val errorMessageHolder = SharedEventFlow<Unit>()
    val errorMessageEvent = errorMessageHolder.flow

    /**
     * 키보드 숨기기
     */
    val hideKeyboardEvent = SingleLiveEvent<View>()

    /**
     * 이용약관 이벤트
     */
    val showTermsOfUseEvent = SingleLiveEvent<Unit>()

    /**
     * 개인정보처리방침 이벤트
     */
    val showPrivacyPolicyEvent = SingleLiveEvent<Unit>()

    /**
     * 마케팅 정보 이용동의 약관 이벤트
     */
    val showMarketingUsePolicyEvent = SingleLiveEvent<Unit>()

    /**
     * 다음버튼 클릭 이벤트
     */
    val signUpNextEvent = SingleLiveEvent<Unit>()

    /**
     * 회원가입 Type
     */
    val type = MutableLiveData<String>()

    /**
     * 매물 URL 주소
     */
    val itemUrl = MutableLiveData("")

    /**
     * 회원정보 확인 결과
     */
    val registerCheckResponse = SingleLiveEvent<Any>()

    /**
     * 아이디 중복확인 결과
     */
    val existIdCheckResponse = SingleLiveEvent<Any>()

    /**
     * 이메일 중복확인 결과
     */
    val existEmailCheckResponse = SingleLiveEvent<Any>()

    /**
     *  마케팅 이용동의 visible
     */
    val isMarketingUsePolicyVisible = MutableLiveData<Boolean>(false)

    /**
     * 마케팅 이용동의 약관 URL
     */
    val marketingUsePolicy = MutableLiveData<String>()

    /*App Info Request*/
    //AppId
    private var appId: String = ""

    //AppVersion
    private var appVersion: String = ""

    //AppName
    private var appName: String = ""

    //TransactionId
    private var transactionId: String = ""

    //OSType
    private var osType: String = ""

    //Country Code (DataStore)
    private var countryCode: String = ""

    //Locale (DataStore)
    private var locale: String = ""

    /**
     * Reads the stored app id on every call, while setRequestParamsData copies the result into the
     * appId field once.
     */
    fun getAppId() = getDSAppIdUseCase.invoke()

    fun getTransactionId() = getDSTransactionIdUseCase.invoke()

    fun getDeviceOsType() = getDeviceOSTypeUseCase.invoke()

    /**
     * Must run before initializeCheck or registerCheck. App version and name come from the caller,
     * and the rest are read once from storage and kept. Later changes to the stored values are
     * therefore not seen until this is called again.
     */
    fun setRequestParamsData(appVersion: String, appName: String) {
        this.appId = getAppId()
        this.appVersion = appVersion
        this.appName = appName
        this.transactionId = getTransactionId()
        this.osType = getDeviceOsType()
        this.countryCode = getDSDeviceCountryCodeUseCase.invoke()
        this.locale = getDSLocaleUseCase.invoke()
    }


    /**
     * Initialize 호출
     */
    fun initializeCheck(ipAddress: String?) {
        setIsLoading(true)
        // ipAddress may be null and is passed through as ipAddr. The transaction id is not part of
        // this request, while country code and locale are.
        val request = InitializeRequest(
            appId = appId,
            appVersion = appVersion,
            appName = appName,
            countryCode = countryCode,
            locale = locale,
            ipAddr = ipAddress,
            osType = osType,
            timestamp = TimeUtil.getCurrentTime()
        )
        // The request is built before launching, so its timestamp is the time of this call, not
        // the time the coroutine starts.
        viewModelScope.launch {
            runInitializeCheck(getInitializeUseCase, request)
        }
    }

    /**
     * 회원가입 정보 확인
     */
    fun registerCheck(
        value: String,
        type: String
    ) {
        // Loading is set on the LiveData from isLoading() before the request is built, so the flag
        // is already on when the coroutine starts.
        isLoading().value = true
        // registerType takes the type argument, not the type LiveData field, and registerId takes
        // the checked value. App name, country code and locale are not sent here. The
        // registerCheckRequest field is not touched; a fresh request is built on each call.
        val request = RegisterCheckRequest(
            appId = appId,
            appVersion = appVersion,
            transactionId = transactionId,
            osType = osType,
            timestamp = TimeUtil.getCurrentTime(),
            registerType = type,
            registerId = value
        )
        viewModelScope.launch {
            // The type argument is passed to the runner alongside the request as well.
            runRegisterCheck(registerCheckUseCase, request, type)
        }
    }

    /**
     * 다음 버튼 클릭
     */
    fun onClickSignUpNextBtn() {
        signUpNextEvent.postValue(Unit)
    }

    /**
     * 이용약관 버튼 클릭
     */
    fun onClickTermsOfUseBtn() {
        showTermsOfUseEvent.postValue(Unit)
    }

    /**
     * 개인정보 처리방침 클릭
     */
    fun onClickPrivacyPolicyBtn() {
        showPrivacyPolicyEvent.postValue(Unit)
    }

    /**
     * 마케팅 이용동의 클릭
     */
    fun onClickMarketingUsePolicy() {
        showMarketingUsePolicyEvent.postValue(Unit)
    }

    /**
     * 키보드 숨기기
     */
    fun onClickKeyboardHide(view: View) {
        // Passes the tapped view itself as the event payload, assigning it with value instead of
        // posting it as the other handlers do.
        hideKeyboardEvent.value = view
    }

    /**
     * 뒤로가기 버튼 클릭
     */
    fun onClickBackBtn() {
        // Back navigation uses the back event from the base class rather than an event declared
        // here.
        getBackEvent().postValue(Unit)
    }
}
