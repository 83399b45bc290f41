/*
 * Runs the first booking step inside the item detail screen. It copies the country and port chosen
 * so far from the activity-wide ItemDetailActViewModel into its own BookingStep1ViewModel, asks
 * that view model to load country, port and shipping data, and draws the step with Compose. User
 * actions and server answers come back as flows from the step view model, and observerViewModel
 * turns them into navigation, snackbar messages or one of three popup dialogs. Moving on saves the
 * selection into the shared view model first and then adds BookingStep2Fragment through the host
 * activity. A fragment result under the step's request key can rerun init to restart the step.
 */
package app.ui.booking

import android.app.Activity
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.os.CountDownTimer
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.util.Log
import android.view.Gravity
import android.view.LayoutInflater
import android.widget.Button
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.clearFragmentResultListener
import androidx.fragment.app.setFragmentResult
import androidx.fragment.app.setFragmentResultListener
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import com.cyrabex.buyer.R
import com.cyrabex.buyer.ui.activity.ItemDetailActivity
import com.cyrabex.buyer.ui.fragment.compose.ui.itemdetail.booking.BookingStep1ViewModel
import com.cyrabex.buyer.viewmodel.activity.ItemDetailActViewModel
import com.example.domain.model.booking.logging.BookingLoggingUserInfo
import com.google.android.material.snackbar.Snackbar
import dagger.hilt.android.AndroidEntryPoint
import dagger.hilt.android.internal.managers.FragmentComponentManager
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import databinding.ToastMessageBinding
import app.util2.AppVersionProvider
import compose.common.CommonCompose
import booking.types.BookingStep01
import java.util.Calendar
import java.util.Date
import java.util.GregorianCalendar
import java.util.Locale

/**
 * Step one of the booking flow. The step's own state lives in a view model scoped to this
 * fragment, while data that later steps need is read from and written to the activity-scoped view
 * model.
 */
@AndroidEntryPoint
class BookingStep1Fragment : HiltInjectedBookingStep1Fragment<BookingStep1ViewModel>() {
  /**
   * Scoped to this fragment, so its state is dropped when the fragment is destroyed; the base
   * class reaches it through viewModel.
   */
  private val bookingStep1ViewModel by viewModels<BookingStep1ViewModel>()

  /**
   * Shared with the host activity and the other booking steps; its bookingStepInfo holds the
   * country, port, listing and permission data this step reads.
   */
  private val itemDetailViewModel by activityViewModels<ItemDetailActViewModel>()

  override val viewModel: BookingStep1ViewModel get() = bookingStep1ViewModel

  /**
   * The builders and dialogs below are created on first use and replaced on each new popup, and
   * isInitialized guards every check of whether one is showing.
   */
  private lateinit var errorEventBuilder: AlertDialog.Builder

  private lateinit var errorEventDialog: AlertDialog

  private lateinit var bookingRequestTimerBuilder: AlertDialog.Builder

  private lateinit var bookingRequestTimerDialog: AlertDialog

  private lateinit var alreadyRequestedBuilder: AlertDialog.Builder

  private lateinit var alreadyRequestedAlertDialog: AlertDialog

  /**
   * Whichever fragment sends the restart result must use this same key.
   */
  private val bookingStep1RequestKey = "BOOKING_STEP1_KEY"

  /**
   * Kept so that a snackbar already on screen can be dismissed before a new one appears and when
   * the fragment pauses.
   */
  lateinit var snackBarMake: Snackbar

  override fun init() {
    // Logs entry into step one with the country and port currently held in the shared booking
    // info.
    itemDetailViewModel.requestBookingLogging(
      BookingStep01.instance.bookingStep,
      BookingLoggingUserInfo(
        countryCode = itemDetailViewModel.bookingStepInfo.value.countryInfo.countryCode,
        portCode = itemDetailViewModel.bookingStepInfo.value.portInfo.portCd
      )
    )

    with(mViewModel) {
      // Seeds this step's selection from the shared booking info, so a rerun of init resets the
      // selection to those values.
      setCountrySelectedItem(itemDetailViewModel.bookingStepInfo.value.countryInfo)
      setPortSelectedItem(itemDetailViewModel.bookingStepInfo.value.portInfo)
      val currentVersion = AppVersionProvider.getAppVersion(requireActivity())
      val appName = AppVersionProvider.getAppName(requireContext())
      val packageNm = getString(R.string.package_name)
      // App version, app name and package name are handed to the view model for its later
      // requests.
      setRequestParamsData(currentVersion, appName, packageNm)

      Log.d("AP_LOG", "BookingStepFragment_initDataSet")
      getCountryList()
      // The port list depends on the vehicle type, the trading country and the selected country,
      // all taken from the shared booking info.
      mViewModel.getPortList(
        itemDetailViewModel.bookingStepInfo.value.vehicleType ,
        itemDetailViewModel.bookingStepInfo.value.tradeCountryCd,
        itemDetailViewModel.bookingStepInfo.value.countryInfo.countryCode
      )
      setListingId(itemDetailViewModel.bookingStepInfo.value.listingId)
      setBookingType(itemDetailViewModel.bookingStepInfo.value.bookingType)
      getCountryShippingInfo(itemDetailViewModel.bookingStepInfo.value.countryInfo.countryCode)
    }
  }

  @Composable
  @Preview(showBackground = true)
  override fun ComposeUi() {
    // remember keeps the same State object across recompositions, and reading it through the
    // delegate makes the loading overlay follow its changes.
    val isDialogVisible by remember { mViewModel.isLoadingVisible }
    // System back goes through the same pop as the view model back event and the dialog buttons.
    InitBackHandler(enabled = true) {
      onBackPressedEvent()
    }
    Box(
      Modifier
        .fillMaxSize()
        .navigationBarsPadding()
    ) {
      Column(
        modifier = Modifier.fillMaxSize()
      ) {
        AppBarUI(mViewModel)
        TitleUI(getString(R.string.booking_step1_ui_00_1_1))
        DialogUI(mViewModel)
        // weight(1f) gives the list whatever height is left between the title area and the next
        // button, which keeps the button at the bottom.
        LazyColumn(
          Modifier.fillMaxWidth().weight(1f).padding(bottom = 20.dp),
          content = { initLazyUI() },
        )
        NextBtnUI(mViewModel)
      }
      // Drawn after the Column inside the Box, so the loading overlay sits above the whole step.
      CommonCompose.InitLoadingUI(isDialogVisible)
    }
  }

  private fun LazyListScope.initLazyUI(){
    // Fixed keys keep each section's identity stable in the lazy list.
    item("_bookingStepUI00_1") {
      CountrySpinnerUI(itemDetailViewModel, mViewModel)
    }
    item("_bookingStepUI00_2") {
      PortSpinnerUI(mViewModel)
    }
    item("_bookingStepUI01") {
      CountryRegulationInfoUI(mViewModel)
    }
  }

  private fun showErrorDialog(msg : String) {
    // A new dialog is built only when none is showing, so a message that arrives while one is open
    // is dropped rather than stacked.
    if (!::errorEventDialog.isInitialized || !errorEventDialog.isShowing) {
      errorEventBuilder = AlertDialog.Builder(requireContext())
      val inflater2 = requireActivity().layoutInflater
      errorEventBuilder.setView(inflater2.inflate(R.layout.popup_error_layout, null))
      errorEventDialog = errorEventBuilder.create()
      errorEventDialog.apply {
        // A transparent window background lets the inflated layout's own shape and colour show.
        window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        setCancelable(false)
        // The view lookups come after show() because an AlertDialog installs its content view only
        // when it is first shown, and findViewById returns null before that.
        show()

        findViewById<TextView>(R.id.content)?.text = msg
        findViewById<Button>(R.id.okBtn)?.setOnClickListener {
          dismiss()
        }
      }
    }
  }

  private fun checkBookingRequestState(state: String) {
    // An empty state does nothing and "exception" shows a fixed error message. B001 and B002 each
    // open their own popup, and any other value is shown as the error text itself.
    when (state) {
      "" -> {}
      "exception" -> showErrorDialog(getString(2131886181))
      "B001" -> {
        // Returning while the countdown popup is open keeps a repeated B001 from starting a second
        // timer.
        if (::bookingRequestTimerDialog.isInitialized && bookingRequestTimerDialog.isShowing) {
          return
        }
        bookingRequestTimerBuilder = AlertDialog.Builder(requireActivity())
        val inflater = requireActivity().layoutInflater
        bookingRequestTimerBuilder.setView(inflater.inflate(2131558468, null))
        bookingRequestTimerDialog = bookingRequestTimerBuilder.create()

        // Defaults to "0" when no PE0005 permission is present; if there are several such entries,
        // the last one's value wins.
        var permissionValue: String? = "0"
        itemDetailViewModel.bookingStepInfo.value.buyerPermissionList
          .filter { it.id == "PE0005" }
          .forEach {
            if (it.id == "PE0005") {
              permissionValue = it.value
            }
          }

        // The message is plain text followed by a second string with permissionValue formatted
        // into it. That second string is coloured as one block, from its first character to its
        // last.
        val messageBuilder = SpannableStringBuilder(getString(2131886222))
        val highlightText = SpannableString(String.format(getString(2131886223), permissionValue))
        val highlightBuilder = SpannableStringBuilder(highlightText)
        val highlightColor = ContextCompat.getColor(requireContext(), 2131099790)
        highlightBuilder.setSpan(
          ForegroundColorSpan(highlightColor), 0, highlightText.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        messageBuilder.append(highlightBuilder)

        bookingRequestTimerDialog.apply {
          window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
          setCancelable(false)
          show()

          findViewById<TextView>(2131362779)?.text = messageBuilder
          val timerView = findViewById<TextView>(2131362782)
          // The timer belongs to this dialog only; the button below is the one place here that
          // cancels it.
          var countDownTimer: CountDownTimer = BookingCountDownTimer(timerView, this@BookingStep1Fragment)
          countDownTimer.start()
          // Stops the countdown before closing, then leaves this step.
          findViewById<Button>(2131361931)?.setOnClickListener {
            countDownTimer.cancel()
            dismiss()
            onBackPressedEvent()
          }
        }
      }
      "B002" -> {
        // Same guard as for B001: a repeated B002 while the popup is open is ignored.
        if (::alreadyRequestedAlertDialog.isInitialized && alreadyRequestedAlertDialog.isShowing) {
          return
        }
        alreadyRequestedBuilder = AlertDialog.Builder(requireActivity())
        val inflater = requireActivity().layoutInflater
        alreadyRequestedBuilder.setView(inflater.inflate(2131558467, null))
        alreadyRequestedAlertDialog = alreadyRequestedBuilder.create()
        alreadyRequestedAlertDialog.apply {
          window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
          setCancelable(false)
          show()

          // This button only closes the popup and stays on the step; the other closes it and
          // leaves the step.
          findViewById<Button>(2131361925)?.setOnClickListener {
            dismiss()
          }
          findViewById<Button>(2131361935)?.setOnClickListener {
            dismiss()
            onBackPressedEvent()
          }
        }
      }
      else -> showErrorDialog(state)
    }
  }

  // Remaining time until the start of the next day, formatted as HH:mm:ss.
  fun bookingRequestGetTime(): String {
    val today = Date()
    // The calendar uses the device's default time zone; the locale does not change it.
    val calendar: Calendar = GregorianCalendar(Locale.KOREA)
    calendar.time = today
    val year = calendar.get(Calendar.YEAR)
    val month = calendar.get(Calendar.MONTH)
    val day = calendar.get(Calendar.DAY_OF_MONTH)
    val hour = calendar.get(Calendar.HOUR_OF_DAY)
    val minute = calendar.get(Calendar.MINUTE)
    val second = calendar.get(Calendar.SECOND)
    // Adding a day rolls month and year as needed, so 31 December becomes 1 January of the next
    // year.
    calendar.add(Calendar.DAY_OF_MONTH, 1)
    val nextYear = calendar.get(Calendar.YEAR)
    val nextMonth = calendar.get(Calendar.MONTH)
    val nextDay = calendar.get(Calendar.DAY_OF_MONTH)

    // Rebuilding both points from whole fields drops milliseconds, so their difference is a whole
    // number of seconds.
    val nowCalendar: Calendar = GregorianCalendar(year, month, day, hour, minute, second)
    val nextDayCalendar: Calendar = GregorianCalendar(nextYear, nextMonth, nextDay, 0, 0, 0)
    // For example, at 21:15:30 the next midnight is 9870 seconds away.
    val diffSeconds = (nextDayCalendar.timeInMillis - nowCalendar.timeInMillis) / 1000
    nextDayCalendar.add(Calendar.DAY_OF_MONTH, (-(diffSeconds / 86400)).toInt())

    // Continuing the example: hours = 9870 / 3600 = 2, the remainder is 9870 − 7200 = 2670,
    // minutes = 2670 / 60 = 44 and seconds = 2670 − 2640 = 30, which gives "02:44:30". Long
    // division already truncates, so the floor calls leave the values unchanged.
    val hours = Math.floor((diffSeconds / 3600).toDouble()).toInt()
    val remainSeconds = diffSeconds - 3600 * hours
    val minutes = Math.floor((remainSeconds / 60).toDouble()).toInt()
    val seconds = Math.floor((remainSeconds - 60 * minutes).toDouble()).toInt()
    return String.format(
      "%s:%s:%s",
      String.format("%02d", hours),
      String.format("%02d", minutes),
      String.format("%02d", seconds)
    )
  }

  fun customToastMsg(msg: String) {
    // The custom layout is inflated without a parent and is later placed inside the snackbar's own
    // layout.
    val toastBinding: ToastMessageBinding =
      DataBindingUtil.inflate(LayoutInflater.from(requireContext()), 2131558605, null, false)
    val textMessage = toastBinding.textMessage
    textMessage.gravity = Gravity.START
    textMessage.text = msg

    // Only one snackbar is shown at a time, so an earlier one is closed first.
    if (::snackBarMake.isInitialized && snackBarMake.isShown) {
      snackBarMake.dismiss()
    }
    // Snackbar.make also accepts a duration in milliseconds, so this one lasts two seconds.
    snackBarMake = Snackbar.make(requireView(), msg, 2000)
    val snackbarLayout = snackBarMake.view as Snackbar.SnackbarLayout
    // The default text and action views are removed so that only the custom layout shows. It is
    // padded 300 pixels up from the bottom and drawn on a transparent background.
    snackbarLayout.removeAllViews()
    snackbarLayout.setPadding(40, 0, 40, 300)
    snackbarLayout.setBackgroundColor(ContextCompat.getColor(snackbarLayout.context, android.R.color.transparent))
    snackbarLayout.addView(toastBinding.root, 0)
    snackBarMake.show()
  }

  /**
   * FragmentComponentManager.findActivity unwraps the context to its activity, and the cast fails
   * unless the host is ItemDetailActivity. Both step-two paths use the same tag and back-stack
   * name.
   */
  private fun requestAddFragment(fragment: Fragment) {
    (FragmentComponentManager.findActivity(context) as Activity as ItemDetailActivity)
      .moveAddFragment(fragment, "TAG_BUY_NOW_STEP2", "BUY_NOW_STEP2")
  }

  /**
   * Every flow is collected in the view lifecycle scope, so collection stops when the view is
   * destroyed. viewLifecycleOwner throws if it is read while no view exists.
   */
  override fun observerViewModel() {
    with(mViewModel) {

      this.flowBackEvent.onEach {
        onBackPressedEvent()
      }.launchIn(this@BookingStep1Fragment.viewLifecycleOwner.lifecycleScope)

      this.nextEvent.onEach {
        // The selection is saved before step 2 is added, so that step 2 reads it.
        itemDetailViewModel.setBookingStep1Save(countrySelectedItem.value, portSelectedItem.value)
        requestAddFragment(BookingStep2Fragment())
      }.launchIn(this@BookingStep1Fragment.viewLifecycleOwner.lifecycleScope)

      // Unlike nextEvent, the emitted value is saved together with the selection before step two
      // is added.
      this.buyNowValidEvent.onEach {
        itemDetailViewModel.setBookingStep1BuyNowSave(countrySelectedItem.value, portSelectedItem.value, it)
        requestAddFragment(BookingStep2Fragment())
      }.launchIn(this@BookingStep1Fragment.viewLifecycleOwner.lifecycleScope)

      this.dialogEvent.onEach {
        showErrorDialog(it)
      }.launchIn(this@BookingStep1Fragment.viewLifecycleOwner.lifecycleScope)

      // Answers to the booking request are sorted out by checkBookingRequestState.
      this.bookingRequestValidationErrorEvent.onEach {
        checkBookingRequestState(it)
      }.launchIn(this@BookingStep1Fragment.viewLifecycleOwner.lifecycleScope)

      // Pops this step off the parent back stack, the same as a back press.
      this.onClickInitSizeEvent.onEach {
        parentFragmentManager.popBackStack()
      }.launchIn(this@BookingStep1Fragment.viewLifecycleOwner.lifecycleScope)

      this.toastMsgEvent.onEach {
        ToastMessageCoroutine(it, this@BookingStep1Fragment).invoke()
      }.launchIn(this@BookingStep1Fragment.viewLifecycleOwner.lifecycleScope)
    }
  }

  /**
   * Leaves the step by popping the parent fragment manager's back stack. Back presses, the view
   * model back event and the dialog buttons all call it.
   */
  fun onBackPressedEvent() {
    parentFragmentManager.popBackStack()
  }

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    // The listener is registered once per fragment instance and cleared in onDestroy, which keeps
    // one listener for the key across view recreation.
    // A result with "init" set restarts this step from the beginning.
    setFragmentResultListener(bookingStep1RequestKey) { _, bundle ->
      if (bundle.getBoolean("init", false)) init()
    }
  }

  override fun onDestroy() {
    super.onDestroy()
    // Pairs with the registration in onCreate.
    clearFragmentResultListener(bookingStep1RequestKey)
  }

  override fun onPause() {
    super.onPause()
    // A visible snackbar is closed whenever the fragment pauses.
    if (::snackBarMake.isInitialized && snackBarMake.isShown) {
      snackBarMake.dismiss()
    }
  }
}
