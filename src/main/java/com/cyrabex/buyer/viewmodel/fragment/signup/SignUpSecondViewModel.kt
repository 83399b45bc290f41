/*
 * Backs the second sign-up step: it loads the country list, submits the registration, stores the
 * chosen device country code and exposes one-shot UI events. App id, transaction id, OS type,
 * country code and locale are getters that call their use case on every read. Nothing is cached
 * here, unlike the first step, which copies these values into fields. Each network or storage
 * action runs a runner function inside viewModelScope, and signUp turns loading on before
 * launching. The registration result is held in a StateFlow that starts with a default-constructed
 * RegisterResponse and is exposed read-only.
 */
package com.cyrabex.buyer.viewmodel.fragment.signup

import android.view.View
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.cyrabex.buyer.base.viewodel.BaseViewModel
import com.example.domain.model.countrylist.GetCountryListRequest
import com.example.domain.model.register.RegisterRequest
import com.example.domain.model.register.RegisterResponse
import com.example.domain.usecase.data_store.GetDSAppIdUseCase
import com.example.domain.usecase.data_store.GetDSDeviceCountryCodeUseCase
import com.example.domain.usecase.data_store.GetDeviceOSTypeUseCase
import com.example.domain.usecase.data_store.PutDSDeviceCountryCodeUseCase
import com.example.domain.usecase.data_store.locale.GetDSLocaleUseCase
import com.example.domain.usecase.data_store.transaction.GetDSTransactionIdUseCase
import com.example.domain.usecase.find.GetCountryListUseCase
import com.example.domain.usecase.sign.SignUpUseCase
import dagger.hilt.android.lifecycle.HiltViewModel
import app.notify.SharedEventFlow
import app.notify.SingleLiveEvent
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

/**
 * Eight use cases are injected, and putDSDeviceCountryCodeUseCase is used only by
 * saveDeviceCountryCode.
 */
@HiltViewModel
class SignUpSecondViewModel @Inject constructor(
    private val getCountryListUseCase: GetCountryListUseCase,
    private val signUpUseCase: SignUpUseCase,
    private val getDSAppIdUseCase: GetDSAppIdUseCase,
    private val getDSTransactionIdUseCase: GetDSTransactionIdUseCase,
    private val getDeviceOSTypeUseCase: GetDeviceOSTypeUseCase,
    private val getDSLocaleUseCase: GetDSLocaleUseCase,
    private val getDSDeviceCountryCodeUseCase: GetDSDeviceCountryCodeUseCase,
    private val putDSDeviceCountryCodeUseCase: PutDSDeviceCountryCodeUseCase
    ) : BaseViewModel() {

    /**
     * 국가 목록요청
     */
    val getCountryListRequest = GetCountryListRequest()

    /**
     * 회원가입 완료 이벤트
     */
    val signUpCompleteEvent = SingleLiveEvent<Unit>()

    /* 키보드 숨김 */
    val hideKeyboardEvent = SingleLiveEvent<View>()

    /**
     * 국가 정보 list
     */
    val getCountryListResponse = MutableLiveData<Any>()

    /*회원가입 결과*/
    private val signUpResponseState = MutableStateFlow<RegisterResponse?>(RegisterResponse())
    /**
     * Read-only view of signUpResponseState. New collectors get the current value at once, and the
     * type allows null even though the initial value is not null.
     */
    val signUpResponse: StateFlow<RegisterResponse?> = signUpResponseState.asStateFlow()

    /**
     * 에러 메시지
     */
    val errorMessageHolder = SharedEventFlow<String>()
    val errorMessageEvent = errorMessageHolder.flow

    /**
     * 다음 버튼 이벤트
     */
    val nextHolder = SharedEventFlow<Unit>()
    val nextEvent = nextHolder.flow

    /**
     * 기업회원 유무
     */
    val companyEntityVisible = MutableLiveData<Boolean>(false)

    /**
     * App Id
     */
    val appId get() = getDSAppIdUseCase.invoke()

    /**
     * Transaction ID
     */
    val transactionId get() = getDSTransactionIdUseCase.invoke()

    /**
     * Device OS Type
     */
    val deviceOsType get() = getDeviceOSTypeUseCase.invoke()

    /**
     * Device Country Code
     */
    val deviceCountryCode get() = getDSDeviceCountryCodeUseCase.invoke()


    /**
     * Locale
     */
    val locale get() = getDSLocaleUseCase.invoke()

    /**
     * 에러 메시지 전달
     */
    private fun setErrorMessage(message: String) {
        // The emit runs in a coroutine, so callers need not suspend, and the message goes directly
        // onto errorMessageHolder's flow.
        viewModelScope.launch {
            errorMessageHolder.flow.emit(message)
        }
    }

    /**
     * 국가 list 호출
     */
    fun getCountryList(getCountryListRequest: GetCountryListRequest) {
        // Uses the request passed in, not the getCountryListRequest field; callers may pass that
        // field.
        viewModelScope.launch {
            runGetCountryList(getCountryListUseCase, getCountryListRequest)
        }
    }

    /**
     * 회원가입 완료
     */
    fun onClickCompleteBtn() {
        signUpCompleteEvent.postValue(Unit)
    }

    /**
     * 키보드 숨기기
     */
    fun onClickKeyboardHide(view: View) {
        hideKeyboardEvent.value = view
    }

    /**
     * 뒤로가기 버튼 클릭
     */
    fun onClickBackBtn() {
        getBackEvent().postValue(Unit)
    }


    /**
     * 회원가입 클릭
     */
    fun signUp(
        registerRequest: RegisterRequest
    ) {
        // Loading is turned on before launching, so the flag is already set when runSignUp starts.
        isLoading().value = true
        viewModelScope.launch {
            runSignUp(signUpUseCase, request = registerRequest)
        }
    }

    /**
     * 국가코드 저장
     */
    fun saveDeviceCountryCode(countryCode: String) {
        // The write runs in viewModelScope. Reads of deviceCountryCode always go back to the get
        // use case rather than to any value kept in this class.
        viewModelScope.launch {
            runSaveDeviceCountryCode(putDSDeviceCountryCodeUseCase, countryCode)
        }
    }


}
