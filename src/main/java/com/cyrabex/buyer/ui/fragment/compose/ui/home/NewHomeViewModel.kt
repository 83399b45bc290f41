/*
 * Backs a Compose home screen: it loads home sections from use-case flows into snapshot state and
 * sends one-shot UI events through shared event flows. Most loaders set the loading flag, clear
 * their own list before launching, collect a use-case flow in viewModelScope, append each emission
 * to that list, then clear the flag once the flow completes. Request fields such as appId,
 * transactionId, osType and the device country and language codes stay empty until
 * setRequestParamsData copies them from the data store, so call it before any method that builds a
 * request. Wish toggles go to the server first, then replace the matching car item with a copy
 * whose wish flag and count are flipped.
 */
package com.cyrabex.buyer.ui.fragment.compose.ui.home

import com.example.domain.model.youtubevideo.YoutubeVideo
import com.example.domain.model.topmakers.TopMaker
import android.util.Log
import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.viewModelScope
import com.cyrabex.buyer.base.viewodel.BaseViewModel
import com.example.domain.model.banners.NewBannerItem
import com.example.domain.model.car.HandleTypeRequest
import com.example.domain.model.car.NewSearchCarDataItems
import com.example.domain.model.car.filter.FilterCarRequest
import com.example.domain.model.checksession.ValidationTokenRequest
import com.example.domain.model.country.NewGetCountryListResponse
import com.example.domain.model.coupon.CouponEventPromotionRequest
import com.example.domain.model.home.MenuCategoryInfo
import com.example.domain.model.search.keyword.SearchVehicleItem
import com.example.domain.model.shipping.ShippingScheduleInfo
import com.example.domain.model.reviews.Review
import com.example.domain.model.initialize.InitializeRequest
import com.example.domain.model.logout.LogoutRequest
import com.example.domain.model.lti.NewLocalTradeInformation
import com.example.domain.model.membership.MembershipInfo
import com.example.domain.model.membership.NewMembershipRemind
import com.example.domain.model.notice.HomeCountryNotice
import com.example.domain.model.notification.get.GetNotificationsRequest
import com.example.domain.model.user.UserInfo
import com.example.domain.model.winibonus.WiniBonusPopupInfo
import com.example.domain.model.zendesk.ZendeskTokenResponse
import com.example.domain.usecase.app.PostPushMessageIdUseCase
import com.example.domain.usecase.country.NewGetCountryListUseCase
import com.example.domain.usecase.data_store.DeleteDSDeviceCountryCodeUseCase
import com.example.domain.usecase.data_store.GetDSAppIdUseCase
import com.example.domain.usecase.data_store.GetDSDeviceCountryCodeUseCase
import com.example.domain.usecase.data_store.GetDeviceOSTypeUseCase
import com.example.domain.usecase.data_store.currency.GetDSCurrencyUseCase
import com.example.domain.usecase.data_store.dev.GetDevApiSessionCodeUseCase
import com.example.domain.usecase.data_store.dev.PutDevApiSessionCodeUseCase
import com.example.domain.usecase.data_store.home_country_notice.GetDSHomeCountryNoticeDialogTimeUseCase
import com.example.domain.usecase.data_store.home_country_notice.PutDSHomeCountryNoticeDialogTimeUseCase
import com.example.domain.usecase.data_store.locale.GetDSLocaleUseCase
import com.example.domain.usecase.data_store.login_util.DeleteLUDSIsLoginUseCase
import com.example.domain.usecase.data_store.login_util.DeleteLUDSLoginUserInfoUseCase
import com.example.domain.usecase.data_store.login_util.DeleteLUDSTokenUseCase
import com.example.domain.usecase.data_store.login_util.GetLUDSIsLoginUseCase
import com.example.domain.usecase.data_store.login_util.GetLUDSLoginUserInfoUseCase
import com.example.domain.usecase.data_store.login_util.GetLUDSTokenUseCase
import com.example.domain.usecase.data_store.login_util.GetLUDSUserCdUseCase
import com.example.domain.usecase.data_store.push_token.DeleteDSPushTokenUseCase
import com.example.domain.usecase.data_store.push_token.PutDSPushTokenUseCase
import com.example.domain.usecase.data_store.summer_coupon.GetDSHomeSummerCouponDialogTimeUseCase
import com.example.domain.usecase.data_store.summer_coupon.PutDSHomeSummerCouponDialogTimeUseCase
import com.example.domain.usecase.data_store.transaction.DeleteDSTransactionUseCase
import com.example.domain.usecase.data_store.transaction.GetDSTransactionIdUseCase
import com.example.domain.usecase.home.GetBestMatchesListUseCase
import com.example.domain.usecase.home.GetBestSellerUseCase
import com.example.domain.usecase.home.GetFreshStockUseCase
import com.example.domain.usecase.home.GetHandleTypeInfoUseCase
import com.example.domain.usecase.home.GetInitializeUseCase
import com.example.domain.usecase.home.GetReviewInfoUseCase
import com.example.domain.usecase.home.GetSearchByMakesUseCase
import com.example.domain.usecase.home.GetSoldCountUseCase
import com.example.domain.usecase.home.GetTopViewsListUseCase
import com.example.domain.usecase.home.GetValidationTokenUseCase
import com.example.domain.usecase.home.GetYoutubeVideoUseCase
import com.example.domain.usecase.home.NewCheckMembershipReminderUseCase
import com.example.domain.usecase.home.NewGetBannerListUseCase
import com.example.domain.usecase.home.NewGetCouponEventPromotionUseCase
import com.example.domain.usecase.home.NewGetHomeCountryNoticeUseCase
import com.example.domain.usecase.home.NewGetLocalTradeUseCase
import com.example.domain.usecase.home.NewGetShippingScheduleUseCase
import com.example.domain.usecase.home.NewGetTotalItemCountUseCase
import com.example.domain.usecase.home.PostAgreeMarketingUsePolicyUseCase
import com.example.domain.usecase.membership.NewGetMembershipRemindUseCase
import com.example.domain.usecase.notification.GetNotificationListUseCase
import com.example.domain.usecase.search.car.NewGetCarListUseCase
import com.example.domain.usecase.search.recentlyviewed.GetRecentViewedUseCase
import com.example.domain.usecase.search.wish.DeleteWishItemUseCase
import com.example.domain.usecase.search.wish.PostWishItemUseCase
import com.example.domain.usecase.sign.NewLogoutUseCase
import com.example.domain.usecase.token.ZendeskTokenUseCase
import com.example.domain.usecase.winibonus.WiniBonusPopupHideDurationUseCase
import com.example.domain.usecase.winibonus.WiniBonusPopupStateUseCase
import com.example.domain.usecase.winibonus.WiniBonusResultPopupHideUseCase
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.YouTubePlayer
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.views.YouTubePlayerView
import dagger.hilt.android.lifecycle.HiltViewModel
import util.PriceFormatter
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.filterNotNull
import com.google.gson.Gson
import app.notify.SharedEventFlow
import app.home.HandleTypeCollector
import app.home.WiniBonusPopupCollector
import app.home.NotificationBadgeCollector
import app.home.SaveCountryNoticeDateCoroutine
import app.home.ZendeskVisibilityCollector
import app.util2.NetworkAddressProvider
import app.util2.TimeProvider

/**
 * Hilt builds this view model with every use case injected; the two put use cases declared with
 * plain val are public and so reachable from outside, while getDevApiSessionCodeUseCase and
 * newGetCountryListUseCase are plain constructor parameters and are not kept as properties.
 */
@HiltViewModel
class NewHomeViewModel @Inject constructor(
    private val getInitializeUseCase: GetInitializeUseCase,
    private val getValidationTokenUseCase: GetValidationTokenUseCase,
    private val getNotificationListUseCase: GetNotificationListUseCase,
    private val logoutUseCase: NewLogoutUseCase,
    private val getHomeCountryNoticeUseCase: NewGetHomeCountryNoticeUseCase,
    private val getHandleTypeInfoUseCase: GetHandleTypeInfoUseCase,
    private val getZendeskTokenUseCase: ZendeskTokenUseCase,
    private val getBestSellerUseCase: GetBestSellerUseCase,
    private val getCouponEventPromotionUseCase: NewGetCouponEventPromotionUseCase,
    private val getTotalItemCountUseCase: NewGetTotalItemCountUseCase,
    private val getBannerListUseCase: NewGetBannerListUseCase,
    private val getTopViewsListUseCase: GetTopViewsListUseCase,
    private val getFreshStockUseCase: GetFreshStockUseCase,
    private val getSearchByMakesUseCase: GetSearchByMakesUseCase,
    private val getReviewInfoUseCase: GetReviewInfoUseCase,
    private val getSoldCountUseCase: GetSoldCountUseCase,
    private val getYoutubeVideoUseCase: GetYoutubeVideoUseCase,
    private val newGetLocalTradeUseCase: NewGetLocalTradeUseCase,
    private val getShippingScheduleUseCase: NewGetShippingScheduleUseCase,
    private val getBestMatchesListUseCase: GetBestMatchesListUseCase,
    private val getCarListUseCase: NewGetCarListUseCase,
    private val newGetMembershipRemindUseCase: NewGetMembershipRemindUseCase,
    private val newCheckMembershipReminderUseCase: NewCheckMembershipReminderUseCase,
    private val winiBonusPopupStateUseCase: WiniBonusPopupStateUseCase,
    private val winiBonusPopupHideDurationUseCase: WiniBonusPopupHideDurationUseCase,
    private val winiBonusResultPopupHideUseCase: WiniBonusResultPopupHideUseCase,
    private val postWishItemUseCase: PostWishItemUseCase,
    private val deleteWishItemUseCase: DeleteWishItemUseCase,
    private val postAgreeMarketingUsePolicyUseCase: PostAgreeMarketingUsePolicyUseCase,
    private val postPushMessageIdUseCase: PostPushMessageIdUseCase,
    private val deleteLUDSLoginUserInfoUseCase: DeleteLUDSLoginUserInfoUseCase,
    private val deleteLUDSIsLoginUseCase: DeleteLUDSIsLoginUseCase,
    private val getLUDSLoginUserInfoUseCase: GetLUDSLoginUserInfoUseCase,
    private val getLUDSUserCdUseCase: GetLUDSUserCdUseCase,
    private val getLUDSIsLoginUseCase: GetLUDSIsLoginUseCase,
    private val getDSAppIdUseCase: GetDSAppIdUseCase,
    private val deleteDSTransactionUseCase: DeleteDSTransactionUseCase,
    private val getDSTransactionIdUseCase: GetDSTransactionIdUseCase,
    private val getDeviceOSTypeUseCase: GetDeviceOSTypeUseCase,
    private val getDSLocaleUseCase: GetDSLocaleUseCase,
    private val deleteLUDSTokenUseCase: DeleteLUDSTokenUseCase,
    private val getDSDeviceCountryCodeUseCase: GetDSDeviceCountryCodeUseCase,
    private val deleteDSDeviceCountryCodeUseCase: DeleteDSDeviceCountryCodeUseCase,
    private val getDSCurrencyUseCase: GetDSCurrencyUseCase,
    private val putDSPushTokenUseCase: PutDSPushTokenUseCase,
    private val deleteDSPushTokenUseCase: DeleteDSPushTokenUseCase,
    private val getDSHomeCountryNoticeDialogTimeUseCase: GetDSHomeCountryNoticeDialogTimeUseCase,
    val putDSHomeCountryNoticeDialogTimeUseCase: PutDSHomeCountryNoticeDialogTimeUseCase,
    val putDevApiSessionCodeUseCase: PutDevApiSessionCodeUseCase,
    getDevApiSessionCodeUseCase: GetDevApiSessionCodeUseCase,
    private val putDSHomeSummerCouponDialogTimeUseCase: PutDSHomeSummerCouponDialogTimeUseCase,
    private val getDSHomeSummerCouponDialogTimeUseCase: GetDSHomeSummerCouponDialogTimeUseCase,
    private val getLUDSTokenUseCase: GetLUDSTokenUseCase,
    newGetCountryListUseCase: NewGetCountryListUseCase,
    private val getRecentViewedUseCase: GetRecentViewedUseCase,
) : BaseViewModel() {

    // Each pair keeps a SharedEventFlow source for emitting and exposes its flow for UI
    // collectors; the sources are public, so code outside this class can emit on them too.
    val zenDeskIsVisibleEventSource = SharedEventFlow<Boolean>()
    val zenDeskIsVisibleEvent = zenDeskIsVisibleEventSource.flow
    val zendeskTokenResponseSource = SharedEventFlow<ZendeskTokenResponse>()
    val zendeskTokenResponse = zendeskTokenResponseSource.flow
    val homeCountryNoticeEventSource = SharedEventFlow<String>()
    val homeCountryNoticeEvent = homeCountryNoticeEventSource.flow
    val membershipReminderDialogEventSource = SharedEventFlow<Unit>()
    val membershipReminderDialogEvent = membershipReminderDialogEventSource.flow
    private val emptyEvent = SharedEventFlow<Unit>().flow

    val sendPushMessageIdEventSource = SharedEventFlow<Unit>()
    val sendPushMessageIdCompleteEvent = sendPushMessageIdEventSource.flow

    val moveBrowserEventSource = SharedEventFlow<String>()
    val moveBrowserEvent = moveBrowserEventSource.flow

    val saveCountryCdEventSource = SharedEventFlow<Unit>()
    val saveCountryCdCompleteEvent = saveCountryCdEventSource.flow


    // Compose snapshot state: composables reading these values recompose when a setter or loader
    // below changes them.
    val scrollTopIsVisible = mutableStateOf(false)
    val zenDeskIsVisible = mutableStateOf(false)
    val notificationBadgeIsVisible = mutableStateOf(false)
    val menuCateGoryItems = mutableStateListOf<MenuCategoryInfo>()
    // Holds the comma-formatted total from getTotalItemCount_2 and reads "0" until that call
    // emits.
    val totalItemCount = mutableStateOf("0")
    // Raw '|' separated banner entries from setDefaultBannerItems, turned into banners only by
    // addBannerDefaultItems.
    private val defaultBannerItems = arrayListOf<String>()
    val bannerItems = mutableStateListOf<NewBannerItem>()
    val winiBonusInfo = mutableStateOf(WiniBonusPopupInfo())
    val isVisibleWiniBonusPopUp = mutableStateOf(false)
    val isVisibleWiniBonusResultPopUp = mutableStateOf(false)
    val isVisibleMembershipReminderDialog = mutableStateOf(false)
    val isVisibleHomeCountryNoticeDialog = mutableStateOf(false)
    val isVisibleCouponEventPromotionDialog = mutableStateOf(false)
    val isVisibleTermsOfUseUpdate = mutableStateOf(false)
    val loginState = mutableStateOf(false)
    val isNetworkErrorDialog = mutableStateOf(false)
    val isTokenErrorDialog = mutableStateOf(false)
    val currency = mutableStateOf("")
    val memberShipInfo = mutableStateOf(MembershipInfo())
    val homeCountryNoticeInfo = mutableStateOf(HomeCountryNotice())
    val topViewCountryName = mutableStateOf("")
    // These lists are typed Any, but every element of inspectedCarItems and recommendedCarItems
    // must be a NewSearchCarDataItems, because setWishCount casts each one while searching.
    val topViewItems = mutableStateListOf<Any>()
    val bestMatchesItems = mutableStateListOf<Any>()
    val freshStockItems = mutableStateListOf<Any>()
    val topMakersItems = mutableStateListOf<TopMaker>()
    val localTradeInfo = mutableStateOf(NewLocalTradeInformation())
    val memberShipOptions = mutableStateListOf<String>()
    val shippingScheduleInfo = mutableStateListOf<ShippingScheduleInfo>()
    val bestSellerItems = mutableStateListOf<Any>()
    val reviewItems = mutableStateListOf<Review>()
    val reviewCount = mutableStateOf("")
    val youtubeVideoItems = mutableStateListOf<YoutubeVideo>()

    // The mutable map stays private and only the read-only StateFlow view is exposed, so
    // collectors cannot replace the map.
    private val _playerMap = MutableStateFlow<Map<String, YouTubePlayer>>(emptyMap())
    val playerMap: StateFlow<Map<String, YouTubePlayer>> = _playerMap

    private val _playerViewMap = MutableStateFlow<Map<String, YouTubePlayerView>>(emptyMap())
    val playerViewMap: StateFlow<Map<String, YouTubePlayerView>> = _playerViewMap

    val recentlyViewedItems = mutableStateListOf<SearchVehicleItem>()
    val isMakesSeeMore = mutableStateOf(false)
    val inspectedCarItems = mutableStateListOf<Any>()
    val recommendedCarItems = mutableStateListOf<Any>()
    val membershipRemind = mutableStateOf(NewMembershipRemind())
    val countryList = mutableStateListOf<NewGetCountryListResponse>()
    val isVisibleDevCountryDialog = mutableStateOf(false)
    val selectedDevCountry = mutableStateOf(NewGetCountryListResponse())
    val loadingIsVisible = mutableStateOf(false)
    // Starts as "en" until setLocale reads the stored locale.
    val currentLocale = mutableStateOf("en")
    val isVisibleSummerCouponEventPromotionDialog = mutableStateOf(false)

    // These request values stay empty until setRequestParamsData runs; requests built before then
    // carry empty strings, and validationTokenCheck and getHandleType do nothing while
    // transactionId is empty.
    private var appId = ""
    private var appVersion = ""
    private var appName = ""
    private var transactionId = ""
    private var osType = ""
    // Readable from outside but written only by setRequestParamsData.
    var requestDeviceCountryCode = ""
        private set
    var requestDeviceLangCode = ""
        private set

    // Each default banner entry holds three fields separated by '|'
    fun addBannerDefaultItems() {
        // Builds the whole list first and then calls addAll once, so the UI sees a single change.
        // For the entry "a|b|c" the banner is NewBannerItem("a", "b", "c"). An entry with fewer
        // than three fields throws IndexOutOfBoundsException, and fields beyond the third are
        // ignored. Nothing is cleared here, so callers clear bannerItems first.
        val items = arrayListOf<NewBannerItem>()
        defaultBannerItems.forEach { entry ->
            val fields = entry.split("|")
            items.add(NewBannerItem(fields[0], fields[1], fields[2]))
        }
        bannerItems.addAll(items)
    }

    // Runs in its own coroutine, so requestLogout does not wait for the push token deletion.
    private fun deletePushToken() {
        viewModelScope.launch {
            deleteDSPushTokenUseCase()
        }
    }

    // Stores the reminder data before raising the flag, so the dialog already has its content when
    // it appears.
    private fun setMembershipReminderDialog(remind: NewMembershipRemind) {
        membershipRemind.value = remind
        isVisibleMembershipReminderDialog.value = true
    }

    // Flips the wish state locally after a successful server call. For an item with wishByUser
    // true and wishCount 5, the copy has false and 4. For false and 0, it has true and 1. The copy
    // is built from the item passed in, not from the list element. It replaces the first list
    // element with the same itemKey; if none is found, or the type is neither list name, nothing
    // changes.
    private fun setWishCount(type: String, item: NewSearchCarDataItems) {
        val count = when (item.wishByUser) {
            true -> item.wishCount - 1
            false -> item.wishCount + 1
        }
        val updatedItem = item.copy(wishByUser = !item.wishByUser, wishCount = count)
        if (type == "inspected") {
            // The cast throws ClassCastException if this list ever holds another type.
            val index = inspectedCarItems.indexOfFirst { (it as NewSearchCarDataItems).itemKey == item.itemKey }
            if (index != -1) {
                inspectedCarItems[index] = updatedItem
            }
            return
        }
        if (type == "recommended") {
            val index = recommendedCarItems.indexOfFirst { (it as NewSearchCarDataItems).itemKey == item.itemKey }
            if (index != -1) {
                recommendedCarItems[index] = updatedItem
            }
        }
    }

    fun setVisibleSummerCouponEventPromotionDialog(isVisible: Boolean) {
        isVisibleSummerCouponEventPromotionDialog.value = isVisible
    }

    // Reads the app id synchronously from the data store.
    fun getAppId(): String {
        return getDSAppIdUseCase.invoke()
    }

    // Emits the URL as a one-shot event; opening the browser is left to whoever collects
    // moveBrowserEvent.
    fun moveBrowser(url: String) {
        viewModelScope.launch {
            moveBrowserEventSource.emit(url)
        }
    }

    // collect() drains the agreement flow and discards its values; the update dialog is hidden
    // only after the flow completes.
    fun requestTermsOfUseIsAgree() {
        viewModelScope.launch {
            postAgreeMarketingUsePolicyUseCase({}, {}).collect()
            isVisibleTermsOfUseUpdate.value = false
        }

    }

    // Declining sends no request and only hides the dialog.
    fun declineTermsOfUseAgreeEvent() {
        viewModelScope.launch {
            isVisibleTermsOfUseUpdate.value = false
        }
    }

    // Clearing happens before the coroutine starts, so the section shows empty while loading.
    // Every emission is appended, so a flow that emits twice yields both batches. The currency is
    // read from the store when the request starts.
    fun getBestSellerItems_2() {
        setIsLoading(true)
        if (bestSellerItems.isNotEmpty()) {
            bestSellerItems.clear()
        }
        viewModelScope.launch {
            getBestSellerUseCase(getDSCurrencyUseCase(), requestDeviceCountryCode, {}, {}, {}).collect { bestSellerItems.addAll(it.bestSellers) }
            setIsLoading(false)
        }
    }

    // Replaces localTradeInfo with each emission, so the last one wins.
    fun getLocalTradeInfo_2() {
        setIsLoading(true)
        viewModelScope.launch {
            newGetLocalTradeUseCase({}, {}, {}).collect { localTradeInfo.value = it }
            setIsLoading(false)
        }
    }

    // Formats the raw count through PriceFormatter before storing it as text.
    fun getTotalItemCount_2() {
        setIsLoading(true)
        viewModelScope.launch {
            getTotalItemCountUseCase({}, {}, {}).collect { totalItemCount.value = getNumberFormatComma(it) }
            setIsLoading(false)
        }
    }

    // The request is built synchronously from the current field values plus the current time and
    // local IPv4 addresses. Any emission shows the promotion dialog, and the emitted value itself
    // is ignored.
    fun getCouponEventPromotion() {
        setIsLoading(true)
        val params = CouponEventPromotionRequest(
            this@NewHomeViewModel.transactionId,
            this@NewHomeViewModel.appVersion,
            TimeProvider.getCurrentTime(),
            this@NewHomeViewModel.appId,
            NetworkAddressProvider.getNetworkIp4Addresses(),
            requestDeviceCountryCode,
            osType,
            requestDeviceLangCode
        )
        viewModelScope.launch {
            getCouponEventPromotionUseCase(params, {}, {}).collect { isVisibleCouponEventPromotionDialog.value = true }
            setIsLoading(false)
        }
    }


    // The trailing callback only records that the request failed. After the flow ends, a failed
    // request appends the default banners, and any banners already received stay in the list.
    // Emissions with null data add nothing.
    fun getBannerList() {
        setIsLoading(true)
        if (bannerItems.isNotEmpty()) {
            bannerItems.clear()
        }
        viewModelScope.launch {
            var failed = false
            getBannerListUseCase(requestDeviceLangCode, {}, { failed = true })
                .collect { it.data?.let { items -> bannerItems.addAll(items) } }
            if (failed) addBannerDefaultItems()
            setIsLoading(false)
        }
    }


    // Emissions with null data are skipped; a null country name falls back to a fixed label.
    fun getTopViewsList() {
        setIsLoading(true)
        if (topViewItems.isNotEmpty()) {
            topViewItems.clear()
        }
        viewModelScope.launch {
            getTopViewsListUseCase(getDSCurrencyUseCase(), {}, {}, {}).collect {
                it.data?.let { data ->
                    topViewCountryName.value = data.countryNm ?: "Cyrabex"
                    topViewItems.addAll(data.carDetailWithHighViewsByCountry)
                }
            }
            setIsLoading(false)
        }
    }


    // Calls the use case with the fixed arguments 1 and 10 and appends each emission's items.
    fun getRecentlyItemList() {
        setIsLoading(true)
        if (recentlyViewedItems.isNotEmpty()) {
            recentlyViewedItems.clear()
        }

        viewModelScope.launch {
            getRecentViewedUseCase(1, 10, getDSCurrencyUseCase(), {}, {}).collect { recentlyViewedItems.addAll(it.items) }
            setIsLoading(false)
        }
    }


    // Emissions with null data leave the list empty.
    fun getBestMatchesList() {
        setIsLoading(true)
        if (bestMatchesItems.isNotEmpty()) {
            bestMatchesItems.clear()
        }

        viewModelScope.launch {
            getBestMatchesListUseCase(getDSCurrencyUseCase(), {}, {}, {}).collect { it.data?.let { data -> bestMatchesItems.addAll(data.carModelWithHighViewsByUser) } }
            setIsLoading(false)
        }
    }


    // The two flows run one after the other in the same coroutine, so the sold count is requested
    // only after the review flow completes, and the loading flag covers both. Null emissions from
    // either flow are skipped.
    fun getReviewList() {
        setIsLoading(true)
        if (reviewItems.isNotEmpty()) {
            reviewItems.clear()
        }
        viewModelScope.launch {
            getReviewInfoUseCase({}, {}, {}).collect { it?.let { items -> reviewItems.addAll(items) } }
            getSoldCountUseCase({}, {}, {}).collect { it?.let { count -> reviewCount.value = getNumberFormatComma(count) } }
            setIsLoading(false)
        }
    }


    // Appends each emitted video batch.
    fun getYoutubeVideoList() {
        setIsLoading(true)
        if (youtubeVideoItems.isNotEmpty()) {
            youtubeVideoItems.clear()
        }
        viewModelScope.launch {
            getYoutubeVideoUseCase({}, {}, {}).collect { youtubeVideoItems.addAll(it) }
            setIsLoading(false)
        }
    }


    // Appends each emitted schedule batch.
    fun getShippingSchedule() {
        setIsLoading(true)
        if (shippingScheduleInfo.isNotEmpty()) {
            shippingScheduleInfo.clear()
        }
        viewModelScope.launch {
            getShippingScheduleUseCase({}, {}, {}).collect { shippingScheduleInfo.addAll(it) }
            setIsLoading(false)
        }
    }


    // The request is keyed by the device language code; null emissions are skipped.
    fun getTopMakerList() {
        setIsLoading(true)
        if (topMakersItems.isNotEmpty()) {
            topMakersItems.clear()
        }
        viewModelScope.launch {
            getSearchByMakesUseCase(requestDeviceLangCode, {}, {}, {}).collect { it?.let { items -> topMakersItems.addAll(items) } }
            setIsLoading(false)
        }
    }


    // Emissions with null data leave the list empty.
    fun getFreshStockItemList() {
        setIsLoading(true)
        if (freshStockItems.isNotEmpty()) {
            freshStockItems.clear()
        }
        viewModelScope.launch {
            getFreshStockUseCase(getDSCurrencyUseCase(), {}, {}, {}).collect { it.data?.let { items -> freshStockItems.addAll(items) } }
            setIsLoading(false)
        }
    }


    // Shows no loading indicator; only a non-null reminder opens the dialog.
    fun getMembershipRemindState() {
        viewModelScope.launch {
            newGetMembershipRemindUseCase({}, {}, {}).collect { it?.let { remind -> setMembershipReminderDialog(remind) } }
        }
    }


    // Picks the filter by list name. With "inspected", the request asks for 2 items sorted by
    // "recentdate", excludes fresh stock and requires an uploaded inspection report. With
    // "recommended", it asks for 40 items without the report filter. Any other type sends a
    // default FilterCarRequest, clears no list and drops the results, since the when below matches
    // neither name. No loading flag is set.
    fun getCarList(type: String) {
        if (type == "inspected") {
            if (inspectedCarItems.isNotEmpty()) {
                inspectedCarItems.clear()
            }
        }

        if (type == "recommended") {
            if (recommendedCarItems.isNotEmpty()) {
                recommendedCarItems.clear()
            }
        }

        val params = when (type) {
            "inspected" -> {
                FilterCarRequest().apply {
                    this.pageSize = 2
                    this.sorting = "recentdate"
                    this.freshStock = false
                    this.inspectionReportUploaded = true
                }
            }
            "recommended" -> {
                FilterCarRequest().apply {
                    this.pageSize = 40
                    this.sorting = "recentdate"
                    this.freshStock = false
                }
            }
            else -> {
                FilterCarRequest()
            }
        }

        Log.d("AP_LOG", "getCarList _ $type : $params")

        viewModelScope.launch {
            // Passes null as the second argument and the currency read at call time.
            getCarListUseCase(getDSCurrencyUseCase(), null, params, {}, {}, {}).collect { data ->
                val items = data.items
                when (type) {
                    "inspected" -> inspectedCarItems.addAll(items)
                    "recommended" -> recommendedCarItems.addAll(items)
                }
            }
        }


    }


    // Drains the reminder-check flow; this class stores none of the emitted values.
    fun checkMembershipReminder(isWeb: Boolean) {
        viewModelScope.launch { newCheckMembershipReminderUseCase({}, {}, {}).collect() }
    }

    // Same call as checkMembershipReminder.
    fun checkMemberShipReminderType() {
        viewModelScope.launch { newCheckMembershipReminderUseCase({}, {}, {}).collect() }
    }


    // Writes isLoading directly instead of calling setIsLoading. Null emissions are filtered out
    // before they reach WiniBonusPopupCollector, which receives this view model.
    fun getWiniBonusPopupState() {
        isLoading.value = true
        viewModelScope.launch {
            winiBonusPopupStateUseCase({}, {}, {}).filterNotNull().collect(WiniBonusPopupCollector(this@NewHomeViewModel))
            isLoading.value = false
        }
    }

    // The popup is hidden only after the hide-duration flow completes.
    fun requestWiniBonusPopupHideDuration() {
        viewModelScope.launch {
            winiBonusPopupHideDurationUseCase(3, {}, {}, {}).collect()
            isVisibleWiniBonusPopUp.value = false
        }

    }

    // The result popup is hidden only after the request flow completes.
    fun requestWiniBonusResultPopupHide() {
        viewModelScope.launch {
            winiBonusResultPopupHideUseCase({}, {}, {}).collect()
            isVisibleWiniBonusResultPopUp.value = false
        }

    }


    // Stores the notice before emitting its end date, so collectors of homeCountryNoticeEvent can
    // read homeCountryNoticeInfo already updated.
    fun getHomeCountryNotice() {
        viewModelScope.launch {
            getHomeCountryNoticeUseCase(requestDeviceLangCode, requestDeviceCountryCode, {}, {}).collect {
                homeCountryNoticeInfo.value = it
                homeCountryNoticeEventSource.emit(it.endDate)
            }
        }
    }


    // Replaces, rather than appends to, the option list.
    fun setMemberShipOptionsItem(item: List<String>) {
        if (memberShipOptions.isNotEmpty()) {
            memberShipOptions.clear()
        }
        memberShipOptions.addAll(item)
    }

    fun getConvertPrice(currency: String, price: Any?, rate: Double?): String {
        return PriceFormatter.getFormatPrice(currency, price, rate)

    }

    fun getNumberFormatComma(num: Int): String {
        return PriceFormatter.getNumberFormatComma(num)
    }

    fun convertIntToStringPrice(price: Int?): String {
        return price?.let {
            when (it.toString().length > 3) {
                true -> getNumberFormatComma(it)
                false -> it.toString()
            }
        } ?: "0"
    }

    // Replaces the category list with the given items.
    fun setMenuCateGoryItems(items: List<MenuCategoryInfo>) {
        if (menuCateGoryItems.isNotEmpty()) {
            menuCateGoryItems.clear()
        }
        menuCateGoryItems.addAll(items)
    }

    // Only stores the entries; they become banners when getBannerList fails or
    // addBannerDefaultItems is called.
    fun setDefaultBannerItems(items: List<String>) {
        if (defaultBannerItems.isNotEmpty()) {
            defaultBannerItems.clear()
        }
        defaultBannerItems.addAll(items)
    }

    fun setMemberShipInfo(info: MembershipInfo) {
        memberShipInfo.value = info
    }

    // Reads the stored currency synchronously into Compose state.
    fun setCurrency() {
        currency.value = getDSCurrencyUseCase()
    }


    // Copies the request values from the data store once. Later changes in the store are not seen
    // until this method runs again, and each request method reads the values as they stand when it
    // is called.
    fun setRequestParamsData(appVersion: String, appName: String) {
        appId = getAppId()
        this.appVersion = appVersion
        this.appName = appName
        transactionId = getDSTransactionIdUseCase()
        osType = getDeviceOSTypeUseCase()
        requestDeviceCountryCode = getDSDeviceCountryCodeUseCase()
        requestDeviceLangCode = getDSLocaleUseCase()
        getLoginUserInfo().jwtToken
        getLUDSUserCdUseCase()
    }


    // Reads the stored login flag synchronously.
    fun getIsLogin(): Boolean {
        return getLUDSIsLoginUseCase.invoke()
    }

    fun getLoginUserInfo(): UserInfo {
        return getLUDSLoginUserInfoUseCase.invoke()
    }

    // Clears only the stored login data: user info, login flag and token are deleted in order in
    // one coroutine, then the push token is deleted in a separate coroutine. No server request is
    // made here; logout does that.
    fun requestLogout() {
        viewModelScope.launch {
            deleteLUDSLoginUserInfoUseCase()
            deleteLUDSIsLoginUseCase()
            deleteLUDSTokenUseCase()
            deletePushToken()
        }
    }

    fun savePushToken(token: String) {
        viewModelScope.launch {
            putDSPushTokenUseCase(token)
        }
    }


    // The annotation only declares the exception for Java callers; the method returns the stored
    // string.
    @Throws(InterruptedException::class)
    fun getHomeCountryNoticeDialogTime(): String {
        return getDSHomeCountryNoticeDialogTimeUseCase.invoke()
    }

    // Emits the completion event only after the post flow completes.
    fun sendPushMessageId(id: String) {
        viewModelScope.launch {
            postPushMessageIdUseCase(id, {}, {}).collect()
            sendPushMessageIdEventSource.emit(Unit)
        }
    }

    // Saves today's date (Seoul, yyyy-MM-dd) so the next check can count the days since the dialog
    // was last closed.
    fun saveHomeCountryNoticeDialogTime() {
        viewModelScope.launch {
            SaveCountryNoticeDateCoroutine(this@NewHomeViewModel)()
        }
    }

    // Shows or hides the network error dialog.
    fun setIsNetworkError(isError: Boolean) {
        isNetworkErrorDialog.value = isError
    }

    fun setIsHomeCountryNoticeDialog(isVisible: Boolean) {
        isVisibleHomeCountryNoticeDialog.value = isVisible
    }


    // A null value hides the terms update dialog.
    fun setAgreeMarketingIsVisible(isVisible: Boolean?) {
        isVisibleTermsOfUseUpdate.value = isVisible ?: false
    }

    // Copies the stored login flag into Compose state.
    fun setLoginState() {
        loginState.value = getIsLogin()
    }

    // Runs on viewModelScope's main dispatcher, so currentLocale changes there rather than on the
    // calling thread.
    fun setLocale() {
        viewModelScope.launch {
            currentLocale.value = getDSLocaleUseCase()
        }
    }

    // Agreeing posts to the server before hiding the dialog; declining only hides it.
    fun updateTermsOfUseIsAgree(isAgree: Boolean) {
        // 동의 값 업데이트
        if (isAgree) {
            requestTermsOfUseIsAgree()
        } else {
            declineTermsOfUseAgreeEvent()
        }
    }


    // The annotation only declares the exception for Java callers; the method returns the stored
    // time string.
    @Throws(InterruptedException::class)
    fun getHomeSummerCouponDialogTime(): String {
        return getDSHomeSummerCouponDialogTimeUseCase.invoke()
    }

    // Stores the current time string from TimeProvider; getHomeSummerCouponDialogTime later
    // returns that same string.
    fun saveHomeSummerCouponDialogTime() {
        viewModelScope.launch {
            putDSHomeSummerCouponDialogTimeUseCase(TimeProvider.getCurrentTime())
        }
    }

    // Serializes the whole country object to JSON with Gson and stores it as the dev session code;
    // the completion event is emitted only after the write.
    fun saveCountryCd(country: NewGetCountryListResponse) {
        viewModelScope.launch {
            putDevApiSessionCodeUseCase(Gson().toJson(country))
            saveCountryCdEventSource.emit(Unit)
        }
    }

    // Only marks the selection; saveCountryCd does the persisting.
    fun selectDevCountry(country: NewGetCountryListResponse) {
        selectedDevCountry.value = country
    }

    // Does nothing until request fields are set. If a refresh token is stored, the server
    // validates it, and either failure callback leads to logout. With no refresh token, logout
    // happens at once. The stored token is read twice, once for the log and once for the check.
    fun validationTokenCheck(userInfo: UserInfo?) {
        if (transactionId.isEmpty()) return

        Log.d("AP_LOG", "RefreshToken Check")
        Log.d(
            "AP_LOG", "getLUDSTokenUseCase.invoke().refreshToken.isNullOrEmpty() : ${
                getLUDSTokenUseCase.invoke().refreshToken.isNullOrEmpty()
            }"
        )
        if (!getLUDSTokenUseCase.invoke().refreshToken.isNullOrEmpty()) {
            // 유효성 검증을 진행
            setIsLoading(true)
            val validationTokenParam = ValidationTokenRequest(
                appId = appId,
                appVersion = appVersion,
                transactionId = transactionId,
                deviceOSType = osType,
                requestDate = TimeProvider.getCurrentTime()
            )
            viewModelScope.launch {
                var failed = false
                // Both failure callbacks set the same flag, so any failure kind leads to the same
                // logout.
                getValidationTokenUseCase(validationTokenParam, {}, { failed = true }, { failed = true }).collect()
                if (failed) logout(userInfo?.jwtToken)
                setIsLoading(false)
            }
        } else {
            // logout 구간
            logout(userInfo?.jwtToken)
        }
    }

    // Sends the server logout with the current request fields; any emission shows the token error
    // dialog.
    fun logout(jwtToken: String?) {
        setIsLoading(true)
        val logoutParam = LogoutRequest(
            appId = appId,
            appVersion = appVersion,
            transactionId = transactionId,
            deviceOSType = osType,
            requestDate = TimeProvider.getCurrentTime(),
            jwtToken = jwtToken
        )
        viewModelScope.launch {
            logoutUseCase(logoutParam, {}, {}).collect { isTokenErrorDialog.value = true }
            setIsLoading(false)
        }
    }

    fun getZendeskToken() {
        viewModelScope.launch {

            // Wraps each emitted value in a new ZendeskTokenResponse before emitting it as an
            // event.
            getZendeskTokenUseCase({}, {}).collect { zendeskTokenResponseSource.emit(ZendeskTokenResponse(data = it)) }
        }
    }

    // Returns early without a transactionId; results go to the shared HandleTypeCollector, which
    // receives no reference to this view model.
    fun getHandleType() {
        if (transactionId.isEmpty()) return
        setIsLoading(true)
        val getHandleTypeParam = HandleTypeRequest(
            appId = appId,
            appVersion = appVersion,
            transactionId = transactionId,
            deviceOSType = osType,
            requestDate = TimeProvider.getCurrentTime()
        )
        viewModelScope.launch {
            getHandleTypeInfoUseCase(requestDeviceCountryCode, getHandleTypeParam, {}, {}).collect(HandleTypeCollector)
            setIsLoading(false)
        }
    }

    fun getPushNotificationList() {
        setIsLoading(true)
        // Reads the user code at call time and passes the fixed values 1 and 10 together with both
        // listed targets.
        val params = GetNotificationsRequest(
            appId,
            appVersion,
            transactionId,
            osType,
            requestDeviceCountryCode,
            requestDeviceLangCode,
            TimeProvider.getCurrentTime(),
            getLUDSUserCdUseCase(),
            1,
            10,
            arrayOf("CYRABEX_BUYER", "CYRABEX_BUYER_ANDROID")
        )
        viewModelScope.launch {
            // NotificationBadgeCollector receives this view model along with the notification
            // flow.
            getNotificationListUseCase(params, {}, {}).collect(NotificationBadgeCollector(this@NewHomeViewModel))
            setIsLoading(false)
        }
    }


    // The IP address is passed as given, including null; the initialize result is collected by
    // ZendeskVisibilityCollector, which gets this view model.
    fun initializeCheck(ipAddress: String?) {
        setIsLoading(true)
        val param = InitializeRequest(
            appId,
            appVersion,
            appName,
            requestDeviceCountryCode,
            requestDeviceLangCode,
            ipAddress,
            osType,
            TimeProvider.getCurrentTime()
        )

        viewModelScope.launch {
            getInitializeUseCase(param, {}, {}).collect(ZendeskVisibilityCollector(this@NewHomeViewModel))
            setIsLoading(false)
        }

    }


    // Chooses delete or post from the item's current wish flag; delete sends the listing id
    // wrapped in a one-element list. Each emission calls setWishCount with the original item, so
    // repeated emissions give the same copy. Example: an unwished item with count 0 is posted,
    // then becomes wished with count 1.
    fun checkSavedItem(type: String, item: NewSearchCarDataItems) {
        val isWishByUser = item.wishByUser
        if (isWishByUser) {
            setIsLoading(true)
            viewModelScope.launch {
                deleteWishItemUseCase(listOf(item.listingId), {}, {}).collect { setWishCount(type, item) }
                setIsLoading(false)
            }
        } else {
            setIsLoading(true)
            viewModelScope.launch {
                postWishItemUseCase(item.listingId, {}, {}).collect { setWishCount(type, item) }
                setIsLoading(false)
            }
        }
    }
}
