/*
 * Builds and drives the home screen: a Compose feed of sections with overlay dialogs, plus the
 * navigation that section clicks, banner links, push payloads and app links trigger. init runs
 * initViewState and then setUpHomeData, which seeds the view model and starts its loads.
 * observerViewModel turns the view model's one-shot events into browser launches, Zendesk setup,
 * notice checks and exec-URL handling. ComposeUi reads the view model's state holders, so each
 * load that updates them re-renders the matching section or dialog. Almost every navigation path
 * casts the host to MainActivity or touches its static bottom navigation view, so the fragment
 * only works inside MainActivity.
 */
package app.home

import android.content.Context
import android.content.Intent
import android.net.ConnectivityManager
import android.net.NetworkInfo
import android.net.Uri
import android.os.Build
import android.util.Log
import android.view.View
import androidx.annotation.RequiresApi
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentTransaction
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import ui.dialog.winibonusresult.HomeWiniBonusResultDialog
import app.compose.module.CommonDialogUI
import app.compose.module.CustomModifier as ClickUtil
import app.compose.module.ActivityFinder as ContextUtil
import app.compose.module.InfiniteListScrollHandler
import app.urls.ServerConfig
import app.container.ContainerFragment
import app.jalrinix.coupon.MyCouponFragment
import ui.home.dialog.HomeCountryNoticeDialog
import ui.home.dialog.HomeCouponPromotionDialog
import ui.home.dialog.HomeDevCountryDialog
import ui.home.dialog.HomeMembershipReminderDialog
import ui.home.dialog.HomeSummerCouponDialog
import ui.home.dialog.HomeWiniBonusDialog
import app.model.event.BestMatchesType
import app.model.event.CurrencyType
import app.model.event.DevCountryType
import app.model.event.NotificationEventType
import app.model.event.FreshStockType
import app.model.event.LastRegisterType
import app.model.event.TopViewType
import app.codes.CarCategory
import app.codes.CarCountry
import compose.common.CommonCompose as LoadingView
import app.luxury.LuxuryHomeFragment
import app.animation.AnimatorHelper
import app.route.ChatEventType as PushLinkType
import app.home.ui.HomeTermsOfUseUpdateView
import app.calnoto.DispatchLambda
import app.home.ui.HomeBannerItemUI
import app.home.ui.HomeBestMatchesUI
import app.home.ui.HomeFreshStockUI
import app.home.ui.HomeLogisBannerUI
import app.home.ui.HomeMemberShipOptionsUI
import app.home.ui.HomeLoginStateUI
import app.home.ui.HomeNonLoginStateUI
import app.home.ui.HomeRecentlyViewUI
import app.home.ui.HomeReviewUI
import app.home.ui.HomeSearchByMakesUI
import app.home.ui.HomeShippingInfoUI
import app.home.ui.HomeShippingScheduleUI
import app.home.ui.HomeYoutubeVideoUI
import app.home.ui.HomeTopViewUI
import app.home.ui.MenuCategoryUI
import app.home.ui.TotalItemCountUI
import ui.home.common.HomeTitleUI
import ui.home.common.HomeVerticalCarItemUI
import app.theme.color_black as Color_black
import app.util2.AppVersionProvider as AppInfo
import app.util2.HandleTypeRegistry
import app.util2.NetworkAddressProvider
import app.util2.WebDataCleaner
import app.webview.WebViewFragment
import com.cyrabex.buyer.R
import com.cyrabex.buyer.network.service.WiniFirebaseMessagingService
import com.cyrabex.buyer.ui.activity.MainActivity
import com.cyrabex.buyer.ui.fragment.compose.ui.home.NewHomeViewModel
import com.cyrabex.buyer.ui.fragment.compose.ui.jalrinix.mywallet.MyWalletActivity
import com.cyrabex.buyer.viewmodel.activity.MainViewModel
import com.example.domain.model.banners.NewBannerItem
import com.example.domain.model.bus.filter.FilterBusRequest
import com.example.domain.model.car.NewSearchCarDataItems
import com.example.domain.model.car.filter.FilterCarRequest
import com.example.domain.model.equip.filter.FilterEquipRequest
import com.example.domain.model.home.CarItem
import com.example.domain.model.home.MenuCategoryInfo
import com.example.domain.model.searchfilter.FilterResInfo
import com.example.domain.model.truck.filter.FilterTruckRequest
import com.example.domain.model.user.UserInfo
import com.google.accompanist.pager.ExperimentalPagerApi
import com.google.accompanist.pager.rememberPagerState
import com.google.firebase.FirebaseApp
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.analytics.ktx.analytics
import com.google.firebase.analytics.ktx.logEvent
import com.google.firebase.ktx.Firebase
import com.google.firebase.messaging.FirebaseMessaging
import dagger.hilt.android.AndroidEntryPoint
import dagger.hilt.android.internal.managers.FragmentComponentManager
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.TimeZone
import kotlin.math.absoluteValue
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import zendesk.android.Zendesk
import zendesk.messaging.android.DefaultMessagingFactory

/**
 * Hilt entry point, needed for the by viewModels() and by activityViewModels() delegates below to
 * receive Hilt-built view models; the class overrides the base class's viewModel, ComposeUi, init
 * and observerViewModel hooks.
 */
@AndroidEntryPoint
class NewHomeFragment : HiltFragmentBase<NewHomeViewModel>() {

    override val viewModel: NewHomeViewModel by viewModels()
    /**
     * Scoped to the host activity rather than this fragment, so membership permission results and
     * login-reload events come from state shared with other screens.
     */
    private val activityViewModel: MainViewModel by activityViewModels()
    /**
     * Assigned in init before setUpHomeData runs; moveFragment and the my-wallet branch of
     * handleExecUrl read it, and reading it earlier throws UninitializedPropertyAccessException.
     */
    private lateinit var firebaseAnalytics: FirebaseAnalytics

    /**
     * Composes the feed column, the floating Zendesk and scroll-to-top buttons, and every overlay
     * dialog inside one Box; each dialog is shown only while its view model flag is true, and its
     * callbacks clear that flag or call back into the fragment.
     */
    @OptIn(ExperimentalPagerApi::class)
    @Composable
    @Preview(showBackground = true)
    override fun ComposeUi() {
        val scrollState = rememberLazyListState()
        val coroutineScope = rememberCoroutineScope()

        val context = LocalContext.current
        val activity = ContextUtil.findActivity(context)

        // Each remember keeps the reference to the view model's state object for the life of the
        // composition; reading .value below subscribes to it, and writes such as
        // isNetworkErrorDialog.value = false change the view model's own holder.
        val isNetworkErrorDialog = remember { viewModel.isNetworkErrorDialog }
        val isTokenErrorDialog = remember { viewModel.isTokenErrorDialog }
        val isVisibleMembershipReminderDialog = remember { viewModel.isVisibleMembershipReminderDialog }
        val isVisibleWiniBonusPopUp = remember { viewModel.isVisibleWiniBonusPopUp }
        val isVisibleWiniBonusResultPopUp = remember { viewModel.isVisibleWiniBonusResultPopUp }
        val isVisibleHomeCountryNoticeDialog = remember { viewModel.isVisibleHomeCountryNoticeDialog }
        val isVisibleCouponEventPromotionDialog = remember { viewModel.isVisibleCouponEventPromotionDialog }
        val isVisibleTermsOfUseUpdate = remember { viewModel.isVisibleTermsOfUseUpdate }
        val isVisibleDevCountryDialog = remember { viewModel.isVisibleDevCountryDialog }
        val loadingIsVisible = remember { viewModel.loadingIsVisible }
        val loginState = remember { viewModel.loginState }
        val currency = remember { viewModel.currency }
        val notificationBadgeIsVisible = remember { viewModel.notificationBadgeIsVisible }
        val scrollTopIsVisible = remember { viewModel.scrollTopIsVisible }
        val zenDeskIsVisible = remember { viewModel.zenDeskIsVisible }
        val menuCateGoryItems = remember { viewModel.menuCateGoryItems }
        val totalItemCount = remember { viewModel.totalItemCount }
        val bannerItems = remember { mViewModel.bannerItems }
        val inspectedCarItems = remember { viewModel.inspectedCarItems }
        val recommendedCarItems = remember { viewModel.recommendedCarItems }
        val countryList = remember { viewModel.countryList }
        val selectedDevCountry = remember { viewModel.selectedDevCountry }

        val isVisibleSummerCouponEventPromotionDialog = remember { viewModel.isVisibleSummerCouponEventPromotionDialog }
        val currentLocale = remember { viewModel.currentLocale }

        // Banner carousel pager state; the page index is mirrored into currentPage, which
        // HomeBannerItemUI receives together with the pager state.
        val pagerState = rememberPagerState()
        var currentPage by remember { mutableIntStateOf(0) }
        // Keyed on the pager's current page, so the effect restarts on every page change and
        // copies the new index; without it currentPage would stay at 0.
        LaunchedEffect(pagerState.currentPage) {
            currentPage = pagerState.currentPage
        }

        // Lets the list scroll handler report whether the scroll-to-top button should show,
        // written straight into the view model's flag.
        InfiniteListScrollHandler(scrollState) { isVisible -> scrollTopIsVisible.value = isVisible }
        // Routes system back presses to onBackPressedEvent for as long as this UI is composed.
        InitBackHandler(enabled = true, onBackPressed = { onBackPressedEvent() })

        // Box children are drawn in order, so every overlay after the feed column sits above it,
        // and later dialogs (for example the network error dialog) draw above earlier ones.
        Box(modifier = Modifier.fillMaxSize()) {
            Column(modifier = Modifier.fillMaxSize()) {
                // The bell shows only when logged in; the onClick key is translated to an event
                // type before reaching HomeActionHandler, e.g. "currency" becomes
                // CurrencyType.CURRENCY.eventType, and any unknown key is passed through
                // unchanged.
                HomeAppBarUI(
                    showBell = loginState.value,
                    currency = currency.value,
                    showBadge = notificationBadgeIsVisible.value,
                    onClick = { key -> HomeActionHandler(this@NewHomeFragment, isVisibleDevCountryDialog, 3)(when (key) { "currency" -> CurrencyType.CURRENCY.eventType; "notification" -> NotificationEventType.NOTIFICATION_EVENT.eventType; "search" -> DevCountryType.DEV_COUNTRY.eventType; else -> key }) },
                )
                // Item order here is the on-screen order of home sections; the section composables
                // receive the view model or click handlers and read their own data.
                LazyColumn(state = scrollState) {
                    // Tapping the total count opens car search with an empty FilterCarRequest,
                    // meaning no filters preselected.
                    item { TotalItemCountUI(totalItemCount.value) { moveCarSearch(FilterCarRequest()) } }
                    item { HomeBannerItemUI(currentPage, pagerState, bannerItems, HomeClickHandler(this@NewHomeFragment, 7)) }
                    item { MenuCategoryUI(menuCateGoryItems, HomeClickHandler(this@NewHomeFragment, 9)) }
                    item { HomeLoginStateUI(loginState.value, viewModel) }
                    // Tapping the logged-out card opens login with an empty code.
                    item { HomeNonLoginStateUI(loginState.value) { moveLogin("") } }
                    item { HomeTopViewUI(viewModel, HomeClickHandler(this@NewHomeFragment, 10)) }
                    item { HomeSearchByMakesUI(viewModel) { code, name -> DispatchLambda(this@NewHomeFragment, 5)(code, name) } }
                    item { HomeBestMatchesUI(viewModel, {}, HomeClickHandler(this@NewHomeFragment, 11)) }
                    item { HomeFreshStockUI(viewModel, HomeMenuActionHandler(this@NewHomeFragment, 3), HomeClickHandler(this@NewHomeFragment, 2)) }
                    item { HomeRecentlyViewUI(loginState.value, currency.value, viewModel, HomeMenuActionHandler(this@NewHomeFragment, 4), { moveItemDetail(it) }) }
                    item { HomeLogisBannerUI(HomeMenuActionHandler(this@NewHomeFragment, 5)) }
                    item { HomeMemberShipOptionsUI(loginState.value, viewModel, HomeMenuActionHandler(this@NewHomeFragment, 6)) }
                    item { HomeShippingScheduleUI(viewModel) {} }
                    // A fixed key keeps this item's identity, and any state held inside the video
                    // item, stable when earlier items appear or disappear.
                    item(key = "youtubeItem") { HomeYoutubeVideoUI(viewModel, HomeMenuActionHandler(this@NewHomeFragment, 7)) }
                    // The latest-arrival header is added only when there is at least one inspected
                    // car, so an empty list shows neither header nor spacer.
                    if (inspectedCarItems.size > 0) {
                        item {
                            with(SpacerItemComposable) { invoke() }
                            HomeTitleUI(stringResource(R.string.home_latest_arrival_title1), stringResource(R.string.home_latest_arrival_title2), true, HomeMenuActionHandler(this@NewHomeFragment, 8))
                        }
                    }
                    // One row per inspected car, addressed by index; the click handler captures
                    // the login state as of this composition.
                    items(inspectedCarItems.size) { HomeVerticalCarItemUI(it, currency.value, inspectedCarItems[it] as NewSearchCarDataItems, viewModel, InspectedItemClickHandler(loginState.value, this@NewHomeFragment)) }
                    // The review id is substituted into the review-detail URL template with
                    // String.format before the web view opens.
                    item { HomeReviewUI(viewModel, HomeMenuActionHandler(this@NewHomeFragment, 9), { openWebView(String.format(ServerConfig.customersReviewDetailUrl, it)) }) }
                    // HomeLocalTradeItemComposable is built for this fragment and then invoked
                    // with the surrounding lazy item scope.
                    item { HomeLocalTradeItemComposable(this@NewHomeFragment)(this) }
                    item { HomeShippingInfoUI() }
                    item { with(SpacerItemComposable) { invoke() } }
                    // Recommended cars follow the same row pattern as inspected cars but with
                    // their own click handler and no header.
                    items(recommendedCarItems.size) { HomeVerticalCarItemUI(it, currency.value, recommendedCarItems[it] as NewSearchCarDataItems, viewModel, RecommendedItemClickHandler(loginState.value, this@NewHomeFragment)) }
                }
            }

            // Floating action buttons pinned to the bottom-end corner; inside the Column the
            // Zendesk button stacks above the scroll-to-top button.
            Column(
                modifier = Modifier
                    .padding(end = 10.dp, bottom = 30.dp)
                    .align(Alignment.BottomEnd),
            ) {
                // Shown while zenDeskIsVisible is true; the click calls initZendesk with an empty
                // jwt, so no user login is attempted and only initialization and the messaging
                // screen run.
                if (zenDeskIsVisible.value) {
                    Image(
                        painter = painterResource(R.drawable.ic_zendesk),
                        contentDescription = null,
                        modifier = ClickUtil.removeEffectClickable(
                            Modifier
                                .padding(bottom = 10.dp)
                                .size(40.dp),
                        ) { initZendesk("") },
                    )
                }
                if (scrollTopIsVisible.value) {
                    Image(
                        painter = painterResource(R.drawable.ic_scroll_top),
                        contentDescription = null,
                        modifier = ClickUtil.removeEffectClickable(Modifier.size(40.dp)) {
                            // animateScrollToItem suspends, so it needs the composition's
                            // coroutine scope; the scroll is cancelled if this composition leaves.
                            coroutineScope.launch { scrollState.animateScrollToItem(0) }
                        },
                    )
                }
            }

            // 회원 혜택 리마인드 유도 팝업
            if (isVisibleMembershipReminderDialog.value) {
                // Membership reminder dialog, composed only while its flag is true.
                HomeMembershipReminderDialog(mViewModel)
            }

            // 위니 보너스 팝업
            if (isVisibleWiniBonusPopUp.value) {
                // The close lambda clears the popup flag directly, while the action handler
                // receives the same flag so it can close the popup too.
                HomeWiniBonusDialog(
                    mViewModel,
                    HomeActionHandler(this@NewHomeFragment, isVisibleWiniBonusPopUp, 4),
                    { viewModel.isVisibleWiniBonusPopUp.value = false },
                )
            }

            // 위니 보너스 결과 팝업
            if (isVisibleWiniBonusResultPopUp.value) {
                // Both buttons of the result dialog get a HomeActionCallback bound to the same
                // visibility flag, differing only in the index passed.
                HomeWiniBonusResultDialog(
                    mViewModel,
                    HomeActionCallback(this@NewHomeFragment, isVisibleWiniBonusResultPopUp, 0),
                    HomeActionCallback(this@NewHomeFragment, isVisibleWiniBonusResultPopUp, 1),
                )
            }

            // 국가 및 지역별 공지사항 팝업
            if (isVisibleHomeCountryNoticeDialog.value) {
                // Country notice dialog; whether its flag is set comes from checkDialogTime, which
                // runs when homeCountryNoticeEvent fires.
                HomeCountryNoticeDialog(
                    mViewModel,
                    HomeActionHandler(this@NewHomeFragment, isVisibleHomeCountryNoticeDialog, 0),
                    HomeActionHandler(this@NewHomeFragment, isVisibleHomeCountryNoticeDialog, 1),
                )
            }

            // 쿠폰 이벤트 팝업
            if (isVisibleCouponEventPromotionDialog.value) {
                // Hides the bottom navigation while the coupon dialog is composed; this runs on
                // each recomposition, and onResume and onHiddenChanged make the bar visible again.
                // The isBottomNaviInitialized check keeps the static view from being touched
                // before MainActivity has set it.
                if (MainActivity.isBottomNaviInitialized()) {
                    val mainActivity = requireActivity() as MainActivity
                    mainActivity.setBottomNavigationVisible(false)
                }
                HomeCouponPromotionDialog(
                    onClickEvent = HomeActionHandler(this@NewHomeFragment, isVisibleCouponEventPromotionDialog, 2),
                )
            }

            // 쿠폰 이벤트 팝업
            if (isVisibleSummerCouponEventPromotionDialog.value) {
                // Summer coupon dialog gets the current locale value; its dismiss lambda clears
                // the flag, and its two actions are callbacks on the same flag.
                HomeSummerCouponDialog(
                    currentLocale.value,
                    { isVisibleSummerCouponEventPromotionDialog.value = false },
                    HomeActionCallback(this@NewHomeFragment, isVisibleSummerCouponEventPromotionDialog, 2),
                    HomeActionCallback(this@NewHomeFragment, isVisibleSummerCouponEventPromotionDialog, 3),
                )
            }

            // 이용약관 변경 사항 동의 요청 팝업
            if (isVisibleTermsOfUseUpdate.value && loginState.value) {
                // Terms-of-use bar shows only for a logged-in user with a pending update; the
                // empty click handler absorbs taps so they don't fall through to the feed
                // underneath.
                Box(
                    modifier = ClickUtil.removeEffectClickable(
                        Modifier
                            .fillMaxWidth()
                            .padding(horizontal = 10.dp)
                            .background(Color_black.copy(alpha = 0.8f), RoundedCornerShape(4.dp)),
                    ) {}.align(Alignment.BottomCenter),
                ) {
                    // The first action opens the terms page in an external browser; the second
                    // sends the user's agree or disagree choice to the view model.
                    HomeTermsOfUseUpdateView(
                        { startBrowser(ServerConfig.termsOfUseUpdateUrl) },
                        { isAgree -> mViewModel.updateTermsOfUseIsAgree(isAgree) },
                    )
                }
            }

            // 로딩 progress bar
            LoadingView.InitLoadingUI(loadingIsVisible.value)

            // 토큰 만료 팝업
            if (isTokenErrorDialog.value) {
                // Confirming clears the flag first and then logs out, so the dialog does not stay
                // up while the session is torn down.
                CommonDialogUI(
                    title = "Session Expiration",
                    comment = "Please log in again",
                    positiveText = stringResource(R.string.common_confirm),
                    showNegative = false,
                    negativeText = "",
                    onClickNextEvent = {
                        isTokenErrorDialog.value = false
                        logout()
                    },
                )
            }

            // Confirming closes the dialog and finishes the activity; when findActivity returns
            // null, only the dialog closes.
            if (isNetworkErrorDialog.value) {
                CommonDialogUI(
                    title = stringResource(id = R.string.dialog_network_error_title),
                    comment = stringResource(id = R.string.dialog_network_error_message),
                    positiveText = stringResource(id = R.string.common_confirm),
                    showNegative = false,
                    negativeText = "",
                    onClickNextEvent = {
                        isNetworkErrorDialog.value = false
                        activity?.finish()
                    },
                )
            }

            // 국가 선택 dialog
            if (isVisibleDevCountryDialog.value && countryList.isNotEmpty()) {
                // Shown only when the flag is set and the country list has entries; choosing a
                // country writes it to selectedDevCountry, and both dismiss paths clear the flag.
                HomeDevCountryDialog(
                    countryList,
                    selectedDevCountry.value,
                    { isVisibleDevCountryDialog.value = false },
                    { country -> mViewModel.selectedDevCountry.value = country },
                    { isVisibleDevCountryDialog.value = false },
                )
            }
        }
    }

    /**
     * Entry hook from the base class; requires API level M or later.
     */
    @RequiresApi(Build.VERSION_CODES.M)
    override fun init() {
        // Must run before setUpHomeData, which branches on mViewModel.loginState after
        // initViewState has called setLoginState, and firebaseAnalytics must be assigned before
        // setUpHomeData because that method can reach handleExecUrl, which may log an analytics
        // event.
        initViewState()
        firebaseAnalytics = Firebase.analytics
        FirebaseApp.initializeApp(requireContext())

        // Seeds the view model and starts all home loads, then handles any push or app-link
        // payload on the activity's intent.
        setUpHomeData()

        (FragmentComponentManager.findActivity(requireContext()) as MainActivity)
            .setFireBaseLogEvent("main_view", "Main")
    }

    /**
     * Decides whether to show the country notice; it is shown only while today is before the
     * notice end date, and if it was shown before, only when more than three whole days have
     * passed since then.
     */
    private fun checkDialogTime(noticeEndDate: String) {
        // Last display day as stored by the view model, in yyyy-MM-dd form; "0" or an empty string
        // is treated as never shown.
        val lastTime = mViewModel.getHomeCountryNoticeDialogTime()

        // Pinned to Asia/Seoul so "today" is the Seoul calendar day whatever the device time zone;
        // a malformed date string makes parse throw ParseException, which this method does not
        // catch.
        val isoDateFormatter = SimpleDateFormat("yyyy-MM-dd", Locale.KOREAN)
        isoDateFormatter.timeZone = TimeZone.getTimeZone("Asia/Seoul")

        // Formatting and then parsing drops the time of day, leaving midnight of the current Seoul
        // day so that whole-day differences come out exact.
        val today = isoDateFormatter.parse(isoDateFormatter.format(Date()))
        // The end date parses to midnight at its start, so on the end day itself today equals
        // endDate and before() is false, which means the notice no longer shows.
        val endDate = isoDateFormatter.parse(noticeEndDate)

        // Both "0" and an empty string skip the day-gap check and show the notice as long as the
        // end date has not arrived.
        if (lastTime != "0" && lastTime.isNotEmpty()) {
            // Milliseconds are divided by 86,400,000 and truncated, and absoluteValue ignores
            // direction; e.g. last shown 4 days ago gives 4 > 3 and the notice shows, while 3 days
            // ago gives 3, which is not greater than 3, so it stays hidden.
            val differenceDays = (
                (
                    isoDateFormatter.parse(isoDateFormatter.format(Date())).time -
                        isoDateFormatter.parse(lastTime).time
                    ) / (1000 * 60 * 60 * 24)
                ).absoluteValue

            if (differenceDays > 3 && today.before(endDate)) {
                mViewModel.setIsHomeCountryNoticeDialog(true)
            }
        } else if (today.before(endDate)) {
            mViewModel.setIsHomeCountryNoticeDialog(true)
        }
    }

    /**
     * Maps a banner's LINK value to a destination: known keywords open preset searches or screens,
     * and any other value is loaded as a URL in a web view.
     */
    fun checkSelectedBannerItem(item: NewBannerItem) {
        // A null or empty link makes the banner do nothing when tapped.
        if (item.LINK.isNullOrEmpty()) {
            return
        }
        Log.d("AP_LOG", "checkSelectedBannerItem : ${item.LINK}")
        when (item.LINK) {
            "TruckList-None" -> moveTruckSearch(FilterTruckRequest())
            "MyCoupon" -> {
                // My coupon needs a logged-in user; the bottom navigation selection is changed
                // only if it differs, and then the coupon screen replaces the current fragment.
                // Logged-out users are sent to login.
                if (mViewModel.loginState.value) {
                    val bottomNav = MainActivity.mainBottomNavigationView
                    if (bottomNav.selectedItemId != R.id.my_coupon) {
                        bottomNav.selectedItemId = R.id.my_coupon
                    }
                    replaceFragment(fragment = MyCouponFragment(), fragmentName = null)
                } else {
                    moveLogin("")
                }
            }
            "CarList-Inspected" -> moveCarSearch(
                FilterCarRequest(
                    featured = mutableListOf(
                        FilterResInfo(
                            code = CarCategory.INSPECTED.categoryCd,
                            name = CarCategory.INSPECTED.categoryNm,
                            isSelected = true,
                        ),
                    ),
                ),
            )
            "CarList-Hybrid" -> moveCarSearch(
                FilterCarRequest(
                    fuelType = mutableListOf(
                        FilterResInfo(
                            code = CarCategory.HYBRID.categoryCd,
                            name = CarCategory.HYBRID.categoryNm,
                            isSelected = true,
                        ),
                    ),
                ),
            )
            "CarList-LHD" -> moveCarSearch(
                FilterCarRequest(
                    steering = mutableListOf(
                        FilterResInfo(
                            code = CarCategory.LHD.categoryCd,
                            name = CarCategory.LHD.categoryNm,
                            isSelected = true,
                        ),
                    ),
                ),
            )
            "CarList-RHD" -> moveCarSearch(
                FilterCarRequest(
                    steering = mutableListOf(
                        FilterResInfo(
                            code = CarCategory.RHD.categoryCd,
                            name = CarCategory.RHD.categoryNm,
                            isSelected = true,
                        ),
                    ),
                ),
            )
            "CarList-Start2017+Guarantee" -> moveCarSearch(
                FilterCarRequest(
                    modelYearFrom = 2017,
                    featured = mutableListOf(
                        FilterResInfo(
                            code = CarCategory.GUARANTEED.categoryCd,
                            name = CarCategory.GUARANTEED.categoryNm,
                            isSelected = true,
                        ),
                    ),
                ),
            )
            "CarList-Chile" -> moveCarSearch(
                FilterCarRequest(
                    location = mutableListOf(
                        FilterResInfo(
                            code = CarCountry.CHILE.cd,
                            name = CarCountry.CHILE.countryNm,
                            isSelected = true,
                        ),
                    ),
                ),
            )
            "CarList-Japan" -> moveCarSearch(
                FilterCarRequest(
                    location = mutableListOf(
                        FilterResInfo(
                            code = CarCountry.JAPAN.cd,
                            name = CarCountry.JAPAN.countryNm,
                            isSelected = true,
                        ),
                    ),
                ),
            )
            "LuxuryLine" -> moveLuxuryHome(LuxuryHomeFragment())
            "Parts" -> openWebView(ServerConfig.partsSearchUrl)
            "Browser-WiniLogis" -> startBrowser(ServerConfig.winiLogisUrl)
            "CarList-Price6000" -> moveCarSearch(FilterCarRequest(priceTo = 6000))
            "CarList-Price8000" -> moveCarSearch(FilterCarRequest(priceTo = 8000))
            "CarList-S.Korea" -> moveCarSearch(
                FilterCarRequest(
                    location = mutableListOf(
                        FilterResInfo(
                            code = CarCountry.KOREA.cd,
                            name = CarCountry.KOREA.countryNm,
                            isSelected = true,
                        ),
                    ),
                ),
            )
            "CarList-None" -> moveCarSearch(FilterCarRequest())
            "CarList-Singapore" -> moveCarSearch(
                FilterCarRequest(
                    location = mutableListOf(
                        FilterResInfo(
                            code = CarCountry.SINGAPORE.cd,
                            name = CarCountry.SINGAPORE.countryNm,
                            isSelected = true,
                        ),
                    ),
                ),
            )
            else -> {
                // Fallback: an absolute http or https link is loaded unchanged, and any other
                // value is treated as a path and prefixed with the mobile site origin before the
                // web view replaces the current fragment.
                val fragment = WebViewFragment()
                val url =
                    if (item.LINK!!.startsWith("https://") || item.LINK!!.startsWith("http://")) {
                        item.LINK!!
                    } else {
                        "https://m.carmarket.example${item.LINK!!}"
                    }
                fragment.setLoadUrl(url)
                replaceFragment(fragment = fragment, fragmentName = null)
            }
        }
    }

    /**
     * Routes a tapped menu category by its display name; most names are compared with localized
     * strings from resources, so the match follows the current locale's strings, while "RHD" and
     * "AI" are compared as literals.
     */
    fun moveCategory(categoryName: String, carItem: CarItem?) {
        when (categoryName) {
            getString(R.string.home_category_used) -> moveCarSearch(
                FilterCarRequest(
                    condition = mutableListOf(
                        FilterResInfo(
                            code = CarCategory.USED.categoryCd,
                            name = CarCategory.USED.categoryNm,
                            isSelected = true,
                        ),
                    ),
                ),
            )
            getString(R.string.home_category_new) -> moveCarSearch(
                FilterCarRequest(
                    condition = mutableListOf(
                        FilterResInfo(
                            code = CarCategory.NEW.categoryCd,
                            name = CarCategory.NEW.categoryNm,
                            isSelected = true,
                        ),
                    ),
                ),
            )
            getString(R.string.home_category_suv) -> moveCarSearch(
                FilterCarRequest(
                    vehicleType = mutableListOf(
                        FilterResInfo(
                            code = CarCategory.SUV.categoryCd,
                            name = CarCategory.SUV.categoryNm,
                            isSelected = true,
                        ),
                    ),
                ),
            )
            getString(R.string.home_category_pickup) -> moveCarSearch(
                FilterCarRequest(
                    vehicleType = mutableListOf(
                        FilterResInfo(
                            code = CarCategory.PICK_UP.categoryCd,
                            name = CarCategory.PICK_UP.categoryNm,
                            isSelected = true,
                        ),
                    ),
                ),
            )
            getString(R.string.home_category_truck) -> moveTruckSearch(FilterTruckRequest())
            getString(R.string.home_category_ev) -> moveCarSearch(
                FilterCarRequest(
                    fuelType = mutableListOf(
                        FilterResInfo(
                            code = CarCategory.EVS.categoryCd,
                            name = CarCategory.EVS.categoryNm,
                            isSelected = true,
                        ),
                    ),
                ),
            )
            // Bus search opens through MainActivity with an empty FilterBusRequest.
            getString(R.string.home_category_bus) -> {
                val request = FilterBusRequest()
                val activity = FragmentComponentManager.findActivity(context) as MainActivity
                activity.moveNoClearSearchBusFragment(requestData = request)
            }
            // Parts opens in a web view added through AnimatorHelper with this fragment's parent
            // manager, instead of going through openWebView.
            getString(R.string.home_category_parts) -> {
                val fragment = WebViewFragment()
                fragment.setLoadUrl(ServerConfig.partsSearchUrl)
                AnimatorHelper.startFragmentAnimation(this, parentFragmentManager, fragment)
            }
            getString(R.string.home_category_luxury) -> moveLuxuryHome(LuxuryHomeFragment())
            // Opens the auction app if its launch intent resolves, adding FLAG_ACTIVITY_CLEAR_TASK
            // so it starts on a fresh task; otherwise the auction main URL opens through
            // ACTION_VIEW.
            getString(R.string.home_category_auction) -> {
                val auctionMainUrl = ServerConfig.auctionMainUrl
                val launchIntent = context?.packageManager
                    ?.getLaunchIntentForPackage("com.cyrabex.auction")
                    ?.apply { addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK) }
                if (launchIntent != null) {
                    startActivity(launchIntent)
                } else {
                    startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(auctionMainUrl)))
                }
            }
            "RHD" -> moveCarSearch(
                FilterCarRequest(
                    steering = mutableListOf(
                        FilterResInfo(
                            code = CarCategory.RHD.categoryCd,
                            name = CarCategory.RHD.categoryNm,
                            isSelected = true,
                        ),
                    ),
                ),
            )
            // Equipment search opens through MainActivity with an empty FilterEquipRequest.
            getString(R.string.home_category_equipment) -> {
                val request = FilterEquipRequest()
                val activity = FragmentComponentManager.findActivity(context) as MainActivity
                activity.moveNoClearRenbeNorFragment(requestData = request)
            }
            "AI" -> moveCarSearch(FilterCarRequest())
            else -> carItem?.let {
                moveCarSearch(
                    FilterCarRequest(
                        make = FilterResInfo(code = it.makeCode, name = it.makeName, isSelected = true),
                        model = FilterResInfo(code = it.subModelCode, name = categoryName, isSelected = true),
                    ),
                )
            }
        }
    }

    /**
     * Logs one analytics event for the four known list types (other types log nothing), then opens
     * either item detail or a web page.
     */
    fun moveFragment(itemCode: String, link: String, eventType: String) {
        when (eventType) {
            TopViewType.TOP_VIEW.eventType -> firebaseAnalytics.logEvent("main_top20") {
                param("MostView", "Click")
            }
            BestMatchesType.BEST_MATCHES.eventType -> firebaseAnalytics.logEvent("main_recommendation") {
                param("MightLike", "Click")
            }
            FreshStockType.FRESH_STOCK.eventType -> firebaseAnalytics.logEvent("main_freshstocks") {
                param("FreshStock", "Click")
            }
            LastRegisterType.LAST_REGISTER.eventType -> firebaseAnalytics.logEvent("main_latest_register") {
                param("LastRegister", "Click")
            }
        }
        // Item codes starting with "IC" in any letter case are treated as listing ids, e.g.
        // "ic123" opens item detail with link; any other code opens the production base URL with
        // link appended.
        if (itemCode.uppercase().startsWith("IC")) {
            moveItemDetail(link)
        } else {
            openWebView(ServerConfig.getBaseUrl("prod") + link)
        }
    }

    /**
     * True only for http or https schemes compared without regard to case; a string with no scheme
     * gives null and so false.
     */
    private fun isHttpUrl(url: String): Boolean {
        val scheme = Uri.parse(url).scheme?.lowercase()
        return scheme == "https" || scheme == "http"
    }

    /**
     * Accepts an http(s) URL only when its host equals, ignoring case, the host of the mobile
     * site, the production base URL or the parts search URL; a URL without a host returns false,
     * and list entries that yield no host are dropped by mapNotNull.
     */
    private fun isAppWebUrl(url: String): Boolean {
        if (!isHttpUrl(url)) {
            return false
        }
        val host = Uri.parse(url).host ?: return false
        return listOf(
            "https://m.carmarket.example",
            ServerConfig.getBaseUrl("prod"),
            ServerConfig.partsSearchUrl,
        ).mapNotNull { Uri.parse(it).host }
            .any { it.equals(host, ignoreCase = true) }
    }

    /**
     * Hands the URL to whatever app handles ACTION_VIEW, asking for no transition animation.
     */
    private fun startBrowser(url: String) {
        val intent = Intent(Intent.ACTION_VIEW, Uri.parse(url))
        intent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION)
        startActivity(intent)
    }

    /**
     * Adds the luxury home through MainActivity under a fixed tag.
     */
    private fun moveLuxuryHome(fragment: LuxuryHomeFragment) {
        (requireActivity() as MainActivity).moveAddFragment(fragment, "TAG_LUXURY_HOME_FRAGMENT", null)
    }

    /**
     * Clears session state in several places: the view model's logout request, the shared
     * membership data, the login state of the bottom navigation, WebView cookies and cache, and
     * the Zendesk user, with empty success and failure callbacks.
     */
    fun logout() {
        mViewModel.requestLogout()
        activityViewModel.setMembershipDataClear()
        (requireActivity() as MainActivity).setBottomNavigationIsLogin(false)
        WebDataCleaner.clearCookies(requireContext())
        WebDataCleaner.clearWebViewsCache()
        Zendesk.instance.logoutUser({}, {})
    }

    /**
     * Builds the menu categories, starts the view model's loads (which differ by login state), and
     * finally handles a push message id, an exec URL or an app-link intent.
     */
    private fun setUpHomeData() {
        val userInfo: UserInfo = mViewModel.getLoginUserInfo()

        // Uses the first local address the provider reports, or the loopback address when the list
        // is null or empty; the provider is queried twice.
        val remoteIP = if (!NetworkAddressProvider.getIpAddresses().isNullOrEmpty()) {
            NetworkAddressProvider.getIpAddresses()?.get(0)
        } else {
            "127.0.0.1"
        }

        // Menu category data
        val requestMenuCategory: MutableList<MenuCategoryInfo> = mutableListOf()
        // Category names come from a string array resource, so the menu order and entries follow
        // that array.
        val menuCategoryItems = resources.getStringArray(R.array.home_main_category_array)

        // Icon lookup keyed by the same localized names; an array entry missing here gets a null
        // drawable id.
        val nameToDrawableResMap = mapOf(
            getString(R.string.home_category_used) to R.drawable.category_used,
            getString(R.string.home_category_new) to R.drawable.category_new,
            getString(R.string.home_category_suv) to R.drawable.category_suv,
            getString(R.string.home_category_pickup) to R.drawable.category_pickup,
            getString(R.string.home_category_truck) to R.drawable.category_truck,
            getString(R.string.home_category_ev) to R.drawable.category_ev,
            getString(R.string.home_category_bus) to R.drawable.category_bus,
            getString(R.string.home_category_parts) to R.drawable.category_parts,
            getString(R.string.home_category_luxury) to R.drawable.category_luxury,
            getString(R.string.home_category_auction) to R.drawable.category_auction,
            getString(R.string.home_category_equipment) to R.drawable.category_equipment,
            "RHD" to R.drawable.category_rhd,
            "AI" to R.drawable.category_ai,
        )

        // Some model names are paired with a CarItem holding make and submodel codes;
        // moveCategory's fallback branch builds its search from these, and entries absent from the
        // map get null.
        val nameToDummyListingMap = mapOf(
            "Starex" to CarItem(makeCode = "C0680", makeName = "Hyundai", subModelCode = "C0050"),
            "Tucson" to CarItem(makeCode = "C0680", makeName = "Hyundai", subModelCode = "C0330"),
            "Sportage" to CarItem(makeCode = "C0810", makeName = "Kia", subModelCode = "C1060"),
            "Morning" to CarItem(makeCode = "C0810", makeName = "Kia", subModelCode = "C1000"),
            "SantaFe" to CarItem(makeCode = "C0680", makeName = "Hyundai", subModelCode = "C0040"),
            "Sorento" to CarItem(makeCode = "C0810", makeName = "Kia", subModelCode = "C1080"),
            "K3" to CarItem(makeCode = "C0810", makeName = "Kia", subModelCode = "C0880"),
            "Carnival" to CarItem(makeCode = "C0810", makeName = "Kia", subModelCode = "C1150"),
            "Accent" to CarItem(makeCode = "C0680", makeName = "Hyundai", subModelCode = "C0270"),
            "Avante" to CarItem(makeCode = "C0680", makeName = "Hyundai", subModelCode = "C0030"),
        )

        // One MenuCategoryInfo per array entry, in array order, each passed true for its second
        // argument along with the icon and CarItem lookups.
        for (item in menuCategoryItems.toMutableList()) {
            val drawableResId = nameToDrawableResMap[item]
            val dummyListing = nameToDummyListingMap[item]
            val requestItem = MenuCategoryInfo(item, true, drawableResId, dummyListing)
            requestMenuCategory.add(requestItem)
        }
        mViewModel.setMenuCateGoryItems(requestMenuCategory)

        // Init
        mViewModel.initializeCheck(remoteIP)

        // Logged-in users get token validation, notifications, handle types, best matches and the
        // bonus and membership reminder states, plus the summer coupon check.
        if (mViewModel.loginState.value) {
            mViewModel.validationTokenCheck(userInfo)
            mViewModel.getPushNotificationList()
            mViewModel.getHandleType()
            mViewModel.getBestMatchesList()

            mViewModel.getWiniBonusPopupState()
            mViewModel.getMembershipRemindState()

            // 썸머 쿠폰 팝업 기간
            val startDate = "20250805120000"
            val endDate = "20250831235959"

            // The window is fixed-width yyyyMMddHHmmss text, so the String range check below
            // compares them character by character, which follows time order for equal-width digit
            // strings; this formatter uses the device's default time zone.
            val currentTime =
                SimpleDateFormat("yyyyMMddHHmmss", Locale.KOREAN).format(Date())

            // 현재 시간이 startDate와 endDate 사이에 있는지 확인
            if (currentTime in startDate..endDate) {
                // "0" means the coupon dialog was never shown and it shows right away; otherwise
                // it shows again only after more than three whole days, computed as in
                // checkDialogTime, e.g. 5 days since last time gives 5 > 3 and the dialog shows.
                val lastTime = mViewModel.getHomeSummerCouponDialogTime()

                val isoDateFormatter = SimpleDateFormat("yyyy-MM-dd", Locale.KOREAN)

                isoDateFormatter.timeZone = TimeZone.getTimeZone("Asia/Seoul")

                if (lastTime != "0") {
                    val differenceDays = (
                        (
                            isoDateFormatter.parse(isoDateFormatter.format(Date())).time -
                                isoDateFormatter.parse(lastTime).time
                            ) / (1000 * 60 * 60 * 24)
                        ).absoluteValue

                    if (differenceDays > 3) {
                        mViewModel.setVisibleSummerCouponEventPromotionDialog(true)
                    }
                } else {
                    mViewModel.setVisibleSummerCouponEventPromotionDialog(true)
                }
            }
        } else {
            // Logged-out path: sets the my-wini tab icon to its off state, empties the shared
            // handle-type registry, loads the coupon promotion and runs logout to clear any
            // leftover session data.
            val item = MainActivity.mainBottomNavigationView.menu.findItem(R.id.my_wini)
            item?.setIcon(R.drawable.btn_menu_jalrinix_off)

            HandleTypeRegistry.handleTypes.clear()
            mViewModel.getCouponEventPromotion()
            logout()
        }

        // These loads run for both login states.
        mViewModel.getTotalItemCount_2()
        mViewModel.getBannerList()

        // The country notice loads whenever a token object exists, even a blank one; membership
        // permission is requested only for a non-blank token.
        mViewModel.getLoginUserInfo().jwtToken?.let { jwtToken ->
            if (jwtToken.isNotBlank()) {
                activityViewModel.newGetMembershipPermission(false)
            }
            mViewModel.getHomeCountryNotice()
        }

        mViewModel.getTopViewsList()
        mViewModel.getFreshStockItemList()
        mViewModel.getTopMakerList()
        mViewModel.getLocalTradeInfo_2()

        // Shipping cost option labels come from a string array resource, passed to the view model
        // in array order.
        val optionTypeItems = resources.getStringArray(R.array.home_membership_option_shipping_costs)
        val requestItems = optionTypeItems.toMutableList()
        mViewModel.setMemberShipOptionsItem(requestItems)

        mViewModel.getShippingSchedule()
        mViewModel.getBestSellerItems_2()
        mViewModel.getReviewList()
        mViewModel.getYoutubeVideoList()
        mViewModel.getRecentlyItemList()

        // Car Data
        mViewModel.getCarList("inspected")
        // Loads the inspected and recommended lists that fill the bottom rows of the feed.
        mViewModel.getCarList("recommended")

        // Firebase 발급 토큰 획득
        FirebaseMessaging.getInstance().token.addOnCompleteListener { task ->
            if (!task.isSuccessful) {
                return@addOnCompleteListener
            }
        }

        // 푸쉬를 통해 들어온 데이터를 API 전송해서 처리함
        val pushMessageId = requireActivity().intent?.extras?.getString("messageId")
        // A push message id is first sent to the server; handleExecUrl then runs only when
        // sendPushMessageIdCompleteEvent fires, otherwise it runs now, so the exec URL is handled
        // on exactly one of the two paths.
        if (pushMessageId != null) {
            Log.d("AP_LOG", "messageId OK : $pushMessageId")
            mViewModel.sendPushMessageId(pushMessageId)
        } else {
            handleExecUrl()
        }

        // Handles app links that open the activity with ACTION_VIEW and the app's custom scheme;
        // the page query parameter chooses the target, and unknown or missing pages are ignored.
        if (requireActivity().intent?.action == Intent.ACTION_VIEW) {
            val appLinkData: Uri? = requireActivity().intent.data
            if (appLinkData != null && appLinkData.scheme == "autowinibuyer") {
                Log.d("AP_LOG", "appSchemeMoveEvent $appLinkData")
                appLinkData.getQueryParameter("page")?.let { originUrl ->
                    when (originUrl) {
                        "item-car" -> {
                            // A missing listingId opens item detail with an empty id.
                            val itemId = appLinkData.getQueryParameter("listingId") ?: ""
                            moveItemDetail(itemId)
                        }
                        "item-truck", "item-equip", "item-bus", "webview" -> {
                            val webViewUrl = appLinkData.getQueryParameter("webView") ?: ""
                            // Clears the intent data before navigating, so the same link is not
                            // acted on again if the intent is read later.
                            activity?.intent?.data = null
                            // Hosts of the app's own sites open inside the app's web view; other
                            // http(s) URLs go to an external browser; anything else, including an
                            // empty webView parameter, is ignored.
                            if (isAppWebUrl(webViewUrl)) {
                                val fragment = WebViewFragment()
                                fragment.setLoadUrl(webViewUrl)
                                AnimatorHelper.startFragmentAnimation(
                                    this@NewHomeFragment,
                                    parentFragmentManager,
                                    fragment,
                                )
                            } else if (isHttpUrl(webViewUrl)) {
                                startBrowser(webViewUrl)
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * Prepares the surrounding shell before the data loads: re-enables bottom navigation input,
     * reports network state, and sets locale, login state, currency, default banners and request
     * parameters in the view model.
     */
    private fun initViewState() {
        val activity: MainActivity = FragmentComponentManager.findActivity(context) as MainActivity
        val bottomNav = MainActivity.mainBottomNavigationView
        // Turns bottom navigation interaction back on in case another screen disabled it.
        bottomNav.also {
            it.isEnabled = true
            it.isFocusable = true
            it.isFocusableInTouchMode = true
            it.isClickable = true
            it.isContextClickable = true
        }
        // The bottom navigation is told the login state that the view model reports.
        activity.setBottomNavigationIsLogin(mViewModel.getIsLogin())

        val connectivityManager =
            requireContext().getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        val mobileNetworkInfo: NetworkInfo? = connectivityManager.getNetworkInfo(ConnectivityManager.TYPE_MOBILE)
        val wifiNetworkInfo: NetworkInfo? = connectivityManager.getNetworkInfo(ConnectivityManager.TYPE_WIFI)
        // Equivalent to mobile connected or Wi-Fi connected; any other transport, or both infos
        // being null, counts as disconnected and raises the network error dialog.
        val isNetworkConnected = if (mobileNetworkInfo != null) {
            mobileNetworkInfo.isConnected || (wifiNetworkInfo != null && wifiNetworkInfo.isConnected)
        } else {
            wifiNetworkInfo != null && wifiNetworkInfo.isConnected
        }
        mViewModel.setIsNetworkError(!isNetworkConnected)

        mViewModel.setLocale()
        mViewModel.setLoginState()
        mViewModel.setCurrency()
        // Default banners come from a string array resource and are passed to the view model
        // before the remote banner list is requested.
        val items = resources.getStringArray(R.array.home_banner_items)
        mViewModel.setDefaultBannerItems(items.toMutableList())

        // get RequestParamData params
        val appVersion = AppInfo.getAppVersion(requireActivity())
        // App version and name are stored in the view model for later request parameters.
        val appName = AppInfo.getAppName(requireContext())
        mViewModel.setRequestParamsData(appVersion, appName)
    }

    /**
     * Opens item detail through MainActivity, passing "Home" along with the id.
     */
    fun moveItemDetail(itemId: String) {
        val activity: MainActivity = FragmentComponentManager.findActivity(context) as MainActivity
        activity.moveItemDetailActivity(itemId, "Home")
    }

    /**
     * Subscribes to view model and activity events; everything is collected in the view lifecycle
     * scope, so collection stops when the view is destroyed and restarts with the next view.
     */
    @RequiresApi(Build.VERSION_CODES.O)
    override fun observerViewModel() {
        mViewModel.apply {

            // Shows or hides the floating Zendesk button.
            zenDeskIsVisibleEvent.onEach {
                zenDeskIsVisible.value = it
            }.launchIn(viewLifecycleOwner.lifecycleScope)

            // Initializes Zendesk with the returned token, or with an empty string when the
            // response has no data, in which case no user login is attempted.
            zendeskTokenResponse.onEach {
                initZendesk(it.data?.token ?: "")
            }.launchIn(viewLifecycleOwner.lifecycleScope)

            // Each notice event carries the notice end date, which checkDialogTime compares
            // against the stored last display day.
            homeCountryNoticeEvent.onEach {
                checkDialogTime(it)
            }.launchIn(viewLifecycleOwner.lifecycleScope)

            membershipReminderDialogEvent.onEach {
            }.launchIn(viewLifecycleOwner.lifecycleScope)

            // After the push message id is reported, handles the exec URL and removes the
            // messageId extra, so a later setUpHomeData call takes the direct handleExecUrl path
            // instead of reporting again.
            sendPushMessageIdCompleteEvent.onEach {
                handleExecUrl()
                requireActivity().intent.removeExtra("messageId")
            }.launchIn(viewLifecycleOwner.lifecycleScope)

            saveCountryCdCompleteEvent.onEach {
            }.launchIn(viewLifecycleOwner.lifecycleScope)

            // Opens each URL emitted by the view model in an external browser.
            moveBrowserEvent.onEach {
                startBrowser(it)
            }.launchIn(viewLifecycleOwner.lifecycleScope)
        }

        // Captures the view model in a local so the observer lambda below refers to it directly.
        val homeViewModel = mViewModel
        // Membership permission results come from the activity-scoped view model and are passed to
        // HomeEventHandler built with index 0.
        activityViewModel.membershipPermissionItemResponse.observe(viewLifecycleOwner) {
            HomeEventHandler(homeViewModel, 0).invoke(it)
        }

        // Each login-reload event opens login, passing the event's string form as the code.
        activityViewModel.loginReload.onEach {
            moveLogin(it.toString())
        }.launchIn(viewLifecycleOwner.lifecycleScope)
    }

    /**
     * Forwards activity results to the children of the first fragment in the parent manager when
     * that fragment is a ContainerFragment; it expects the manager to hold at least one fragment,
     * because first() throws on an empty list.
     */
    @Deprecated("Deprecated in Java")
    override fun onActivityResult(
        requestCode: Int,
        resultCode: Int,
        data: Intent?,
    ) {
        super.onActivityResult(requestCode, resultCode, data)

        val fragments: List<Fragment> = parentFragmentManager.fragments

        val lastFragment = fragments.first()
        if (lastFragment is ContainerFragment) {
            val childFragments = lastFragment.childFragmentManager.fragments

            childFragments.forEach { childFragment ->
                childFragment.onActivityResult(
                    requestCode,
                    resultCode,
                    data,
                )
            }
        }
    }

    fun onBackPressedEvent() {
    }

    /**
     * Runs on both hide and show and only makes the bottom navigation visible when it isn't,
     * undoing the hide done while the coupon dialog is composed.
     */
    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        if (MainActivity.isBottomNaviInitialized()) {
            val bv = MainActivity.mainBottomNavigationView
            if (bv.visibility == View.VISIBLE) {
                return
            }
            bv.visibility = View.VISIBLE
        }
    }

    /**
     * Restores the bottom navigation on every resume, then saves the current Firebase push token,
     * or an empty string when none has been received yet.
     */
    override fun onResume() {
        super.onResume()
        if (MainActivity.isBottomNaviInitialized()) {
            val bv = MainActivity.mainBottomNavigationView
            if (bv.visibility != View.VISIBLE) {
                bv.visibility = View.VISIBLE
            }
        }
        mViewModel.savePushToken(WiniFirebaseMessagingService.firebasePushToken ?: "")
    }

    /**
     * Replaces the current screen through MainActivity with the given fragment and name.
     */
    fun replaceFragment(
        fragment: Fragment,
        fragmentName: String?,
    ) {
        val mainActivity = requireActivity() as MainActivity
        mainActivity.moveReplaceFragment(fragment, fragmentName, null)
    }

    /**
     * Opens car search through MainActivity with the given filter request.
     */
    fun moveCarSearch(carReq: FilterCarRequest) {
        val activity = FragmentComponentManager.findActivity(context) as MainActivity
        activity.moveNoClearSearchCarFragment(requestData = carReq)
    }

    /**
     * Opens truck search through MainActivity with the given filter request.
     */
    private fun moveTruckSearch(truckReq: FilterTruckRequest) {
        val activity = FragmentComponentManager.findActivity(context) as MainActivity
        activity.moveNoClearCalnoToFragment(requestData = truckReq)
    }

    /**
     * The web view is added on top of mainContainer rather than replacing it, with a fade and a
     * back stack entry, so back removes it and shows this screen again.
     */
    fun openWebView(url: String) {
        val fragment = WebViewFragment()
        fragment.setLoadUrl(url)
        fragment.checkBottomNavState(true)
        parentFragmentManager.beginTransaction()
            .add(R.id.mainContainer, fragment, "TAG_WEB_VIEW_FRAGMENT")
            .setTransition(FragmentTransaction.TRANSIT_FRAGMENT_FADE)
            .addToBackStack(null)
            .commit()
    }

    /**
     * Logs in the Zendesk user only for a non-empty JWT, then initializes Zendesk; the success
     * callback opens the messaging screen, so each call ends by showing messaging.
     */
    fun initZendesk(jwt: String) {
        if (jwt.isNotEmpty()) {
            Zendesk.instance.loginUser(jwt, {}, {})
        }

        Zendesk.initialize(
            requireContext(),
            ServerConfig.zenDeskKey,
            { Zendesk.instance.messaging.showMessaging(requireContext()) },
            {},
            DefaultMessagingFactory(),
        )
    }

    /**
     * Reads the execurl extra from the activity intent, parses its key=value pairs and navigates
     * by the type value; the extra is removed only after successful handling.
     */
    private fun handleExecUrl() {
        val execUrl = requireActivity().intent?.extras?.getString("execurl")
        Log.d("AP_LOG", "requireActivity().intent?.extras?.getString(\"execurl\") : $execUrl")
        requireActivity().intent?.extras?.getString("execurl")?.let {
            try {
                // Each match is a word-character key and a value of word characters and hyphens,
                // so a value stops at the first other character, e.g. "name=Ab Cd" yields "Ab";
                // with a repeated key the last pair wins in associate.
                val regex = Regex("(\\w+)=([\\w-]+)")
                val params = regex.findAll(it).associate {
                    val (key, value) = it.destructured
                    key to value
                }

                // A missing type becomes an empty string, which matches no known key unless one of
                // those keys is empty, and so falls through to the final URL branch.
                val notiType: String = params["type"] ?: ""
                // A missing year becomes "0", which the branches below turn into null year bounds;
                // a non-numeric year makes parseInt throw, the catch logs it and the extra is left
                // in place.
                val notiYear: String = params["year"] ?: "0"
                // The make filter is built only when both makerName and makerCode are non-blank,
                // e.g. makerCode=A1 and makerName=Foo give FilterResInfo("A1", "Foo"); otherwise
                // the make is null.
                val notiModel =
                    params["makerName"]?.let { model ->
                        if (!model.isNullOrBlank() && !params["makerCode"].isNullOrBlank()) {
                            FilterResInfo(
                                code = params["makerCode"]!!,
                                name = model,
                                isSelected = true,
                            )
                        } else {
                            null
                        }
                    }
                // A car list link sets equal from and to years, meaning a single model year, and
                // takes its model from seriesName and seriesCode.
                if (notiType == PushLinkType.CAR_LIST.key) {
                    moveCarSearch(
                        FilterCarRequest(
                            modelYearFrom = if (Integer.parseInt(notiYear) != 0) Integer.parseInt(notiYear) else null,
                            modelYearTo = if (Integer.parseInt(notiYear) != 0) Integer.parseInt(notiYear) else null,
                            make = notiModel,
                            model =
                                params["seriesName"]?.let { series ->
                                    if (!series.isNullOrBlank() && !params["seriesCode"].isNullOrBlank()) {
                                        FilterResInfo(
                                            code = params["seriesCode"]!!,
                                            name = series,
                                            isSelected = true,
                                        )
                                    } else {
                                        null
                                    }
                                },
                        ),
                    )
                } else if (notiType == PushLinkType.BUS_LIST.key) {
                    // Bus links use the same year and make rules but take the model from modelName
                    // and modelCode.
                    val request =
                        FilterBusRequest(
                            modelYearFrom = if (Integer.parseInt(notiYear) != 0) Integer.parseInt(notiYear) else null,
                            modelYearTo = if (Integer.parseInt(notiYear) != 0) Integer.parseInt(notiYear) else null,
                            make = notiModel,
                            model =
                                params["modelName"]?.let { model ->
                                    if (!model.isNullOrBlank() && !params["modelCode"].isNullOrBlank()) {
                                        FilterResInfo(
                                            code = params["modelCode"]!!,
                                            name = model,
                                            isSelected = true,
                                        )
                                    } else {
                                        null
                                    }
                                },
                        )
                    val activity = FragmentComponentManager.findActivity(context) as MainActivity
                    activity.moveNoClearSearchBusFragment(requestData = request)
                } else if (notiType == PushLinkType.TRUCK_LIST.key) {
                    // Truck links set the same fields as bus links, but on an empty request
                    // through its properties instead of constructor arguments.
                    val request = FilterTruckRequest()
                    request.make = notiModel
                    request.modelYearFrom = if (Integer.parseInt(notiYear) != 0) Integer.parseInt(notiYear) else null
                    request.modelYearTo = if (Integer.parseInt(notiYear) != 0) Integer.parseInt(notiYear) else null
                    request.model =
                        params["modelName"]?.let { model ->
                            if (!model.isNullOrBlank() && !params["modelCode"].isNullOrBlank()) {
                                FilterResInfo(
                                    code = params["modelCode"]!!,
                                    name = model,
                                    isSelected = true,
                                )
                            } else {
                                null
                            }
                        }
                    moveTruckSearch(truckReq = request)
                } else if (notiType == PushLinkType.MY_WALLET.key) {
                    // My wallet opens only for logged-in users, with an analytics event logged
                    // first; others go to login.
                    if (mViewModel.loginState.value) {
                        firebaseAnalytics.logEvent("push_to_my_wallet") {
                            param("PushToMyWallet", "Click")
                        }
                        val intent = Intent(requireActivity(), MyWalletActivity::class.java)
                        startActivity(intent)
                    } else {
                        moveLogin("")
                    }
                } else if (notiType == PushLinkType.CAR_DETAIL.key) {
                    // Opens item detail only for a non-blank listingId; otherwise the link does
                    // nothing.
                    val carId = params["listingId"] ?: ""
                    if (carId != "" && carId.isNotBlank()) {
                        moveItemDetail(carId)
                    }
                } else if (notiType == PushLinkType.MY_COUPON.key) {
                    // Same flow as the banner's MyCoupon link: sync the bottom navigation
                    // selection if needed, then replace with the coupon screen, or send logged-out
                    // users to login.
                    if (mViewModel.loginState.value) {
                        val bottomNav = MainActivity.mainBottomNavigationView
                        if (bottomNav.selectedItemId != R.id.my_coupon) {
                            bottomNav.selectedItemId = R.id.my_coupon
                        }
                        replaceFragment(
                            fragment = MyCouponFragment(),
                            fragmentName = null,
                        )
                    } else {
                        moveLogin("")
                    }
                } else if (notiType == PushLinkType.CHAT_ROOM.key) {
                    // Gives MainActivity the room id, which may be null, and then selects the chat
                    // tab.
                    val roomId = params["roomId"]
                    Log.e("AP_LOG", "Room Id: $roomId")
                    val activity = FragmentComponentManager.findActivity(requireContext()) as MainActivity
                    activity.setCurrentRoomParam(roomId, false)
                    MainActivity.mainBottomNavigationView.selectedItemId = R.id.nav_chat
                } else if (notiType == PushLinkType.MAIN.key) {
                } else {
                    // Any other type treats the whole execurl string as the page: absolute http(s)
                    // is kept, otherwise the mobile site origin is prefixed; logged-in users get
                    // it in a web view, others go to login.
                    val webviewFragment = WebViewFragment()
                    val url =
                        if (it.startsWith("https://") || it.startsWith("http://")) {
                            it
                        } else {
                            "https://m.carmarket.example$it"
                        }
                    if (url.isNotBlank()) {
                        if (viewModel.getIsLogin()) {
                            webviewFragment.setLoadUrl(url)
                            replaceFragment(
                                fragment = webviewFragment,
                                fragmentName = null,
                            )
                        } else {
                            moveLogin("")
                        }
                    }
                }
                // Removing the extra keeps the same push link from being handled again on a later
                // setup of this screen.
                requireActivity().intent.removeExtra("execurl")
            } catch (e: Exception) {
                // Any failure while parsing or navigating is printed and swallowed, so a bad push
                // link leaves the home screen as it is.
                println("Invalid URL: $it")
                e.printStackTrace()
            }
        }
    }

    /**
     * Opens the login activity through MainActivity, passing fragmentName as its code.
     */
    fun moveLogin(fragmentName: String) {
        val activity = FragmentComponentManager.findActivity(context) as MainActivity
        activity.moveLoginActivity(code = fragmentName)
    }

}
