/*
 * Shows the account screen for a logged-in user and sends each menu choice to a fragment, an
 * activity or a web page. init either sends a logged-out user to login and stops, or sets the app
 * version and name, the login info and the membership taken from the activity-scoped
 * MainViewModel, and then starts the data requests. observerViewModel collects the ViewModel's
 * navigation and item-click flows and the activity's loginReload flow on the view lifecycle.
 * ComposeUi draws the sections only while isLogin is true, and moveFragment turns a menu string
 * into a destination.
 */
package jalrinix

import android.app.Activity
import android.content.Intent
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import com.cyrabex.buyer.R
import com.cyrabex.buyer.ui.activity.MainActivity
import com.cyrabex.buyer.ui.fragment.compose.ui.jalrinix.MyInfoViewModel
import com.cyrabex.buyer.ui.fragment.compose.ui.jalrinix.mywallet.MyWalletActivity
import com.cyrabex.buyer.viewmodel.activity.MainViewModel
import com.example.domain.model.membership.MembershipInfo
import dagger.hilt.android.AndroidEntryPoint
import dagger.hilt.android.internal.managers.FragmentComponentManager
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import app.compose.module.AppFonts
import app.buyer.compose.dpToSp
import app.buyer.compose.heightSpacer
import app.jalrinix.coupon.MyCouponFragment
import app.ui.recentlyviewed.RecentlyViewedFragment
import app.savedlist.SavedItemListFragment
import app.hilt.AppSettingsFragment
import app.shipment.ShipmentFragment
import app.theme.AppColors
import app.urls.ServerConfig
import app.util2.AppVersionProvider
import app.webview.WebViewFragment

@AndroidEntryPoint
class MyInfoFragment : InjectableMyInfoFragment<MyInfoViewModel>() {

    /**
     * Scoped to the host activity, so the membership response and the loginReload signal come from
     * the instance the activity holds, not from this fragment.
     */
    private val mainViewModel by activityViewModels<MainViewModel>()

    /**
     * Created per fragment by viewModels(), so it lives until this fragment is destroyed.
     */
    override val viewModel: MyInfoViewModel by viewModels()

    override fun init() {
        (requireActivity() as MainActivity).setBottomNavigationVisible(true)
        /* 로그인을 하지 않은 경우. */
        if (!mViewModel.getIsLogin()) {
            (FragmentComponentManager.findActivity(context) as Activity as MainActivity).moveLoginActivity("")
            // The early return skips the request parameters, membership and every data request
            // below, so none of them run without a login.
            return
        }

        /* 데이터에서 사용할 app 정보 세팅하기. */
        mViewModel.setRequestParamsData(
            AppVersionProvider.getAppVersion(requireActivity()),
            AppVersionProvider.getAppName(requireContext())
        )
        /* 로그인 정보 세팅하기. */
        mViewModel.setLoginUserInfo()
        // 로그인 된 상태. 멤버십 정보 세팅하기.
        if(mViewModel.loginUserInfo.value.jwtToken != null) {
            // A null response leaves membership unchanged, while a response whose membership is
            // null sets an empty MembershipInfo.
            mainViewModel.membershipResponseData?.let { membershipResponseData ->
                mViewModel.setMemberShipInfo(membershipResponseData.membership ?: MembershipInfo())
            }
        }

        /* 데이터 가져오기. */
        viewModel.run {
            // The requests are started one after another here; their results reach the screen
            // through the ViewModel's state, not through return values.
            getCountryList()
            requestCouponCount()
            getRecentlyItemList()
            getShipmentRecentResponse()
            getVehicleAlertsList()
            requestMyWalletBalance()
        }

        (FragmentComponentManager.findActivity(context) as Activity as MainActivity)
            .setFireBaseLogEvent("jalrinix_view", "JalriNixView")
    }

    /**
     * Shows the bottom navigation again each time the fragment resumes, for example after coming
     * back from MyWalletActivity, which moveFragment starts.
     */
    override fun onResume() {
        super.onResume()

        (FragmentComponentManager.findActivity(requireContext()) as Activity as MainActivity)
            .setBottomNavigationVisible(true)
    }

    fun onBackPressedEvent() {
    }

    override fun observerViewModel() {
        with(mViewModel) {
            onErrorEvent.observe(viewLifecycleOwner) { }

            // Collected in viewLifecycleOwner.lifecycleScope, so these collectors are cancelled
            // when the fragment's view is destroyed and do not touch a dead view.
            moveFragmentEvent
                .onEach { moveFragment(it) }
                .launchIn(viewLifecycleOwner.lifecycleScope)

            onClickRecentlyViewItemEvent
                .onEach { moveItemDetailActivity(it) }
                .launchIn(viewLifecycleOwner.lifecycleScope)
        }
        // 로그인 정보 다시 불러오기.
        mainViewModel.loginReload
            .onEach {
                // On each loginReload emission the login info is read again, membership is
                // refreshed only when a JWT token is present, and then the bottom navigation
                // receives the current login flag.
                run {
                    viewModel.setLoginUserInfo()
                    if(mViewModel.loginUserInfo.value.jwtToken != null) {
                        // As in init, a response with no membership falls back to an empty MembershipInfo.
                        mainViewModel.membershipResponseData?.let { membershipResponseData ->
                            mViewModel.setMemberShipInfo(membershipResponseData.membership ?: MembershipInfo())
                        }
                    }
                    (requireActivity() as MainActivity).setBottomNavigationIsLogin(mViewModel.isLogin.value)
                }
            }.launchIn(viewLifecycleOwner.lifecycleScope)
    }

    @Preview(showBackground = true)
    @Composable
    override fun ComposeUi() {
        // 로그인 상태 여부에 대한 변수.
        val isLogin by remember { mViewModel.isLogin }
        // BackHandler 에서 사용할 액션.
        val modifyActionHandler = remember(this) { this::modifyActionHandler }
        // BackHandler 사용하기.
        InitBackHandler(
            onBackPressed = modifyActionHandler
        )

        // When isLogin is false nothing is drawn, because init has already sent the user to the
        // login screen in that case.
        if (isLogin) {
            Column(
                modifier = Modifier
                    .fillMaxSize() // 화면을 가득채우기 위해.
                    .background(AppColors.color_white)
                    .padding(top = 20.dp),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                // weight(1f) gives this column all the height the outer column has left, and
                // verticalScroll lets the sections scroll inside that space.
                Column(
                    modifier = Modifier
                        .fillMaxWidth()
                        .weight(1f)
                        .verticalScroll(rememberScrollState()),
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.Start
                ) {
                    // 마이위니 Title
                    Text(
                        modifier = Modifier
                            .fillMaxWidth()
                            .padding(start = 20.dp),
                        text = stringResource(R.string.my_wini),
                        color = AppColors.color_404040,
                        fontSize = 24.dp.dpToSp(),
                        fontWeight = FontWeight.Bold,
                        fontFamily = AppFonts.robotoFontFamily
                    )
                    /*사용자 정보*/
                    UserInfoUI(mViewModel)
                    // 마이 월렛.
                    MyWalletUI(mViewModel)
                    // 쿠폰함.
                    CouponUI(mViewModel)
                    // The first argument of heightSpacer sets the height of the gray band between
                    // sections, for example 9 dp here and 1 dp for a thin line.
                    heightSpacer(9.dp, AppColors.color_f4f4f4)
                    /* Shipment Updates 업데이트 */
                    ShipmentUpdatesUI(mViewModel)
                    // 주문내역.
                    MyOrderUI(mViewModel)
                    // Saved 커스텀.
                    SavedUI(mViewModel)
                    // 1 dp gives a thin line between Saved and Vehicle Alerts.
                    heightSpacer(1.dp, AppColors.color_f4f4f4)
                    // Vehicle Alerts 커스텀.
                    VehicleAlertsUI(mViewModel)
                    heightSpacer(9.dp, AppColors.color_f4f4f4)
                    // Setting 커스텀.
                    SettingUI(mViewModel)
                    // A 10 dp band sets the recently viewed list apart from the settings above it.
                    heightSpacer(10.dp, AppColors.color_f4f4f4)
                    // Recently 커스텀.
                    RecentlyViewUI(mViewModel)
                }
            }
        }
    }

    // BackHandler 액션 핸들러.
    private fun modifyActionHandler() {
        // Hands the back press to the activity's dispatcher, so it is handled the way the activity
        // would handle it.
        requireActivity().onBackPressedDispatcher.onBackPressed()
    }

    // 메뉴에 맞는 화면으로 이동하기.
    private fun moveFragment(menu: String) {
        // when tests the branches from top to bottom and takes the first match; getString returns
        // the current locale's text, so the menu value must equal that localized text to match.
        when (menu) {
            getString(2131887420) -> replaceFragment(MyCouponFragment())
            getString(2131887426) -> replaceFragment(ShipmentFragment())
            getString(2131887425) -> replaceFragment(SavedItemListFragment())
            getString(2131886672) -> replaceFragment(AppSettingsFragment())
            "recentlyView" -> replaceFragment(RecentlyViewedFragment())
            "My Wallet" -> {
                (FragmentComponentManager.findActivity(context) as Activity as MainActivity)
                    .setFireBaseLogEvent("jalrinix_to_my_wallet", "JalriNixToMyWallet")
                // My Wallet opens a separate activity after logging its event, unlike the other
                // menus, which replace the fragment inside MainActivity.
                startActivity(Intent(requireActivity(), MyWalletActivity::class.java))
            }
            "VehicleAlerts" -> replaceFragment(VehicleAlertsFragment())
            else -> {
                // 웹뷰로 열 주소 구하기.
                val url = when (menu) {
                    // A menu equal to getString(2131887419) yields myBookingUrl; a menu that
                    // starts with "http" is loaded as given; any other unmatched string yields
                    // null.
                    getString(2131887419) -> ServerConfig.myBookingUrl
                    getString(2131887421) -> ServerConfig.myOrder
                    getString(2131887422) -> ServerConfig.myPartsCart
                    getString(2131887423) -> ServerConfig.myPartsOrder
                    "memberShip" -> ServerConfig.myMembershipDetail
                    else -> when (menu.startsWith("http")) {
                        true -> menu
                        false -> null
                    }
                }
                // A null url means no navigation happens for that menu value.
                if (url != null) {
                    val webViewFragment = WebViewFragment()
                    // The URL is set before the fragment goes to moveReplaceFragment under the
                    // "TAG_WEB_VIEW_FRAGMENT" tag, unlike the untagged fragments that
                    // replaceFragment passes.
                    webViewFragment.setLoadUrl(url)
                    (requireActivity() as MainActivity).moveReplaceFragment(
                        webViewFragment,
                        "TAG_WEB_VIEW_FRAGMENT",
                        null
                    )
                }
            }
        }
    }

    // 상품 상세 화면으로 이동하기.
    fun moveItemDetailActivity(item: String) {
        (FragmentComponentManager.findActivity(context) as Activity as MainActivity)
            .moveItemDetailActivity(item, "Home")
    }

    // Fragment 변경하기.
    fun replaceFragment(fragment: Fragment) {
        // The host must be MainActivity, since the cast throws a ClassCastException for any other
        // activity.
        val activity = requireActivity() as MainActivity
        activity.moveReplaceFragment(fragment, null, null)
    }
}
