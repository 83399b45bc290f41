/*
 * Holds the state and network calls for the self-booking screen, where the user enters consignee
 * details and completes a vehicle booking. The screen first passes the shared request fields to
 * setRequestParamsData. Those stored fields then feed the basic-consignee, recent-consignee and
 * complete-booking requests, and each request goes through a use case registered with
 * addDisposable. Each callback writes its result or error into LiveData and clears the loading
 * flags. Click handlers post one-off events for the screen to act on. The country and port lists
 * are filled in place by the setters, which then post change events.
 */
package com.cyrabex.buyer.viewmodel.fragment.itemdetail.selfbooking

import android.util.Log

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import com.cyrabex.buyer.base.viewodel.BaseViewModel
import com.example.domain.model.bookingrequest.GetBookingRequestStep2BasicRequest
import com.example.domain.model.bookingrequest.GetBookingRequestStep2BasicResponse
import com.example.domain.model.bookingrequest.GetBookingRequestStep2RecentRequest
import com.example.domain.model.bookingrequest.GetBookingRequestStep2RecentResponse
import com.example.domain.model.countrylist.CountryInfo
import com.example.domain.model.itemdetail.BookingRequestParamInfo
import com.example.domain.model.itemdetail.DetailItemPortInfo
import com.example.domain.model.selfbooking.GetSelfBookingCompleteRequest
import com.example.domain.model.selfbooking.GetSelfBookingCompleteResponse
import com.example.domain.usecase.bookingrequest.GetBookingRequestStep2BasicUseCase
import com.example.domain.usecase.bookingrequest.GetBookingRequestStep2RecentUseCase
import com.example.domain.usecase.selfbooking.GetSelfBookingCompleteUseCase
import com.google.gson.Gson

import dagger.hilt.android.lifecycle.HiltViewModel

import app.util2.TimeProvider as TimeUtil

import javax.inject.Inject

import app.notify.SingleLiveEvent

import callback.UseCaseCallback

/**
 * The three use cases are injected by Hilt, and each one has its own request field and response
 * LiveData below. The loading flag, the error event and addDisposable come from BaseViewModel.
 */
@HiltViewModel
class SelfBookingViewModel @Inject constructor(
    private val getBasicCneeUseCase: GetBookingRequestStep2BasicUseCase,
    private val getRecentCneeUseCase: GetBookingRequestStep2RecentUseCase,
    private val getSelfBookingCompleteUseCase: GetSelfBookingCompleteUseCase
) : BaseViewModel() {
    // UI Event Livedata
    private val btnSelfBookingEvent = SingleLiveEvent<Unit>()
    /**
     * Each event is a Unit signal with no payload, fired by the matching onClick method below.
     * Each is kept private so that only this class can emit it.
     */
    private val btnSelfBookingHelpWebViewEvent = SingleLiveEvent<Unit>()
    private val cneeTooltipClickEvent = SingleLiveEvent<Unit>()
    private val backIconClickEvent = SingleLiveEvent<Unit>()
    private val _changePortDataEvent = SingleLiveEvent<Unit>()
    private val _changeCountryDataEvent = SingleLiveEvent<Unit>()
    private val cneeCountryClickEvent = SingleLiveEvent<Unit>()
    private val cneePortClickEvent = SingleLiveEvent<Unit>()
    private val purchaseCheckboxClickEvent = SingleLiveEvent<Unit>()
    private val agreementCheckboxClickEvent = SingleLiveEvent<Unit>()
    private val couponIconClickEvent = SingleLiveEvent<Unit>()

    /**
     * Each getter returns the private event typed as read-only LiveData, so observers can listen
     * but cannot post.
     */
    val getBtnSelfBookingEvent: LiveData<Unit> get() = btnSelfBookingEvent
    val getBtnSelfBookingHelpWebViewEvent: LiveData<Unit> get() = btnSelfBookingHelpWebViewEvent
    val getCNEETooltipClickEvent: LiveData<Unit> get() = cneeTooltipClickEvent
    val getBackIconClickEvent: LiveData<Unit> get() = backIconClickEvent
    val changePortDataEvent: LiveData<Unit> get() = _changePortDataEvent
    val changeCountryDataEvent: LiveData<Unit> get() = _changeCountryDataEvent
    val getCneeCountryClickEvent: LiveData<Unit> get() = cneeCountryClickEvent
    val getCneePortClickEvent: LiveData<Unit> get() = cneePortClickEvent
    val getPurchaseCheckboxClickEvent: LiveData<Unit> get() = purchaseCheckboxClickEvent
    val getAgreementCheckboxClickEvent: LiveData<Unit> get() = agreementCheckboxClickEvent
    val getCouponIconClickEvent: LiveData<Unit> get() = couponIconClickEvent

    // UI Copy Livedata
    val onErrorEventData = MutableLiveData<String>()

    /**
     * Set to false by onClickSelfBookingBanner, and to any value by setBannerVisibility. Both use
     * setValue, so they must be called on the main thread.
     */
    private val _selfBookingBannerVisibility = MutableLiveData<Boolean>()
    val selfBookingBannerVisibility: LiveData<Boolean> get() = _selfBookingBannerVisibility

    // API Request Params
    private var basicCneeRequest = GetBookingRequestStep2BasicRequest()
    private var recentCneeRequest = GetBookingRequestStep2RecentRequest()
    /**
     * Readable from outside but reassigned only here. savedSelfBookingInfo refills this same
     * instance on each call instead of building a new one.
     */
    var getSelfBookingCompleteRequest = GetSelfBookingCompleteRequest()
        private set

    // API Response Livedata
    var getBasicCneeResponse = MutableLiveData<GetBookingRequestStep2BasicResponse>()
        private set
    var getRecentCneeResponse = MutableLiveData<GetBookingRequestStep2RecentResponse>()
        private set
    var getSelfBookingcompleteResponse = MutableLiveData<GetSelfBookingCompleteResponse>()
        private set

    // UI Control Livedata
    val guaranteeBadge = MutableLiveData<Boolean>()
    /**
     * These are plain mutable lists, not LiveData. Changes are announced through
     * changeCountryDataEvent and changePortDataEvent, and only by the two setters.
     */
    val cneeCountryItemData: ArrayList<CountryInfo> = ArrayList()
    val cneePortItemData: ArrayList<DetailItemPortInfo> = ArrayList()
    val cneeNameVisibility = MutableLiveData<Boolean>()
    val cneeTelVisibility = MutableLiveData<Boolean>()
    val cneeEmailVisibility = MutableLiveData<Boolean>()
    val cneeEmailDomainVisibility = MutableLiveData<Boolean>()
    val cneeAddressVisibility = MutableLiveData<Boolean>()
    val loadingVisible = MutableLiveData<Boolean>()
    /**
     * Unlike most fields above, these five start with false rather than null. Fields with no
     * initial value stay null until written, except the three set in init.
     */
    val checkCouponSelect = MutableLiveData<Boolean>(false)
    val couponCountVisibility = MutableLiveData<Boolean>(false)
    val memberShipDiscountVisibility = MutableLiveData<Boolean>(false)
    val eventDiscountVisibility = MutableLiveData<Boolean>(false)
    val totalPriceDiscountVisibility = MutableLiveData<Boolean>(false)

    val selfBookingHelpWebViewUrl = "/help/self-booking"

    val purchaseGuideWebViewUrl = "/help/vehicle-purchase-guide"

    val emailValidation = "^[_A-Za-z0-9-]+(\\.[_A-Za-z0-9-]+)*@[A-Za-z0-9-]+(\\.[A-Za-z0-9-]+)*(\\.[A-Za-z]{2,})\$"

    // Request Data
    private var appId = ""
    private var appVersion = ""
    private var transactionId = ""
    private var deviceOsType = ""
    var requestDeviceCountryCode = ""
        private set
    private var deviceLangCode = ""
    private var userCd = ""
    private var userNm = ""

    fun onClickSelfBookingBanner() {
        _selfBookingBannerVisibility.value = false
    }

    /**
     * Banner 노출 여부 설정 Function
     */
    fun setBannerVisibility(bannerVisible: Boolean) {
        _selfBookingBannerVisibility.value = bannerVisible
    }

    /**
     * Init Country Data Set
     */
    fun setCneeCountryItemInfo(item: ArrayList<CountryInfo>) {
        // The list is replaced in place, so any adapter holding this same list sees the new
        // entries. The event is posted only after addAll, so an observer reads the full list.
        if (cneeCountryItemData.isNotEmpty()) {
            cneeCountryItemData.clear()
        }
        cneeCountryItemData.addAll(item)
        _changeCountryDataEvent.postValue(Unit)
    }

    /**
     * Init Port Data Set
     */
    fun setCneePortItemInfo(item: ArrayList<DetailItemPortInfo>) {
        // Works the same way as the country setter: clear, refill, then post changePortDataEvent.
        if (cneePortItemData.isNotEmpty()) {
            cneePortItemData.clear()
        }
        cneePortItemData.addAll(item)
        _changePortDataEvent.postValue(Unit)
    }

    /**
     * Clear Port Data Function
     */
    fun clearCneePortItemInfo(initPortNm: String) {
        // This runs only when more than one port is present. For example, five ports become a
        // single entry whose portNm is initPortNm. With zero or one entries the list is left
        // unchanged, so an existing single entry keeps its old name. No change event is posted.
        if (cneePortItemData.size > 1) {
            cneePortItemData.clear()
            cneePortItemData.add(DetailItemPortInfo().apply {
                portNm = initPortNm
            })
        }
    }

    /**
     * Country Item Data 중 선택된 국가를 찾는 Function
     *
     * @param selectedCountryCd 사용자가 선택한 국가의 Country Code
     */
    fun getInitCneeCountryInfo(selectedCountryCd: String?): CountryInfo {
        // A fresh object is returned, so changes made by the caller never reach the list entry.
        // When the code is null or no entry matches, the caller gets a default CountryInfo.
        val country = CountryInfo()
        if (selectedCountryCd != null) {
            // The scan stops at the first entry whose countryCode matches, and it copies exactly
            // five fields.
            for (countryInfo in cneeCountryItemData) {
                if (countryInfo.countryCode == selectedCountryCd) {
                    country.countryCode = countryInfo.countryCode
                    country.countryNm = countryInfo.countryNm
                    country.imgUrl = countryInfo.imgUrl
                    country.appLangCode = countryInfo.appLangCode
                    country.callingCode = countryInfo.callingCode
                    break
                }
            }
        }
        return country
    }

    /**
     * Self Booking 기본 cnee 정보 가져오기 호출 Function
     */
    fun getBasicCneeInfo(currentTime: String) {
        // The loading flag is raised before the request is built, and both callbacks clear it
        // again.
        isLoading.value = true
        // The same request instance is reused and overwritten on every call. The common fields
        // come from setRequestParamsData, and only requestDate comes from the argument.
        basicCneeRequest.apply {
            this.appId = this@SelfBookingViewModel.appId
            this.appVersion = this@SelfBookingViewModel.appVersion
            this.transactionId = this@SelfBookingViewModel.transactionId
            this.deviceOSType = deviceOsType
            this.deviceCountryCode = requestDeviceCountryCode
            this.deviceLangCode = this@SelfBookingViewModel.deviceLangCode
            this.requestDate = currentTime
            this.userCd = this@SelfBookingViewModel.userCd
        }
        addDisposable(
            getBasicCneeUseCase.buildUseCaseObservable(
                GetBookingRequestStep2BasicUseCase.Params(
                    basicCneeRequest
                )
            ),
            object : UseCaseCallback<GetBookingRequestStep2BasicResponse>() {
                // Stores the response for observers. savedSelfBookingInfo later reads its
                // cneePostalCd.
                override fun onSuccess(t: GetBookingRequestStep2BasicResponse) {
                    getBasicCneeResponse.value = t
                    isLoading.value = false
                }

                // Errors go to the base-class error event, and the loading flag is cleared there
                // as well, so the screen is not left in a loading state.
                override fun onError(e: Throwable) {
                    onErrorEvent.value = e
                    isLoading.value = false
                }
            }
        )
    }

    /**
     * Self Booking Recently data 가져오기 호출 Function
     */
    fun getRecentCneeInfo(currentTime: String) {
        // Follows the same sequence as getBasicCneeInfo, but uses its own request object and its
        // own response LiveData.
        isLoading.value = true
        recentCneeRequest.apply {
            this.appId = this@SelfBookingViewModel.appId
            this.appVersion = this@SelfBookingViewModel.appVersion
            this.transactionId = this@SelfBookingViewModel.transactionId
            this.deviceOSType = deviceOsType
            this.deviceCountryCode = requestDeviceCountryCode
            this.deviceLangCode = this@SelfBookingViewModel.deviceLangCode
            this.requestDate = currentTime
            this.userCd = this@SelfBookingViewModel.userCd
        }

        addDisposable(
            getRecentCneeUseCase.buildUseCaseObservable(
                GetBookingRequestStep2RecentUseCase.Params(
                    recentCneeRequest
                )
            ),
            object : UseCaseCallback<GetBookingRequestStep2RecentResponse>() {
                override fun onSuccess(t: GetBookingRequestStep2RecentResponse) {
                    getRecentCneeResponse.value = t
                    isLoading.value = false
                }

                override fun onError(e: Throwable) {
                    onErrorEvent.value = e
                    isLoading.value = false
                }
            }
        )
    }

    /**
     * Convert Null and Blank
     */
    fun convertStringIsNullBlank(item: String?): String {
        // Null, empty or whitespace-only input all give "-", and any other string is returned
        // unchanged. For example, "  " gives "-" and "Seoul" gives "Seoul".
        return if (item.isNullOrBlank()) "-"
        else item
    }

    /**
     * Self Booking 정보 저장 호출 Function
     */
    fun savedSelfBookingInfo(
        info: BookingRequestParamInfo?,
        name: String,
        tel: String,
        tel2: String,
        email: String,
        address: String,
        countryCd: String,
        portCd: String,
        additionalInfo: String,
        currency: String
    ) {
        // Two flags are raised here: the base-class isLoading and this class's loadingVisible.
        // Both callbacks clear both of them.
        isLoading.value = true
        loadingVisible.value = true
        // When info is null, this whole block is skipped. The request is then sent with whatever
        // values it held from an earlier call, or with its defaults.
        info?.run {
            this.let {
                getSelfBookingCompleteRequest.apply {
                    actualExpenses = it.actualExpenses
                    appId = this@SelfBookingViewModel.appId
                    appVersion = this@SelfBookingViewModel.appVersion
                    bisCharge = it.itemBisCharge
                    bisCountryCd = it.selectedCountryCd
                    bisCountryNm = it.selectedCountryNm
                    // The combined discount is sent as a negative number. For example, a
                    // membership discount of 30 and an event discount of 20 give (30 + 20) * -1 =
                    // -50. The membership value is converted with toInt() first.
                    bisDiscount =
                        (it.membershipDiscountPrice.toInt() + it.eventPromotionBisDiscount) * -1
                    bisFlag = it.bisFlag
                    bisPortCd = it.selectedPortCd
                    bisPortNm = it.selectedPortNm
                    bisSizeCd = it.selectedShipSizeCd ?: ""
                    bisSizeNm = it.selectedShipSizeNm
                    bookingFee = it.bookingFee
                    carrierCharge = it.carrierCharge
                    cbm = it.cbm
                    this.cneeAddress = address
                    this.cneeCountryCd = countryCd
                    this.cneeEmail = email
                    this.cneeName = name
                    // The second phone argument, tel2, goes into cneePhone, and the first, tel,
                    // goes into cneeTel.
                    this.cneePhone = tel2
                    // The postal code comes from the last basic-consignee response, not from the
                    // arguments. It becomes "" if that response has not arrived.
                    this.cneePostalCd =
                        getBasicCneeResponse.value?.response?.cneePostalCd ?: ""
                    this.cneeTel = tel
                    this.cneePortCd = portCd
                    this.additionalInfo = additionalInfo
                    comment = it.comment
                    deviceCountryCode = requestDeviceCountryCode
                    deviceLangCode = this@SelfBookingViewModel.deviceLangCode
                    deviceOSType = this@SelfBookingViewModel.deviceOsType
                    docAddress = it.deliveryAddress
                    docCountryCd = it.deliveryCountryInfo.countryCode
                    docName = it.deliveryName
                    docPhone = it.deliveryTel
                    docPostalCd = it.buyerPostalCd
                    documentFee = it.documentsFee
                    // Each discount field is stored as the negative of its source value.
                    // itemDiscount and eventItemDiscount below are both taken from
                    // eventPromotionItemDiscount.
                    eventBisDiscount = it.eventPromotionBisDiscount * -1
                    eventFlag = it.eventFlag ?: ""
                    inspectionFlag = it.inspectionFlag
                    itemCd = it.itemCd
                    itemDetailUrl = it.itemDetailUrl
                    itemDiscount = it.eventPromotionItemDiscount * -1
                    itemNm = it.itemNm
                    itemPhotoPath = it.itemPhotoPath
                    itemPrice = it.itemPrice
                    // Both itemType and userAgent are fixed strings rather than values taken from
                    // info.
                    itemType = "car"
                    listingId = it.itemListingId
                    loadingFee = it.loadingFee
                    membershipBisDiscount = it.membershipDiscountPrice.toInt() * -1
                    oceanFreight = it.oceanFreight
                    overAllHeight = it.overAllHeight
                    overAllLength = it.overAllLength
                    overAllWidth = it.overAllWidth
                    // The request date is read from TimeUtil when this runs, not passed in as it
                    // is for the two consignee calls.
                    requestDate = TimeUtil.currentTime
                    sellerCd = it.sellerCd
                    shippingCharge = it.shippingCharge
                    surcharge = it.surcharge
                    totalCharge = it.totalCharge
                    tradeConditionCd = it.selectedTradeConditionCd
                    tradeConditionNm = it.selectedTradeConditionNm
                    transactionId = this@SelfBookingViewModel.transactionId
                    userAgent = "AOS"
                    userCd = this@SelfBookingViewModel.userCd
                    userNm = this@SelfBookingViewModel.userNm
                    wharfageFee = it.wharfageFee
                    vinNum = it.itemVinNum
                    eventItemDiscount = it.eventPromotionItemDiscount * -1
                    shippingTypeCd = it.loadTypeCd
                    couponId = it.couponInfo?.couponId
                    reqCurrency = currency
                }
            }
        }
        // Only the item code of the request is written to the log here. The consignee name, phone,
        // email and address are left out.
        Log.d("홍길동", "SelfBooking Complete Request : itemCd=${getSelfBookingCompleteRequest.itemCd}")
        addDisposable(
            getSelfBookingCompleteUseCase.buildUseCaseObservable(
                GetSelfBookingCompleteUseCase.Params(
                    getSelfBookingCompleteRequest
                )
            ),
            object : UseCaseCallback<GetSelfBookingCompleteResponse>() {
                // The response is serialised with Gson only for the debug log, and then it is
                // stored for observers.
                override fun onSuccess(t: GetSelfBookingCompleteResponse) {
                    Log.d("홍길동", "SelfBooking Complete Response : " + Gson().toJson(t))
                    getSelfBookingcompleteResponse.value = t
                    isLoading.value = false
                    loadingVisible.value = false
                }

                // The error message is logged before it is forwarded, and both loading flags are
                // reset, as in onSuccess.
                override fun onError(e: Throwable) {
                    Log.d("홍길동", "SelfBooking Complete Response error: ${e.message}")
                    onErrorEvent.value = e
                    isLoading.value = false
                    loadingVisible.value = false
                }
            }
        )
    }

    /**
     * API Request 에 사용할 공통 파라미터 저장 Function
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
        userNm: String?,
        itemCd: String
    ) {
        // These assignments overwrite the values that every later request copies.
        this.appId = appId
        this.appVersion = appVersion
        this.transactionId = transactionId
        this.deviceOsType = deviceOsType
        this.requestDeviceCountryCode = countryCode
        this.deviceLangCode = langCode
        // A null userCd or userNm leaves the previous value in place. Before the first non-null
        // call that value is an empty string.
        if (userCd != null) {
            this.userCd = userCd
        }
        if (userNm != null) {
            this.userNm = userNm
        }
    }

    /**
     * Each click handler uses postValue, so it can be called from any thread. The screen observes
     * the matching event and does the work itself.
     */
    fun onClickInformationTooltipBtn() {
        cneeTooltipClickEvent.postValue(Unit)
    }

    fun onClickBackBtn() {
        backIconClickEvent.postValue(Unit)
    }

    fun onClickCneeCountry() {
        cneeCountryClickEvent.postValue(Unit)
    }

    fun onClickCneePort() {
        cneePortClickEvent.postValue(Unit)
    }

    fun onClickSelfBookingBtn() {
        btnSelfBookingEvent.postValue(Unit)
    }

    fun onClickSelfBookingHelpWebView() {
        btnSelfBookingHelpWebViewEvent.postValue(Unit)
    }

    fun onClickCheckBoxAgreement() {
        agreementCheckboxClickEvent.postValue(Unit)
    }

    fun onClickPurchaseCheckboxBtn() {
        purchaseCheckboxClickEvent.postValue(Unit)
    }

    fun onClickCouponEdit() {
        couponIconClickEvent.postValue(Unit)
    }

    /**
     * These three flags start as false. The remaining MutableLiveData fields declared without a
     * value stay null until first written.
     */
    init {
        guaranteeBadge.value = false
        loadingVisible.value = false
        cneeEmailDomainVisibility.value = false
    }
}
