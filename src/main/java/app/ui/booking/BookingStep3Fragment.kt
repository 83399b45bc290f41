/*
 * Drives the third booking step, where the user reviews the pay method and can apply or remove a
 * coupon before moving on. Booking data comes from the activity-scoped item detail view model and
 * is copied into this screen's view model in init. Init also logs the step and requests the coupon
 * count. View model event flows are collected for the view's lifecycle and trigger back
 * navigation, the coupon list, coupon removal or step 4. The coupon list answers through a
 * fragment result keyed by requestKey, and the coupon choice is written back to the activity view
 * model before leaving by back or next.
 */
package app.ui.booking

import android.app.Activity
import android.os.Build
import android.os.Bundle
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.setFragmentResultListener
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import app.ui.booking.BookingStep3BaseFragment
import com.cyrabex.buyer.R
import com.cyrabex.buyer.ui.activity.ItemDetailActivity
import com.cyrabex.buyer.ui.fragment.compose.ui.itemdetail.booking.BookingStep3ViewModel
import com.cyrabex.buyer.viewmodel.activity.ItemDetailActViewModel
import com.example.domain.model.booking.BookingStepInfo
import com.example.domain.model.booking.logging.BookingLoggingUserInfo
import com.example.domain.model.coupon.CouponDetailInfo
import compose.common.CommonCompose as LoadingComponent
import app.jalrinix.coupon.MyCouponFragment as CouponFragment
import dagger.hilt.android.AndroidEntryPoint
import dagger.hilt.android.internal.managers.FragmentComponentManager
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import booking.types.BookingStep03
import app.util2.AppVersionProvider as AppUtil
import kotlin.math.ceil

// Result keys of the coupon list: the chosen coupon, or a request to remove the applied one.
private const val OUTPUT = "SelectedCoupon"
/**
 * Only the presence of this key decides removal; its value is never read.
 */
private const val REMOVE = "RemoveCoupon"

@AndroidEntryPoint
class BookingStep3Fragment : BookingStep3BaseFragment<BookingStep3ViewModel>(){
    override val viewModel: BookingStep3ViewModel by viewModels()
    /**
     * Scoped to the activity, so the booking data is shared with the other booking step fragments.
     */
    val itemDetailViewModel: ItemDetailActViewModel by activityViewModels()
    /**
     * Sent to the coupon list as the MoveFrag argument and also used as the result key this
     * fragment listens on, so both uses must stay equal.
     */
    private val requestKey = "BOOKING_STEP3"

    override fun init() {
        // The log entry carries the country code, port code, shipping size code and incoterms code
        // from the shared booking info.
        itemDetailViewModel.requestBookingLogging(
            BookingStep03.instance.bookingStep,
            BookingLoggingUserInfo(
                itemDetailViewModel.bookingStepInfo.value.countryInfo.countryCode,
                itemDetailViewModel.bookingStepInfo.value.portInfo.portCd,
                itemDetailViewModel.bookingStepInfo.value.sizeInfo.shippingSizeCd,
                itemDetailViewModel.bookingStepInfo.value.sizeInfo.incotermsCd
            )
        )
        // Set before updateTotalPriceInfo so the total is computed from the current booking data.
        mViewModel.setBookingInfo(itemDetailViewModel.bookingStepInfo.value)
        mViewModel.updateTotalPriceInfo()
        mViewModel.getCouponCount(AppUtil.getAppVersion(requireActivity()))
    }

    fun onBackPressedEvent() {
        // Saving before popping keeps the coupon choice in the shared booking info when the user
        // goes back.
        saveCouponInfo()
        parentFragmentManager.popBackStack()
    }

    fun saveCouponInfo(){
        // A non-positive coupon id means no coupon is selected
        val couponInfo = if(mViewModel.couponInfo.value.couponId <= 0L){
            null
        }else{
            mViewModel.couponInfo.value
        }
        itemDetailViewModel.setBookingStep3Save(couponInfo)
    }

    private fun moveCouponFragment() {
        val bundle = Bundle()
        bundle.putString("MoveFrag", requestKey)
        bundle.putBoolean("BtnApply", true)
        val itemBisPrice = itemDetailViewModel.bookingStepInfo.value.itemBisPrice
        // The price is rounded up to a whole number, so 1200.3 becomes 1201, and a null price
        // becomes 0.
        bundle.putInt("ItemPrice", itemBisPrice?.let { ceil(it.toDouble()).toInt() } ?: 0)
        val couponInfo = itemDetailViewModel.bookingStepInfo.value.couponInfo
        if (couponInfo != null) {
            // Passed only when a coupon is already applied, so the list can show the current
            // choice.
            bundle.putSerializable("CouponInfo", couponInfo)
        }
        val couponFragment: Fragment = CouponFragment()
        couponFragment.arguments = bundle
        requestAddFragment(couponFragment)
    }

    private fun requestAddFragment(fragment: Fragment) {
        (FragmentComponentManager.findActivity(context) as Activity as ItemDetailActivity)
            .moveAddFragment(fragment, null, null)
    }

    override fun observerViewModel() {
        mViewModel.run {
            // Each collector is bound to viewLifecycleOwner, so it stops when the view is
            // destroyed and starts again with a new view, without duplicate handlers.
            flowBackEvent
                .onEach { onBackPressedEvent() }
                .launchIn(viewLifecycleOwner.lifecycleScope)
            // The coupon choice is saved before step 4 opens.
            nextEvent
                .onEach {
                    saveCouponInfo()
                    requestAddFragment(BookingStep4Fragment())
                }
                .launchIn(viewLifecycleOwner.lifecycleScope)
            couponEvent
                .onEach { moveCouponFragment() }
                .launchIn(viewLifecycleOwner.lifecycleScope)
            removeCouponEvent
                .onEach { mViewModel.removeCouponInfo() }
                .launchIn(viewLifecycleOwner.lifecycleScope)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Registered in onCreate rather than with the view, so the listener survives view
        // recreation while the coupon fragment is on top.
        setFragmentResultListener(requestKey){ _, bundle ->
            if(bundle.containsKey(REMOVE)){
                viewModel.removeCouponInfo()
            }else{
                // API 33 adds the typed getSerializable; older releases use the deprecated untyped
                // call with a safe cast, so a value of another type yields null instead of a
                // crash.
                val coupon : CouponDetailInfo? = if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU)
                    bundle.getSerializable(OUTPUT, CouponDetailInfo::class.java)
                else
                    @Suppress("DEPRECATION")
                    bundle.getSerializable(OUTPUT) as? CouponDetailInfo
                // A missing or mistyped coupon reaches setSelectedCoupon as null, and the total is
                // then recomputed.
                viewModel.setSelectedCoupon(coupon)
                viewModel.updateTotalPriceInfo()
            }
        }
    }

    @Preview(showBackground = true)
    @Composable
    override fun ComposeUi() {
        // Reading value during composition subscribes this UI to the state, so a new booking info
        // triggers recomposition.
        val bookingInfoState: MutableState<BookingStepInfo> = remember { viewModel.bookingInfo }
        val bookingInfo = bookingInfoState.value
        val isLoadingVisibleState = remember { mViewModel.isLoadingVisible }
        val isLoadingVisible = isLoadingVisibleState.value

        // The system back action also goes through onBackPressedEvent, so the coupon is saved
        // there as well.
        InitBackHandler(true, { onBackPressedEvent() })

        Box(
            modifier = Modifier
                .fillMaxSize()
                .navigationBarsPadding(),
        ) {
            Column(
                modifier = Modifier
                    .fillMaxSize()
            ) {
                BookingStep3Header(mViewModel)
                Column(
                    modifier = Modifier
                        .fillMaxWidth()
                        .weight(1f)
                        .verticalScroll(rememberScrollState())
                ) {
                    TitleUI(stringResource(R.string.pay_method))
                    BookingStep3Screen(bookingInfo)
                }
                BookingButtonUI()
            }
            // Declared last in the Box, so the loading overlay is drawn above the step's content.
            LoadingComponent.InitLoadingUI(
                show = isLoadingVisible
            )
        }
    }
}
