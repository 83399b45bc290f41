/*
 * Runs the fifth booking step, which collects consignee details. On init it logs the step with
 * codes read from the activity-level booking state. It then gives the step's own view model the
 * app version, vehicle type, trade country and two placeholder strings, and either restores saved
 * consignee info or loads the country list. Consignee fields are copied back into the
 * activity-level state whenever the user leaves, whether by going back or by moving on to step 6.
 * The layout stacks an app bar, a scrollable form and a next button, with a loading overlay on
 * top.
 */
package app.ui.booking

import android.app.Activity
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import com.cyrabex.buyer.R
import com.cyrabex.buyer.ui.activity.ItemDetailActivity
import com.cyrabex.buyer.ui.fragment.compose.ui.itemdetail.booking.BookingStep5ViewModel
import com.cyrabex.buyer.viewmodel.activity.ItemDetailActViewModel
import com.example.domain.model.booking.logging.BookingLoggingUserInfo
import booking.types.BookingStep05
import dagger.hilt.android.AndroidEntryPoint
import dagger.hilt.android.internal.managers.FragmentComponentManager
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import app.util2.AppVersionProvider

@AndroidEntryPoint
class BookingStep5Fragment : BookingStep5BaseFragment<BookingStep5ViewModel>() {

    /**
     * Scoped to the activity, so the booking data stays while the user moves between step
     * fragments.
     */
    val itemDetailViewModel: ItemDetailActViewModel by activityViewModels()

    /**
     * The owner is this fragment, so the form's view model lives and dies with this fragment
     * rather than the activity.
     */
    override val viewModel: BookingStep5ViewModel
            by viewModels(ownerProducer = { this }) 

    override fun init() {
        itemDetailViewModel.requestBookingLogging(BookingStep05.instance.bookingStep, BookingLoggingUserInfo(
            itemDetailViewModel.bookingStepInfo.value.countryInfo.countryCode,
            itemDetailViewModel.bookingStepInfo.value.portInfo.portCd,
            itemDetailViewModel.bookingStepInfo.value.sizeInfo.shippingSizeCd,
            itemDetailViewModel.bookingStepInfo.value.sizeInfo.incotermsCd,
        ))

        mViewModel.setRequestParamsData(
            AppVersionProvider.getAppVersion(requireActivity()), itemDetailViewModel.bookingStepInfo.value.vehicleType,
            itemDetailViewModel.bookingStepInfo.value.tradeCountryCd, getString(R.string.string_please_enter), getString(R.string.string_please_select)
        )

        // Takes a snapshot of the shared state at init time; changes made to it later are not seen
        // by the two calls below.
        val bookingInfo = itemDetailViewModel.bookingStepInfo.value
        mViewModel.setBookingType(bookingInfo.bookingType)

        // A non-null cneeInfo means the user has been here before, so the form is refilled from
        // it; on a first visit it is null and only the country list is requested.
        bookingInfo.cneeInfo?.let { cneeInfo ->
            mViewModel.setSaveCNEEInfo(
                bookingInfo.previousPurchaseIsChecked,
                bookingInfo.hasPreviousConsignee,
                cneeInfo)
        } ?: mViewModel.getCountryList(true)
    }

    /**
     * Writes the current form values into the activity-level state, from where init reads them the
     * next time this step is created.
     */
    fun saveBookingCneeInfo() {
        itemDetailViewModel.setBookingCNEESave(
            mViewModel.previousPurchaseIsChecked.value,
            mViewModel.hasPreviousConsignee.value,
            mViewModel.getSavedCNEEInfo()
        )
    }

    // Lets the hosting ItemDetailActivity add the given fragment
    private fun requestAddFragment(fragment: Fragment, tag: String?, backStackName: String?) {
        // Unwraps the Hilt fragment context to reach the real activity; the cast on the next line
        // throws if any host other than ItemDetailActivity is used.
        val activity = FragmentComponentManager.findActivity(context) as Activity
        (activity as ItemDetailActivity).moveAddFragment(fragment, tag, backStackName)
    }

    override fun observerViewModel() {
        with(mViewModel) {
            // Collection is tied to the view lifecycle, so it stops when the view is destroyed and
            // starts again with a new view.
            flowBackEvent.onEach { onBackPressedEvent() }
                .launchIn(viewLifecycleOwner.lifecycleScope)
            // The consignee info is saved before step 6 opens, so it is restored when coming back.
            nextEvent.onEach {
                saveBookingCneeInfo()
                requestAddFragment(BookingStep6Fragment(), null, null)
            }.launchIn(viewLifecycleOwner.lifecycleScope)
        }
    }

    /**
     * Saving before the pop keeps the user's edits in the shared state after this fragment is
     * removed.
     */
    fun onBackPressedEvent() {
        saveBookingCneeInfo()
        parentFragmentManager.popBackStack()
    }

    /**
     * Compose UI
     */
    @Composable
    @Preview(showBackground = true)
    override fun ComposeUi() {
        // Sends back presses into onBackPressedEvent, so they also save before popping.
        InitBackHandler(true) { onBackPressedEvent() }

        Box(
            modifier = Modifier.navigationBarsPadding(),
            contentAlignment = Alignment.TopStart
        ) {
            Column(
                modifier = Modifier,
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                BookingStep5Ui.AppBarUI()
                // weight(1f) gives the form all height left over, which keeps NextBtnUI below it
                // at the bottom while the form scrolls.
                Column(
                    modifier = Modifier
                        .fillMaxWidth()
                        .weight(1f)
                        .padding(start = 20.dp, top = 0.dp, end = 20.dp, bottom = 20.dp)
                        .verticalScroll(rememberScrollState()),
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.Start
                ) {
                    BookingStep5Ui.TitleUI()
                    BookingStep5Ui.PreviousPurchaseUI()

                    BookingStep5Ui.InformationInputUI()
                }
                BookingStep5Ui.NextBtnUI()
            }

            // Placed after the Column inside the Box, so it is drawn above all the other content.
            BookingStep5Ui.LoadingUI()
        }
    }
}
