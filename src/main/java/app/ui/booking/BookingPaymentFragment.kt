/*
 * Shows the deposit payment step of a booking flow and routes its button events to the next
 * screens. The Compose UI compares the wallet balance with the minimum deposit to choose the
 * title, the deposit section and the button state. init logs this step and hands the shared
 * booking step info to the fragment's view model. Events from that view model are collected for
 * the lifetime of the view and lead to the wallet screen, a return to the first booking step, the
 * finished screen or a back navigation. The typed deposit is written back into the activity-scoped
 * booking step info when going back.
 */
package app.ui.booking

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.setFragmentResult
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import app.buyer.compose.ToastMessageUI
import booking.types.BookingStep06Second
import com.cyrabex.buyer.R
import com.cyrabex.buyer.ui.activity.ItemDetailActivity
import com.cyrabex.buyer.ui.fragment.compose.ui.itemdetail.booking.BookingPaymentViewModel
import com.cyrabex.buyer.ui.fragment.compose.ui.jalrinix.mywallet.MyWalletActivity
import com.cyrabex.buyer.viewmodel.activity.ItemDetailActViewModel
import com.example.domain.model.booking.BookingRequestCNEEBody
import com.example.domain.model.booking.logging.BookingLoggingUserInfo
import compose.common.CommonCompose
import dagger.hilt.android.AndroidEntryPoint
import dagger.hilt.android.internal.managers.FragmentComponentManager
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

/**
 * Hilt-injected screen that reads booking data from a view model shared with the host activity and
 * keeps its own payment state in a fragment-scoped one.
 */
@AndroidEntryPoint
class BookingPaymentFragment : HiltInjectedBookingPaymentFragment<BookingPaymentViewModel>() {
    /**
     * Scoped to the host activity, so bookingStepInfo here is the same object the other booking
     * steps read and write.
     */
    private val activityViewModel: ItemDetailActViewModel by activityViewModels<ItemDetailActViewModel>()

    private val bookingPaymentViewModel: BookingPaymentViewModel by viewModels()

    /**
     * Hands the fragment-scoped instance to the base class through its abstract viewModel
     * property.
     */
    override val viewModel: BookingPaymentViewModel get() = bookingPaymentViewModel

    /**
     * The three state holders are remembered once, and reading their value during composition
     * triggers recomposition when they change.
     */
    @Preview(showBackground = true)
    @Composable
    override fun ComposeUi() {
        val isLoading = remember { mViewModel.isLoadingVisible }
        val toastMsg = remember { mViewModel.toastMsg }
        val depositUsageConditionsResponse = remember { mViewModel.depositUsageConditionsResponse }

        // balance >= minimum selects the formatted title with the minimum filled in: balance 300
        // and minimum 300 is active, while balance 299 falls back to the plain title.
        val titleText: String =
            if (depositUsageConditionsResponse.value.balanceAmount >= depositUsageConditionsResponse.value.minimumDeposit) {
                java.lang.String.format(
                    stringResource(R.string.booking_sub_7_txt_part_1),
                    depositUsageConditionsResponse.value.minimumDeposit
                )
            }
            else {
                stringResource(R.string.booking_sub_6_txt_part_1)
            }

        Box(modifier = Modifier
            .fillMaxSize()
            .navigationBarsPadding()
            , contentAlignment = Alignment.TopStart) {
            Column(modifier = Modifier, verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.Start) {
                AppBarUI(mViewModel)
                Column(
                    modifier = Modifier
                        .fillMaxWidth()
                        .weight(1f)
                        .verticalScroll(rememberScrollState()),
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.Start) {
                    TitleUI(title = titleText)
                    // Tapping the balance row runs the same path as a "MyWallet" event from the
                    // view model.
                    MyWalletBalanceUI(userCredit = depositUsageConditionsResponse.value.balanceAmount,
                        model = mViewModel,
                        onClick = { onClickEvent("MyWallet") })
                    if (depositUsageConditionsResponse.value.balanceAmount >= depositUsageConditionsResponse.value.minimumDeposit) {
                        ActiveDepositUI()
                    }
                    else {
                        InActiveDepositUI()
                    }
                }
                // Uses the same balance >= minimum test as the title and the deposit section, so
                // all three switch together.
                BtnUI(isActive = depositUsageConditionsResponse.value.balanceAmount >= depositUsageConditionsResponse.value.minimumDeposit,
                    isEnabledLimit = depositUsageConditionsResponse.value.minimumDeposit)
            }

            ToastMessageUI(toastMsg.value)

            // Drawn last in the Box, so the loader covers the rest of the screen while it is
            // visible.
            if (isLoading.value) {
                CommonCompose.LoadingUI()
            }
        }
    }

    /**
     * Reads the deposit as it is at this call, so a blank or non-numeric input is logged as 0.
     */
    override fun init() {
        /** Booking STEP_6 Logging **/
        val deposit = if (mViewModel.inputDeposit.value.isBlank()) {
            0
        }
        else {
            mViewModel.inputDeposit.value.toIntOrNull() ?: 0
        }

        // If cneeInfo is null, every field is sent as an empty string, and so is any single
        // missing field.
        val body = BookingRequestCNEEBody(
            activityViewModel.bookingStepInfo.value.cneeInfo?.cneeName ?: "",
            activityViewModel.bookingStepInfo.value.cneeInfo?.cneeEmail ?: "",
            activityViewModel.bookingStepInfo.value.cneeInfo?.cneeAddress ?: "",
            activityViewModel.bookingStepInfo.value.cneeInfo?.cneePostalCd ?: "",
            activityViewModel.bookingStepInfo.value.cneeInfo?.cneeCountryInfo?.countryCode ?: "",
            activityViewModel.bookingStepInfo.value.cneeInfo?.cneePortInfo?.portCd ?: "",
            activityViewModel.bookingStepInfo.value.cneeInfo?.cneeTel ?: "",
            activityViewModel.bookingStepInfo.value.cneeInfo?.cneePhone ?: "",
            activityViewModel.bookingStepInfo.value.cneeInfo?.cneeAdditionalInfo ?: ""
        )

        // Logging runs before setRequestBodyInfo, so both use the same bookingStepInfo snapshot.
        activityViewModel.requestBookingLogging(
            BookingStep06Second.instance.bookingStep,
            BookingLoggingUserInfo(
                activityViewModel.bookingStepInfo.value.countryInfo.countryCode,
                activityViewModel.bookingStepInfo.value.portInfo.portCd,
                activityViewModel.bookingStepInfo.value.sizeInfo.shippingSizeCd,
                activityViewModel.bookingStepInfo.value.sizeInfo.incotermsCd,
                deposit,
                consignee = body
            )
        )

        mViewModel.setRequestBodyInfo(activityViewModel.bookingStepInfo.value)
    }

    /** Handles the wallet and booking-request actions **/
    fun onClickEvent(type: String) {
        // Logs a Firebase event and opens the wallet, with an early return so the booking-request
        // branch is never checked. The host must be an ItemDetailActivity or the cast throws. Any
        // string other than the two handled here does nothing.
        if (type == "MyWallet") {
            (FragmentComponentManager.findActivity(context) as Activity as ItemDetailActivity)
                .setFireBaseLogEvent("buy_now_to_my_wallet", "buyNowToMyWallet")
            startActivity(Intent(requireActivity(), MyWalletActivity::class.java))
            return
        }
        if (type == "BookingRequest") {
            // Booking type "B" is set on the shared view model before the back stack is popped.
            activityViewModel.changeBookingType("B")
            // Looks up the fragment tagged TAG_BUY_NOW_STEP2 and pops its manager up to and
            // including the BUY_NOW_STEP2 entry. If no such fragment exists, nothing is popped,
            // but the result below is still sent.
            val fm = parentFragmentManager.findFragmentByTag("TAG_BUY_NOW_STEP2")?.parentFragmentManager
            fm?.popBackStack("BUY_NOW_STEP2", FragmentManager.POP_BACK_STACK_INCLUSIVE)
            val bundle = Bundle().apply {
                this.putBoolean("init", true)
            }
            // The "init" flag tells the listener for BOOKING_STEP1_KEY to start the first step
            // over.
            setFragmentResult("BOOKING_STEP1_KEY", bundle)
        }
    }

    /**
     * Every collector runs in the view lifecycle scope, so it stops when the view is destroyed and
     * starts again with a new view.
     */
    override fun observerViewModel() {
        with(mViewModel) {
            flowBackEvent.onEach {
                onBackPressedEvent()
            }.launchIn(viewLifecycleOwner.lifecycleScope)

            toastMsgEvent.onEach {
                ToastMessageEffect(this@BookingPaymentFragment, mViewModel).invoke(it)
            }.launchIn(viewLifecycleOwner.lifecycleScope)

            /** NEXT **/
            // The wallet and booking-request buttons are routed through onClickEvent, so they
            // carry one of its type strings.
            nextEvent.onEach {
                onClickEvent(it)
            }.launchIn(viewLifecycleOwner.lifecycleScope)

            buyNowEvent.onEach {
                moveFinishedFragment(it)
            }.launchIn(viewLifecycleOwner.lifecycleScope)
        }
    }

    /**
     * Same deposit parsing as init: "500" gives 500, while "", "12a" and "99999999999" (too large
     * for Int) all give 0.
     */
    private fun moveFinishedFragment(buyNow: String) {
        val deposit = if (mViewModel.inputDeposit.value.isBlank()) {
            0
        }
        else {
            mViewModel.inputDeposit.value.toIntOrNull() ?: 0
        }
        val bundle = Bundle().apply {
            this.putString("BuyNow", buyNow)
            this.putInt("Deposit", deposit)
        }
        // The finished screen gets the buy-now value and the parsed deposit as arguments and is
        // added through the host ItemDetailActivity.
        val fragment = BookingFinishedFragment()
        fragment.arguments = bundle
        (FragmentComponentManager.findActivity(context) as Activity as ItemDetailActivity).moveAddFragment(fragment, null, null)
    }

    fun onBackPressedEvent() {
        val deposit = if (mViewModel.inputDeposit.value.isBlank()) {
            0
        }
        else {
            mViewModel.inputDeposit.value.toIntOrNull() ?: 0
        }
        // Saves the parsed deposit into the activity-scoped step info before popping, so it stays
        // there after this fragment is gone.
        activityViewModel.bookingStepInfo.value.deposit = deposit
        parentFragmentManager.popBackStack()
    }
}
