/*
 * Holds the item-detail screen's state and the in-progress booking for one item.
 * setRequestParamsData copies app, transaction, OS, country and locale values from the data store
 * into private fields. getCountryList and getPortList then copy those fields into reused request
 * objects, run the use-case flows and publish the results to LiveData, setting isLoading while
 * they run. The membership fetch runs its results through checkSelfBookingPermissions, which reads
 * the userInfo loaded by setUserInfo. The booking steps write into the single BookingStepInfo held
 * in bookingStepInfo, and requestBookingLogging reads that object together with the UUID from
 * initBookingLoggingUUID.
 */
package com.cyrabex.buyer.viewmodel.activity

import android.util.Log
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.notify.SingleLiveEvent
import com.cyrabex.buyer.base.viewodel.BaseViewModel
import com.example.domain.model.booking.BookingStepInfo
import com.example.domain.model.booking.BuyNowValidationResponse
import com.example.domain.model.booking.CNEEInfo
import com.example.domain.model.booking.QuotationCalculatorData
import com.example.domain.model.booking.logging.BookingLoggingRequest
import com.example.domain.model.booking.logging.BookingLoggingUserInfo
import com.example.domain.model.countrylist.CountryInfo
import com.example.domain.model.countrylist.GetCountryListRequest
import com.example.domain.model.countrylist.GetCountryListResponse
import com.example.domain.model.coupon.CouponDetailInfo
import com.example.domain.model.itemdetail.DetailItemBuyerInfo
import com.example.domain.model.itemdetail.DetailItemPortInfo
import com.example.domain.model.itemdetail.GetPortListRequest
import com.example.domain.model.itemdetail.GetPortListResponse
import com.example.domain.model.membership.NewUserItem
import com.example.domain.model.myinfo.mywallet.GetDepositUsageConditionsResponse
import com.example.domain.model.shipping.ShippingOption
import com.example.domain.model.user.UserInfo
import com.example.domain.usecase.booking.logging.BookingLoggingUseCase
import com.example.domain.usecase.data_store.GetDSAppIdUseCase
import com.example.domain.usecase.data_store.GetDSDeviceCountryCodeUseCase
import com.example.domain.usecase.data_store.GetDeviceOSTypeUseCase
import com.example.domain.usecase.data_store.locale.GetDSLocaleUseCase
import com.example.domain.usecase.data_store.login_util.GetLUDSIsLoginUseCase
import com.example.domain.usecase.data_store.login_util.GetLUDSLoginUserInfoUseCase
import com.example.domain.usecase.data_store.login_util.GetLUDSUserCdUseCase
import com.example.domain.usecase.data_store.login_util.GetLUDSUserNmUseCase
import com.example.domain.usecase.data_store.transaction.GetDSTransactionIdUseCase
import com.example.domain.usecase.detailitem.NewGetPortListUseCase
import com.example.domain.usecase.find.GetCountryListUseCase
import com.example.domain.usecase.membership.GetUserMembershipPermissionUseCase
import com.google.gson.Gson
import booking.types.BisInquiryLoggingType
import booking.types.BuyNowLoggingType
import booking.types.SelectedTypeD
import booking.types.SelectedTypeS
import booking.types.SelfBookingLoggingType
import dagger.hilt.android.lifecycle.HiltViewModel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import app.util2.TimeProvider
import java.util.UUID
import javax.inject.Inject

/**
 * Hilt injects all dependencies through the constructor. Most of them are synchronous data-store
 * getters. The rest are flow-returning use cases for countries, ports, membership and booking
 * logging.
 */
@HiltViewModel
class ItemDetailActViewModel @Inject constructor(
    private val getCountryListUseCase: GetCountryListUseCase,
    private val getPortListUseCase: NewGetPortListUseCase,
    private val bookingLoggingUseCase: BookingLoggingUseCase,
    private val newGetUserMembershipPermissionUseCase: GetUserMembershipPermissionUseCase,
    private val getLUDSLoginUserInfoUseCase: GetLUDSLoginUserInfoUseCase,
    private val getLUDSUserCdUseCase: GetLUDSUserCdUseCase,
    private val getLUDSUserNmUseCase: GetLUDSUserNmUseCase,
    private val getLUDSIsLoginUseCase: GetLUDSIsLoginUseCase,
    private val getDSAppIdUseCase: GetDSAppIdUseCase,
    private val getDSTransactionIdUseCase: GetDSTransactionIdUseCase,
    private val getDeviceOSTypeUseCase: GetDeviceOSTypeUseCase,
    private val getDSLocaleUseCase: GetDSLocaleUseCase,
    private val getDSDeviceCountryCodeUseCase: GetDSDeviceCountryCodeUseCase,
) : BaseViewModel() {

    /**
     * One request instance is reused for every call. Each getCountryList call overwrites its
     * fields before the request is sent.
     */
    val getCountryListRequest = GetCountryListRequest()
    /**
     * Stays null until the first emission from the country flow arrives. Each later emission
     * replaces the previous response.
     */
    val getCountryListResponse = MutableLiveData<GetCountryListResponse?>()

    // 멤버십 권한
    private val _membershipPermissionItemResponse = MutableLiveData<NewUserItem?>(null)
    /**
     * Read-only view of the membership response. Only checkSelfBookingPermissions writes it, after
     * it has recomputed the permission.
     */
    val membershipPermissionItemResponse: LiveData<NewUserItem?>
        get() = _membershipPermissionItemResponse

    /**
     * Reused like getCountryListRequest; getPortList overwrites every field it sends.
     */
    val getPortListRequest = GetPortListRequest()
    val getPortListResponse = MutableLiveData<GetPortListResponse?>()

    // 셀프 부킹 가능한지 확인
    private val selfBookingPermission = MutableLiveData<Boolean>(false)

    // 부킹 단계별 입력값 저장
    val bookingStepInfo = MutableStateFlow(BookingStepInfo())

    // 부킹로깅 공통 적용되는 파라미터 event_uuid
    private val bookingLoggingUuid = MutableStateFlow("")

    val checkLogin = MutableLiveData(false)

    val beforeFragment = MutableLiveData("")

    // 셀프부킹 CD값
    private val selfBookingCd = MutableLiveData<String?>("")

    // 상세페이지 url
    val itemUrl = MutableLiveData<String?>("")

    // 셀프부킹 권한 여부
    val isSelfBooking = MutableStateFlow(false)

    // 매물상세 새로고침 이벤트
    private val _itemDetailRefreshEvent = SingleLiveEvent<Unit>()
    /**
     * Fires once for each membership response handled in checkSelfBookingPermissions. Observers
     * use it to refresh the item detail.
     */
    val itemDetailRefreshEvent: LiveData<Unit>
        get() = _itemDetailRefreshEvent

    // 내 계정 정보 가져오는 변수
    private val userInfo = MutableLiveData(UserInfo())

    // zendesk 버튼 숨김 여부
    val checkZendeskVisibility = MutableLiveData<Boolean?>()

    // request param 값
    private var appId = ""
    /**
     * These request fields stay empty strings until setRequestParamsData runs. Calling
     * getCountryList or getPortList earlier sends them empty.
     */
    private var appVersion = ""
    private var transactionId = ""
    private var deviceOsType = ""
    private var deviceCountryCode = ""
    private var langCode = ""

    /**
     * Reads the login flag synchronously from the data store on every call, with nothing cached
     * here.
     */
    fun getIsLogin(): Boolean = getLUDSIsLoginUseCase()

    // Datastore에서 앱 ID 가져오는 함수
    fun getAppId(): String {
        // Synchronous data-store read. setRequestParamsData also uses it to fill appId.
        return getDSAppIdUseCase()
    }

    // 로그인 상태에서 셀프부킹 권한(PE0002) 보유 여부 확인 후 응답 전달
    private fun checkSelfBookingPermissions(item: NewUserItem) {
        // Resetting to false first means a new response without PE0002 clears a permission granted
        // by an earlier response.
        selfBookingPermission.value = false
        // The permission can only be granted when the loaded userInfo has a non-null jwtToken. If
        // setUserInfo has not finished, the initial UserInfo() is checked instead.
        if (userInfo.value?.jwtToken != null) {
            val permissions = item.membership?.permissions
            if (permissions != null) {
                for (permission in permissions) {
                    // The loop stops at the first matching permission id, so duplicate entries
                    // make no difference.
                    if (permission.id == "PE0002") {
                        selfBookingPermission.value = true
                        break
                    }
                }
            }
        }
        // The response is published whether or not the permission was found. postValue delivers
        // the refresh event to observers later on the main thread.
        _membershipPermissionItemResponse.value = item
        _itemDetailRefreshEvent.postValue(Unit)
    }

    /**
     * Switching the booking type also clears deposit, depositDiscount and isSelectedType, because
     * those values depend on the type. The object is mutated in place, so the StateFlow does not
     * emit a new value.
     */
    fun changeBookingType(bookingType: String) {
        bookingStepInfo.value.apply {
            this.bookingType = bookingType
            deposit = 0
            depositDiscount = 0
            isSelectedType = ""
        }
    }

    /**
     * Replaces the size selection with a fresh default ShippingOption on the current booking
     * object.
     */
    fun clearSizeInfo() {
        bookingStepInfo.value.sizeInfo = ShippingOption()
    }

    /**
     * 국가 리스트 가져오는 함수
     */
    fun getCountryList() {
        // Copies the shared request fields and stamps a new requestDate on each call.
        getCountryListRequest.apply {
            this.appId = this@ItemDetailActViewModel.appId
            this.appVersion = this@ItemDetailActViewModel.appVersion
            this.transactionId = this@ItemDetailActViewModel.transactionId
            this.deviceOSType = this@ItemDetailActViewModel.deviceOsType
            this.langCode = this@ItemDetailActViewModel.langCode
            this.requestDate = TimeProvider.getCurrentTime()
        }
        // isLoading is cleared only after collect returns, which happens when the flow completes.
        isLoading.value = true
        viewModelScope.launch {
            // The three lambda arguments are left empty, so only emitted values are used. Each
            // emission overwrites the LiveData.
            getCountryListUseCase(getCountryListRequest, {}, {}, {}).collect { getCountryListResponse.value = it }
            isLoading.value = false
        }
    }

    /**
     * 선적항 리스트 가져오는 함수
     */
    fun getPortList(
        vehicleType: String,
        departureCountry: String?,
        destinationCountry: String
    ) {
        // departureCountry may be null and is passed through unchanged. The other two arguments
        // are always set.
        getPortListRequest.apply {
            this.appId = this@ItemDetailActViewModel.appId
            this.appVersion = this@ItemDetailActViewModel.appVersion
            this.deviceCountryCode = this@ItemDetailActViewModel.deviceCountryCode
            this.deviceLangCode = this@ItemDetailActViewModel.langCode
            this.deviceOSType = this@ItemDetailActViewModel.deviceOsType
            this.requestDate = TimeProvider.getCurrentTime()
            this.vehicleType = vehicleType
            this.departureCountry = departureCountry
            this.destinationCountry = destinationCountry
        }
        isLoading.value = true
        viewModelScope.launch {
            // Same pattern as the country list: each emission replaces getPortListResponse, and
            // loading ends when the flow completes.
            getPortListUseCase(getPortListRequest, {}, {}, {}).collect { getPortListResponse.value = it }
            isLoading.value = false
        }
    }

    fun getSelfBookingCd(): String {
        // A null code is returned as an empty string, so callers never receive null.
        return selfBookingCd.value ?: ""
    }

    // 부킹 로깅 공통 적용되는 event_uuid
    fun initBookingLoggingUUID() {
        // Each call starts a new logging session. Every requestBookingLogging call shares this
        // UUID until the next call, and before the first call the UUID is an empty string.
        bookingLoggingUuid.value = UUID.randomUUID().toString()
    }

    // 부킹 프로세스 내에서 사용되는 정보들 보관하기위한 객체 초기화
    fun initBookingStep(
        bookingType: String,
        itemCd: String,
        itemNm: String,
        imageUrl: String,
        flagGuarantee: String,
        makeCd: String,
        modelCd: String,
        listingId: String,
        vehicleType: String,
        tradeCountryCd: String,
        tradeCountryNm: String,
        tradePortCd: String,
        tradePortNm: String,
        bisPrice: Double,
        price: Int,
        eventPromotionItemDiscount: Int,
        eventPromotionBisDiscount: Int,
        membershipDiscountPrice: String,
        userGradeNm: String,
        buyerPermissionList: List<DetailItemBuyerInfo>,
        countryInfo: CountryInfo,
        portInfo: DetailItemPortInfo,
        sizeInfo: ShippingOption,
        sellerUserCd: String,
    ) {
        // Builds a new BookingStepInfo and replaces the whole state. Any field not set here
        // returns to its default, discarding values saved by earlier steps such as the coupon or
        // the deposit.
        val initData = BookingStepInfo().apply {
            this.bookingType = bookingType
            this.itemCd = itemCd
            this.itemNm = itemNm
            this.itemImageUrl = imageUrl
            this.flagGuarantee = flagGuarantee
            this.makeCd = makeCd
            this.modelCd = modelCd
            this.listingId = listingId
            this.vehicleType = vehicleType
            this.tradeCountryCd = tradeCountryCd
            this.tradeCountryNm = tradeCountryNm
            this.tradePortCd = tradePortCd
            this.tradePortNm = tradePortNm
            this.itemBisPrice = bisPrice
            this.itemPrice = price
            this.eventPromotionItemDiscount = eventPromotionItemDiscount
            this.eventPromotionBisDiscount = eventPromotionBisDiscount
            this.membershipDiscountPrice = membershipDiscountPrice
            this.userGradeNm = userGradeNm
            this.buyerPermissionList = buyerPermissionList
            this.countryInfo = countryInfo
            this.portInfo = portInfo
            this.sizeInfo = sizeInfo
            this.sellerUserCd = sellerUserCd
        }
        bookingStepInfo.value = initData
    }

    // 멤버십 권한 조회
    // 응답의 권한코드로 셀프부킹 권한 확인
    fun newGetMembershipPermissionItemList() {
        // Each emitted membership item is checked for self-booking permission. Loading ends when
        // the flow completes.
        isLoading.value = true
        viewModelScope.launch {
            newGetUserMembershipPermissionUseCase({}, {}, {}).collect { response ->
                checkSelfBookingPermissions(response)
            }
            isLoading.value = false
        }
    }

    // booking step에 따른 로깅
    fun requestBookingLogging(
        bookingStep: String,
        userData: BookingLoggingUserInfo
    ) {
        setIsLoading(true)

        val requestData = BookingLoggingRequest().apply {
            listingId = bookingStepInfo.value.listingId
            // "B" maps to the BIS inquiry logging type. "S" is decided by isSelectedType from
            // saveBookingStep4: the D selection maps to buy-now and the S selection to
            // self-booking, and any other value falls back to buy-now. Every other booking type
            // also logs as buy-now.
            bookingType = when (bookingStepInfo.value.bookingType) {
                "B" -> BisInquiryLoggingType.instance.loggingType
                "S" -> {
                    when (bookingStepInfo.value.isSelectedType) {
                        SelectedTypeD.instance.selectedType -> BuyNowLoggingType.instance.loggingType
                        SelectedTypeS.instance.selectedType -> SelfBookingLoggingType.instance.loggingType
                        else -> BuyNowLoggingType.instance.loggingType
                    }
                }

                else -> BuyNowLoggingType.instance.loggingType
            }
            // This is the session UUID from initBookingLoggingUUID, so all steps of one booking
            // share it.
            eventUuid = bookingLoggingUuid.value
            this.bookingStep = bookingStep
            // The device type is always the fixed value "aos", whatever getDeviceOSTypeUseCase
            // returns.
            deviceType = "aos"
            this.userData = userData
        }
        Log.d("hsh", "requestBookingLogging : " + Gson().toJson(requestData))
        viewModelScope.launch {
            // The logging result is ignored. collect only drives the flow to completion, and
            // loading is then cleared.
            bookingLoggingUseCase(requestData, {}, {}).collect {}
            setIsLoading(false)
        }
    }

    // step4 저장하는 함수 (구매타입, 할인 금액, 입금조건)
    fun saveBookingStep4(
        isSelected: String,
        discount: Int,
        depositConditions: GetDepositUsageConditionsResponse
    ) {
        // Stores the buy type selected in step 4, which requestBookingLogging later uses to choose
        // the logging type for "S" bookings.
        bookingStepInfo.value.apply {
            isSelectedType = isSelected
            depositDiscount = discount
            buyNowDepositConditions = depositConditions
        }
    }

    // CNEE 선택 정보 저장하는 함수
    fun setBookingCNEESave(
        isChecked: Boolean,
        hasPreviousConsignee: Boolean,
        cneeInfo: CNEEInfo
    ) {
        // Writes the consignee choice into the current booking object in place.
        bookingStepInfo.value.apply {
            previousPurchaseIsChecked = isChecked
            this.hasPreviousConsignee = hasPreviousConsignee
            this.cneeInfo = cneeInfo
        }
    }

    // BuyNow 부킹 국가, 선적항, 유효성 검사 정보 저장
    fun setBookingStep1BuyNowSave(
        countryInfo: CountryInfo,
        portInfo: DetailItemPortInfo,
        buyNowValidate: BuyNowValidationResponse
    ) {
        // The buy-now variant of step 1 also keeps the validation response next to the country and
        // port.
        bookingStepInfo.value.apply {
            this.countryInfo = countryInfo
            this.portInfo = portInfo
            this.buyNowValidateInfo = buyNowValidate
        }
    }

    // 국가 선적항 정보 저장
    fun setBookingStep1Save(
        countryInfo: CountryInfo,
        portInfo: DetailItemPortInfo
    ) {
        // Updates only the country and port and leaves any earlier buyNowValidateInfo untouched.
        bookingStepInfo.value.apply {
            this.countryInfo = countryInfo
            this.portInfo = portInfo
        }
    }

    // 견적 데이터, 배송옵션, 환율 저장
    fun setBookingStep2Save(
        quotationCalculatorData: QuotationCalculatorData,
        sizeInfo: ShippingOption,
        rate: Double
    ) {
        // Keeps the quotation, the shipping option and the exchange rate together on the booking
        // object.
        bookingStepInfo.value.apply {
            totalPriceInfo = quotationCalculatorData
            this.sizeInfo = sizeInfo
            this.rate = rate
        }
    }

    // 쿠폰 정보 저장
    fun setBookingStep3Save(couponInfo: CouponDetailInfo?) {
        // A null coupon is stored as given.
        bookingStepInfo.value.couponInfo = couponInfo
    }

    // 입금액 저장
    fun setDepositSave(deposit: Int) {
        // Changed only here and by changeBookingType, which resets it to 0.
        bookingStepInfo.value.deposit = deposit
    }

    // zendesk 버튼 숨김 여부
    fun setIsZendeskVisible(
        isZendeskVisible: Boolean
    ) {
        Log.d("AP_LOG", "ItemDetailViewModel_activity : ${isZendeskVisible}")
        // Observers of checkZendeskVisibility receive the new flag.
        checkZendeskVisibility.value = isZendeskVisible
    }

    // request param 값
    fun setRequestParamsData(appVersion: String, appName: String){
        // Must run before getCountryList or getPortList so their requests carry real values. All
        // values are read synchronously.
        appId = getAppId()
        this.appVersion = appVersion
        this.transactionId = getDSTransactionIdUseCase()
        this.deviceOsType = getDeviceOSTypeUseCase()
        this.deviceCountryCode = getDSDeviceCountryCodeUseCase()
        this.langCode = getDSLocaleUseCase()
        getLUDSUserCdUseCase()
        getLUDSUserNmUseCase()
    }

    fun setSelfBookingCd(bookingCd: String) {
        // getSelfBookingCd reads this value back and converts null to an empty string.
        selfBookingCd.value = bookingCd
    }

    // 셀프부킹 권한 여부
    fun setSelfBookingPermission(isPermission: Boolean) {
        // This flag is set only by the caller. It is separate from selfBookingPermission, which
        // checkSelfBookingPermissions computes.
        this.isSelfBooking.value = isPermission
    }

    // 계정 정보 가져오기
    fun setUserInfo() {
        // Loads asynchronously. A membership check that runs before this finishes sees the initial
        // UserInfo.
        viewModelScope.launch {
            userInfo.value = getLUDSLoginUserInfoUseCase()
        }
    }
}
