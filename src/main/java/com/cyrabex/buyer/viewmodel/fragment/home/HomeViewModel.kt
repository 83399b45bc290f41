/*
 * Backs the home screen. It stores the app and device parameters once, copies them into a request
 * object for each endpoint, calls the matching domain use cases and publishes each result for
 * views to observe, through LiveData, a Compose snapshot list or shared flows. Use cases are
 * called in three ways: observable ones through addDisposable with a UseCaseObserver, suspend ones
 * inside viewModelScope, and flow-returning ones collected with callbacks that clear loading,
 * report errors or reset results. The click handlers only raise events for the view to act on.
 * setRequestParamsData must run before the fetch methods, because every request is built from the
 * fields it stores, and most fetches raise the shared loading flag and clear it on both success
 * and failure.
 */
package com.cyrabex.buyer.viewmodel.fragment.home

import android.util.Log
import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.cyrabex.buyer.base.viewodel.BaseViewModel
import com.example.domain.model.banners.GetBannerItemsRequest
import com.example.domain.model.banners.GetBannerItemsResponse
import com.example.domain.model.best.NewBestSellerItem
import com.example.domain.model.bestmatches.BestMatchesListResponse
import com.example.domain.model.car.HandleTypeRequest
import com.example.domain.model.car.HandleTypeResponse
import com.example.domain.model.checksession.ValidationTokenRequest
import com.example.domain.model.checksession.ValidationTokenResponse
import com.example.domain.model.common.GetCountryCodeResponse
import com.example.domain.model.coupon.CouponEventPromotionRequest
import com.example.domain.model.coupon.CouponEventPromotionResponse
import com.example.domain.model.home.MenuCategoryInfo
import com.example.domain.model.initialize.InitializeRequest
import com.example.domain.model.initialize.InitializeResponse
import com.example.domain.model.item.GetTotalItemCountRequest
import com.example.domain.model.item.GetTotalItemCountResponse
import com.example.domain.model.keyword.GetKeywordsRequest
import com.example.domain.model.keyword.GetKeywordsResponse
import com.example.domain.model.lastregister.LastRegisterItem
import com.example.domain.model.lastregister.LastRegisterItemsRequest
import com.example.domain.model.lastregister.LastRegisterItemsResponse
import com.example.domain.model.logout.LogoutRequest
import com.example.domain.model.logout.LogoutResponse
import com.example.domain.model.lti.GetLocalTradeInformationRequest
import com.example.domain.model.lti.GetLocalTradeInformationResponse
import com.example.domain.model.membership.GetFreshStockRequest
import com.example.domain.model.membership.GetFreshStockResponse
import com.example.domain.model.membership.MembershipItem
import com.example.domain.model.notice.HomeCountryNoticeResponse
import com.example.domain.model.notification.get.GetNotificationsRequest
import com.example.domain.model.notification.get.GetNotificationsResponse
import com.example.domain.model.recommendation.GetRecommItemsRequest
import com.example.domain.model.recommendation.GetRecommItemsResponse
import com.example.domain.model.reviews.GetReviewItemsRequest
import com.example.domain.model.reviews.GetReviewItemsResponse
import com.example.domain.model.save.recently.GetRecentlyViewedItemRequest
import com.example.domain.model.save.recently.RecentlyViewedItem
import com.example.domain.model.searchbylocation.SearchByLocationItemInfo
import com.example.domain.model.searchbylocation.SearchByLocationRequest
import com.example.domain.model.searchbylocation.SearchByLocationResponse
import com.example.domain.model.shipping.GetShippingScheduleInfoRequest
import com.example.domain.model.shipping.GetShippingScheduleInfoResponse
import com.example.domain.model.topmakers.TopMakersRequest
import com.example.domain.model.topmakers.TopMakersResponse
import com.example.domain.model.topviews.TopViewsListResponse
import com.example.domain.model.user.UserInfo
import com.example.domain.model.winibonus.WiniBonusPopupStateResponse
import com.example.domain.model.youtubevideo.YoutubeVideo
import com.example.domain.model.youtubevideo.YoutubeVideoRequest
import com.example.domain.model.youtubevideo.YoutubeVideoResponse
import com.example.domain.model.zendesk.ZendeskTokenResponse
import com.example.domain.usecase.home.GetBannerListUseCase
import com.example.domain.usecase.home.GetBestMatchesListUseCase
import com.example.domain.usecase.home.GetBestSellerUseCase
import com.example.domain.usecase.home.GetCouponEventPromotionUseCase
import com.example.domain.usecase.home.GetFreshStockUseCase
import com.example.domain.usecase.home.GetHomeCountryNoticeUseCase
import com.example.domain.usecase.home.GetKeywordListUseCase
import com.example.domain.usecase.home.GetLastRegisterItemUseCase
import com.example.domain.usecase.home.GetLocalTradeInfoUseCase
import com.example.domain.usecase.home.GetRecommendationItemUseCase
import com.example.domain.usecase.home.GetReviewUseCase
import com.example.domain.usecase.home.GetSearchByLocationInfoUseCase
import com.example.domain.usecase.home.GetShippingScheduleUseCase
import com.example.domain.usecase.home.GetTopMakerListUseCase
import com.example.domain.usecase.home.GetTopViewsListUseCase
import com.example.domain.usecase.home.GetTotalItemCountUseCase
import com.example.domain.usecase.home.GetYoutubeVideoListUseCase
import com.example.domain.usecase.home.InitializeUseCase
import com.example.domain.usecase.notification.GetNotificationListUseCase
import com.example.domain.usecase.save.GetRecentlyItemListUseCase
import com.example.domain.usecase.search.car.GetHandleTypeUseCase
import com.example.domain.usecase.sign.LogoutUseCase
import com.example.domain.usecase.token.DeleteTokenUseCase
import com.example.domain.usecase.token.ValidationTokenUseCase
import com.example.domain.usecase.token.ZendeskTokenUseCase
import com.example.domain.usecase.wapi.GetCountryCodeUseCase
import com.example.domain.usecase.winibonus.WiniBonusPopupHideDurationUseCase
import com.example.domain.usecase.winibonus.WiniBonusPopupStateUseCase
import com.example.domain.usecase.winibonus.WiniBonusResultPopupHideUseCase
import com.google.gson.Gson
import dagger.hilt.android.lifecycle.HiltViewModel
import app.notify.SharedEventFlow as EventFlow
import livedata.EventLiveData
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import observer.UseCaseCompletableObserver
import observer.UseCaseObserver
import timber.log.Timber
import util.DateUtil
import util.NetworkUtil
import util.NumberFormatUtil

/**
 * Hilt builds this ViewModel and injects its use cases. The country-code, keyword and
 * recommendation use cases are plain constructor parameters rather than stored properties, so none
 * of the methods below can call them.
 */
@HiltViewModel
class HomeViewModel @Inject constructor(
    getCountryCodeUseCase: GetCountryCodeUseCase,
    private val getHandleTypeUseCase: GetHandleTypeUseCase,
    private val initializeUseCase: InitializeUseCase,
    private val validationTokenUseCase: ValidationTokenUseCase,
    private val getNotificationListUseCase: GetNotificationListUseCase,
    getKeywordListUseCase: GetKeywordListUseCase,
    private val getBannerListUseCase: GetBannerListUseCase,
    private val getRecentlyItemListUseCase: GetRecentlyItemListUseCase,
    private val getTotalItemCountUseCase: GetTotalItemCountUseCase,
    getRecommendationItemUseCase: GetRecommendationItemUseCase,
    private val getBestSellerUseCase: GetBestSellerUseCase,
    private val getReviewUseCase: GetReviewUseCase,
    private val getYoutubeVideoListUseCase: GetYoutubeVideoListUseCase,
    private val getLocalTradeInfoUseCase: GetLocalTradeInfoUseCase,
    private val getShippingScheduleUseCase: GetShippingScheduleUseCase,
    private val logoutUseCase: LogoutUseCase,
    private val deleteTokenUseCase: DeleteTokenUseCase,
    private val getFreshStockUseCase: GetFreshStockUseCase,
    private val getBestMatchesListUseCase: GetBestMatchesListUseCase,
    private val getTopViewsListUseCase: GetTopViewsListUseCase,
    private val getTopMakerListUseCase: GetTopMakerListUseCase,
    private val getLastRegisterItemUseCase: GetLastRegisterItemUseCase,
    private val getCouponEventPromotionUseCase: GetCouponEventPromotionUseCase,
    private val getSearchByLocationInfoUseCase: GetSearchByLocationInfoUseCase,
    private val winiBonusPopupStateUseCase: WiniBonusPopupStateUseCase,
    private val winiBonusPopupHideDurationUseCase: WiniBonusPopupHideDurationUseCase,
    private val winiBonusResultPopupHideUseCase: WiniBonusResultPopupHideUseCase,
    private val getZendeskTokenUseCase: ZendeskTokenUseCase,
    private val getHomeCountryNoticeUseCase: GetHomeCountryNoticeUseCase
) : BaseViewModel() {
    // There is one request object per endpoint. Each is created once and then filled in place on
    // every call, from the stored device fields and the caller's arguments, before it is handed to
    // its use case. A value set by an earlier call stays on the object unless a later call
    // overwrites it.
    private var initializeRequest: InitializeRequest = InitializeRequest()
    private var validationTokenRequest: ValidationTokenRequest = ValidationTokenRequest()
    private var notificationsRequest: GetNotificationsRequest = GetNotificationsRequest()
    private var getKeywordsRequest: GetKeywordsRequest = GetKeywordsRequest()
    private var bannerItemsRequest: GetBannerItemsRequest = GetBannerItemsRequest()
    private var totalItemCountRequest: GetTotalItemCountRequest = GetTotalItemCountRequest()
    private var getRecommItemsRequest: GetRecommItemsRequest = GetRecommItemsRequest()
    private var reviewItemsRequest: GetReviewItemsRequest = GetReviewItemsRequest()
    private var youtubeVideoRequest: YoutubeVideoRequest = YoutubeVideoRequest()
    private var localTradeInformationRequest: GetLocalTradeInformationRequest = GetLocalTradeInformationRequest()
    private var shippingScheduleInfoRequest: GetShippingScheduleInfoRequest = GetShippingScheduleInfoRequest()
    // This can be read from outside but is only reassigned inside the class, and the fetch method
    // mutates this same instance rather than replacing it.
    var getFreshStockRequest: GetFreshStockRequest = GetFreshStockRequest()
        private set
    var logoutRequest: LogoutRequest = LogoutRequest()
        private set
    var getRecentlyViewedItemRequest: GetRecentlyViewedItemRequest = GetRecentlyViewedItemRequest()
        private set
    private var topMakersRequest: TopMakersRequest = TopMakersRequest()
    var getLastRegisterItemsRequest: LastRegisterItemsRequest = LastRegisterItemsRequest()
        private set
    private var couponEventPromotionRequest: CouponEventPromotionRequest = CouponEventPromotionRequest()
    private var searchByLocationRequest: SearchByLocationRequest = SearchByLocationRequest()

    // Click events live in private fields and are published through getters. The click handlers
    // below write them with postValue, which may be called from any thread and delivers the value
    // to observers later on the main thread.
    private val _onClickSignInBtn = EventLiveData<Unit>()
    val signInEvent: EventLiveData<Unit>
        get() = _onClickSignInBtn

    // This is raised only from the failure branch of validationTokenCheck, in addition to the
    // generic error event.
    private val _validationTokenErrorEvent = EventLiveData<Unit>()
    val validationTokenErrorEvent: EventLiveData<Unit>
        get() = _validationTokenErrorEvent

    // Unlike the LiveData events, this is a SharedFlow with no replay. An emission reaches only
    // the collectors active at that moment and is lost if none are collecting.
    private val _onClickCurrencyBtn = MutableSharedFlow<Unit>()
    val onClickCurrencyEvent: SharedFlow<Unit> = _onClickCurrencyBtn.asSharedFlow()

    private val _onClickLanguageBtn = EventLiveData<Unit>()
    val selectLanguageEvent: EventLiveData<Unit>
        get() = _onClickLanguageBtn

    private val _onClickNotificationBtn = EventLiveData<Unit>()
    val notificationEvent: EventLiveData<Unit>
        get() = _onClickNotificationBtn

    private val _onClickPurchaseGuideBtn = EventLiveData<Unit>()
    val purchaseGuideEvent: EventLiveData<Unit>
        get() = _onClickPurchaseGuideBtn

    private val _onClickSubBannerBtn = EventLiveData<Unit>()
    val subBannerEvent: EventLiveData<Unit>
        get() = _onClickSubBannerBtn

    private val _onClickLtiBtn = EventLiveData<Unit>()
    val ltiEvent: EventLiveData<Unit>
        get() = _onClickLtiBtn

    private val _onClickReviewItemBtn = EventLiveData<Unit>()
    val reviewItemEvent: EventLiveData<Unit>
        get() = _onClickReviewItemBtn

    private val _onClickRecentBtn = EventLiveData<Unit>()
    val recentEvent: EventLiveData<Unit>
        get() = _onClickRecentBtn

    private val _onClickScrollTopBtn = EventLiveData<Unit>()
    val scrollTopEvent: EventLiveData<Unit>
        get() = _onClickScrollTopBtn

    private val _onClickZenDeskBtn = EventLiveData<Unit>()
    val zendeskEvent: LiveData<Unit>
        get() = _onClickZenDeskBtn

    // getLastRegisterList posts this through its use case's errorEvent callback, separately from
    // the generic error event.
    private val _lastRegisterItemErrorEvent = EventLiveData<Unit>()
    val lastRegisterItemErrorEvent: EventLiveData<Unit>
        get() = _lastRegisterItemErrorEvent

    private val _onClickStartCarFragment = EventLiveData<Unit>()
    val onClickStartCarFragment: LiveData<Unit>
        get() = _onClickStartCarFragment

    // This is posted after requestWiniBonusResultPopupHide gets a non-null result.
    private val _winiBonusPopupStateEvent = EventLiveData<Unit>()
    val winiBonusPopupEvent: LiveData<Unit>
        get() = _winiBonusPopupStateEvent

    // Carries the tapped best-seller item from onClickBestSeller to whichever view collects
    // onClickBestSellerItem.
    private val _bestSellerItemSource = EventFlow<NewBestSellerItem>()
    val onClickBestSellerItem: MutableSharedFlow<NewBestSellerItem> = _bestSellerItemSource.flow

    // Holds a default UserInfo until validationTokenCheck finishes. That method then replaces it
    // with the caller's value, or with a fresh UserInfo when the caller passed null.
    var userInfo: UserInfo = UserInfo()

    // The result LiveData follow one pattern: each fetch writes its response here on success. The
    // flow-based fetches also write an empty response on error or reset, so their observers get a
    // non-null value instead of keeping stale data.
    private val _initializeResponse = MutableLiveData<InitializeResponse>()
    // The getter returns the same MutableLiveData object rather than a read-only view, so readers
    // receive a writable reference.
    val initializeResponse: MutableLiveData<InitializeResponse> get() = _initializeResponse

    private val _validationTokenResponse = MutableLiveData<ValidationTokenResponse>()
    val validationTokenResponse: MutableLiveData<ValidationTokenResponse> get() = _validationTokenResponse

    private val _notificationsResponse = MutableLiveData<GetNotificationsResponse>()
    val getNotificationsResponse: MutableLiveData<GetNotificationsResponse> get() = _notificationsResponse

    private val _keywordsResponse = MutableLiveData<GetKeywordsResponse>()
    val getKeywordsResponse: MutableLiveData<GetKeywordsResponse> get() = _keywordsResponse

    private val _bannerItemsResponse = MutableLiveData<GetBannerItemsResponse>()
    val getBannerItemsResponse: MutableLiveData<GetBannerItemsResponse> get() = _bannerItemsResponse

    private val _totalItemCountResponse = MutableLiveData<GetTotalItemCountResponse>()
    val getTotalItemCountResponse: MutableLiveData<GetTotalItemCountResponse> get() = _totalItemCountResponse

    private val _recommItemsResponse = MutableLiveData<GetRecommItemsResponse>()

    private val _bestMatchesListResponse = MutableLiveData<BestMatchesListResponse>()
    val getBestMatchesListResponse: MutableLiveData<BestMatchesListResponse> get() = _bestMatchesListResponse

    private val _topViewsListResponse = MutableLiveData<TopViewsListResponse>()
    val getTopViewsListResponse: MutableLiveData<TopViewsListResponse> get() = _topViewsListResponse

    // This is a Compose snapshot list, not LiveData. Composables that read bestSellerItems
    // recompose when getBestSellerItems clears the list or appends to it.
    private val _bestSellerItems = mutableStateListOf<NewBestSellerItem>()
    val bestSellerItems: SnapshotStateList<NewBestSellerItem> get() = _bestSellerItems

    private val _topMakersResponse = MutableLiveData<TopMakersResponse>()
    val getTopMakersResponse: MutableLiveData<TopMakersResponse> get() = _topMakersResponse

    private val _searchByLocationResponse = MutableLiveData<SearchByLocationResponse>()
    val searchByLocationResponse: MutableLiveData<SearchByLocationResponse> get() = _searchByLocationResponse

    private val _reviewItemsResponse = MutableLiveData<GetReviewItemsResponse>()
    val getReviewItemsResponse: MutableLiveData<GetReviewItemsResponse> get() = _reviewItemsResponse

    private val _localTradeInformationResponse = MutableLiveData<GetLocalTradeInformationResponse>()
    val getLocalTradeInformationResponse: MutableLiveData<GetLocalTradeInformationResponse> get() = _localTradeInformationResponse

    private val _shippingScheduleInfoResponse = MutableLiveData<GetShippingScheduleInfoResponse>()
    val getShippingScheduleInfoResponse: MutableLiveData<GetShippingScheduleInfoResponse>
        get() = _shippingScheduleInfoResponse

    // Once a recently-viewed fetch completes, fails or resets, this holds a list (possibly empty),
    // never null.
    private val _recentlyViewedItemList = MutableLiveData<ArrayList<RecentlyViewedItem>>()
    val recentlyViewedItemList: MutableLiveData<ArrayList<RecentlyViewedItem>>
        get() = _recentlyViewedItemList

    private val _freshStockResponse = MutableLiveData<GetFreshStockResponse>()
    val getFreshStockResponse: MutableLiveData<GetFreshStockResponse> get() = _freshStockResponse

    private val _lastRegisterItemsResponse = MutableLiveData<LastRegisterItemsResponse>()
    val getLastRegisterItemsResponse: MutableLiveData<LastRegisterItemsResponse> get() = _lastRegisterItemsResponse

    var currentYear = 0

    private val _countryCodeResponse = MutableLiveData<GetCountryCodeResponse>()
    val getCountryCodeResponse: MutableLiveData<GetCountryCodeResponse> get() = _countryCodeResponse

    private val _handleTypeResponse = MutableLiveData<HandleTypeResponse>()
    val getHandleTypeResponse: MutableLiveData<HandleTypeResponse> get() = _handleTypeResponse

    // This is set only from a non-null result of the popup-state use case.
    private val _winiBonusPopupStateResponse = EventLiveData<WiniBonusPopupStateResponse>()
    val winiBonusPopupStateResponse: LiveData<WiniBonusPopupStateResponse>
        get() = _winiBonusPopupStateResponse

    // getZendeskToken writes here. It substitutes an empty ZendeskTokenResponse when the use case
    // returns null, so observers are notified on every call.
    val _zendeskTokenResponse = EventLiveData<ZendeskTokenResponse>()
    val zendeskTokenResponse: LiveData<ZendeskTokenResponse>
        get() = _zendeskTokenResponse

    // This is written only when getHomeCountryNotice gets a non-null result. A null result gives
    // observers no new value.
    val _homeCountryNoticeResponse = EventLiveData<HomeCountryNoticeResponse>()
    val homeCountryNoticeResponse: LiveData<HomeCountryNoticeResponse>
        get() = _homeCountryNoticeResponse


    var lastRegisterChunkedList: List<List<LastRegisterItem>> = mutableListOf()

    // Starts as an empty list, so an observer reads a non-null value before anything is posted.
    private val _lastRegisterDisplayList = MutableLiveData<ArrayList<LastRegisterItem>>(ArrayList())

    val lastRegisterDisplayList: MutableLiveData<ArrayList<LastRegisterItem>>
        get() = _lastRegisterDisplayList

    private val _logoutResponseEvent = EventLiveData<Unit>()
    val logoutResponseEvent: EventLiveData<Unit>
        get() = _logoutResponseEvent

    // Holds the membership option strings set by setMemberShipInfo. The list held here is cleared
    // in place before a new one is stored.
    private var _memberShipOptionsInfo = MutableLiveData<ArrayList<String>>()
    val memberShipOptionsInfo: MutableLiveData<ArrayList<String>>
        get() = _memberShipOptionsInfo

    private var _memberShipInfo = MutableLiveData<MembershipItem>()
    val memberShipInfo: MutableLiveData<MembershipItem>
        get() = _memberShipInfo

    // Holds the raw default video entries, each a string of three parts joined by "|".
    // setDefaultYoutubeVideoItems parses them when the server gives no usable list.
    private var _defaultYoutubeVideoList = MutableLiveData<ArrayList<String>>()

    private var _youtubeVideoInfo = MutableLiveData<ArrayList<YoutubeVideo>>()
    val youtubeVideoInfo: MutableLiveData<ArrayList<YoutubeVideo>>
        get() = _youtubeVideoInfo

    private var _couponEventPromotionState = EventLiveData<Unit>()
    val couponEventPromotionState: EventLiveData<Unit>
        get() = _couponEventPromotionState

    // Holds the menu categories supplied by the view. modifyMenuCategoryItem turns on visibility
    // for entries in this list and republishes it.
    private val _menuCategoryItems: MutableLiveData<ArrayList<MenuCategoryInfo>> =
        MutableLiveData<ArrayList<MenuCategoryInfo>>()
    val menuCategoryItems: LiveData<ArrayList<MenuCategoryInfo>> = _menuCategoryItems

    // Starts false, so anything reading it before another value is set treats the control as
    // hidden.
    private val _scrollTopVisible = MutableLiveData(false)
    val scrollTopVisible get() = _scrollTopVisible

    private val _appUtilAppVersion = MutableLiveData<String>()
    val appUtilAppVersion: MutableLiveData<String> get() = _appUtilAppVersion

    // The section visibility flags start with no value. In this class only the shipping-schedule
    // flag (in getShippingSchedule) and the Zendesk flag (in initializeCheck) are ever written.
    private val _checkTopViewsVisibility = MutableLiveData<Boolean>()
    val checkTopViewsVisibility: MutableLiveData<Boolean> get() = _checkTopViewsVisibility

    private val _checkFreshStockVisibility = MutableLiveData<Boolean>()
    val checkFreshStockVisibility: MutableLiveData<Boolean> get() = _checkFreshStockVisibility

    private val _checkBestMatchesVisibility = MutableLiveData<Boolean>()
    val checkBestMatchesVisibility: MutableLiveData<Boolean> get() = _checkBestMatchesVisibility

    private val _checkShippingScheduleVisibility = MutableLiveData<Boolean>()
    val checkShippingScheduleVisibility: MutableLiveData<Boolean> get() = _checkShippingScheduleVisibility

    private val _keywordMenuVisibility = MutableLiveData(false)
    val keywordMenuVisibility: MutableLiveData<Boolean>
        get() = _keywordMenuVisibility

    private val _checkZendeskVisibility = MutableLiveData<Boolean>()
    val checkZendeskVisibility: MutableLiveData<Boolean> get() = _checkZendeskVisibility

    // These device and app parameters are stored by setRequestParamsData and copied into the
    // requests. getHandleType and validationTokenCheck refuse to run while the transaction id is
    // still empty.
    private var _appId: String = ""
    private var _appVersion: String = ""
    private var _appName: String = ""
    private var _transactionId: String = ""
    private var _deviceOsType: String = ""
    private var _deviceCountryCode: String = ""
    private var _deviceLangCode: String = ""
    // Read through getIsLoginState. It starts false, so callers see a logged-out state until
    // setIsLoginState runs.
    private val _isLoginState: MutableLiveData<Boolean> = MutableLiveData(false)

    // region onClick

    fun onClickSignInBtn() {
        _onClickSignInBtn.postValue(Unit)
    }

    fun onClickCurrencyBtn() {
        viewModelScope.launch {
            // emit is a suspend call, so it runs in viewModelScope, and the launched coroutine is
            // cancelled together with the ViewModel.
            _onClickCurrencyBtn.emit(Unit)
        }
    }

    fun onClickLanguageBtn() {
        _onClickLanguageBtn.postValue(Unit)
    }

    fun onClickNotificationBtn() {
        _onClickNotificationBtn.postValue(Unit)
    }

    fun onClickPurchaseGuideBtn() {
        _onClickPurchaseGuideBtn.postValue(Unit)
    }

    fun onClickLitBtn() {
        _onClickLtiBtn.postValue(Unit)
    }

    fun onClickRecentBtn() {
        _onClickRecentBtn.postValue(Unit)
    }

    fun onClickScrollTop() {
        _onClickScrollTopBtn.postValue(Unit)
    }

    fun onClickZenDesk() {
        _onClickZenDeskBtn.postValue(Unit)
    }

    fun onClickCarFragmentEvent() {
        _onClickStartCarFragment.postValue(Unit)
    }

    fun onClickReViewBtn() {
        _onClickReviewItemBtn.postValue(Unit)
    }

    // endregion

    fun setRequestParamsData(
        appId: String,
        appVersion: String,
        appName: String,
        transactionId: String,
        deviceOsType: String,
        countryCode: String,
        langCode: String,
        token: String
    ) {
        // Only stores the values and sends no request. Call this before any fetch, since every
        // request copies these fields at the moment it is built.
        _appId = appId
        _appVersion = appVersion
        _appName = appName
        _transactionId = transactionId
        _deviceOsType = deviceOsType
        _deviceCountryCode = countryCode
        _deviceLangCode = langCode
    }

    fun getHandleType(countryCd: String, currentTime: String) {
        // Returns early, without sending a request and without touching the loading flag, while no
        // transaction id has been set, so the flag is never raised for a call that never starts.
        if (_transactionId.isEmpty()) return
        isLoading().value = true
        // Unlike the other fetches, this builds a new HandleTypeRequest on each call instead of
        // reusing a field. The country code travels in the use case params beside the request, not
        // inside it.
        val request = HandleTypeRequest(
            _appId,
            _appVersion,
            _transactionId,
            _deviceOsType,
            currentTime
        )

        addDisposable(
            getHandleTypeUseCase.buildUseCaseObservable(
                GetHandleTypeUseCase.Params(
                    countryCd,
                    request
                )
            ),
            object : UseCaseObserver<HandleTypeResponse>() {
                // The observer callbacks use setValue, which LiveData allows only on the main
                // thread. Both paths clear the loading flag, so it cannot stay raised after either
                // outcome.
                override fun onSuccess(response: HandleTypeResponse) {
                    _handleTypeResponse.value = response
                    isLoading().value = false
                }

                override fun onError(e: Throwable) {
                    // Failures go to the shared onErrorEvent from BaseViewModel, and the
                    // handle-type result keeps its previous value.
                    onErrorEvent.value = e
                    isLoading().value = false
                }
            }
        )
    }

    // Has no transaction-id guard, unlike getHandleType. The initialize request is filled without
    // a transaction id and carries the caller's IP address string instead.
    fun initializeCheck(ipAddresses: String, currentTime: String) {
        isLoading().value = true
        val request = initializeRequest
        request.appId = _appId
        request.appVersion = _appVersion
        request.appName = _appName
        request.deviceCountryCode = _deviceCountryCode
        request.deviceLangCode = _deviceLangCode
        request.ipAddress = ipAddresses
        request.deviceOSType = _deviceOsType
        request.requestDate = currentTime

        addDisposable(
            initializeUseCase.buildUseCaseObservable(InitializeUseCase.Params(initializeRequest)),
            object : UseCaseObserver<InitializeResponse>() {
                override fun onSuccess(response: InitializeResponse) {
                    // Serializes the whole response to JSON with Gson for the debug log on every
                    // successful call.
                    Log.d("EJ_LOG", "initializeUseCase response : ${Gson().toJson(response)}")
                    _initializeResponse.value = response
                    isLoading().value = false
                    // The Zendesk visibility flag is set from the response, so it is known only
                    // after initialization succeeds and stays unset on failure.
                    _checkZendeskVisibility.value = response.isZendeskVisible
                }

                override fun onError(e: Throwable) {
                    onErrorEvent.value = e
                    isLoading().value = false
                }
            }
        )
    }

    // Checks the stored session. The userInfo argument is applied to the class only when the
    // request finishes, not when the call is made.
    fun validationTokenCheck(currentTime: String, userInfo: UserInfo?) {
        if (_transactionId.isEmpty()) return
        isLoading().value = true
        val request = validationTokenRequest
        request.appId = _appId
        request.appVersion = _appVersion
        request.transactionId = _transactionId
        request.deviceOSType = _deviceOsType
        request.requestDate = currentTime

        addDisposable(
            validationTokenUseCase.buildUseCaseObservable(ValidationTokenUseCase.Params(validationTokenRequest)),
            object : UseCaseObserver<ValidationTokenResponse>() {
                override fun onSuccess(response: ValidationTokenResponse) {
                    // userInfo is stored on success and on error alike, so after this check the
                    // class holds the caller's user, or an empty UserInfo when none was passed.
                    this@HomeViewModel.userInfo = userInfo ?: UserInfo()
                    _validationTokenResponse.value = response
                    isLoading().value = false
                }

                override fun onError(e: Throwable) {
                    this@HomeViewModel.userInfo = userInfo ?: UserInfo()
                    // The dedicated event is sent with postValue, so its observers receive it
                    // after the setValue writes below have already been dispatched.
                    _validationTokenErrorEvent.postValue(Unit)
                    onErrorEvent.value = e
                    isLoading().value = false
                }
            }
        )
    }

    // Fetches one page of notifications for userCd. pagingIndex, size and topicArray go straight
    // into the request, so the caller must track which page comes next.
    fun getNotificationList(
        currentTime: String,
        userCd: String,
        pagingIndex: Int,
        size: Int,
        topicArray: Array<String>
    ) {
        isLoading().value = true
        val request = notificationsRequest
        request.appId = _appId
        request.appVersion = _appVersion
        request.transactionId = _transactionId
        request.deviceOSType = _deviceOsType
        request.deviceCountryCode = _deviceCountryCode
        request.deviceLangCode = _deviceLangCode
        request.requestDate = currentTime
        request.userCd = userCd
        request.pagingIndex = pagingIndex
        request.size = size
        request.topicArr = topicArray

        addDisposable(
            getNotificationListUseCase.buildUseCaseObservable(
                GetNotificationListUseCase.Params(
                    notificationsRequest
                )
            ),
            object : UseCaseObserver<GetNotificationsResponse>() {
                override fun onSuccess(response: GetNotificationsResponse) {
                    _notificationsResponse.value = response
                    isLoading().value = false
                }

                override fun onError(e: Throwable) {
                    onErrorEvent.value = e
                    isLoading().value = false
                }
            }
        )
    }

    // The banner request carries only the stored device fields and the time, and takes no other
    // caller input.
    fun getBannerList(currentTime: String) {
        isLoading().value = true
        val request = bannerItemsRequest
        request.appId = _appId
        request.appVersion = _appVersion
        request.transactionId = _transactionId
        request.deviceOSType = _deviceOsType
        request.deviceCountryCode = _deviceCountryCode
        request.deviceLangCode = _deviceLangCode
        request.requestDate = currentTime

        addDisposable(
            getBannerListUseCase.buildUseCaseObservable(GetBannerListUseCase.Params(bannerItemsRequest)),
            object : UseCaseObserver<GetBannerItemsResponse>() {
                override fun onSuccess(response: GetBannerItemsResponse) {
                    _bannerItemsResponse.value = response
                    isLoading().value = false
                }

                override fun onError(e: Throwable) {
                    onErrorEvent.value = e
                    isLoading().value = false
                }
            }
        )
    }

    // Unlike the other fetches, this produces its own timestamp and network address with DateUtil
    // and NetworkUtil instead of taking them as arguments.
    fun getCouponEventPromotion() {
        isLoading().value = true
        val request = couponEventPromotionRequest
        request.transactionId = _transactionId
        request.appVersion = _appVersion
        request.requestDate = DateUtil.getCurrentTime()
        request.appId = _appId
        request.networkInfo = NetworkUtil.getNetworkIp4Addresses()
        request.deviceCountryCode = _deviceCountryCode
        request.deviceOSType = _deviceOsType
        request.deviceLangCode = _deviceLangCode

        addDisposable(
            getCouponEventPromotionUseCase.buildUseCaseObservable(GetCouponEventPromotionUseCase.Params(couponEventPromotionRequest)),
            object : UseCaseObserver<CouponEventPromotionResponse>() {
                override fun onSuccess(response: CouponEventPromotionResponse) {
                    // The response itself is not stored. checkCouponEventPromotion only decides
                    // whether to raise the promotion event.
                    checkCouponEventPromotion(response)
                    isLoading().value = false
                }

                override fun onError(e: Throwable) {
                    onErrorEvent.value = e
                    isLoading().value = false
                }
            }
        )
    }

    // Raises loading, runs the suspend use case and clears loading afterwards. No event is raised,
    // so the only visible effect here is the flag clearing.
    fun requestWiniBonusPopupHideDuration(userCd: String, duration: Int) {
        isLoading().value = true
        viewModelScope.launch {
            val response = winiBonusPopupHideDurationUseCase.execute(this@HomeViewModel, userCd, duration)
            // postValue may be called from any thread, so clearing the flag does not depend on
            // where the use case resumed.
            isLoading().postValue(false)
        }
    }

    fun getWiniBonusPopupState(userCd: String) {
        isLoading().value = true
        viewModelScope.launch {
            // A null response only clears loading. A non-null one is set on the main thread into
            // the popup-state response.
            val response = winiBonusPopupStateUseCase.execute(this@HomeViewModel, userCd)
            isLoading().postValue(false)
            response?.let {
                withContext(Dispatchers.Main) {
                    _winiBonusPopupStateResponse.value = it
                }
            }
        }
    }

    // Does not touch the loading flag. A null result is replaced by an empty ZendeskTokenResponse
    // posted instead, so observers receive exactly one value per call.
    fun getZendeskToken() {
        viewModelScope.launch {
            val response = getZendeskTokenUseCase.execute(this@HomeViewModel)
            if (response != null) {
                withContext(Dispatchers.Main) {
                    _zendeskTokenResponse.value = response
                }
            } else {
                _zendeskTokenResponse.postValue(ZendeskTokenResponse())
            }
        }
    }

    fun requestWiniBonusResultPopupHide(userCd: String) {
        isLoading().value = true
        viewModelScope.launch {
            // The response is only checked for null: any non-null value raises
            // winiBonusPopupEvent, whatever it contains.
            val response = winiBonusResultPopupHideUseCase.execute(this@HomeViewModel, userCd)
            isLoading().postValue(false)
            response?.let {
                withContext(Dispatchers.Main) {
                    // postValue inside withContext(Dispatchers.Main) still defers delivery to a
                    // later pass of the main thread.
                    _winiBonusPopupStateEvent.postValue(Unit)
                }
            }
        }
    }

    // Loads the notice without raising the shared loading flag, and only a non-null result reaches
    // observers.
    fun getHomeCountryNotice(countryCode: String) {
        viewModelScope.launch {
            val response = getHomeCountryNoticeUseCase.execute(this@HomeViewModel, countryCode)
            response?.let {
                withContext(Dispatchers.Main) {
                    _homeCountryNoticeResponse.value = it
                }
            }
        }
    }

    private fun checkCouponEventPromotion(response: CouponEventPromotionResponse) {
        // The promotion event is raised only when result is "Y" and the coupon list is non-empty.
        // For example, result "N", or "Y" with no coupons, produces no event.
        if (response.result == "Y") {
            if (response.couponList.isNotEmpty()) {
                _couponEventPromotionState.postValue(Unit)
            }
        }

    }

    // Follows the same fill-then-observe pattern as getBannerList and publishes the count response
    // unchanged.
    fun getTotalItemCount(currentTime: String) {
        isLoading().value = true
        val request = totalItemCountRequest
        request.appId = _appId
        request.appVersion = _appVersion
        request.transactionId = _transactionId
        request.deviceOSType = _deviceOsType
        request.deviceCountryCode = _deviceCountryCode
        request.deviceLangCode = _deviceLangCode
        request.requestDate = currentTime

        addDisposable(
            getTotalItemCountUseCase.buildUseCaseObservable(
                GetTotalItemCountUseCase.Params(
                    totalItemCountRequest
                )
            ),
            object : UseCaseObserver<GetTotalItemCountResponse>() {
                override fun onSuccess(response: GetTotalItemCountResponse) {
                    _totalItemCountResponse.value = response
                    isLoading().value = false
                }

                override fun onError(e: Throwable) {
                    onErrorEvent.value = e
                    isLoading().value = false
                }
            }
        )
    }

    // Collects a flow from the use case. Its callbacks clear loading, report an error or reset the
    // result, and every emission replaces the LiveData value, with null mapped to an empty
    // BestMatchesListResponse.
    fun getBestMatchesList(currency: String, userCd: String, countryCd: String) {
        isLoading().value = true
        viewModelScope.launch {
            getBestMatchesListUseCase(
                currency,
                userCd,
                countryCd,
                loadingOffCallback = { isLoading().value = false },
                errorHandler = { errorMessage ->
                    onErrorEvent.value = Throwable(errorMessage)
                    _bestMatchesListResponse.value = BestMatchesListResponse()
                },
                errorHideCallback = {
                    _bestMatchesListResponse.value = BestMatchesListResponse()
                }
            ).collect { response ->
                _bestMatchesListResponse.value = response ?: BestMatchesListResponse()
            }
        }
    }

    fun getFreshStockItemList(
        currentTime: String,
        currency: String
    ) {
        isLoading().value = true
        // Fills the shared fresh-stock request, which is readable outside through
        // getFreshStockRequest, then passes that same object to the flow use case along with the
        // currency.
        val request = getFreshStockRequest
        request.appId = _appId
        request.appVersion = _appVersion
        request.transactionId = _transactionId
        request.deviceOSType = _deviceOsType
        request.deviceCountryCode = _deviceCountryCode
        request.deviceLangCode = _deviceLangCode
        request.requestDate = currentTime

        viewModelScope.launch {

            getFreshStockUseCase(
                currencyCd = currency,
                getFreshStockRequest = getFreshStockRequest,
                loadingOffCallback = {
                    isLoading().value = false  // 콜백 실행 시 로딩 상태를 false로 설정
                },
                errorHandler = { errorMessage ->
                    onErrorEvent.value = Throwable(errorMessage)  // 에러 발생 시 처리
                    _freshStockResponse.value = GetFreshStockResponse()  // 빈 응답 설정
                },
                errorHideCallback =  {
                    _freshStockResponse.value = GetFreshStockResponse()
                }
            ).collect { response ->

                _freshStockResponse.value = response ?: GetFreshStockResponse()
            }
        }


    }

    // Uses the same callbacks as getBestMatchesList, but the positional arguments go in the order
    // currency, countryCd, userCd, unlike that method's currency, userCd, countryCd.
    fun getTopViewsList(currency: String, countryCd: String, userCd: String) {
        isLoading().value = true
        viewModelScope.launch {
            getTopViewsListUseCase(
                currency,
                countryCd,
                userCd,
                loadingOffCallback = { isLoading().value = false },
                errorHandler = { errorMessage ->
                    onErrorEvent.value = Throwable(errorMessage)
                    _topViewsListResponse.value = TopViewsListResponse()
                },
                errorHideCallback = {
                    _topViewsListResponse.value = TopViewsListResponse()
                }
            ).collect { response ->
                _topViewsListResponse.value = response ?: TopViewsListResponse()
            }
        }
    }

    fun getTopMakerList(currentTime: String) {
        isLoading().value = true
        // Fills the shared top-makers request with the device fields and the time, then adds its
        // fixed status code.
        val request = topMakersRequest
        request.appId = _appId
        request.appVersion = _appVersion
        request.transactionId = _transactionId
        request.deviceOSType = _deviceOsType
        request.deviceCountryCode = _deviceCountryCode
        request.deviceLangCode = _deviceLangCode
        request.requestDate = currentTime
        // The status code is a fixed literal, so callers cannot request a different status.
        request.i_sStatusCd = "C030"

        addDisposable(
            getTopMakerListUseCase.buildUseCaseObservable(GetTopMakerListUseCase.Params(request)),
            object : UseCaseObserver<TopMakersResponse>() {
                override fun onSuccess(response: TopMakersResponse) {
                    _topMakersResponse.value = response
                    isLoading().value = false
                }

                // A failure only clears loading: no error event is posted and the previous
                // top-makers value stays.
                override fun onError(e: Throwable) {
                    isLoading().value = false
                }
            }
        )
    }

    fun getSearchByLocationList() {
        isLoading().value = true
        // The location request gets only the app id, version, current time and transaction id
        // here. The country and language fields are not filled.
        searchByLocationRequest.appId = _appId
        searchByLocationRequest.appVersion = _appVersion
        searchByLocationRequest.requestDate = DateUtil.getCurrentTime()
        searchByLocationRequest.transactionId = _transactionId

        addDisposable(
            getSearchByLocationInfoUseCase.buildUseCaseObservable(GetSearchByLocationInfoUseCase.Params(searchByLocationRequest)),
            object : UseCaseObserver<SearchByLocationResponse>() {
                override fun onSuccess(response: SearchByLocationResponse) {
                    // Sorts by item count, highest first, and breaks ties by name in ascending
                    // order. Counts that are missing or not numeric count as 0, and null names
                    // count as "". For example, counts "5", "12", "abc" and null sort as 12, then
                    // 5, then the two zero-count items ordered by name.
                    response.locationList?.let { locationList ->
                        val sortedLocationList = locationList.sortedWith(
                            compareByDescending<SearchByLocationItemInfo?> { item ->
                                val itemCount =
                                    item?.locationItemCnt?.toIntOrNull() ?: 0
                                itemCount
                            }.thenBy { it?.locationName ?: "" } // 갯수가 같다면 순차적으로 정렬
                        )
                        // The sorted list is written back into the response before it is
                        // published, so observers never see the server's order.
                        response.locationList = sortedLocationList
                    }
                    _searchByLocationResponse.value = response
                    isLoading().value = false
                }

                override fun onError(e: Throwable) {
                    onErrorEvent.value = e
                    isLoading().value = false
                }
            }
        )
    }

    fun getReviewList(currentTime: String) {
        isLoading().value = true
        // Follows the same pattern as getBannerList; the review response is published unchanged.
        val request = reviewItemsRequest
        request.appId = _appId
        request.appVersion = _appVersion
        request.transactionId = _transactionId
        request.deviceOSType = _deviceOsType
        request.deviceCountryCode = _deviceCountryCode
        request.deviceLangCode = _deviceLangCode
        request.requestDate = currentTime

        addDisposable(
            getReviewUseCase.buildUseCaseObservable(GetReviewUseCase.Params(reviewItemsRequest)),
            object : UseCaseObserver<GetReviewItemsResponse>() {
                override fun onSuccess(response: GetReviewItemsResponse) {
                    _reviewItemsResponse.value = response
                    isLoading().value = false
                }

                override fun onError(e: Throwable) {
                    onErrorEvent.value = e
                    isLoading().value = false
                }
            }
        )
    }

    fun getYoutubeVideoList(currentTime: String) {
        isLoading().value = true
        val request = youtubeVideoRequest
        request.appId = _appId
        request.appVersion = _appVersion
        request.transactionId = _transactionId
        request.deviceOSType = _deviceOsType
        request.deviceCountryCode = _deviceCountryCode
        request.deviceLangCode = _deviceLangCode
        request.requestDate = currentTime

        addDisposable(
            getYoutubeVideoListUseCase.buildUseCaseObservable(
                GetYoutubeVideoListUseCase.Params(
                    youtubeVideoRequest
                )
            ),
            object : UseCaseObserver<YoutubeVideoResponse>() {
                override fun onSuccess(response: YoutubeVideoResponse) {
                    // A server list is used only when result is "Y" and the list is non-empty.
                    // Every other outcome, including a network error, falls back to the default
                    // entries.
                    if (response.result == "Y") {
                        if (response.list.isNullOrEmpty()) {
                            // 서버 응답 유튜브 동영상이 없을때 복제된 기본 설정값 넣어줌
                            setDefaultYoutubeVideoItems()
                        } else {
                            // 서버 응답 유튜브 동영상 설정 값 넣어줌
                            val youtubeVideoList: ArrayList<YoutubeVideo> =
                                response.list!!.toCollection(ArrayList())
                            // toCollection copies the server list into a new ArrayList, matching
                            // the LiveData's element type.
                            _youtubeVideoInfo.value = youtubeVideoList
                        }

                    } else {
                        // 서버 응답 실패했을때 기본 설정값 넣어줌
                        setDefaultYoutubeVideoItems()
                    }

                    isLoading().value = false
                }

                override fun onError(e: Throwable) {
                    onErrorEvent.value = e
                    isLoading().value = false
                    // The fallback runs after the error is reported, so the video section still
                    // receives the default entries when the request fails.
                    setDefaultYoutubeVideoItems()
                }
            }
        )
    }

    fun getLocalTradeInfo(currentTime: String) {
        isLoading().value = true
        val request = localTradeInformationRequest
        request.appId = _appId
        request.appVersion = _appVersion
        request.transactionId = _transactionId
        request.deviceOSType = _deviceOsType
        request.deviceCountryCode = _deviceCountryCode
        request.deviceLangCode = _deviceLangCode
        request.requestDate = currentTime

        addDisposable(
            getLocalTradeInfoUseCase.buildUseCaseObservable(GetLocalTradeInfoUseCase.Params(localTradeInformationRequest)),
            object : UseCaseObserver<GetLocalTradeInformationResponse>() {
                override fun onSuccess(response: GetLocalTradeInformationResponse) {
                    _localTradeInformationResponse.value = response
                    isLoading().value = false
                }

                override fun onError(e: Throwable) {
                    onErrorEvent.value = e
                    isLoading().value = false
                }
            }
        )
    }

    fun getShippingSchedule(currentTime: String) {
        isLoading().value = true
        val request = shippingScheduleInfoRequest
        request.appId = _appId
        request.appVersion = _appVersion
        request.transactionId = _transactionId
        request.deviceOSType = _deviceOsType
        request.deviceCountryCode = _deviceCountryCode
        request.deviceLangCode = _deviceLangCode
        request.requestDate = currentTime

        addDisposable(
            getShippingScheduleUseCase.buildUseCaseObservable(GetShippingScheduleUseCase.Params(shippingScheduleInfoRequest)),
            object : UseCaseObserver<GetShippingScheduleInfoResponse>() {
                override fun onSuccess(response: GetShippingScheduleInfoResponse) {
                    // The flag is true only for result "Y" with a non-empty shippingInfo. For
                    // example, "Y" with an empty list, or any other result, sets it false. The
                    // response is published in every successful case.
                    if (response.result == "Y") { // 운송 정보 응답 성공
                        _checkShippingScheduleVisibility.value =
                            if (response.shippingInfo.isNullOrEmpty()) false else true
                    } else { // 에러
                        _checkShippingScheduleVisibility.value = false
                    }
                    _shippingScheduleInfoResponse.value = response
                    isLoading().value = false
                }

                override fun onError(e: Throwable) {
                    // On failure the visibility flag keeps its last value.
                    onErrorEvent.value = e
                    isLoading().value = false
                }
            }
        )
    }


    // userCd and userId may be null and go into the request as they are. The currency reaches the
    // use case as the exchange-rate code.
    fun getRecentlyItemList(
        currency: String,
        userCd: String?,
        userId: String?,
        currentTime: String
    ) {
        isLoading().value = true
        val request = getRecentlyViewedItemRequest
        request.appId = _appId
        request.appVersion = _appVersion
        request.transactionId = _transactionId
        request.deviceOSType = _deviceOsType
        request.userCd = userCd
        request.userId = userId
        request.deviceCountryCode = _deviceCountryCode
        request.deviceLangCode = _deviceLangCode
        request.requestDate = currentTime
        // errorHandler empties the list and reports the error, while errorReset empties it without
        // raising any error event.
        viewModelScope.launch {
            // 최근 본 상품 목록 받아오기 진행
            getRecentlyItemListUseCase(
                exchangeRateCd = currency,
                getRecentlyViewedItemRequest = getRecentlyViewedItemRequest,
                loadingOffCallback = {
                    isLoading().value = false  // 콜백 실행 시 로딩 상태를 false로 설정
                },
                errorHandler = { errorMessage ->
                    onErrorEvent.value = Throwable(errorMessage)  // 에러 발생 시 처리
                    _recentlyViewedItemList.value = ArrayList()  // 빈 응답 설정
                },
                errorReset = {
                    _recentlyViewedItemList.value = ArrayList()  // 빈 응답 설정
                }
            ).collect { response ->
                // 최근 본 상품을 _recentlyViewedItemList에 넣어줌
                _recentlyViewedItemList.value = response ?: ArrayList()  // 목록 결과가 널일 경우 빈 ArrayList로 처리
            }
        }


    }

    fun setCurrentRecentlyViewedItemIndex(index: Int) {
    }

    // The currency and country code go to the use case directly, and the shared request carries
    // the device fields and time.
    fun getLastRegisterList(
        currency: String,
        countryCd: String,
        currentTime: String
    ) {
        isLoading().value = true
        val request = getLastRegisterItemsRequest
        request.appId = _appId
        request.appVersion = _appVersion
        request.transactionId = _transactionId
        request.deviceOSType = _deviceOsType
        request.deviceCountryCode = _deviceCountryCode
        request.deviceLangCode = _deviceLangCode
        request.requestDate = currentTime

        viewModelScope.launch {
            // On error the response is emptied and the generic error raised. The separate
            // errorEvent callback only posts lastRegisterItemErrorEvent and leaves the response as
            // it is.
            getLastRegisterItemUseCase(
                exchangeRateCd = currency,
                countryCode = countryCd,
                lastRegisterItemsRequest = getLastRegisterItemsRequest,
                loadingOffCallback = {
                    isLoading().value = false  // 콜백 실행 시 로딩 상태를 false로 설정
                },
                errorHandler = { errorMessage ->
                    onErrorEvent.value = Throwable(errorMessage)  // 에러 발생 시 처리
                    _lastRegisterItemsResponse.value = LastRegisterItemsResponse()  // 빈 응답 설정
                },
                errorEvent = {
                    _lastRegisterItemErrorEvent.postValue(Unit)
                }
            ).collect { response ->
                _lastRegisterItemsResponse.value =
                    response ?: LastRegisterItemsResponse()
            }
        }
    }

    /*
    액션바 동작 시작
     */
    // 1.스크롤 기준 추가
    fun setMemberShipInfo(membershipInfo: ArrayList<String>?) {
        // clear() empties the list object held now, which is the same object a previous caller
        // passed in, so that caller's list is emptied too, and observers are not notified of the
        // clear. A null argument therefore leaves the old, now empty, list stored.
        if (!_memberShipOptionsInfo.value.isNullOrEmpty()) {
            _memberShipOptionsInfo.value?.clear()
        }
        membershipInfo?.let {
            _memberShipOptionsInfo.value = membershipInfo
        }

    }

    // 2. 스크롤 기준 highest 값 넘어왔을 때
    fun setMenuCategoryItems(items: ArrayList<MenuCategoryInfo>) {
        // Replaces the whole list. modifyMenuCategoryItem later mutates the entries of this same
        // list.
        _menuCategoryItems.value = items
    }

    fun setDefaultYoutubeVideoList(list: ArrayList<String>) {
        // Stores the defaults that setDefaultYoutubeVideoItems parses. If this has not been called
        // before a video fetch falls back, the fallback publishes an empty list.
        _defaultYoutubeVideoList.value = list
    }

    private fun setDefaultYoutubeVideoItems() {
        val youtubeVideoList: ArrayList<YoutubeVideo> = ArrayList()
        // With no defaults stored, the loop is skipped and an empty list is published.
        _defaultYoutubeVideoList.value?.forEach { item ->
            val split = item.split("|")
            // Each entry is split on "|" and read as a number followed by two strings, so "3|x|y"
            // becomes YoutubeVideo(3, "x", "y") and any extra parts are ignored. An entry with
            // fewer than three parts throws IndexOutOfBoundsException, and a non-numeric first
            // part throws NumberFormatException.
            youtubeVideoList.add(YoutubeVideo(split[0].toInt(), split[1], split[2]))
        }
        // The list is published even when empty, replacing any server list shown earlier.
        _youtubeVideoInfo.value = youtubeVideoList

    }

    // 4.각 스크롤 기준별로 표시 여부 활성 시킴
    fun modifyMenuCategoryItem(item: String) {
        // With no list yet, an empty one is used, so the call still publishes an empty list rather
        // than doing nothing.
        val menuCategoryItems = _menuCategoryItems.value ?: ArrayList()
        // Matches on menuNm equality, so every entry with that name is flagged. Flags are only
        // ever set true here, never cleared.
        menuCategoryItems.filter { it.menuNm == item }.forEach {
            it.visible = true
        }
        // Reassigning the list is what notifies observers, since changing the entry flags alone
        // does not.
        _menuCategoryItems.value = menuCategoryItems

    }

    fun convertIntToStringPrice(priceStr: Int?): String {
        return priceStr?.let {
            // The length is that of the decimal text, sign included. For example, 999 stays "999",
            // while 1000 and -123 both have four characters and go to the comma formatter. A null
            // price yields "0".
            if (it.toString().length > 3) {
                NumberFormatUtil.setNumberFormatComma(it)
            } else {
                it.toString()
            }
        } ?: "0"
    }
    /*
    액션바 동작 끝
     */

    // 로그 아웃 요청
    fun logout(logoutRequest: LogoutRequest) {
        // The caller supplies the whole logout request, rather than it being built from the stored
        // device fields.
        isLoading().value = true
        addDisposable(
            logoutUseCase.buildUseCaseObservable(LogoutUseCase.Params(logoutRequest)),
            object : UseCaseObserver<LogoutResponse>() {
                override fun onSuccess(response: LogoutResponse) {
                    // Success posts the logout event without looking at the response body.
                    _logoutResponseEvent.postValue(Unit)
                    isLoading().value = false
                }

                override fun onError(e: Throwable) {
                    onErrorEvent.value = e
                    isLoading().value = false
                }
            }
        )
    }


    fun deleteToken() {
        isLoading().value = true
        // A Completable use case: completion only clears loading, and no event is raised for
        // observers.
        addDisposable(
            deleteTokenUseCase.buildUseCaseObservable(),
            object : UseCaseCompletableObserver() {
                override fun onComplete() {
                    isLoading().value = false
                }

                override fun onError(e: Throwable) {
                    onErrorEvent.value = e
                    isLoading().value = false
                }
            }
        )
    }

    fun onClickBestSeller(item: NewBestSellerItem) {
        viewModelScope.launch {
            // emit is a suspend call, so it runs in viewModelScope.
            _bestSellerItemSource.emit(item)
        }
    }

    fun getBestSellerItems(currency: String) {
        isLoading().value = true
        // 목록 초기화
        if (_bestSellerItems.isNotEmpty()) _bestSellerItems.clear()

        // The list is cleared first, so results from an earlier call, such as one for another
        // currency, are not mixed in. Each emitted response is then appended, so several emissions
        // accumulate. Errors are only logged with Timber: no error event is raised, and the list
        // stays as it was.
        viewModelScope.launch {
            // 베스트 셀러 상품들 받아오기 진행
            getBestSellerUseCase(
                exchangeRateCd = currency,
                deviceCountryCode = _deviceCountryCode,
                loadingOffCallback = {
                    isLoading().value = false  // 콜백 실행 시 로딩 상태를 false로 설정
                },
                errorHandler = {
                    Timber.e(it)
                },
                errorConvert = {
                    Timber.e(it)
                }
            ).collect { response ->
                response?.let {
                    // 베스트 셀러 Flow response 에 성공 결과가 있을 경우 _bestSellerItems에 업데이트
                    _bestSellerItems.addAll(it.list)
                }
            }
        }


    }


    fun setIsLoginState(isLogin: Boolean) {
        // Uses setValue, so call it from the main thread.
        _isLoginState.value = isLogin
    }

    fun getIsLoginState(): Boolean {
        // Returns false while no value has been set.
        return _isLoginState.value ?: false
    }
}
