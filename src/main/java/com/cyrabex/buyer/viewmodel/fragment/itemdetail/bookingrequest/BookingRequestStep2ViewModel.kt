/*
 * Drives the second step of a booking request screen. It keeps common request fields, copies them
 * into four request objects, and exposes server results and one-shot UI events through LiveData.
 * setRequestParamsData must run before any fetch, because each request reads the stored requestXxx
 * fields at call time and those start as empty strings. Three calls go through observable use
 * cases registered with addDisposable and report back through CallbackObserver; the quotation
 * price call instead collects a flow in viewModelScope. A successful temporary save stores the
 * returned item code and then fetches the basic screen data again.
 */
package com.cyrabex.buyer.viewmodel.fragment.itemdetail.bookingrequest

import android.util.Log
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.cyrabex.buyer.base.viewodel.BaseViewModel
import com.example.domain.model.bookingrequest.BookingRequestStep2DeliveryCheckBoxInfo
import com.example.domain.model.bookingrequest.GetBookingRequestStep2BasicRequest
import com.example.domain.model.bookingrequest.GetBookingRequestStep2BasicResponse
import com.example.domain.model.bookingrequest.GetBookingRequestStep2RecentRequest
import com.example.domain.model.bookingrequest.GetBookingRequestStep2RecentResponse
import com.example.domain.model.bookingrequest.GetTempBookingRequestQuotationPriceRequest
import com.example.domain.model.bookingrequest.GetTempBookingRequestQuotationPriceResponse
import com.example.domain.model.bookingrequest.GetTempBookingRequestSaveItemRequest
import com.example.domain.model.bookingrequest.GetTempBookingRequestSaveItemResponse
import com.example.domain.model.countrylist.CountryInfo
import com.example.domain.usecase.bookingrequest.GetBookingRequestStep2BasicUseCase
import com.example.domain.usecase.bookingrequest.GetBookingRequestStep2RecentUseCase
import com.example.domain.usecase.bookingrequest.GetTempBookingRequestQuotationPriceUseCase
import com.example.domain.usecase.bookingrequest.GetTempBookingRequestSaveItemUseCase
import com.google.gson.Gson
import dagger.hilt.android.lifecycle.HiltViewModel
import app.notify.SingleLiveEvent
import javax.inject.Inject
import kotlinx.coroutines.launch
import observer.CallbackObserver
import app.util2.TimeProvider as TimeUtil

/**
 * Hilt supplies one use case per server call: basic screen data, recent input, temporary save and
 * quotation price.
 */
@HiltViewModel
class BookingRequestStep2ViewModel @Inject constructor(
    private val getBookingRequestStep2BasicUseCase: GetBookingRequestStep2BasicUseCase, // 화면 구성용 API
    private val getBookingRequestStep2RecentUseCase: GetBookingRequestStep2RecentUseCase, // 최근 선택 데이터 API
    private val getTempBookingRequestSaveItemUseCase: GetTempBookingRequestSaveItemUseCase, // 임시 저장 API
    private val getTempBookingRequestQuotationPriceUseCase: GetTempBookingRequestQuotationPriceUseCase, // 견적 금액 조회 API
) : BaseViewModel() { 
    
    // API 요청 파라미터 객체들
    private var basicRequest = GetBookingRequestStep2BasicRequest()
    private var recentRequest = GetBookingRequestStep2RecentRequest()
    private var saveItemRequest = GetTempBookingRequestSaveItemRequest()
    /**
     * Other classes can read this request but not replace it; each quotation call overwrites
     * fields on this one instance, so a reader always sees the values from the latest call.
     */
    var tempBookingRequestQuotationPriceRequest = GetTempBookingRequestQuotationPriceRequest()
        private set

    // API 응답 데이터 LiveData
    var getBookingRequestStep2Response = MutableLiveData<GetBookingRequestStep2BasicResponse>()
        private set
    var getBookingRequestStep2RecentResponse = MutableLiveData<GetBookingRequestStep2RecentResponse>()
        private set
    var getTempBookingRequestSaveItemResponse = MutableLiveData<GetTempBookingRequestSaveItemResponse>()
        private set
    var tempBookingQuotationTotalPriceResponse = MutableLiveData<GetTempBookingRequestQuotationPriceResponse>()
        private set

    // 국가 선택 관련 리스트
    var informationCountryItemData = arrayListOf<CountryInfo>()
        private set
    var deliveryCountryItemData = arrayListOf<CountryInfo>()
        private set

    // 정보입력자 데이터를 배송정보 쪽에 넣기 위한 데이터
    val sameAsCNEEInfoItem = MutableLiveData<BookingRequestStep2DeliveryCheckBoxInfo>()

    // 버튼 클릭 이벤트
    private val _getBtnClickEvent = SingleLiveEvent<Unit>()
    /**
     * Each event keeps a private mutable backing field and a public read-only LiveData getter, so
     * only this view model can post events while the fragment can only observe them.
     */
    val getBtnClickEvent: LiveData<Unit> get() = _getBtnClickEvent
    private val _getBackIconClickEvent = SingleLiveEvent<Unit>()
    val getBackIconClickEvent: LiveData<Unit> get() = _getBackIconClickEvent
    private val _beforeFragmentEvent = SingleLiveEvent<Unit>()
    val beforeFragmentEvent: LiveData<Unit> get() = _beforeFragmentEvent
    private val _getSaveClickEvent = SingleLiveEvent<Unit>()
    val getSaveClickEvent: LiveData<Unit> get() = _getSaveClickEvent
    private val _getInformationTooltipClickEvent = SingleLiveEvent<Unit>()
    val getInformationTooltipClickEvent: LiveData<Unit> get() = _getInformationTooltipClickEvent
    private val _getAddressTooltipClickEvent = SingleLiveEvent<Unit>()
    val getAddressTooltipClickEvent: LiveData<Unit> get() = _getAddressTooltipClickEvent
    private val _getPurchaseCheckboxClickEvent = SingleLiveEvent<Unit>()
    val getPurchaseCheckboxClickEvent: LiveData<Unit> get() = _getPurchaseCheckboxClickEvent
    private val _getInformationCountryClickEvent = SingleLiveEvent<Unit>()
    val getInformationCountryClickEvent: LiveData<Unit> get() = _getInformationCountryClickEvent
    private val _getInformationCountryItemAddEvent = SingleLiveEvent<Unit>()
    val getInformationCountryItemAddEvent: LiveData<Unit> get() = _getInformationCountryItemAddEvent
    private val _getDeliveryCountryClickEvent = SingleLiveEvent<Unit>()
    val getDeliveryCountryClickEvent: LiveData<Unit> get() = _getDeliveryCountryClickEvent
    private val _getDeliveryCountryItemAddEvent = SingleLiveEvent<Unit>()
    val getDeliveryCountryItemAddEvent: LiveData<Unit> get() = _getDeliveryCountryItemAddEvent
    private val _getDeliveryCheckBoxClickEvent = SingleLiveEvent<Unit>()
    val getDeliveryCheckBoxClickEvent: LiveData<Unit> get() = _getDeliveryCheckBoxClickEvent

    // 에러 데이터 포스팅
    val onErrorEventData = MutableLiveData<String>()
    /**
     * Posted only by checkMoveFragment with the code "Next".
     */
    private val _nextFragmentEvent = SingleLiveEvent<Unit>()
    val nextFragmentEvent: LiveData<Unit> get() = _nextFragmentEvent

    // 각 입력 필드의 표시 여부
    val informationNameVisibility = MutableLiveData<Boolean>()
    val informationTelVisibility = MutableLiveData<Boolean>()
    val informationEmail1Visibility = MutableLiveData<Boolean>()
    val informationEmail2Visibility = MutableLiveData<Boolean>()
    val informationAddressVisibility = MutableLiveData<Boolean>()

    val deliveryNameVisibility = MutableLiveData<Boolean>()
    val deliveryTelVisibility = MutableLiveData<Boolean>()
    val deliveryAddressVisibility = MutableLiveData<Boolean>()

    val loadingVisible = MutableLiveData<Boolean>() // 로딩 이미지 표시

    // 요청 공통 파라미터
    var requestAppId: String = ""
        private set
    var requestAppVersion: String = ""
        private set
    var requestTransactionId: String = ""
        private set
    var requestDeviceOsType: String = ""
        private set
    var requestDeviceCountryCode: String = ""
        private set
    var requestDeviceLangCode: String = ""
        private set
    private var requestUserCd: String = ""

    // 임시 저장 응답으로 받은 아이템 코드
    private var itemCd: String? = null

    var paramBisCd = ""

    // 사업자 코드 확인 여부
    var checkBisCd = false

    var checkEvent = MutableLiveData<String>("")
        private set

    // 이메일 정규식 패턴
    val emailValidation = "^[_A-Za-z0-9-]+(\\.[_A-Za-z0-9-]+)*@[A-Za-z0-9-]+(\\.[A-Za-z0-9-]+)*(\\.[A-Za-z]{2,})$"

    /**
     * Every visibility flag and loadingVisible starts at false, so observers get a defined value
     * before any server response arrives.
     */
    init {
        // 초기값 설정
        informationNameVisibility.value = false
        informationTelVisibility.value = false
        informationEmail1Visibility.value = false
        informationEmail2Visibility.value = false
        informationAddressVisibility.value = false
        deliveryNameVisibility.value = false
        deliveryTelVisibility.value = false
        deliveryAddressVisibility.value = false
        loadingVisible.value = false
    }

    /**
     * 화면 이동 동작 체크
     */
    fun checkMoveFragment(code: String) {
        // Matching is exact and case-sensitive: "Back" posts the previous-screen event and "Next"
        // posts the next-screen event, while any other string posts nothing.
        when (code) {
            "Back" -> _beforeFragmentEvent.postValue(Unit)
            "Next" -> _nextFragmentEvent.postValue(Unit)
            "Save" -> {
            }
        }
    }

    /**
     * 화면 기초 데이터 조회
     */
    fun getBookingRequestBasicInfo(currentTime: String) {
        // Loading is set before the request is built, and both callbacks below reset it to false,
        // so the indicator clears on success and on failure alike. This assigns value rather than
        // posting it, so the method has to be called on the main thread.
        isLoading().value = true
        // The same basicRequest instance is overwritten on every call. requestDate comes from the
        // caller, and userCd stays an empty string unless setRequestParamsData received a non-null
        // user code.
        basicRequest.run {
            appId = requestAppId
            appVersion = requestAppVersion
            transactionId = requestTransactionId
            deviceOSType = requestDeviceOsType
            deviceCountryCode = requestDeviceCountryCode
            deviceLangCode = requestDeviceLangCode
            requestDate = currentTime
            userCd = requestUserCd
        }
        // 응답 처리 중 isLoading LiveData 상태를 변경하면서 화면에 로딩바를 표시 및 비표시
        addDisposable(
            getBookingRequestStep2BasicUseCase.buildUseCaseObservable(
                GetBookingRequestStep2BasicUseCase.Params(
                    basicRequest
                )
            ), object : CallbackObserver<GetBookingRequestStep2BasicResponse>() {
                override fun onError(e: Throwable) {
                    // The Throwable goes to the base class's onErrorEvent. The quotation path
                    // below reports its errors as a string through onErrorEventData instead.
                    onErrorEvent.value = e
                    isLoading().value = false
                }

                override fun onSuccess(response: GetBookingRequestStep2BasicResponse) {
                    getBookingRequestStep2Response.value = response
                    isLoading().value = false
                }
            }
        )
    }

    /**
     * 최근 입력 데이터 정보 조회
     */
    fun getBookingRequestRecentInfo(currentTime: String) {
        isLoading().value = true
        // Filled the same way as the basic request, from the common fields plus the caller's
        // timestamp.
        recentRequest.run {
            appId = requestAppId
            appVersion = requestAppVersion
            transactionId = requestTransactionId
            deviceOSType = requestDeviceOsType
            deviceCountryCode = requestDeviceCountryCode
            deviceLangCode = requestDeviceLangCode
            requestDate = currentTime
            userCd = requestUserCd
        }
        addDisposable(
            getBookingRequestStep2RecentUseCase.buildUseCaseObservable(
                GetBookingRequestStep2RecentUseCase.Params(
                    recentRequest
                )
            ), object : CallbackObserver<GetBookingRequestStep2RecentResponse>() {
                override fun onError(e: Throwable) {
                    onErrorEvent.value = e
                    isLoading().value = false
                }

                override fun onSuccess(response: GetBookingRequestStep2RecentResponse) {
                    // The whole response is serialized with Gson only for this debug log line,
                    // before it is published to observers.
                    Log.d("홍길동", "getBookingRequestStep2RecentUseCase response : ${Gson().toJson(response)}")
                    getBookingRequestStep2RecentResponse.value = response
                    isLoading().value = false
                }
            }
        )
    }

    /**
     * 서류수령국가 데이터 초기화정보 불러오기
     */
    fun getInitDocumentCountryInfo(selectedCountryCd: String?): CountryInfo {
        // Searches the delivery country list, not the information list, and stops at the first
        // entry whose countryCode equals the given code. It copies the five fields into a fresh
        // CountryInfo, so the caller can edit the result without changing the list entry. A null
        // code or no match returns a default CountryInfo. For example, with a list of KR and US,
        // "US" returns a copy of the US entry and "JP" returns an empty object.
        val countryData = CountryInfo()
        selectedCountryCd?.let {
            for (data in deliveryCountryItemData) {
                if (data.countryCode == selectedCountryCd) {
                    countryData.countryCode = data.countryCode
                    countryData.countryNm = data.countryNm
                    countryData.imgUrl = data.imgUrl
                    countryData.appLangCode = data.appLangCode
                    countryData.callingCode = data.callingCode
                    break
                }
            }
        }
        return countryData
    }

    /**
     * 정보입력자 데이터 초기화정보 불러오기
     */
    fun getInitInformationCountryInfo(selectedCountryCd: String?): CountryInfo {
        // Same lookup and copy as getInitDocumentCountryInfo, but over informationCountryItemData.
        // A null code or no match again returns a default CountryInfo.
        val countryData = CountryInfo()
        selectedCountryCd?.let {
            for (data in informationCountryItemData) {
                if (data.countryCode == selectedCountryCd) {
                    countryData.countryCode = data.countryCode
                    countryData.countryNm = data.countryNm
                    countryData.imgUrl = data.imgUrl
                    countryData.appLangCode = data.appLangCode
                    countryData.callingCode = data.callingCode
                    break
                }
            }
        }
        return countryData
    }

    /**
     * 견적 금액 조회
     */
    fun getTempBookingQuotationPrice(currency: String, currentTime: String, selectedShippingCd: String) {
        // Loading is turned on here; it is turned off from onComplete or onError inside the
        // coroutine.
        isLoading().value = true

        // bisCd comes from the paramBisCd field, not from a method argument, so the caller has to
        // set paramBisCd before calling. userCd is not set on this request.
        tempBookingRequestQuotationPriceRequest.run {
            appId = requestAppId
            appVersion = requestAppVersion
            bisCd = paramBisCd
            this.shippingCd = selectedShippingCd
            transactionId = requestTransactionId
            deviceOSType = requestDeviceOsType
            deviceCountryCode = requestDeviceCountryCode
            deviceLangCode = requestDeviceLangCode
            this.requestDate = currentTime
        }

        // The flow is collected in viewModelScope, so collection is cancelled when the view model
        // is cleared. Each emitted result is posted to tempBookingQuotationTotalPriceResponse. The
        // callbacks use postValue, so they are not tied to the main thread.
        viewModelScope.launch {
            getTempBookingRequestQuotationPriceUseCase(
                currency,
                bookingRequest = tempBookingRequestQuotationPriceRequest,
                onComplete = { isLoading().postValue(false) },
                onError = {
                    onErrorEventData.postValue(it.toString())
                    isLoading().postValue(false)
                },
                onCancel = {}
            ).collect { result ->
                tempBookingQuotationTotalPriceResponse.postValue(result)
            }
        }
    }

    /**
     * 임시 저장
     */
    fun getTempBookingRequestSaveItemInfo(currentTime: String, bisCd: String) {
        // Unlike the quotation call, bisCd here comes from the argument rather than paramBisCd. No
        // userCd is set on the save request.
        isLoading().value = true
        saveItemRequest.run {
            appId = requestAppId
            appVersion = requestAppVersion
            this.bisCd = bisCd
            deviceCountryCode = requestDeviceCountryCode
            deviceLangCode = requestDeviceLangCode
            deviceOSType = requestDeviceOsType
            this.requestDate = currentTime
            transactionId = requestTransactionId
        }
        // Logs the full request as JSON at debug level, before it is sent.
        Log.d("홍길동", "Temp Save Data request: ${Gson().toJson(saveItemRequest)}")
        addDisposable(
            getTempBookingRequestSaveItemUseCase.buildUseCaseObservable(
                GetTempBookingRequestSaveItemUseCase.Params(
                    saveItemRequest
                )
            ), object : CallbackObserver<GetTempBookingRequestSaveItemResponse>() {
                override fun onError(e: Throwable) {
                    Log.d("홍길동", "Temp Save Data response error: ${e.message}")
                    onErrorEvent.value = e
                    isLoading().value = false
                }

                // The order of steps matters. Loading is cleared and the response is published,
                // then the item code from the nested DTO is kept. Finally the basic info is
                // fetched again with a fresh timestamp, and that fetch turns loading back on until
                // its own reply arrives.
                override fun onSuccess(response: GetTempBookingRequestSaveItemResponse) {
                    isLoading().value = false
                    getTempBookingRequestSaveItemResponse.value = response
                    Log.d("홍길동", "Temp Save Data : ${Gson().toJson(response.response)}")
                    itemCd = response.response.tempBookingRequestDto.itemCd
                    getBookingRequestBasicInfo(TimeUtil.getCurrentTime())
                }
            }
        )
    }

    // 각 팝업, 버튼 등의 클릭 이벤트
    fun onClickAddressTooltipBtn() {
        // Each click handler only posts Unit to its event, using postValue so it can be called
        // from any thread. The fragment observing the event decides what the click does.
        _getAddressTooltipClickEvent.postValue(Unit)
    }

    fun onClickBackBtn() {
        _getBackIconClickEvent.postValue(Unit)
    }

    fun onClickDeliveryCheckBox() {
        _getDeliveryCheckBoxClickEvent.postValue(Unit)
    }

    fun onClickDeliveryCountryBtn() {
        _getDeliveryCountryClickEvent.postValue(Unit)
    }

    fun onClickInformationCountryBtn() {
        _getInformationCountryClickEvent.postValue(Unit)
    }

    fun onClickInformationTooltipBtn() {
        _getInformationTooltipClickEvent.postValue(Unit)
    }

    fun onClickNextBtn() {
        _getBtnClickEvent.postValue(Unit)
    }

    fun onClickPurchaseCheckboxBtn() {
        _getPurchaseCheckboxClickEvent.postValue(Unit)
    }

    fun onClickSaveBtn() {
        _getSaveClickEvent.postValue(Unit)
    }

    /**
     * 서류수령국가 데이터 설정
     */
    fun setDeliveryCountryItemInfo(item: ArrayList<CountryInfo>) {
        // Clearing before refilling makes repeated calls replace the list instead of appending to
        // it. The isNotEmpty check only skips a clear that would have no effect.
        if (deliveryCountryItemData.isNotEmpty()) { // 기존 데이터 삭제
            deliveryCountryItemData.clear()
        }
        for (countryItem in item) {
            // Each entry is copied field by field into a new CountryInfo, so this list owns its
            // objects. The information list, by contrast, stores the caller's own instances.
            val countryInfo = CountryInfo()
            countryInfo.countryCode = countryItem.countryCode
            countryInfo.countryNm = countryItem.countryNm
            countryInfo.imgUrl = countryItem.imgUrl
            countryInfo.appLangCode = countryItem.appLangCode
            countryInfo.callingCode = countryItem.callingCode

            deliveryCountryItemData.add(countryInfo)
        }
        // The event is posted only after the whole list is built, so an observer that reacts to it
        // reads the complete list.
        _getDeliveryCountryItemAddEvent.postValue(Unit) //추가시점
    }

    /**
     * 정보입력자 국가 데이터 설정
     */
    fun setInformationCountryItemInfo(item: ArrayList<CountryInfo>) {
        if (informationCountryItemData.isNotEmpty()) { // 기존 데이터 삭제
            informationCountryItemData.clear()
        }
        // addAll keeps the same CountryInfo instances that were passed in, so later changes to
        // those objects show up in this list.
        informationCountryItemData.addAll(item)
        _getInformationCountryItemAddEvent.postValue(Unit) //추가시점
    }

    /**
     * 정보입력자 쪽 데이터 배송정보 값에 매핑시켜주기 위함
     */
    fun setInformationItemData(name: String, tel: String, address: String, country: CountryInfo) {
        // Bundles the name, phone, address and country from the information-entry section into one
        // object. Observers of sameAsCNEEInfoItem can then copy these values into the delivery
        // fields. This assigns value, so it must be called on the main thread.
        sameAsCNEEInfoItem.value = BookingRequestStep2DeliveryCheckBoxInfo(name, tel, address, country)
    }

    /**
     * 요청 공통 파라미터 설정
     */
    fun setRequestParamsData(
        appId: String,
        appVersion: String,
        appName: String,
        transactionId: String,
        deviceOsType: String,
        countryCode: String,
        langCode: String,
        userCd: String?,
        extraParam: String?,
        itemCd: String
    ) {
        // These fields feed every request builder above. They are read when each request is built,
        // so calling this again changes only the requests made afterwards.
        requestAppId = appId
        requestAppVersion = appVersion
        requestTransactionId = transactionId
        requestDeviceOsType = deviceOsType
        requestDeviceCountryCode = countryCode
        requestDeviceLangCode = langCode
        // A null userCd keeps the previous value, which is an empty string until a non-null code
        // arrives.
        userCd?.let { requestUserCd = it }
    }
}
