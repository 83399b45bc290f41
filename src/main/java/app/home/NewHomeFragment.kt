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
import app.animation.AnimatorHelper
import ui.dialog.winibonusresult.HomeWiniBonusResultDialog
import app.common.CommonMessageDialog
import app.compose.ClickUtil
import app.compose.ContextUtil
import app.compose.module.InfiniteListScrollHandler
import app.urls.ServerConfig
import app.container.ContainerFragment
import app.jalrinix.coupon.MyCouponFragment
import ui.home.dialog.HomeCountryNoticeDialog
import ui.home.dialog.HomeCouponPromotionDialog
import ui.home.dialog.HomeDevCountryDialog
import app.dialog.HomeMembershipReminderDialog
import ui.home.dialog.HomeSummerCouponDialog
import ui.home.dialog.HomeWiniBonusDialog
import app.event.FreshStockEvent
import app.event.LastRegisterEvent
import app.event.MightLikeEvent
import app.event.MostViewEvent
import app.filter.CarCategory
import app.filter.CarCountry
import app.loading.LoadingView
import app.luxury.LuxuryHomeFragment
import app.push.PushLinkType
import app.home.ui.HomeTermsOfUseUpdateView
import app.theme.Color_black
import app.util.AppInfo
import app.util.MenuCategoryHandler
import app.util.NetworkAddressProvider
import app.util.WebDataCleaner
import app.webview.WebViewFragment
import com.cyrabex.buyer.R
import com.cyrabex.buyer.network.service.WiniFirebaseMessagingService
import com.cyrabex.buyer.ui.activity.MainActivity
import com.cyrabex.buyer.ui.fragment.compose.ui.home.NewHomeViewModel
import com.cyrabex.buyer.ui.fragment.compose.ui.jalrinix.mywallet.MyWalletActivity
import com.cyrabex.buyer.viewmodel.activity.MainViewModel
import com.example.domain.model.banners.NewBannerItem
import com.example.domain.model.bus.filter.FilterBusRequest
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

@AndroidEntryPoint
class NewHomeFragment : HiltFragmentBase<NewHomeViewModel>() {

    override val viewModel: NewHomeViewModel by viewModels()
    private val activityViewModel: MainViewModel by activityViewModels()
    private lateinit var firebaseAnalytics: FirebaseAnalytics

    @OptIn(ExperimentalPagerApi::class)
    @Composable
    @Preview(showBackground = true)
    override fun ComposeUi() {
        val scrollState = rememberLazyListState()
        val coroutineScope = rememberCoroutineScope()

        val context = LocalContext.current
        val activity = ContextUtil.findActivity(context)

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

        val pagerState = rememberPagerState()
        var currentPage by remember { mutableIntStateOf(0) }
        LaunchedEffect(pagerState.currentPage) {
            currentPage = pagerState.currentPage
        }

        InfiniteListScrollHandler(scrollState) { isVisible -> scrollTopIsVisible.value = isVisible }
        InitBackHandler(enable = true, onBackPressed = { onBackPressedEvent() })

        Box(modifier = Modifier.fillMaxSize()) {
            Column(modifier = Modifier.fillMaxSize()) {
                HomeAppBar(
                    isLoginAccount = loginState.value,
                    currency = currency.value,
                    notificationBadgeIsVisible = notificationBadgeIsVisible.value,
                    onClicked = { isVisibleDevCountryDialog.value = true },
                )
                LazyColumn(state = scrollState) {
                }
            }

            Column(
                modifier = Modifier
                    .padding(end = 10.dp, bottom = 30.dp)
                    .align(Alignment.BottomEnd),
            ) {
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
                            coroutineScope.launch { scrollState.animateScrollToItem(0) }
                        },
                    )
                }
            }

            // 회원 혜택 리마인드 유도 팝업
            if (isVisibleMembershipReminderDialog.value) {
                HomeMembershipReminderDialog(mViewModel)
            }

            // 위니 보너스 팝업
            if (isVisibleWiniBonusPopUp.value) {
                HomeWiniBonusDialog(
                    mViewModel,
                    { viewModel.isVisibleWiniBonusPopUp.value = false },
                    { viewModel.isVisibleWiniBonusPopUp.value = false },
                )
            }

            // 위니 보너스 결과 팝업
            if (isVisibleWiniBonusResultPopUp.value) {
                HomeWiniBonusResultDialog(
                    mViewModel,
                    { viewModel.isVisibleWiniBonusResultPopUp.value = false },
                    { viewModel.isVisibleWiniBonusResultPopUp.value = false },
                )
            }

            // 국가 및 지역별 공지사항 팝업
            if (isVisibleHomeCountryNoticeDialog.value) {
                HomeCountryNoticeDialog(
                    mViewModel,
                    { viewModel.isVisibleHomeCountryNoticeDialog.value = false },
                    { viewModel.isVisibleHomeCountryNoticeDialog.value = false },
                )
            }

            // 쿠폰 이벤트 팝업
            if (isVisibleCouponEventPromotionDialog.value) {
                if (MainActivity.isBottomNaviInitialized()) {
                    val mainActivity = requireActivity() as MainActivity
                    mainActivity.setBottomNavigationVisible(false)
                }
                HomeCouponPromotionDialog(
                    onDismiss = {
                        viewModel.isVisibleCouponEventPromotionDialog.value = false
                    },
                )
            }

            // 쿠폰 이벤트 팝업
            if (isVisibleSummerCouponEventPromotionDialog.value) {
                HomeSummerCouponDialog(
                    currentLocale.value,
                    { isVisibleSummerCouponEventPromotionDialog.value = false },
                    {
                        isVisibleSummerCouponEventPromotionDialog.value = false
                    },
                    {
                        isVisibleSummerCouponEventPromotionDialog.value = false
                    },
                )
            }

            // 이용약관 변경 사항 동의 요청 팝업
            if (isVisibleTermsOfUseUpdate.value && loginState.value) {
                Box(
                    modifier = ClickUtil.removeEffectClickable(
                        Modifier
                            .fillMaxWidth()
                            .padding(horizontal = 10.dp)
                            .background(Color_black.copy(alpha = 0.8f), RoundedCornerShape(4.dp)),
                    ) {}.align(Alignment.BottomCenter),
                ) {
                    HomeTermsOfUseUpdateView(
                        { mViewModel.isVisibleTermsOfUseUpdate.value = false },
                        { url -> startBrowser(url) },
                    )
                }
            }

            // 로딩 progress bar
            LoadingView.InitLoadingUI(loadingIsVisible.value)

            // 토큰 만료 팝업
            if (isTokenErrorDialog.value) {
                CommonMessageDialog(
                    title = "Session Expiration",
                    content = "Please log in again",
                    positiveVisible = true,
                    positiveText = stringResource(R.string.common_confirm),
                    negativeVisible = false,
                    negativeText = "",
                    onDismiss = {
                        isTokenErrorDialog.value = false
                        logout()
                    },
                    onClicked = {},
                )
            }

            if (isNetworkErrorDialog.value) {
                CommonMessageDialog(
                    title = stringResource(id = R.string.dialog_network_error_title),
                    content = stringResource(id = R.string.dialog_network_error_message),
                    positiveVisible = true,
                    positiveText = stringResource(id = R.string.common_confirm),
                    negativeVisible = false,
                    negativeText = "",
                    onDismiss = {
                        isNetworkErrorDialog.value = false
                        activity?.finish()
                    },
                    onClicked = {},
                )
            }

            // 국가 선택 dialog
            if (isVisibleDevCountryDialog.value && countryList.isNotEmpty()) {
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

    @RequiresApi(Build.VERSION_CODES.M)
    override fun init() {
        initViewState()
        firebaseAnalytics = Firebase.analytics
        FirebaseApp.initializeApp(requireContext())

        setUpHomeData()

        (FragmentComponentManager.findActivity(requireContext()) as MainActivity)
            .setFireBaseLogEvent("main_view", "Main")
    }

    private fun checkDialogTime(noticeEndDate: String) {
        val lastTime = mViewModel.getHomeCountryNoticeDialogTime()

        val isoDateFormatter = SimpleDateFormat("yyyy-MM-dd", Locale.KOREAN)
        isoDateFormatter.timeZone = TimeZone.getTimeZone("Asia/Seoul")

        val today = isoDateFormatter.parse(isoDateFormatter.format(Date()))
        val endDate = isoDateFormatter.parse(noticeEndDate)

        if (lastTime != "0") {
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

    private fun checkSelectedBannerItem(item: NewBannerItem) {
        if (item.LINK.isNullOrEmpty()) {
            return
        }
        Log.d("AP_LOG", "checkSelectedBannerItem : ${item.LINK}")
        when (item.LINK) {
            "TruckList-None" -> moveTruckSearch(FilterTruckRequest())
            "MyCoupon" -> {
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
                    specialCategory = mutableListOf(
                        FilterResInfo(
                            mCode = CarCategory.INSPECTED.categoryCd,
                            mName = CarCategory.INSPECTED.categoryNm,
                            hasSelectedAll = true,
                        ),
                    ),
                ),
            )
            "CarList-Hybrid" -> moveCarSearch(
                FilterCarRequest(
                    fuelType = mutableListOf(
                        FilterResInfo(
                            mCode = CarCategory.HYBRID.categoryCd,
                            mName = CarCategory.HYBRID.categoryNm,
                            hasSelectedAll = true,
                        ),
                    ),
                ),
            )
            "CarList-LHD" -> moveCarSearch(
                FilterCarRequest(
                    steering = mutableListOf(
                        FilterResInfo(
                            mCode = CarCategory.LHD.categoryCd,
                            mName = CarCategory.LHD.categoryNm,
                            hasSelectedAll = true,
                        ),
                    ),
                ),
            )
            "CarList-RHD" -> moveCarSearch(
                FilterCarRequest(
                    steering = mutableListOf(
                        FilterResInfo(
                            mCode = CarCategory.RHD.categoryCd,
                            mName = CarCategory.RHD.categoryNm,
                            hasSelectedAll = true,
                        ),
                    ),
                ),
            )
            "CarList-Start2017+Guarantee" -> moveCarSearch(
                FilterCarRequest(
                    modelYearFrom = 2017,
                    specialCategory = mutableListOf(
                        FilterResInfo(
                            mCode = CarCategory.GUARANTEED.categoryCd,
                            mName = CarCategory.GUARANTEED.categoryNm,
                            hasSelectedAll = true,
                        ),
                    ),
                ),
            )
            "CarList-Chile" -> moveCarSearch(
                FilterCarRequest(
                    country = mutableListOf(
                        FilterResInfo(
                            mCode = CarCountry.CHILE.cd,
                            mName = CarCountry.CHILE.countryNm,
                            hasSelectedAll = true,
                        ),
                    ),
                ),
            )
            "CarList-Japan" -> moveCarSearch(
                FilterCarRequest(
                    country = mutableListOf(
                        FilterResInfo(
                            mCode = CarCountry.JAPAN.cd,
                            mName = CarCountry.JAPAN.countryNm,
                            hasSelectedAll = true,
                        ),
                    ),
                ),
            )
            "LuxuryLine" -> moveLuxuryHome(LuxuryHomeFragment())
            "Parts" -> openWebView(ServerConfig.getPartsSearchUrl())
            "Browser-WiniLogis" -> startBrowser(ServerConfig.getWiniLogisUrl())
            "CarList-Price6000" -> moveCarSearch(FilterCarRequest(maxPrice = 6000))
            "CarList-Price8000" -> moveCarSearch(FilterCarRequest(maxPrice = 8000))
            "CarList-S.Korea" -> moveCarSearch(
                FilterCarRequest(
                    country = mutableListOf(
                        FilterResInfo(
                            mCode = CarCountry.KOREA.cd,
                            mName = CarCountry.KOREA.countryNm,
                            hasSelectedAll = true,
                        ),
                    ),
                ),
            )
            "CarList-None" -> moveCarSearch(FilterCarRequest())
            "CarList-Singapore" -> moveCarSearch(
                FilterCarRequest(
                    country = mutableListOf(
                        FilterResInfo(
                            mCode = CarCountry.SINGAPORE.cd,
                            mName = CarCountry.SINGAPORE.countryNm,
                            hasSelectedAll = true,
                        ),
                    ),
                ),
            )
            else -> {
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

    private fun moveCategory(categoryName: String, carItem: CarItem?) {
        when (categoryName) {
            getString(R.string.home_category_used) -> moveCarSearch(
                FilterCarRequest(
                    condition = mutableListOf(
                        FilterResInfo(
                            mCode = CarCategory.USED.categoryCd,
                            mName = CarCategory.USED.categoryNm,
                            hasSelectedAll = true,
                        ),
                    ),
                ),
            )
            getString(R.string.home_category_new) -> moveCarSearch(
                FilterCarRequest(
                    condition = mutableListOf(
                        FilterResInfo(
                            mCode = CarCategory.NEW.categoryCd,
                            mName = CarCategory.NEW.categoryNm,
                            hasSelectedAll = true,
                        ),
                    ),
                ),
            )
            getString(R.string.home_category_suv) -> moveCarSearch(
                FilterCarRequest(
                    bodyType = mutableListOf(
                        FilterResInfo(
                            mCode = CarCategory.SUV.categoryCd,
                            mName = CarCategory.SUV.categoryNm,
                            hasSelectedAll = true,
                        ),
                    ),
                ),
            )
            getString(R.string.home_category_pickup) -> moveCarSearch(
                FilterCarRequest(
                    bodyType = mutableListOf(
                        FilterResInfo(
                            mCode = CarCategory.PICK_UP.categoryCd,
                            mName = CarCategory.PICK_UP.categoryNm,
                            hasSelectedAll = true,
                        ),
                    ),
                ),
            )
            getString(R.string.home_category_truck) -> moveTruckSearch(FilterTruckRequest())
            getString(R.string.home_category_ev) -> moveCarSearch(
                FilterCarRequest(
                    fuelType = mutableListOf(
                        FilterResInfo(
                            mCode = CarCategory.EVS.categoryCd,
                            mName = CarCategory.EVS.categoryNm,
                            hasSelectedAll = true,
                        ),
                    ),
                ),
            )
            getString(R.string.home_category_bus) -> {
                val request = FilterBusRequest()
                val activity = FragmentComponentManager.findActivity(context) as MainActivity
                activity.moveNoClearSearchBusFragment(request = request)
            }
            getString(R.string.home_category_parts) -> {
                val fragment = WebViewFragment()
                fragment.setLoadUrl(ServerConfig.getPartsSearchUrl())
                AnimatorHelper.startFragmentAnimation(this, parentFragmentManager, fragment)
            }
            getString(R.string.home_category_luxury) -> moveLuxuryHome(LuxuryHomeFragment())
            getString(R.string.home_category_auction) -> {
                val auctionMainUrl = ServerConfig.getAuctionMainUrl()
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
                            mCode = CarCategory.RHD.categoryCd,
                            mName = CarCategory.RHD.categoryNm,
                            hasSelectedAll = true,
                        ),
                    ),
                ),
            )
            getString(R.string.home_category_equipment) -> {
                val request = FilterEquipRequest()
                val activity = FragmentComponentManager.findActivity(context) as MainActivity
                activity.moveNoClearRenbeNorFragment(request = request)
            }
            "AI" -> moveCarSearch(FilterCarRequest())
            else -> carItem?.let {
                moveCarSearch(
                    FilterCarRequest(
                        make = FilterResInfo(mCode = it.makeCode, mName = it.makeName, hasSelectedAll = true),
                        model = FilterResInfo(mCode = it.subModelCode, mName = categoryName, hasSelectedAll = true),
                    ),
                )
            }
        }
    }

    private fun moveFragment(itemCode: String, link: String, eventType: String) {
        when (eventType) {
            MostViewEvent.eventType -> firebaseAnalytics.logEvent("main_top20") {
                param("MostView", "Click")
            }
            MightLikeEvent.eventType -> firebaseAnalytics.logEvent("main_recommendation") {
                param("MightLike", "Click")
            }
            FreshStockEvent.eventType -> firebaseAnalytics.logEvent("main_freshstocks") {
                param("FreshStock", "Click")
            }
            LastRegisterEvent.eventType -> firebaseAnalytics.logEvent("main_latest_register") {
                param("LastRegister", "Click")
            }
        }
        if (itemCode.uppercase().startsWith("IC")) {
            moveItemDetail(link)
        } else {
            openWebView(ServerConfig.getBaseUrl("prod") + link)
        }
    }

    private fun isHttpUrl(url: String): Boolean {
        val scheme = Uri.parse(url).scheme?.lowercase()
        return scheme == "https" || scheme == "http"
    }

    private fun isAppWebUrl(url: String): Boolean {
        if (!isHttpUrl(url)) {
            return false
        }
        val host = Uri.parse(url).host ?: return false
        return listOf(
            "https://m.carmarket.example",
            ServerConfig.getBaseUrl("prod"),
            ServerConfig.getPartsSearchUrl(),
        ).mapNotNull { Uri.parse(it).host }
            .any { it.equals(host, ignoreCase = true) }
    }

    private fun startBrowser(url: String) {
        val intent = Intent(Intent.ACTION_VIEW, Uri.parse(url))
        intent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION)
        startActivity(intent)
    }

    private fun moveLuxuryHome(fragment: LuxuryHomeFragment) {
        (requireActivity() as MainActivity).moveAddFragment(fragment, "TAG_LUXURY_HOME_FRAGMENT", null)
    }

    private fun logout() {
        mViewModel.requestLogout()
        activityViewModel.setMembershipDataClear()
        (requireActivity() as MainActivity).setBottomNavigationIsLogin(false)
        WebDataCleaner.clearCookies(requireContext())
        WebDataCleaner.clearWebViewsCache()
        Zendesk.instance.logoutUser({}, {})
    }

    private fun setUpHomeData() {
        val userInfo: UserInfo = mViewModel.getLoginUserInfo()

        val remoteIP = if (!NetworkAddressProvider.ipAddresses.isNullOrEmpty()) {
            NetworkAddressProvider.ipAddresses?.get(0)
        } else {
            "127.0.0.1"
        }

        // Menu category data
        val requestMenuCategory: MutableList<MenuCategoryInfo> = mutableListOf()
        val menuCategoryItems = resources.getStringArray(R.array.home_main_category_array)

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

        for (item in menuCategoryItems.toMutableList()) {
            val drawableResId = nameToDrawableResMap[item]
            val dummyListing = nameToDummyListingMap[item]
            val requestItem = MenuCategoryInfo(item, true, drawableResId, dummyListing)
            requestMenuCategory.add(requestItem)
        }
        mViewModel.setMenuCateGoryItems(requestMenuCategory)

        // Init
        mViewModel.initializeCheck(remoteIP)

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

            val currentTime =
                SimpleDateFormat("yyyyMMddHHmmss", Locale.KOREAN).format(Date())

            // 현재 시간이 startDate와 endDate 사이에 있는지 확인
            if (currentTime in startDate..endDate) {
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
            val item = MainActivity.mainBottomNavigationView.menu.findItem(R.id.my_wini)
            item?.setIcon(R.drawable.btn_menu_jalrinix_off)

            MenuCategoryHandler.handleType.clear()
            mViewModel.getCouponEventPromotion()
            logout()
        }

        mViewModel.getTotalItemCount_2()
        mViewModel.getBannerList()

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
        mViewModel.getCarList("recommended")

        // Firebase 발급 토큰 획득
        FirebaseMessaging.getInstance().token.addOnCompleteListener { task ->
            if (!task.isSuccessful) {
                return@addOnCompleteListener
            }
        }

        // 푸쉬를 통해 들어온 데이터를 API 전송해서 처리함
        val pushMessageId = requireActivity().intent?.extras?.getString("messageId")
        if (pushMessageId != null) {
            Log.d("AP_LOG", "messageId OK : $pushMessageId")
            mViewModel.sendPushMessageId(pushMessageId)
        } else {
            handleExecUrl()
        }

        if (requireActivity().intent?.action == Intent.ACTION_VIEW) {
            val appLinkData: Uri? = requireActivity().intent.data
            if (appLinkData != null && appLinkData.scheme == "autowinibuyer") {
                Log.d("AP_LOG", "appSchemeMoveEvent $appLinkData")
                appLinkData.getQueryParameter("page")?.let { originUrl ->
                    when (originUrl) {
                        "item-car" -> {
                            val itemId = appLinkData.getQueryParameter("listingId") ?: ""
                            moveItemDetail(itemId)
                        }
                        "item-truck", "item-equip", "item-bus", "webview" -> {
                            val webViewUrl = appLinkData.getQueryParameter("webView") ?: ""
                            activity?.intent?.data = null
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

    private fun initViewState() {
        val activity: MainActivity = FragmentComponentManager.findActivity(context) as MainActivity
        val bottomNav = MainActivity.mainBottomNavigationView
        bottomNav.also {
            it.isEnabled = true
            it.isFocusable = true
            it.isFocusableInTouchMode = true
            it.isClickable = true
            it.isContextClickable = true
        }
        activity.setBottomNavigationIsLogin(mViewModel.getIsLogin())

        val connectivityManager =
            requireContext().getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        val mobileNetworkInfo: NetworkInfo? = connectivityManager.getNetworkInfo(ConnectivityManager.TYPE_MOBILE)
        val wifiNetworkInfo: NetworkInfo? = connectivityManager.getNetworkInfo(ConnectivityManager.TYPE_WIFI)
        val isNetworkConnected = if (mobileNetworkInfo != null) {
            wifiNetworkInfo != null && (mobileNetworkInfo.isConnected || wifiNetworkInfo.isConnected)
        } else {
            wifiNetworkInfo != null && wifiNetworkInfo.isConnected
        }
        mViewModel.setIsNetworkError(!isNetworkConnected)

        mViewModel.setLocale()
        mViewModel.setLoginState()
        mViewModel.setCurrency()
        val items = resources.getStringArray(R.array.home_banner_items)
        mViewModel.setDefaultBannerItems(items.toMutableList())

        // get RequestParamData params
        val appVersion = AppInfo.getAppVersion(requireActivity())
        val appName = AppInfo.getAppName(requireContext())
        mViewModel.setRequestParamsData(appVersion, appName)
    }

    private fun moveItemDetail(itemId: String) {
        val activity: MainActivity = FragmentComponentManager.findActivity(context) as MainActivity
        activity.moveItemDetailActivity(itemId = itemId, fragmentName = "Home")
    }

    @RequiresApi(Build.VERSION_CODES.O)
    override fun observerViewModel() {
        mViewModel.apply {

            zenDeskIsVisibleEvent.onEach {
                zenDeskIsVisible.value = it
            }.launchIn(viewLifecycleOwner.lifecycleScope)

            zendeskTokenResponse.onEach {
                initZendesk(it)
            }.launchIn(viewLifecycleOwner.lifecycleScope)

            homeCountryNoticeEvent.onEach {
                checkDialogTime(it)
            }.launchIn(viewLifecycleOwner.lifecycleScope)

            membershipReminderDialogEvent.onEach {
            }.launchIn(viewLifecycleOwner.lifecycleScope)

            sendPushMessageIdCompleteEvent.onEach {
            }.launchIn(viewLifecycleOwner.lifecycleScope)

            saveCountryCdCompleteEvent.onEach {
            }.launchIn(viewLifecycleOwner.lifecycleScope)

            moveBrowserEvent.onEach {
                startBrowser(it)
            }.launchIn(viewLifecycleOwner.lifecycleScope)
        }

        val homeViewModel = mViewModel
        activityViewModel.membershipPermissionItemResponse.observe(viewLifecycleOwner) {
            homeViewModel.handleEvent(it)
        }

        activityViewModel.loginReload.onEach {
            moveLogin(it.toString())
        }.launchIn(viewLifecycleOwner.lifecycleScope)
    }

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

    override fun onResume() {
        super.onResume()
        onCreate(null)
        if (MainActivity.isBottomNaviInitialized()) {
            val bv = MainActivity.mainBottomNavigationView
            if (bv.visibility != View.VISIBLE) {
                bv.visibility = View.VISIBLE
            }
        }
        mViewModel.savePushToken(WiniFirebaseMessagingService.firebasePushToken ?: "")
    }

    private fun replaceFragment(
        fragment: Fragment,
        fragmentName: String?,
    ) {
        val mainActivity = requireActivity() as MainActivity
        mainActivity.moveReplaceFragment(
            fragment = fragment,
            fragmentName = fragmentName,
            bundle = null,
        )
    }

    private fun moveCarSearch(carReq: FilterCarRequest) {
        val activity = FragmentComponentManager.findActivity(context) as MainActivity
        activity.moveNoClearSearchCarFragment(request = carReq)
    }

    private fun moveTruckSearch(truckReq: FilterTruckRequest) {
        val activity = FragmentComponentManager.findActivity(context) as MainActivity
        activity.moveNoClearCalnoToFragment(request = truckReq)
    }

    private fun openWebView(url: String) {
        val fragment = WebViewFragment()
        fragment.setLoadUrl(url)
        fragment.checkBottomNavState(true)
        parentFragmentManager.beginTransaction()
            .add(R.id.mainContainer, fragment, "TAG_WEB_VIEW_FRAGMENT")
            .setTransition(FragmentTransaction.TRANSIT_FRAGMENT_FADE)
            .addToBackStack(null)
            .commit()
    }

    private fun initZendesk(jwt: String) {
        if (jwt.isNotEmpty()) {
            Zendesk.instance.loginUser(jwt, {}, {})
        }

        Zendesk.initialize(
            requireContext(),
            ServerConfig.getZenDeskKey(),
            { Zendesk.instance.messaging.showMessaging(requireContext()) },
            {},
            DefaultMessagingFactory(),
        )
    }

    private fun handleExecUrl() {
        val execUrl = requireActivity().intent?.extras?.getString("execurl")
        Log.d("AP_LOG", "requireActivity().intent?.extras?.getString(\"execurl\") : $execUrl")
        requireActivity().intent?.extras?.getString("execurl")?.let {
            try {
                val regex = Regex("(\\w+)=([\\w-]+)")
                val params = regex.findAll(it).associate {
                    val (key, value) = it.destructured
                    key to value
                }

                val notiType: String = params["type"] ?: ""
                val notiYear: String = params["year"] ?: "0"
                val notiModel =
                    params["makerName"]?.let { model ->
                        if (!model.isNullOrBlank() && !params["makerCode"].isNullOrBlank()) {
                            FilterResInfo(
                                mCode = params["makerCode"],
                                mName = model,
                                hasSelectedAll = true,
                            )
                        } else {
                            null
                        }
                    }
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
                                            mCode = params["seriesCode"],
                                            mName = series,
                                            hasSelectedAll = true,
                                        )
                                    } else {
                                        null
                                    }
                                },
                        ),
                    )
                } else if (notiType == PushLinkType.BUS_LIST.key) {
                    val request =
                        FilterBusRequest(
                            modelYearFrom = if (Integer.parseInt(notiYear) != 0) Integer.parseInt(notiYear) else null,
                            modelYearTo = if (Integer.parseInt(notiYear) != 0) Integer.parseInt(notiYear) else null,
                            make = notiModel,
                            model =
                                params["modelName"]?.let { model ->
                                    if (!model.isNullOrBlank() && !params["modelCode"].isNullOrBlank()) {
                                        FilterResInfo(
                                            mCode = params["modelCode"],
                                            mName = model,
                                            hasSelectedAll = true,
                                        )
                                    } else {
                                        null
                                    }
                                },
                        )
                    val activity = FragmentComponentManager.findActivity(context) as MainActivity
                    activity.moveNoClearSearchBusFragment(request = request)
                } else if (notiType == PushLinkType.TRUCK_LIST.key) {
                    val request = FilterTruckRequest()
                    request.make = notiModel
                    request.modelYearFrom = if (Integer.parseInt(notiYear) != 0) Integer.parseInt(notiYear) else null
                    request.modelYearTo = if (Integer.parseInt(notiYear) != 0) Integer.parseInt(notiYear) else null
                    request.model =
                        params["modelName"]?.let { model ->
                            if (!model.isNullOrBlank() && !params["modelCode"].isNullOrBlank()) {
                                FilterResInfo(
                                    mCode = params["modelCode"],
                                    mName = model,
                                    hasSelectedAll = true,
                                )
                            } else {
                                null
                            }
                        }
                    moveTruckSearch(truckReq = request)
                } else if (notiType == PushLinkType.MY_WALLET.key) {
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
                    val carId = params["listingId"] ?: ""
                    if (carId != "" && carId.isNotBlank()) {
                        moveItemDetail(carId)
                    }
                } else if (notiType == PushLinkType.MY_COUPON.key) {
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
                    val roomId = params["roomId"]
                    Log.e("AP_LOG", "Room Id: $roomId")
                    val activity = FragmentComponentManager.findActivity(requireContext()) as MainActivity
                    activity.setCurrentRoomParam(roomId, false)
                    MainActivity.mainBottomNavigationView.selectedItemId = R.id.my_wini
                } else if (notiType == PushLinkType.MAIN.key) {
                } else {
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
                requireActivity().intent.removeExtra("execurl")
            } catch (e: Exception) {
                println("Invalid URL: $it")
                e.printStackTrace()
            }
        }
    }

    private fun moveLogin(fragmentName: String) {
        val activity = FragmentComponentManager.findActivity(context) as MainActivity
        activity.moveLoginActivity(fragmentName = fragmentName)
    }

}
