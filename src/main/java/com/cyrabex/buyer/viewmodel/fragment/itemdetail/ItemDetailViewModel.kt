/*
 * Holds the state and one-shot UI events for an item detail screen and runs the backend requests
 * behind it. Click handlers push events either through EventLiveData via postValue or through a
 * SharedEventFlow emitted from a viewModelScope coroutine. Screen state is spread over LiveData,
 * Compose mutableStateOf and read-only StateFlow views. setRequestParamsData must run first,
 * because every request builder copies the stored app and device fields at call time. Later
 * requests read listingId or carCd from getItemDetailResponse, so they send empty strings until it
 * is set. Coroutine calls hand their flow to a collector built with this view model, while the
 * Rx-style calls go through addDisposable with an observer.
 */
package com.cyrabex.buyer.viewmodel.fragment.itemdetail

import app.notify.SharedEventFlow as EventFlow
import livedata.EventLiveData
import android.util.Log
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import observer.SaveItemObserver
import observer.UnSaveItemObserver
import com.cyrabex.buyer.base.viewodel.BaseViewModel
import com.example.domain.model.booking.BookingShippingSchedulesRequest
import com.example.domain.model.booking.BookingShippingSchedulesResponse
import com.example.domain.model.booking.QuotationCalculatorData
import com.example.domain.model.booking.QuotationCalculatorRequestBody
import com.example.domain.model.common.CommonBody
import com.example.domain.model.countrylist.CountryInfo
import com.example.domain.model.itemdetail.CountryNoticeInfo
import com.example.domain.model.itemdetail.CountryShippingResponseInfo
import com.example.domain.model.itemdetail.DetailItemAgencyInfo
import com.example.domain.model.itemdetail.DetailItemPortInfo
import com.example.domain.model.itemdetail.DetailItemStaffInfoVoInfo
import com.example.domain.model.itemdetail.GetDetailItemInfoResponse
import com.example.domain.model.itemdetail.GetDetailItemRequest
import com.example.domain.model.itemdetail.GetImportRegulationInfo
import com.example.domain.model.itemdetail.GetInspectionDataInfo
import com.example.domain.model.itemdetail.GetPriceGuideDataInfo
import com.example.domain.model.itemdetail.RelatedPartsInfo
import com.example.domain.model.lti.GetLocalTradeInformationRequest
import com.example.domain.model.lti.GetLocalTradeInformationResponse
import com.example.domain.model.lti.LocalTradeInformation
import com.example.domain.model.modifyuserinfo.ModifyUserInfoRequest
import com.example.domain.model.modifyuserinfo.ModifyUserInfoResponse
import com.example.domain.model.modifyuserinfo.UserModifyInfo
import com.example.domain.model.save.saved.DeleteSavedItemRequest
import com.example.domain.model.save.saved.SaveItemRequest
import com.example.domain.model.user.UserInfo
import com.example.domain.model.vehiclealerts.SubscriptionsModelAvailability
import com.example.domain.model.vehiclealerts.VehicleAlertsValidationRequest
import com.example.domain.model.zendesk.ZendeskTokenResponse
import com.example.domain.usecase.booking.BookingShippingSchedulesUseCase
import com.example.domain.usecase.booking.QuotationCalculatorUseCase
import com.example.domain.usecase.detailitem.CountryNoticeUseCase
import com.example.domain.usecase.detailitem.GetCountryShippingInfoUseCase
import com.example.domain.usecase.detailitem.GetDetailItemUseCase
import com.example.domain.usecase.detailitem.GetInspectionUseCase
import com.example.domain.usecase.detailitem.GetPriceGuideUseCase
import com.example.domain.usecase.detailitem.GetRelatedPartsUseCase
import com.example.domain.usecase.detailitem.ImportRegulationUseCase
import com.example.domain.usecase.home.GetLocalTradeInfoUseCase
import com.example.domain.usecase.myinfo.MyInfoModifyUseCase
import com.example.domain.usecase.search.save.SaveItemUseCase
import com.example.domain.usecase.search.save.UnSaveItemUseCase
import com.example.domain.usecase.token.ZendeskTokenUseCase
import com.example.domain.usecase.vehiclealerts.AgreeVehicleAlertsUseCase
import com.example.domain.usecase.vehiclealerts.VehicleAlertsValidationUseCase
import com.google.gson.Gson
import dagger.hilt.android.lifecycle.HiltViewModel
import usecase.UseCaseObserver
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import app.util2.TimeProvider as TimeUtil

/**
 * The constructor injects one use case per backend call. isLoading, onErrorEvent and addDisposable
 * are not declared here and are inherited from BaseViewModel. Some requests track progress with
 * those inherited members, while others use loadingVisible, so a view has to watch both flags to
 * see every spinner.
 */
@HiltViewModel
class ItemDetailViewModel @Inject constructor(
    private val saveItemUseCase: SaveItemUseCase,
    private val unSaveItemUseCase: UnSaveItemUseCase,
    private val detailItemUseCase: GetDetailItemUseCase,
    private val getLocalTradeInfoUseCase: GetLocalTradeInfoUseCase,
    private val bookingShippingSchedulesUseCase: BookingShippingSchedulesUseCase,
    private val quotationCalculatorUseCase: QuotationCalculatorUseCase,
    private val countryNoticeUseCase: CountryNoticeUseCase,
    private val getPriceGuideUseCase: GetPriceGuideUseCase,
    private val getZendeskTokenUseCase: ZendeskTokenUseCase,
    private val getRelatedPartsUseCase: GetRelatedPartsUseCase,
    private val getCountryShippingInfoUseCase: GetCountryShippingInfoUseCase,
    private val getInspectionUseCase: GetInspectionUseCase,
    private val getImportRegulationUseCase: ImportRegulationUseCase,
    private val vehicleAlertsValidationUseCase: VehicleAlertsValidationUseCase,
    private val agreeVehicleAlertsUseCase: AgreeVehicleAlertsUseCase,
    private val myInfoModifyUseCase: MyInfoModifyUseCase,
) : BaseViewModel() {
    /** *****************************************************************************************
     * 버튼 클릭 이벤트
     */
    private val _backIconEvent = EventLiveData<Unit>()
    val backIconEvent get() = _backIconEvent
    fun onClickBackBtn() {
        // postValue can be called from any thread, and the value reaches observers on the main
        // thread. If several posts land before delivery, only the last one is dispatched.
        _backIconEvent.postValue(Unit)
    }

    val countryImageUrl = "https://image.carmarket.example/IMG/mobile/flag/"

    val defaultStaffImage = "http://m.carmarket.example/resources/IMG/mobile/staff/img_staff.png"

    /** *****************************************************************************************
     * FAQ
     */
    val faq1WebViewUrl = "/help/steps"
    val faqBuyNowWebViewUrl = "/help/buynow"
    val faq2WebViewUrl = "/help/how-to-pay"
    val faq3WebViewUrl = "/help/what-is-bis"
    val faq6WebViewUrl = "/shipping/shipping-schedule"

    var quotationGuideText = "" // 견적 안내 문구

    val selfBookingPermission: MutableLiveData<Boolean> = MutableLiveData(false)

    /** *****************************************************************************************
     * Swipe Image Classic
     */

    private val _allImageClickSource = EventFlow<Unit>()
    val allImageClickEvent = _allImageClickSource.flow
    fun onClickAllImage() {
        // emit runs inside a viewModelScope coroutine so the click handler returns at once. An
        // emission still pending when the view model is cleared is cancelled along with the scope.
        viewModelScope.launch {
            _allImageClickSource.emit(Unit)
        }
    }

    /***********************************************************************************************
     *  Tag Badge Item Classic
     */

    private val _badgeClickSource = EventFlow<String>()
    val badgeClickEvent = _badgeClickSource.flow
    /**
     * The badge code is forwarded unchanged. Deciding what each code means is left to whoever
     * collects badgeClickEvent.
     */
    fun onClickBadge(code: String) {
        viewModelScope.launch {
            _badgeClickSource.emit(code)
        }
    }

    /***********************************************************************************************
     *  웹 뷰
     */

    private val _moveWebViewSource = EventFlow<String>()
    val moveWebViewEvent = _moveWebViewSource.flow
    /**
     * The code string is passed through as is, and the collector of moveWebViewEvent decides which
     * page it maps to.
     */
    fun onClickMoveWebView(code: String) {
        viewModelScope.launch {
            _moveWebViewSource.emit(code)
        }
    }

    /***********************************************************************************************
     * 액션바 메뉴
     */

    // 알림 아이콘
    private val _notificationClickEvent = EventLiveData<Unit>()
    val notificationClickEvent get() = _notificationClickEvent
    fun onClickNotification() {
        // This uses postValue rather than setting value, so it also works when called off the main
        // thread.
        _notificationClickEvent.postValue(Unit)
    }

    /***********************************************************************************************
     * 요약 영역
     */

    // 계산기 이벤트
    val calculatorEvent = EventFlow<Unit>().flow

    /*****************************************************************************************************
     * 퀵 메뉴 영역
     */

    // 등록일, 상세정보, 수입 정보
    private val _quickLinkSource = EventFlow<String>()
    val quickLinkEvent = _quickLinkSource.flow
    /**
     * The section code is forwarded unchanged. Scrolling to the matching section is done by the
     * collector of quickLinkEvent.
     */
    fun onClickMoveScrollEvent(code: String) {
        viewModelScope.launch {
            _quickLinkSource.emit(code)
        }
    }

    /*****************************************************************************************************
     * 와츠앱 문의
     */
    // 와츠앱
    private val _whatsAppSource = EventFlow<Int>()
    val whatsAppEvent = _whatsAppSource.flow
    /**
     * The index is emitted unchanged and nothing here checks it against a list. Range handling is
     * up to the collector.
     */
    fun onClickStartWhatsApp(idx: Int) {
        viewModelScope.launch {
            _whatsAppSource.emit(idx)
        }
    }

    // 바이버
    private val _viberSource = EventFlow<Int>()
    val viberEvent = _viberSource.flow
    fun onClickStartViber(idx: Int) {
        viewModelScope.launch {
            _viberSource.emit(idx)
        }
    }

    /******************************************************************************************************
    *  차량 알림 dialog
    */
    private val _dialogOkSource = EventFlow<String>()
    val dialogOkClickEvent = _dialogOkSource.flow
    /**
     * The type string is forwarded as given. The dialog itself is shown or hidden separately
     * through setVehicleAlertsDialogState.
     */
    fun onClickVehicleDialogOk(type: String) {
        viewModelScope.launch {
            _dialogOkSource.emit(type)
        }
    }

    /*****************************************************************************************************
     * 알림받기 플로팅 버튼
     */
    private val _vehicleAlertsFloatingSource = EventFlow<Unit>()
    val vehicleAlertsFloatingClickEvent = _vehicleAlertsFloatingSource.flow
    fun onClickVehicleAlertsFloating() {
        viewModelScope.launch {
            _vehicleAlertsFloatingSource.emit(Unit)
        }
    }

    /*****************************************************************************************************
     * 차량 정보
     */
    // 저장
    val onErrorGetDetailItem= EventLiveData<Unit>()
    val savedItemEvent = EventLiveData<Unit>()
    val unSavedItemEvent = EventLiveData<Unit>()
    /**
     * checkSavedItem posts this event instead of sending any request when loginState is false.
     */
    val savedItemLoginEvent = EventLiveData<Unit>()

    // 주행거리 - 툴팁
    val odometerTooltipEvent = EventLiveData<Unit>()

    /*****************************************************************************************************
     * 상세 정보
     */

    // 특별 기능
    private val _specialFeatureSource = EventFlow<Unit>()
    val specialFeatureCommentEvent = _specialFeatureSource.flow
    fun onClickSpecialFeaturesComment() {
        viewModelScope.launch {
            _specialFeatureSource.emit(Unit)
        }
    }

    // showmore
    val seeMoreClickEvent = EventLiveData<Unit>()
    /**
     * seeMoreState is created without a value, and init sets it to true. Until init runs,
     * observers would read null.
     */
    var seeMoreState = MutableLiveData<Boolean>()

    // local office welcome / whatsapp/ viber
    val localOfficeWhatsAppClickEvent = EventLiveData<Unit>()
    val localOfficeViberAppClickEvent = EventLiveData<Unit>()

    // bis welcome / whatsapp/ viber
    val bisWhatsAppClickEvent = EventLiveData<Unit>()
    val bisViberAppClickEvent = EventLiveData<Unit>()

    // view video
    val seeVideoEvent = EventLiveData<Unit>()
    fun onClickSeeVideo() {
        seeVideoEvent.postValue(Unit)
    }

    // 판매자 검수 보고서
    val inspectionClickEvent = EventLiveData<Unit>()
    val inspectionServiceClickEvent = EventLiveData<Unit>()
    fun onClickSellerInspection() {
        inspectionClickEvent.postValue(Unit)
    }

    // faq see more
    val faqSeeMoreClickEvent = EventLiveData<Unit>()

    // Local Trade Information
    val localTradeInformationClickEvent = EventLiveData<Unit>()

    // Check Import Regulations
    val checkImportRegulationsClickEvent = EventLiveData<Unit>()
    fun onClickCheckImportRegulations() {
        checkImportRegulationsClickEvent.postValue(Unit)
    }

    // what is consolidation
    val consolidationClickEvent = EventLiveData<Unit>()
    fun onClickWhatsConsolidation() {
        consolidationClickEvent.postValue(Unit)
    }

    // booking request
    val bookingRequestClickEvent = EventLiveData<Unit>()
    fun onClickBookingRequest() {
        bookingRequestClickEvent.postValue(Unit)
    }

    // guarantee badge
    val guaranteeBadgeClickEvent = EventLiveData<Unit>()

    // vcr tooltip
    val vcrTooltipClickEvent = EventLiveData<Unit>()

    /*****************************************************************************************************
     * 액션바 아이템
     */
    // 목록으로 돌아가기
    val goToListEvent = EventLiveData<Unit>()

    // 탑버튼
    val scrollTopEvent = EventLiveData<Unit>()
    fun onClickGoToList() {
        goToListEvent.postValue(Unit)
    }

    fun onClickScrollTop() {
        scrollTopEvent.postValue(Unit)
    }

    /*****************************************************************************************************
     * Zendesk(줸데스크)
     */
    private val _zendeskEvent = EventLiveData<Unit>()
    /**
     * The getter narrows the type to LiveData so that outside code cannot post. Only
     * onClickZendesk emits.
     */
    val zendeskEvent: LiveData<Unit>
        get() = _zendeskEvent

    fun onClickZendesk() {
        _zendeskEvent.postValue(Unit)
    }
    /*****************************************************************************************************
     * Live Data
     */
    var checkSavedState = MutableLiveData<Boolean>(false)
    private var submitEnabled = MutableLiveData<Boolean>(false)
    val loadingVisible = MutableLiveData<Boolean>()
    var domesticNoticeVisible = mutableStateOf(false)
    /**
     * hotMarkItems wraps a MutableList in Compose state. Compose only notices when the whole value
     * is replaced, not when the list is edited in place, which is why setHotMarkItemArray assigns
     * a new list.
     */
    var hotMarkItems = mutableStateOf(mutableListOf<String>())
    fun setHotMarkItemArray(item: String) {
        // A blank input gives an empty list. Otherwise only the outer whitespace is trimmed before
        // splitting on commas. For example, " a,b " gives [a, b], but "a, b" gives [a, " b"],
        // because the pieces themselves are not trimmed.
        hotMarkItems.value = if (item.isBlank())
            mutableListOf()
        else item.trim().split(",").toMutableList()
    }

    fun checkNullOrBlank(text: String?): String {
        // Both null and whitespace-only text come back as "-". For example, null → "-", "  " →
        // "-", and "ABS" → "ABS".
        return if (text.isNullOrBlank()) "-" else text
    }

    /*****************************************************************************************************
     * API 변수
     */
    // DetailItem
    var getDetailItemRequest = GetDetailItemRequest()

    // Local Trade Information
    var getLocalTradeInformationRequest = GetLocalTradeInformationRequest()

    /**
     * checkSavedItem, getShippingSchedulesList, getTotalPrice, agreeVehicleAlerts and
     * checkVehicleAlertsValidation read listingId or carCd from this field. This class never
     * assigns it, so while it is null those requests send empty strings.
     */
    var getItemDetailResponse =
        MutableLiveData<GetDetailItemInfoResponse>()

    /**
     * This is a Compose copy of the detail response. It is kept separate from
     * getItemDetailResponse, and nothing in this class writes to it or syncs the two.
     */
    var itemDetailResponse = mutableStateOf(GetDetailItemInfoResponse())

    var getTypeSizeListResponse =
        MutableLiveData<List<BookingShippingSchedulesResponse>>()

    private val priceGuideResponseSource = MutableStateFlow(GetPriceGuideDataInfo())
    /**
     * asStateFlow exposes a read-only view of the backing flow. New collectors immediately receive
     * the latest price guide, starting with an empty GetPriceGuideDataInfo.
     */
    val getPriceGuideResponse: StateFlow<GetPriceGuideDataInfo> = priceGuideResponseSource.asStateFlow()

    // Quotation Calculator
    private val quotationCalculatorDataSource =
        MutableStateFlow(QuotationCalculatorData())
    /**
     * This starts as a default QuotationCalculatorData, and initQuotationPrice resets it to that
     * same default.
     */
    val quotationCalculatorData: StateFlow<QuotationCalculatorData> =
        quotationCalculatorDataSource.asStateFlow()

    // Related Parts
    var relatedPartsList = mutableStateOf(mutableListOf<RelatedPartsInfo>())

    //Shipping Information
    var getCountryShippingResponse = mutableStateOf(CountryShippingResponseInfo())

    // Import Regulations
    var importRegulationInfo = mutableStateOf(GetImportRegulationInfo())

    // Local Trade Information
    var localTradeInfo = mutableStateOf(LocalTradeInformation())

    // Inspection Info
    var inspectionInfo = mutableStateOf(GetInspectionDataInfo())

    // Agency Info
    var itemDetailAgencyInfo = mutableStateOf(DetailItemAgencyInfo())

    // BIS Info
    var itemDetailStaffInfo = mutableStateOf(DetailItemStaffInfoVoInfo())

    // Price Comparison - no data
    private val _priceComparisonCarNoDataEvent = EventLiveData<Unit>()
    /**
     * The getter exposes the event as read-only LiveData. Only code inside this class can post to
     * the backing event.
     */
    val getPriceComparisonCarNoDataEvent: LiveData<Unit>
        get() = _priceComparisonCarNoDataEvent

    //Country Notice Info
    var countryNoticeInfo = mutableStateOf(CountryNoticeInfo())

    //Vehicle Alerts Validation
    var showVehicleAlertsDialog = mutableStateOf(false)
    /**
     * setVehicleAlertsDialogState keeps this field in step with showVehicleAlertsDialog: it holds
     * an empty string whenever the dialog is hidden.
     */
    var vehicleAlertsDialogType = mutableStateOf("")

    //Vehicle Alerts Validation Target Count
    var vehicleAlertsCount = 0

    var detailUrl: String? = null
    /**
     * When itemCd is null, getDetailItem sends an empty string in its place.
     */
    var itemCd: String? = null
    val _zendeskTokenResponse = EventLiveData<ZendeskTokenResponse>()
    /**
     * getZendeskToken posts an empty ZendeskTokenResponse when the use case returns null.
     * Observers therefore still get a value, but its fields are left at their defaults.
     */
    val zendeskTokenResponse: LiveData<ZendeskTokenResponse>
        get() = _zendeskTokenResponse
    private val vehicleAlertsAvailabilitySource = MutableStateFlow(SubscriptionsModelAvailability())
    /**
     * The backing flow starts from a default SubscriptionsModelAvailability, so collectors never
     * see null.
     */
    val vehicleAlertsAvailability: StateFlow<SubscriptionsModelAvailability> = vehicleAlertsAvailabilitySource.asStateFlow()
    //Modify User Info
    var modifyUserInfoResponse = MutableLiveData<UserInfo>()

    /**
     * These fields start empty and are filled by setRequestParamsData. Every request builder
     * copies them when it runs, so any call made before that sends empty values.
     */
    var requestAppId = ""
    var requestAppVersion = ""
    var requestTransactionId = ""
    var requestDeviceOsType = ""
    var requestDeviceCountryCode = ""
    var requestDeviceLangCode = ""
    /**
     * setRequestParamsData only overwrites userCd when it receives a non-null userCode. Otherwise
     * the previous value stays, and it starts as an empty string.
     */
    var userCd = ""
    val guaranteeBadge = MutableLiveData(false)
    val bottomSheetUpState = MutableLiveData(false)
    var selectedCountryInfo = MutableLiveData<CountryInfo>() //shipping info -> booking / consulting
    var selectedPortInfo = MutableLiveData<DetailItemPortInfo>() //shipping info -> booking / consulting
    /**
     * getTotalPrice takes both size and incoterms from this selection, sending empty strings while
     * it is unset.
     */
    var selectedTypeSizeInfo = MutableLiveData<BookingShippingSchedulesResponse>()
    var selectedCountryInfoPosition = 0
    /**
     * savedCount starts at 0. setSavedCount depends on it never being null, because it
     * dereferences the value with !!.
     */
    var savedCount = MutableLiveData(0)
    /**
     * The text starts as "0", whereas setSavedCount would render a count of 0 as an empty string.
     * The two only agree once setSavedCount has run.
     */
    var savedCountText = MutableLiveData("0")
    /**
     * bottomLoginVisible is the backing store of loginState. Writing it directly does not update
     * isLogin.
     */
    val bottomLoginVisible = MutableLiveData(false)
    val bottomDiscountVisible = MutableLiveData(true)
    val bottomSpecialEventVisible = MutableLiveData(false)
    val bottomConsolidationVisible = MutableLiveData(false)
    val scrollTopVisible = MutableLiveData(false)
    val bottomSpinnerInputCommentVisible = MutableLiveData(false)

    val userSelfBookingPermission = MutableLiveData(false)
    val bookingPermission = MutableLiveData(true)
    var memberShipDiscountText = MutableLiveData("")

    //Zendesk visibile
    val checkZendeskVisibility = MutableLiveData<Boolean>()

    /**
     * Only seeMoreState and loadingVisible are created without a value. Every other assignment
     * here repeats its field's constructor default, so observers read a non-null value from the
     * start.
     */
    init {
        seeMoreState.value = true
        bottomConsolidationVisible.value = false
        bottomLoginVisible.value = false
        bottomDiscountVisible.value = true
        scrollTopVisible.value = false
        guaranteeBadge.value = false
        bottomSheetUpState.value = false
        bottomSpecialEventVisible.value = false
        bottomSpinnerInputCommentVisible.value = false
        userSelfBookingPermission.value = false
        loadingVisible.value = false
    }


    /** *****************************************************************************************
     * Detail Price Guide Visibility
     */
    var priceGuideIsVisible = mutableStateOf(false)
    /**
     * isLogin mirrors loginState for Compose. Only the loginState setter keeps the two in step.
     */
    var isLogin = mutableStateOf(false)
    fun checkPriceGuideVisible(sellerId: Boolean) {
        // The guide shows only to a logged-in user who is not the seller. For example, loginState
        // true with sellerId false → visible, and a seller or a logged-out user → hidden.
        priceGuideIsVisible.value = loginState && !sellerId
    }

    // Zendesk visibility
    fun setIsZendeskVisible(isVisible: Boolean) {
        Log.d("DEV_LOG", "ItemDetailViewModel : $isVisible")
        // This sets value directly, so it must be called on the main thread, unlike the
        // postValue-based handlers.
        checkZendeskVisibility.value = isVisible
    }

    /** *****************************************************************************************
     * setRequestParamsData
     */

    fun setRequestParamsData(
        appId: String,
        appVersion: String,
        appName: String,
        transactionId: String,
        deviceOsType: String,
        countryCode: String,
        langCode: String,
        userCode: String?,
    ) {
        // These values are stored for later use and nothing is sent here. The request methods
        // below copy them into each body they build.
        requestAppId = appId
        requestAppVersion = appVersion
        requestTransactionId = transactionId
        requestDeviceOsType = deviceOsType
        requestDeviceCountryCode = countryCode
        requestDeviceLangCode = langCode
        if (userCode != null) {
            userCd = userCode
        }
    }

    // 로그인 상태
    var loginState: Boolean
        get() = bottomLoginVisible.value ?: false
        set(value) {
            // The setter writes both the LiveData and the Compose state so that both kinds of
            // observer agree. The getter reads only bottomLoginVisible and treats null as false.
            bottomLoginVisible.value = value
            isLogin.value = value
        }

    fun setSavedCount() {
        // Both branches use !!, so a null savedCount throws. For example, 150 or 100 → "99+", 42 →
        // "42", and 0 or -3 → "" (empty).
        if (savedCount.value!! >= 100) {
            savedCountText.value = "99+"
        } else {
            if (savedCount.value!! <= 0) {
                savedCountText.value = ""
            } else {
                savedCountText.value = savedCount.value.toString()
            }
        }
    }

    /*****************************************************************************************************
     * Detail Header Data
     */
    // 데이터 가져오기
    fun getDetailItem(currency: String, currentTime: String) {
        // The loading state shown here is loadingVisible, not the inherited isLoading. All three
        // completion callbacks clear it.
        loadingVisible.value = true
        // The same GetDetailItemRequest instance is refilled on each call. A later call therefore
        // overwrites the fields of an earlier one.
        getDetailItemRequest.appId = requestAppId
        getDetailItemRequest.appVersion = requestAppVersion
        getDetailItemRequest.deviceCountryCode = requestDeviceCountryCode
        getDetailItemRequest.deviceLangCode = requestDeviceLangCode
        getDetailItemRequest.deviceOSType = requestDeviceOsType
        getDetailItemRequest.requestDate = currentTime
        getDetailItemRequest.transactionId = requestTransactionId
        getDetailItemRequest.userCd = userCd

        viewModelScope.launch {
            // The use case returns a flow that DetailItemCollector consumes along with the
            // currency. Both the error and exception paths post onErrorGetDetailItem and hide the
            // loading state.
            detailItemUseCase.invoke(
                currency,
                getDetailItemRequest,
                itemCd.orEmpty(),
                hideLoadingState = { loadingVisible.value= false },
                errorHandler = { _ ->
                    onErrorGetDetailItem.postValue(Unit)
                    loadingVisible.value= false
                          },
                exceptionHandler = { _ ->
                    onErrorGetDetailItem.postValue(Unit)
                    loadingVisible.value= false },
            ).collect(DetailItemCollector(this@ItemDetailViewModel, currency))
        }
    }

    /*****************************************************************************************************
     * 저장된 아이템은 제거되고,
     * 저장 안된 아이템은 저장합니다.
     */

    fun checkSavedItem() {
        // A logged-out user gets only the login event and no request is sent. Otherwise one
        // current timestamp is taken and used as requestDate in whichever request is built.
        if(!loginState) { // 로그인 하지 않은 사용자의 경우
            savedItemLoginEvent.postValue(Unit)
        } else {
            val dateTime = TimeUtil.getCurrentTime()
            // A checkSavedState of true means the item is currently saved, so it gets deleted;
            // false means it gets saved. The !! relies on the field's initial value of false.
            if (checkSavedState.value!!) {
                isLoading.value = true
                // The delete request lists exactly one car code. That code is an empty string if
                // the detail response or its itemInfo is missing.
                val itemCdList = mutableListOf(getItemDetailResponse.value?.response?.itemInfo?.carCd.orEmpty())
                val body = DeleteSavedItemRequest().apply {
                    appId = requestAppId
                    appVersion = requestAppVersion
                    transactionId = requestAppId
                    deviceOSType = requestDeviceOsType
                    deviceLangCode = requestDeviceLangCode
                    deviceCountryCode = requestDeviceCountryCode
                    userCd = this@ItemDetailViewModel.userCd
                    this@apply.itemCdList = itemCdList
                    requestDate = dateTime
                }

                // The request and UnSaveItemObserver are handed to addDisposable. The observer
                // receives this view model, so any state change after the response happens there
                // and not in this method.
                addDisposable(
                    unSaveItemUseCase.buildUseCaseObservable(
                        UnSaveItemUseCase.Params(body)
                    ),
                    UnSaveItemObserver(this@ItemDetailViewModel)
                )
            } else { // 저장 안되어있을때 저장하기
                isLoading.value = true
                // The save request carries listingId as is, which may be null, and itemCd with
                // null turned into an empty string.
                val body = SaveItemRequest().apply {
                    appId = requestAppId
                    appVersion = requestAppVersion
                    transactionId = requestTransactionId
                    deviceOSType = requestDeviceOsType
                    deviceLangCode = requestDeviceLangCode
                    deviceCountryCode = requestDeviceCountryCode
                    userCd = this@ItemDetailViewModel.userCd
                    listingId = getItemDetailResponse.value?.response?.itemInfo?.listingId
                    itemCd = getItemDetailResponse.value?.response?.itemInfo?.carCd.orEmpty()
                    requestDate = dateTime
                }

                addDisposable(
                    saveItemUseCase.buildUseCaseObservable(
                        SaveItemUseCase.Params(body)
                    ),
                    SaveItemObserver(this@ItemDetailViewModel)
                )
            }
        }
    }

    fun checkSellerInfo(loginInfo: UserInfo): Boolean {
        // Both a JWT token and an isSeller value of exactly "Y" are required. For example, a token
        // with "N" → false, and no token with "Y" → false.
        return loginInfo.jwtToken != null && loginInfo.isSeller == "Y"
    }

    /*****************************************************************************************************
     * 견적계산기
     */

    fun initQuotationPrice() {
        // This assigns a fresh default, so collectors of quotationCalculatorData see the empty
        // result straight away.
        quotationCalculatorDataSource.value = QuotationCalculatorData()
    }

    /*****************************************************************************************************
     * 현지 거래 정보
     */

    fun getLocalTradeInfo(currentTime: String) {
        // The shared GetLocalTradeInformationRequest is refilled on each call. Its loading state
        // uses the inherited isLoading, which both observer paths clear.
        isLoading.value = true
        getLocalTradeInformationRequest.appId = requestAppId
        getLocalTradeInformationRequest.appVersion = requestAppVersion
        getLocalTradeInformationRequest.transactionId = requestTransactionId
        getLocalTradeInformationRequest.deviceOSType = requestDeviceOsType
        getLocalTradeInformationRequest.deviceCountryCode = requestDeviceCountryCode
        getLocalTradeInformationRequest.deviceLangCode = requestDeviceLangCode
        getLocalTradeInformationRequest.requestDate = currentTime

        addDisposable(
            getLocalTradeInfoUseCase.buildUseCaseObservable(GetLocalTradeInfoUseCase.Params(getLocalTradeInformationRequest)),
            object : UseCaseObserver<GetLocalTradeInformationResponse>() {
                override fun onSuccess(t: GetLocalTradeInformationResponse) {
                    // Only errorCode "0000" updates localTradeInfo, and a null info becomes an
                    // empty LocalTradeInformation. Any other code keeps the previous data but
                    // still ends loading.
                    if (t.errorCode == "0000") {
                        localTradeInfo.value = t.info ?: LocalTradeInformation()
                    }
                    isLoading.value = false
                }

                override fun onError(e: Throwable) {
                    // On failure the throwable goes to onErrorEvent, and localTradeInfo is left
                    // unchanged.
                    onErrorEvent.value = e
                    isLoading.value = false
                }
            }
        )
    }

    /*****************************************************************************************************
     * BottomSheet Booking/ Shipping Schedule -> Quotation Calculator
     */

    fun getShippingSchedulesList() {
        isLoading.value = true
        // The body is built from the current selections. A missing listing, country or port is
        // sent as an empty string.
        val body = BookingShippingSchedulesRequest(
            listingId = getItemDetailResponse.value?.response?.itemInfo?.listingId.orEmpty(),
            toCountry = selectedCountryInfo.value?.countryCode.orEmpty(),
            toPort = selectedPortInfo.value?.portCd.orEmpty(),
            langCode = requestDeviceLangCode
        )

        // This logs the whole request body as JSON.
        Log.d("dev", "getShippingSchedulesList: ${Gson().toJson(body)} ")

        viewModelScope.launch {
            // Results go to ShippingSchedulesCollector. Both failure callbacks post the error to
            // onErrorEvent and clear isLoading.
            bookingShippingSchedulesUseCase.invoke(
                request = body,
                hideLoadingState = { isLoading.value = false },
                errorHandler = { e ->
                    onErrorEvent.postValue(e)
                    isLoading.value = false
                },
                exceptionHandler = { e ->
                    onErrorEvent.postValue(e)
                    isLoading.value = false
                },
            ).collect(ShippingSchedulesCollector(this@ItemDetailViewModel))
        }
    }

    fun getTotalPrice(currency: String) {
        isLoading.value = true
        val body = QuotationCalculatorRequestBody().apply {
            // The order of selection matters: country, port and type size must all be set before
            // calling, otherwise the matching fields go out empty.
            listingId = getItemDetailResponse.value?.response?.itemInfo?.listingId ?: ""
            toCountry = selectedCountryInfo.value?.countryCode.orEmpty()
            toPort = selectedPortInfo.value?.portCd ?: ""
            size = selectedTypeSizeInfo.value?.shippingSizeCd ?: ""
            incoterms = selectedTypeSizeInfo.value?.incotermsCd.orEmpty()
        }

        viewModelScope.launch {
            // The currency is passed separately from the body, and TotalPriceCollector handles the
            // result.
            quotationCalculatorUseCase.invoke(
                currency = currency,
                requestBody = body,
                hideLoadingState = { isLoading.value = false },
                errorHandler = { e ->
                    onErrorEvent.postValue(e)
                    isLoading.value = false
                },
                exceptionHandler = { e ->
                    onErrorEvent.postValue(e)
                    isLoading.value = false
                }
            ).collect(TotalPriceCollector(this@ItemDetailViewModel))
        }
    }

    /*****************************************************************************************************
     * Country Notice
     */

    fun getCountryNotice() {
        viewModelScope.launch {
            // This raises no loading flag and its error and exception callbacks discard what they
            // get, so a failure produces no error event.
            countryNoticeUseCase.invoke(
                countryCode = requestDeviceCountryCode,
                hideLoadingAction = {  },
                errorLogger = { _ -> },
                exceptionLogger = { _ -> }
            ).collect(CountryNoticeCollector(this@ItemDetailViewModel))
        }
    }

    /*****************************************************************************************************
     * 가격 비교
     */

    private fun getPriceGuide(carCode: String) {
        // This method uses loadingVisible, and the finish, error and exception callbacks all clear
        // it.
        loadingVisible.value = true
        viewModelScope.launch {
            getPriceGuideUseCase.invoke(
                carCode = carCode,
                finishLoading = { loadingVisible.value = false },
                errorHandler = { _ -> loadingVisible.value = false },
                exceptionHandler = { _ -> loadingVisible.value = false }
            ).collect(PriceComparisonCollector(this@ItemDetailViewModel))
        }
    }

    /*****************************************************************************************************
     * Related parts
     */
    private fun getRelatedPartsInfo(
        listingId: String,
        langCode: String,
        makeCode: String,
        modelCode: String,
        subModelCode: String
    ) {
        isLoading.value = true
        // This logs the make, model and sub-model codes.
        Log.d("dev", "getRelatedPartsResponse request makeCode: $makeCode, modelCode: $modelCode, subModelCode: $subModelCode,")
        viewModelScope.launch {
            // The arguments are passed by position, so their order has to match the use case's
            // invoke parameters.
            getRelatedPartsUseCase.invoke(
                listingId,
                langCode,
                makeCode,
                modelCode,
                subModelCode,
            ).collect(RelatedPartsCollector(this@ItemDetailViewModel))
        }
    }

    /*****************************************************************************************************
     * Shipping
     */
    fun getCountryShippingInfo() {
        isLoading.value = true
        // The body carries only the language code, while the country code is sent as a separate
        // argument.
        val requestBody = CommonBody().apply {
            deviceLangCode = requestDeviceLangCode
        }

        viewModelScope.launch {
            // Only hideLoadingAction clears isLoading, and both error callbacks discard their
            // input.
            getCountryShippingInfoUseCase.invoke(
                countryCode = requestDeviceCountryCode,
                langCode = requestDeviceLangCode,
                requestBody = requestBody,
                hideLoadingAction = { isLoading.value = false },
                errorLogger = { _ -> },
                exceptionLogger = { _ -> }
            ).collect(ShippingInfoCollector(this@ItemDetailViewModel))
        }
    }

    /*****************************************************************************************************
     * Inspection
     */
    private fun getInspectionResponse(carCode: String) {
        loadingVisible.value = true
        // This logs the car code. Loading here uses loadingVisible, and all three callbacks clear
        // it.
        Log.d("dev", "carCode : $carCode")
        viewModelScope.launch {
            getInspectionUseCase.invoke(
                carCode = carCode,
                hideLoadingAction = { loadingVisible.value = false },
                errorLogger = { _ -> loadingVisible.value = false },
                exceptionLogger = { _ -> loadingVisible.value = false }
            ).collect(InspectionCollector(this@ItemDetailViewModel))
        }
    }

    /*****************************************************************************************************
     * Import Regulation
     */
    fun getImportRegulation() {
        viewModelScope.launch {
            // The device country and language are passed by position. finishLoading clears
            // isLoading even though this method never raises it.
            getImportRegulationUseCase.invoke(
                requestDeviceCountryCode,
                requestDeviceLangCode,
                finishLoading = { isLoading.value = false },
                errorLogger = { _ -> },
                exceptionLogger = { _ -> }
            ).collect(ImportRegulationCollector(this@ItemDetailViewModel))
        }
    }

    /*****************************************************************************************************
     * Zendesk Local office token
     */

    fun getZendeskToken() {
        viewModelScope.launch {
            // execute receives this view model and may return null. The two outcomes are handled
            // in the branches below.
            val zendeskTokenResponse = getZendeskTokenUseCase.execute(this@ItemDetailViewModel)

            if (zendeskTokenResponse != null) {
                // A non-null response is handed, on the main dispatcher, to
                // ZendeskTokenSuspendAction together with this view model.
                withContext(Dispatchers.Main) {
                    ZendeskTokenSuspendAction(
                        state = zendeskTokenResponse,
                        viewModel = this@ItemDetailViewModel
                    )
                }
            } else {
                // A null result still produces an empty ZendeskTokenResponse, so observers are not
                // left waiting.
                _zendeskTokenResponse.postValue(ZendeskTokenResponse())
            }
        }
    }

    /*****************************************************************************************************
     * Vehicle Alerts
     */

    fun setVehicleAlertsDialogState(type: String = "") {
        // Any non-blank type shows the dialog, while the default empty string hides it and clears
        // the type. For example, "" → hidden with type "", and "agree" → shown with type "agree".
        showVehicleAlertsDialog.value = type.isNotBlank()
        vehicleAlertsDialogType.value = type
    }

    fun agreeVehicleAlerts() {
        isLoading.value = true

        // listingId falls back to an empty string when the detail response has not been set.
        val requestBody = VehicleAlertsValidationRequest().apply {
            listingId = getItemDetailResponse.value?.response?.itemInfo?.listingId ?: ""
            appId = requestAppId
            appVersion = requestAppVersion
            transactionId = requestAppId
            deviceOSType = requestDeviceOsType
            deviceLangCode = requestDeviceLangCode
        }

        viewModelScope.launch {
            // AgreeVehicleAlertsCollector handles the result. Errors are discarded, and only
            // hideLoadingState clears isLoading.
            agreeVehicleAlertsUseCase.invoke(
                requestBody = requestBody,
                hideLoadingState = { isLoading.value = false },
                errorLogger = { _ -> },
                exceptionLogger = { _ -> }
            ).collect(AgreeVehicleAlertsCollector(this@ItemDetailViewModel))
        }
    }

    val vehicleAlertsFloatingButtonVisible = MutableLiveData(false)

    fun setVehicleAlertsFloatingButtonVisible(isVisible: Boolean) {
        Log.d("DEV_LOG", "setVehicleAlertsFloatingButtonVIsible $isVisible")
        // This sets value directly, so it must be called on the main thread.
        vehicleAlertsFloatingButtonVisible.value = isVisible
    }

    fun checkVehicleAlertsValidation(state: Boolean) {
        isLoading.value = true

        // This builds the same request shape as agreeVehicleAlerts, with listingId empty if the
        // detail response is absent.
        val requestBody = VehicleAlertsValidationRequest().apply {
            listingId = getItemDetailResponse.value?.response?.itemInfo?.listingId ?: ""
            appId = requestAppId
            appVersion = requestAppVersion
            transactionId = requestAppId
            deviceOSType = requestDeviceOsType
            deviceLangCode = requestDeviceLangCode
        }

        viewModelScope.launch {
            // This method never reads state; it passes state unchanged to
            // CheckVehicleAlertsCollector along with this view model.
            vehicleAlertsValidationUseCase.invoke(
                requestBody = requestBody,
                hideLoadingState = { isLoading.value = false },
                errorLogger = { _ -> },
                exceptionLogger = { _ -> }
            ).collect(CheckVehicleAlertsCollector(this@ItemDetailViewModel, state))
        }
    }

    /*****************************************************************************************************
     * MyInfo 앱 푸쉬 수신 동의
     */

    fun myInfoModify(userInfo: UserInfo) {
        val modifyInfo = UserModifyInfo().apply {
            userName = userInfo.userName
            countryCode = userInfo.countryCode
            ctn = userInfo.ctn
            city = userInfo.city
            pushMsgLangCode = userInfo.pushMsgLangCode
            // The boolean isAgreedPushMsg is sent as "Y" or "N".
            pushReceiveAgreeYn = if (userInfo.isAgreedPushMsg) "Y" else "N"
        }

        // userId and userCd come from the userInfo argument, not from the userCd stored by
        // setRequestParamsData.
        val request = ModifyUserInfoRequest().apply {
            appId = requestAppId
            appVersion = requestAppVersion
            transactionId = requestAppId
            deviceOSType = requestDeviceOsType
            this.userInfo = listOf(modifyInfo)
            userId = userInfo.userId
            userCd = userInfo.userCd
            requestDate = TimeUtil.getCurrentTime()
        }

        isLoading.value = true

        // This logs the whole request as JSON before sending it.
        Log.d("DEV_LOG", "App Push 권한 동의 Request : ${Gson().toJson(request)}")

        addDisposable(
            myInfoModifyUseCase.buildUseCaseObservable(MyInfoModifyUseCase.Params(request)),
            object : UseCaseObserver<ModifyUserInfoResponse>() {
                override fun onError(e: Throwable) {
                    onErrorEvent.value = e
                    isLoading.value = false
                }

                override fun onSuccess(t: ModifyUserInfoResponse) {
                    Log.d("DEV_LOG", "App Push 권한 동의 Response : ${Gson().toJson(t)}")
                    // A result of "Y" publishes the userInfo that was submitted, not data read
                    // back from the response. Any other result leaves modifyUserInfoResponse
                    // unchanged and only ends loading.
                    if (t.result == "Y") {
                        modifyUserInfoResponse.value = userInfo
                    }

                    isLoading.value = false
                }

            }
        )
    }
}
