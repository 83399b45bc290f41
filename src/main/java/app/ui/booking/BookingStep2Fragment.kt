/*
 * Shows booking step 2, where the user picks a shipping method, as a Compose screen. Screen state
 * lives in a fragment-scoped BookingStep2ViewModel, while shared booking data lives in the
 * activity-scoped ItemDetailActViewModel. On init the fragment logs the step, seeds its view model
 * from the activity's bookingStepInfo and requests shipping schedules. After that, view model
 * events drive back, next, toast and video actions. Going back or forward first copies the chosen
 * quotation and size into the activity view model, and going forward adds BookingStep3Fragment
 * through ItemDetailActivity.
 */
package app.ui.booking

import android.app.Activity
import android.view.Gravity
import android.view.LayoutInflater
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import app.detail.ui.VideoPlayerHost
import app.util2.AppVersionProvider
import booking.types.BookingStep02
import com.cyrabex.buyer.R
import com.cyrabex.buyer.ui.activity.ItemDetailActivity
import com.cyrabex.buyer.ui.fragment.compose.ui.itemdetail.booking.BookingStep2Composables
import com.cyrabex.buyer.ui.fragment.compose.ui.itemdetail.booking.BookingStep2ViewModel
import com.cyrabex.buyer.viewmodel.activity.ItemDetailActViewModel
import com.example.domain.model.booking.logging.BookingLoggingUserInfo
import com.google.android.material.snackbar.Snackbar
import dagger.hilt.android.AndroidEntryPoint
import dagger.hilt.android.internal.managers.FragmentComponentManager
import databinding.ToastMessageBinding
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

@AndroidEntryPoint
class BookingStep2Fragment : BookingStep2BaseFragment<BookingStep2ViewModel>() {

    /**
     * Scoped to the host activity, so data saved here outlives this fragment's back-stack entry.
     */
    val itemDetailViewModel: ItemDetailActViewModel by activityViewModels()
    /**
     * Scoped to this fragment and handed to the base class through the viewModel override.
     */
    private val bookingViewModel: BookingStep2ViewModel by viewModels()

    /**
     * Last custom toast, kept so a new one replaces it and onPause can dismiss it; it is lateinit,
     * so each access checks isInitialized first.
     */
    lateinit var snackBarMake: Snackbar

    override val viewModel: BookingStep2ViewModel
        get() = bookingViewModel


    @Preview(showBackground = true)
    @Composable
    override fun ComposeUi() {

        // remember keeps the same holder across recompositions, while value is read again on each
        // composition.
        val isVideoPlayOpen = remember { mViewModel.isVideoPlayOpen }.value
        val videoUrl = remember { mViewModel.videoUrl }.value
        val isConsolidationUiOpen = remember { mViewModel.isConsolidationUiOpen }.value

        InitBackHandler(enabled = true, onBackPressed = { onBackPressedEvent() })

        Box(
            modifier = Modifier
                .fillMaxSize()
                .navigationBarsPadding()
        ) {
            Column(
                modifier = Modifier
                    .fillMaxSize(),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                // While the consolidation guide is open it replaces the app bar, title, shipping
                // list and bottom bar; declining or dismissing closes it, and agreeing records the
                // open time.
                if (isConsolidationUiOpen) {
                    ConsolidationGuideView(
                        { mViewModel.setIsConsolidation(false) },
                        { agreed -> if (agreed) mViewModel.saveConsolidationIsOpenTime() else mViewModel.setIsConsolidation(false) }
                    )
                } else {
                    BookingStep2Composables.AppBarUI(mViewModel)

                    TitleUI(
                        title = stringResource(id = R.string.shipping_method_selection)
                    )

                    // weight(1f) gives the shipping list all remaining height, which keeps
                    // BottomUI at the bottom of the column.
                    BookingStep2Composables.ShippingTypeUI(
                        activityViewModel = itemDetailViewModel,
                        modifier = Modifier
                            .weight(1f)
                            .padding(start = 20.dp, end = 20.dp),
                    )

                    BookingStep2Composables.BottomUI(
                        activityViewModel = itemDetailViewModel
                    )
                }
            }

            // Drawn after the Column inside the Box, so the loading layer sits above the screen
            // content.
            BookingStep2Composables.LoadingUI(mViewModel)



            // As the last Box child the player covers everything; its close callback clears the
            // open flag and the URL.
            if (isVideoPlayOpen){
                VideoPlayerHost.VideoPlayerUI(videoUrl = videoUrl) {
                    mViewModel.setVideoPlayerState(false, null)
                }
            }
        }
    }


    /**
     * The booking log uses country, port, size and incoterms codes from the activity's booking
     * state, and the schedule request runs only after the fragment view model has been seeded.
     */
    override fun init() {
        itemDetailViewModel.requestBookingLogging(
            bookingStep = BookingStep02.instance.bookingStep,
            userData = BookingLoggingUserInfo(
                countryCode = itemDetailViewModel.bookingStepInfo.value.countryInfo.countryCode,
                portCode = itemDetailViewModel.bookingStepInfo.value.portInfo.portCd,
                sizeCode = itemDetailViewModel.bookingStepInfo.value.sizeInfo.shippingSizeCd,
                incotermsCode = itemDetailViewModel.bookingStepInfo.value.sizeInfo.incotermsCd
            )
        )
        mViewModel.apply {
            setCurrency()
            setBookingInfo(itemDetailViewModel.bookingStepInfo.value)
            setTypeSizeSelectedItem(itemDetailViewModel.bookingStepInfo.value.sizeInfo)
            setRequestParamsData(
                AppVersionProvider.getAppVersion(requireActivity()),
                AppVersionProvider.getAppName(requireContext())
            )
        }
        initData()
    }

    fun initData() {
        mViewModel.getShippingSchedulesList(bookingStepInfo = itemDetailViewModel.bookingStepInfo.value)
    }

    /**
     * The cast throws ClassCastException unless the host activity is ItemDetailActivity. Choices
     * are saved before step 3 is added on top.
     */
    fun goToNextStep() {
        saveBookingStep2()
        if (mViewModel.isConsolidationUiOpen.value) mViewModel.setIsConsolidation(false)
        ((FragmentComponentManager.findActivity(context) as Activity) as ItemDetailActivity).moveAddFragment(
            BookingStep3Fragment(),
            null,
            null
        )
    }

    /**
     * The rate is taken from the same quotation data that is passed in full.
     */
    fun saveBookingStep2() {
        itemDetailViewModel.setBookingStep2Save(
            quotationCalculatorData = mViewModel.quotationCalculatorData.value,
            sizeInfo = mViewModel.typeSizeSelectedItem.value,
            rate = mViewModel.quotationCalculatorData.value.rate
        )
    }

    /**
     * Each flow is collected in the view lifecycle scope, so collection stops when the view is
     * destroyed and starts again with a new view.
     */
    override fun observerViewModel() {
        mViewModel.apply {
            flowBackEvent.onEach {
                onBackPressedEvent()
            }.launchIn(viewLifecycleOwner.lifecycleScope)

            nextEvent.onEach {
                goToNextStep()
            }.launchIn(viewLifecycleOwner.lifecycleScope)

            toastMsgEvent.onEach {
                ErrorToastHandler(this@BookingStep2Fragment).invoke(it)
            }.launchIn(viewLifecycleOwner.lifecycleScope)

            showVideoEvent.onEach {
                setVideoPlayerState(true, it) }
                .launchIn(viewLifecycleOwner.lifecycleScope)
        }
    }

    /**
     * Back first closes the consolidation guide. While the video player is open it does nothing.
     * Otherwise it saves the step-2 choices and pops this fragment.
     */
    fun onBackPressedEvent() {
        if (mViewModel.isConsolidationUiOpen.value) {
            mViewModel.setIsConsolidation(false)
            return
        }

        if (mViewModel.isVideoPlayOpen.value) {
            return
        }else {
            saveBookingStep2()
            parentFragmentManager.popBackStack()
        }


    }

    // Shows the message in a custom layout placed inside a transparent snackbar.
    fun customToastMsg(message: String) {
        val binding = DataBindingUtil.inflate<ToastMessageBinding>(
            LayoutInflater.from(requireContext()),
            2131558605,
            null,
            false
        )
        binding.textMessage.apply {
            gravity = Gravity.START
            text = message
        }
        // A snackbar that is still showing is dismissed so that toasts do not stack.
        if (::snackBarMake.isInitialized && snackBarMake.isShown) {
            snackBarMake.dismiss()
        }
        // 2000 is passed as a custom duration in milliseconds.
        snackBarMake = Snackbar.make(requireView(), message, 2000)
        val layout = snackBarMake.view as Snackbar.SnackbarLayout
        // Removing the default views leaves only the inflated toast layout; the padding values are
        // in pixels, with a bottom of 300 lifting it above the bottom content.
        layout.removeAllViews()
        layout.setPadding(40, 0, 40, 300)
        layout.setBackgroundColor(ContextCompat.getColor(layout.context, android.R.color.transparent))
        layout.addView(binding.root, 0)
        snackBarMake.show()
    }

    override fun onPause() {
        super.onPause()
        // Dismissed so the toast does not linger after the screen leaves the foreground.
        if (::snackBarMake.isInitialized && snackBarMake.isShown) {
            snackBarMake.dismiss()
        }
    }
}
