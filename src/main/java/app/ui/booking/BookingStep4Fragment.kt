/*
 * Runs the fourth booking step as a Compose screen with an app bar, a scrolling title and purchase
 * section, a next button, a loading overlay and, while a video URL is set, a video player. init
 * logs the step with country, port, size and incoterms from the activity-scoped view model, then
 * seeds this step's view model from that shared booking info. observerViewModel collects the back,
 * next and toast event flows. Both next and back copy this step's selections into the activity
 * view model first: next then asks the hosting activity to add step 5, and back pops this
 * fragment. One snackbar is reused for custom toasts and dismissed on pause.
 */
package app.ui.booking

import android.app.Activity
import android.util.Log
import android.view.LayoutInflater
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import app.detail.ui.VideoPlayerHost
import booking.types.BookingStep04
import com.cyrabex.buyer.ui.activity.ItemDetailActivity
import com.cyrabex.buyer.ui.fragment.compose.ui.itemdetail.booking.BookingStep4ViewModel
import com.cyrabex.buyer.viewmodel.activity.ItemDetailActViewModel
import com.example.domain.model.booking.logging.BookingLoggingUserInfo
import com.google.android.material.snackbar.Snackbar
import dagger.hilt.android.AndroidEntryPoint
import dagger.hilt.android.internal.managers.FragmentComponentManager
import databinding.ToastMessageBinding
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

@AndroidEntryPoint
class BookingStep4Fragment : BookingStep4BaseFragment<BookingStep4ViewModel>() {
  /**
   * Holds the latest custom toast; it is lateinit, so each use first checks isInitialized.
   */
  lateinit var snackBarMake: Snackbar

  /**
   * Scoped to the activity, so values saved here stay after this fragment is popped.
   */
  private val itemDetailViewModel: ItemDetailActViewModel by activityViewModels()

  override val viewModel: BookingStep4ViewModel by viewModels()

  @Composable
  @Preview(showBackground = true)
  override fun ComposeUi() {
    // remember keeps the same holder object across recompositions, and only its current value is
    // read here.
    val videoUrl = remember { mViewModel.videoUrl }.value
    val bookingInfo = remember { mViewModel.bookingInfo }.value
    InitBackHandler(true) { onBackPressedEvent() }
    Box(modifier = Modifier.fillMaxSize().navigationBarsPadding()) {
      Column(modifier = Modifier.fillMaxSize()) {
        AppBarUI(mViewModel)
        // weight(1f) gives this column the space left between the app bar and the next button, and
        // it scrolls when its content is taller.
        Column(
          modifier = Modifier
            .fillMaxWidth()
            .weight(1f)
            .padding(bottom = 15.dp)
            .verticalScroll(rememberScrollState())
        ) {
          TitleUI(stringResource(2131886313))
          PurchaseUI(bookingInfo)
        }
        NextBtnUI(mViewModel)
      }
      // Placed after the Column in the Box, so the loading overlay and the video player draw on
      // top of the form.
      LoadingUI(mViewModel)
      if (videoUrl != null) {
        Log.d("dev", "VideoPlayerUI url : $videoUrl}")
        // Closing the player sets the URL to null, which removes the player and lets
        // onBackPressedEvent handle back again.
        VideoPlayerHost.VideoPlayerUI(videoUrl) { mViewModel.videoUrl.value = null }
      }
    }
  }

  // Shows the message in a custom layout inside a transparent snackbar
  internal fun customToastMsg(message: String) {
    // Inflated without a parent; the view is attached to the snackbar layout below.
    val binding: ToastMessageBinding = DataBindingUtil.inflate(LayoutInflater.from(requireContext()), 2131558605, null, false)
    binding.textMessage.text = message
    // Dismisses a previous toast that is still showing, so only one is visible at a time.
    if (::snackBarMake.isInitialized && snackBarMake.isShown) {
      snackBarMake.dismiss()
    }
    snackBarMake = Snackbar.make(requireView(), message, 2000)
    val layout = snackBarMake.view as Snackbar.SnackbarLayout
    // Drops the snackbar's default views for the custom one, and the 300 bottom padding lifts the
    // toast off the screen bottom.
    layout.removeAllViews()
    layout.setPadding(40, 0, 40, 300)
    layout.setBackgroundColor(ContextCompat.getColor(layout.context, android.R.color.transparent))
    layout.addView(binding.root, 0)
    snackBarMake.show()
  }

  private fun requestAddFragment(fragment: Fragment) {
    // Saves this step's selections before navigating away.
    saveBookingStep()
    ((FragmentComponentManager.findActivity(context) as Activity) as ItemDetailActivity).moveAddFragment(fragment, null, null)
  }

  private fun saveBookingStep() {
    itemDetailViewModel.saveBookingStep4(
      mViewModel.isSelectedType.value,
      mViewModel.discount.value,
      mViewModel.depositUsageConditionsResponse.value
    )
  }

  override fun init() {
    // Records the step-4 booking log entry with details from the shared booking step info.
    itemDetailViewModel.requestBookingLogging(
      BookingStep04.instance.bookingStep,
      BookingLoggingUserInfo(
        itemDetailViewModel.bookingStepInfo.value.countryInfo.countryCode,
        itemDetailViewModel.bookingStepInfo.value.portInfo.portCd,
        itemDetailViewModel.bookingStepInfo.value.sizeInfo.shippingSizeCd,
        itemDetailViewModel.bookingStepInfo.value.sizeInfo.incotermsCd
      )
    )
    mViewModel.setBookingInfo(itemDetailViewModel.bookingStepInfo.value)
    mViewModel.setCurrency()
  }

  override fun observerViewModel() {
    val mViewModel = mViewModel
    // Collections run in the view lifecycle scope, so they are cancelled when the view is
    // destroyed.
    mViewModel.flowBackEvent.onEach { onBackPressedEvent() }.launchIn(viewLifecycleOwner.lifecycleScope)
    // Every emission opens step 5; the emitted type is not used here.
    mViewModel.nextEvent.onEach { requestAddFragment(BookingStep5Fragment()) }.launchIn(viewLifecycleOwner.lifecycleScope)
    // Builds an ErrorToastCoroutine with the emitted value and this fragment, then invokes it at
    // once.
    mViewModel.showToastEvent.onEach { ErrorToastCoroutine(it, this@BookingStep4Fragment)() }.launchIn(viewLifecycleOwner.lifecycleScope)
  }

  // While a video is shown, back is left to the player
  fun onBackPressedEvent() {
    // A null or empty URL both mean no video is showing.
    if (mViewModel.videoUrl.value.isNullOrEmpty()) {
      saveBookingStep()
      parentFragmentManager.popBackStack()
    }
  }

  override fun onPause() {
    super.onPause()
    // Hides any visible toast when the fragment pauses.
    if (::snackBarMake.isInitialized && snackBarMake.isShown) {
      snackBarMake.dismiss()
    }
  }

}
