/*
 * Drives the booking request comment screen. Button clicks become one-shot events, and a temporary
 * quotation price request is sent through the injected use case. setRequestParamsData stores app
 * and device values that getTempBookingQuotationPrice later copies into one reused request object,
 * so it should run first. When paramBisCd is set, Next and Save emit "next" or "save" instead of
 * their plain events. Each response is tagged with the caller's code and posted for the screen,
 * while loading flags and error text are exposed as LiveData.
 */
package com.cyrabex.buyer.viewmodel.fragment.itemdetail.bookingrequest

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.cyrabex.buyer.base.viewodel.BaseViewModel
import com.example.domain.model.bookingrequest.GetTempBookingRequestQuotationPriceRequest
import com.example.domain.model.bookingrequest.GetTempBookingRequestQuotationPriceResponse
import com.example.domain.model.itemdetail.BookingRequestParamInfo
import com.example.domain.usecase.bookingrequest.GetTempBookingRequestQuotationPriceUseCase
import dagger.hilt.android.lifecycle.HiltViewModel
import util.DateUtil
import javax.inject.Inject
import kotlinx.coroutines.launch
import app.notify.SingleLiveEvent

@HiltViewModel
class BookingRequestCommentViewModel @Inject constructor(private val getTempBookingRequestQuotationPriceUseCase: GetTempBookingRequestQuotationPriceUseCase) :
    BaseViewModel() {


    /**
     * 버튼 이벤트
     */
    private val btnNextEvent = SingleLiveEvent<Unit>()
    /**
     * Exposed read-only so only this class can fire the event; the other private event fields
     * follow the same pattern.
     */
    val getBtnNextEvent: LiveData<Unit>
        get() = btnNextEvent


    /**
     * 버튼 이벤트
     */
    private val saveClickEvent = SingleLiveEvent<Unit>()
    val getSaveClickEvent: LiveData<Unit>
        get() = saveClickEvent


    private val backIconClickEvent = SingleLiveEvent<Unit>()
    val getBackIconClickEvent: LiveData<Unit>
        get() = backIconClickEvent


    /**
     * 에러 메시지
     */
    val onErrorEventData = MutableLiveData<String>()


    /**
     * 로딩
     */
    val loadingVisible = MutableLiveData<Boolean>()

    /**
     * 이전 프래그먼트 이동
     */
    private val _beforeFragmentEvent = SingleLiveEvent<Unit>()
    val beforeFragmentEvent: LiveData<Unit>
        get() = _beforeFragmentEvent

    /**
     * 다음 프래그먼트 이동
     */
    private val _nextFragmentEvent = SingleLiveEvent<Unit>()
    val nextFragmentEvent: LiveData<Unit>
        get() = _nextFragmentEvent

    /**
     * 임시 견적가 요청
     */
    private val tempQuotationPriceEvent = SingleLiveEvent<String>()
    val getTempQuotationPriceEvent: LiveData<String>
        get() = tempQuotationPriceEvent


    /**
     * 임시 견적가 요청값
     */

    var tempBookingRequestQuotationPriceRequest = GetTempBookingRequestQuotationPriceRequest()
        /**
         * Its fields are overwritten in place by getTempBookingQuotationPrice, so values from an
         * earlier call remain unless they are reassigned.
         */
        private set

    /**
     * * 임시 견적가 응답
     */
    val tempBookingQuotationTotalPriceResponse =
        SingleLiveEvent<GetTempBookingRequestQuotationPriceResponse>()

    /**
     * 임시 견적 요청 파리미터값
     */


    private var appId = ""
    private var appVersion = ""
    private var transactionId = ""
    private var deviceOsType = ""
    /**
     * Set only by setRequestParamsData; these fields start empty and are sent as empty strings if
     * that method has not run.
     */
    var requestDeviceCountryCode = ""
        private set
    private var deviceLangCode = ""
    /**
     * Publicly writable; a non-empty value sends Next and Save clicks to tempQuotationPriceEvent
     * and is copied into the request's bisCd.
     */
    var paramBisCd = ""

    /**
     * 비교값
     */
    val checkEvent = MutableLiveData("")

    /**
     * init 함수
     *
     */
    init {
        loadingVisible.value = false
    }

    /**
     * 이전 및 다음 이동
     * @param code
     */
    fun checkMoveFragment(code: String) {
        // Matching is exact and case-sensitive; any other code, such as "back", posts nothing.
        when (code) {
            "Back" -> {
                _beforeFragmentEvent.postValue(Unit)
            }

            "Next" -> {
                _nextFragmentEvent.postValue(Unit)
            }
        }

    }


    /**
     * API 견적가 요청
     */
    fun getTempBookingQuotationPrice(
        currency: String,
        headerParamRequest: BookingRequestParamInfo?,
        code: String
    ) {
        // Assigned with value, so this call must run on the main thread.
        isLoading().value = true
        loadingVisible.value = true

        // With a null header nothing is copied, so the request goes out with whatever its fields
        // already held.
        headerParamRequest?.let {
            tempBookingRequestQuotationPriceRequest.appId = appId
            tempBookingRequestQuotationPriceRequest.appVersion = appVersion
            tempBookingRequestQuotationPriceRequest.bisCd = paramBisCd
            // A null shipping code is sent as an empty string.
            tempBookingRequestQuotationPriceRequest.shippingCd = it.selectedShippingCd ?: ""
            tempBookingRequestQuotationPriceRequest.transactionId = transactionId
            tempBookingRequestQuotationPriceRequest.deviceOSType = deviceOsType
            tempBookingRequestQuotationPriceRequest.deviceCountryCode = requestDeviceCountryCode
            tempBookingRequestQuotationPriceRequest.deviceLangCode = deviceLangCode
            tempBookingRequestQuotationPriceRequest.requestDate = DateUtil.getCurrentTime()
        }

        // onComplete clears both loading flags, onError posts the exception text, and an empty
        // result does nothing.
        viewModelScope.launch {
            getTempBookingRequestQuotationPriceUseCase.invoke(
                currency, tempBookingRequestQuotationPriceRequest, onComplete = {
                    isLoading().postValue(false)
                    loadingVisible.postValue(false)
                }, onError = { onErrorEventData.postValue(it.toString()) }, onEmpty = { }
            ).collect {
                // The caller's code, for example "next", is stored on each response so the
                // observer can tell which action asked for it.
                it.nextCode = code
                tempBookingQuotationTotalPriceResponse.postValue(it)
            }
        }
    }


    /**
     * button event
     */
    fun onClickBackBtn() {
        backIconClickEvent.postValue(Unit)
    }

    /**
     * button event
     */
    fun onClickNextBtn() {
        if (paramBisCd.isNotEmpty()) {
            // Uses value rather than postValue, so clicks must arrive on the main thread.
            tempQuotationPriceEvent.value = "next"
        } else {
            btnNextEvent.postValue(Unit)
        }
    }


    /**
     * button event
     */
    fun onClickSaveBtn() {
        if (paramBisCd.isNotEmpty()) {
            tempQuotationPriceEvent.value = "save"
        } else {
            saveClickEvent.postValue(Unit)
        }

    }


    /**
     * 데이터 세팅값
     * @param appId
     * @param appVersion
     * @param appName
     * @param transactionId
     * @param deviceOsType
     * @param countryCode
     * @param langCode
     * @param resellerId
     * @param affiliateId
     * @param itemCd
     */
    fun setRequestParamsData(
        appId: String,
        appVersion: String,
        appName: String,
        transactionId: String,
        deviceOsType: String,
        countryCode: String,
        langCode: String,
        resellerId: String?,
        affiliateId: String?,
        itemCd: String

    ) {
        // Stores six of the values for the next quotation request; each call replaces the previous
        // ones.
        this.appId = appId
        this.appVersion = appVersion
        this.transactionId = transactionId
        this.deviceOsType = deviceOsType
        this.requestDeviceCountryCode = countryCode
        this.deviceLangCode = langCode
    }
}
