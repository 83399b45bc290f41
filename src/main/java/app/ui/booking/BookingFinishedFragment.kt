/*
 * Shows the booking-completion screen of the item-detail flow and carries out its side effects.
 * init checks which completion kind arrived in the arguments ("BisCd", "BookingCode" or "BuyNow"),
 * asks the view model to load the matching info, and sends a booking log built from the
 * activity-scoped view model's booking-step state. observerViewModel then collects the view
 * model's event flows and turns each one into an action: going back, opening a messaging app,
 * starting a payment countdown, opening a web view, downloading an invoice or leaving the
 * activity. The countdown deadline is kept in paymentDueAt, so onPause can cancel the timer and
 * onResume can rebuild it from the time left.
 */
package app.ui.booking

import android.app.Activity
import android.app.DownloadManager
import android.content.ActivityNotFoundException
import android.content.ContentValues
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.os.CountDownTimer
import android.os.SystemClock
import android.os.Build
import android.os.Environment
import android.provider.MediaStore
import android.view.LayoutInflater
import androidx.annotation.RequiresApi
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.Preview
import androidx.core.content.ContextCompat
import com.cyrabex.buyer.R
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import com.cyrabex.buyer.ui.activity.ItemDetailActivity
import com.cyrabex.buyer.ui.fragment.compose.ui.itemdetail.booking.BookingFinishedViewModel
import com.cyrabex.buyer.viewmodel.activity.ItemDetailActViewModel
import com.example.domain.model.booking.BookingRequestCNEEBody
import com.example.domain.model.booking.logging.BookingLoggingUserInfo
import com.google.android.material.snackbar.Snackbar
import dagger.hilt.android.AndroidEntryPoint
import dagger.hilt.android.internal.managers.FragmentComponentManager
import app.webview.WebViewFragment
import booking.types.BookingStep07
import app.urls.ServerConfig as UrlConfig
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import java.io.File
import java.net.URLEncoder

@AndroidEntryPoint
class BookingFinishedFragment : HiltInjectedBookingFinishedFragment<BookingFinishedViewModel>() {

    /**
     * Assigned in onCreate; every invoice download is enqueued through it, so it must be set
     * before downloadInVoiceFile runs.
     */
    lateinit var downloadManager: DownloadManager

    override val viewModel: BookingFinishedViewModel by viewModels()
    /**
     * Shared with the hosting activity, so booking-step data entered on earlier screens can be
     * read here, and the booking code written below is visible to the activity.
     */
    private val itemDetailViewModel: ItemDetailActViewModel by activityViewModels()
    private lateinit var countDownTimer : CountDownTimer
    /**
     * Deadline in milliseconds on the SystemClock.elapsedRealtime clock; zero until a countdown
     * has started.
     */
    private var paymentDueAt = 0L

    /**
     * Kept so that a visible snackbar can be dismissed before a new one is shown and when the
     * fragment pauses.
     */
    lateinit var snackBarMake: Snackbar

    @RequiresApi(Build.VERSION_CODES.O)
    override fun init() {
        mViewModel.setCurrency()

        // Each argument key below starts its own load; a bundle holding more than one of these
        // keys triggers every matching load and log.
        arguments?.getString("BisCd")?.let {
            mViewModel.getBookingCompleteInfo(it)
            // With "Finished" true the screen is flagged as reached from a web view, and no
            // booking log is sent for it.
            val isFinished = arguments?.getBoolean("Finished", false) ?: false
            mViewModel.setIsWebViewStart(isFinished)
            if(!isFinished) {
                sendBookingLogging(it,null)
            }
        }

        arguments?.getString("BookingCode")?.let {
            mViewModel.getSelfBookingCompleteInfo(it)
            // Every "B" is stripped for this view model, e.g. "B1024" becomes "1024", while the
            // activity view model keeps the full code.
            mViewModel.setSelfBookingCd(it.replace("B",""))
            itemDetailViewModel.setSelfBookingCd(it.toString())
            sendBookingLogging(it,null)
        }

        arguments?.getString("BuyNow")?.let {
            // Bundle.getInt returns 0 when "Deposit" is absent, so the log then carries 0 rather
            // than null.
            val deposit = arguments?.getInt("Deposit")
            mViewModel.getBuyNowCompleteInfo(it)
            mViewModel.setSelfBookingCd(it.replace("B",""))
            itemDetailViewModel.setSelfBookingCd(it.toString())
            sendBookingLogging(it,deposit)
        }
    }

    /**
     * Hands control back to the activity and passes whether the screen came from a web view, so
     * the activity can choose where to return.
     */
    private fun moveBookingToItemDetail() {
        (FragmentComponentManager.findActivity(requireContext()) as Activity as ItemDetailActivity).moveBookingToItemDetailFragment(mViewModel.isWebViewStart.value)
    }

    private fun finishItemDetailActivity(message: String) {
        (FragmentComponentManager.findActivity(context) as Activity as ItemDetailActivity).finishItemDetailActivity(message)
    }

    /**
     * The "ItemDetail" flag goes into the new fragment's arguments, and the URL is set on the
     * fragment directly before the activity adds it under the web view tag.
     */
    private fun moveWebViewEvent(url: String) {
        val webViewFragment = WebViewFragment()
        val bundle = Bundle()
        bundle.putString("ItemDetail", "Y")
        webViewFragment.setLoadUrl(url)
        webViewFragment.arguments = bundle
        (FragmentComponentManager.findActivity(requireContext()) as Activity as ItemDetailActivity).moveAddFragment(webViewFragment, "TAG_WEB_VIEW_FRAGMENT", null)
    }

    private fun setPaymentDueDate(dueSeconds: Long) {
        // An absolute deadline lets onResume work out the remaining time after a pause instead of
        // relying on the cancelled timer.
        paymentDueAt = SystemClock.elapsedRealtime() + dueSeconds * 1000
        // Ticks about once a minute, so the displayed seconds only refresh at that rate.
        countDownTimer = object : CountDownTimer(dueSeconds * 1000, 60000) { // millisInFuture, countDownInterval
            override fun onTick(millisUntilFinished: Long) {
                // Example: 3,725,000 ms left is 3725 s, which gives hour 1, minute 2, seconds 5
                // and the text "1:2:5"; the fields are not zero-padded.
                val hour = millisUntilFinished / 1000 / 3600
                val minute = (millisUntilFinished / 1000 % 3600) / 60
                val seconds = (millisUntilFinished / 1000 % 3600) % 60
                mViewModel.countDownTime.value = "$hour:$minute:$seconds"
            }
            override fun onFinish() { }
        }.start()
    }

    private fun startOtherApp(appName: String) {
        // The item URL is URL-encoded so it can be passed as the text query parameter; a missing
        // URL becomes an empty string.
        val itemUrl = URLEncoder.encode(mViewModel.bookingInfo.value.itemDetailUrl ?: "", "UTF-8")
        // Any appName other than "whatsApp" selects the second package and its chat scheme.
        val appPackage = when (appName == "whatsApp") {
            true -> "com.whatsapp"
            false -> "com.viber.voip"
        }
        val uri = when (appName == "whatsApp") {
            true -> "https://wa.me/" + (mViewModel.bookingInfo.value.staffResponse?.whatsAppNum ?: "") + "?text=" + itemUrl
            // "%2B" is the URL-encoded plus sign placed in front of the staff phone number.
            false -> String.format("viber://chat?number=%s", "%2B" + (mViewModel.bookingInfo.value.staffResponse?.phone ?: ""))
        }
        val intent = Intent()
        intent.action = Intent.ACTION_VIEW
        intent.data = Uri.parse(uri)
        // Binding the intent to one package makes startActivity throw ActivityNotFoundException
        // when that app is absent, which leads to the store fallback.
        intent.setPackage(appPackage)
        try {
            startActivity(intent)
        } catch (e: ActivityNotFoundException) {
            // app is not installed: open its store page instead
            try {
                // The store link is built by appending the package name to the configured store
                // prefix.
                startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(UrlConfig.googlePlayUrl + appPackage)))
            } catch (e: ActivityNotFoundException) {
                e.printStackTrace()
            } catch (e: Exception) {
                e.printStackTrace()
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    private fun downloadInVoiceFile(invoiceNo: String) {
        try {
            // Example: invoice number "77" gives "InvoicePI-77.pdf".
            val fileName = String.format("InvoicePI-%s.pdf", invoiceNo)
            val filePath = mViewModel.getFilePath()
            // From Android 10 (API 29) an entry is first inserted into MediaStore, and the
            // download is enqueued only when that insert returns a row URI.
            when (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                true -> {
                    val values = ContentValues()
                    values.put("_display_name", fileName)
                    values.put("mime_type", "application/pdf")
                    values.put("relative_path", "Download/CarShop")
                    // The row is inserted as pending, which keeps it hidden from other apps while
                    // the flag is set.
                    values.put("is_pending", 1)
                    if (requireActivity().contentResolver.insert(MediaStore.Files.getContentUri("external"), values) != null) {
                        val request = DownloadManager.Request(Uri.parse(filePath))
                            .setTitle(fileName)
                            .setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED)
                            .setDestinationInExternalPublicDir(
                                Environment.DIRECTORY_DOWNLOADS,
                                File.separator + "CarShop" + File.separator + fileName
                            )
                            .setAllowedOverMetered(true)
                            .setAllowedOverRoaming(true)
                        downloadManager.enqueue(request)
                    }
                }
                false -> {
                    // Before Android 10 the subfolder is created directly, and the download
                    // manager writes to a file URI inside it.
                    val directory = File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS), "CarShop")
                    if (!directory.exists()) {
                        directory.mkdirs()
                    }
                    val file = File(directory, fileName)
                    val request = DownloadManager.Request(Uri.parse(filePath))
                        .setTitle(fileName)
                        .setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED)
                        .setDestinationUri(Uri.fromFile(file))
                        .setAllowedOverMetered(true)
                        .setAllowedOverRoaming(true)
                    downloadManager.enqueue(request)
                }
            }
        } catch (e: Exception) {
            // An exception from either branch ends up here and is shown to the user in a custom
            // snackbar rather than rethrown.
            val message = getString(2131886181)
            val bindingRoot = LayoutInflater.from(requireContext()).inflate(2131558605, null, false)
            val textMessage = bindingRoot.findViewById<android.widget.TextView>(R.id.textMessage)
            textMessage.text = message
            // The previous snackbar is dismissed first so that messages do not stack.
            if (::snackBarMake.isInitialized && snackBarMake.isShown) {
                snackBarMake.dismiss()
            }
            // Snackbar accepts a custom duration in milliseconds, so this one stays for about two
            // seconds.
            snackBarMake = Snackbar.make(requireView(), message, 2000)
            val layout = snackBarMake.view as Snackbar.SnackbarLayout
            // The default snackbar content is removed and replaced by the inflated layout on a
            // transparent background; the padding, in pixels, lifts it above the bottom edge.
            layout.removeAllViews()
            layout.setPadding(40, 0, 40, 300)
            layout.setBackgroundColor(ContextCompat.getColor(layout.context, android.R.color.transparent))
            layout.addView(bindingRoot, 0)
            snackBarMake.show()
        }
    }

    /**
     * Builds the log from the booking-step state held by the activity view model; each missing
     * consignee field is sent as an empty string.
     */
    fun sendBookingLogging(bookingCode : String? ,deposit: Int?) {
        val cneeInfo = BookingRequestCNEEBody(
            itemDetailViewModel.bookingStepInfo.value.cneeInfo?.cneeName ?: "",
            itemDetailViewModel.bookingStepInfo.value.cneeInfo?.cneeEmail ?: "",
            itemDetailViewModel.bookingStepInfo.value.cneeInfo?.cneeAddress ?: "",
            itemDetailViewModel.bookingStepInfo.value.cneeInfo?.cneePostalCd ?: "",
            itemDetailViewModel.bookingStepInfo.value.cneeInfo?.cneeCountryInfo?.countryCode ?: "",
            itemDetailViewModel.bookingStepInfo.value.cneeInfo?.cneePortInfo?.portCd ?: "",
            itemDetailViewModel.bookingStepInfo.value.cneeInfo?.cneeTel ?: "",
            itemDetailViewModel.bookingStepInfo.value.cneeInfo?.cneePhone ?: "",
            itemDetailViewModel.bookingStepInfo.value.cneeInfo?.cneeAdditionalInfo ?: ""
        )

        val log = BookingLoggingUserInfo(
            itemDetailViewModel.bookingStepInfo.value.countryInfo.countryCode,
            itemDetailViewModel.bookingStepInfo.value.portInfo.portCd,
            itemDetailViewModel.bookingStepInfo.value.sizeInfo.shippingSizeCd,
            itemDetailViewModel.bookingStepInfo.value.sizeInfo.incotermsCd,
            deposit,
            bookingCode,
            cneeInfo
        )
        itemDetailViewModel.requestBookingLogging(BookingStep07.instance.bookingStep, log)
    }

    override fun observerViewModel() {
        val mViewModel = mViewModel

        // Each collector runs in the view's lifecycle scope, so it stops when the view is
        // destroyed and starts again with a new view.
        mViewModel.flowBackEvent.onEach {
            requireActivity().onBackPressedDispatcher.onBackPressed()
        }.launchIn(viewLifecycleOwner.lifecycleScope)

        mViewModel.moveOtherAppEvent.onEach {
            startOtherApp(it)
        }.launchIn(viewLifecycleOwner.lifecycleScope)

        mViewModel.countTimeEvent.onEach {
            setPaymentDueDate(it)
        }.launchIn(viewLifecycleOwner.lifecycleScope)

        mViewModel.moveWebViewEvent.onEach {
            moveWebViewEvent(it)
        }.launchIn(viewLifecycleOwner.lifecycleScope)

        // Button events arrive as string keys, and unknown keys are ignored.
        mViewModel.btnEvent.onEach {
            when(it){
                "invoice" -> downloadInVoiceFile(mViewModel.selfBookingInfo.value.invoiceNo)
                "MyBooking", "MyOrder" -> finishItemDetailActivity(it)
                "WebView" -> moveBookingToItemDetail()
                else -> {  }
            }
        }.launchIn(viewLifecycleOwner.lifecycleScope)
    }

    /**
     * Called by the Compose back handler, so the system back action returns to item detail instead
     * of popping the fragment the usual way.
     */
    fun onBackPressedEvent() {
        moveBookingToItemDetail()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        downloadManager = requireContext().getSystemService(Context.DOWNLOAD_SERVICE) as DownloadManager
    }

    override fun onPause() {
        super.onPause()
        // The lateinit check is needed because no timer exists until countTimeEvent has fired.
        if (::countDownTimer.isInitialized) {
            countDownTimer.cancel()
        }

        if(::snackBarMake.isInitialized && snackBarMake.isShown) {
            snackBarMake.dismiss()
        }
    }

    override fun onResume() {
        super.onResume()
        if (::countDownTimer.isInitialized) {
            // The countdown continues from the time left until the payment due moment.
            val remaining = paymentDueAt - SystemClock.elapsedRealtime()
            // Once the deadline has passed no new timer starts, so the last shown value remains on
            // screen.
            if (remaining > 0) {
                setPaymentDueDate(remaining / 1000)
            }
        }
    }

    @RequiresApi(Build.VERSION_CODES.O)
    @Composable
    @Preview(showBackground = true)
    override fun ComposeUi() {
        // bookingType is delegated to the view model's state object, so the content recomposes
        // when the view model changes it.
        var bookingType: String by remember { mViewModel.bookingType }
        InitBackHandler(true) { onBackPressedEvent() }
        Box(modifier = Modifier.navigationBarsPadding()) {

            Column{
                AppBarUI(mViewModel)

                // Weight 1 gives the scrolling middle column the height left between the app bar
                // and the buttons, which keeps BtnUI pinned at the bottom.
                Column(modifier = Modifier
                    .fillMaxWidth()
                    .weight(1f)
                    .verticalScroll(rememberScrollState())){

                    TitleUI()
                    CarImageUI(bookingType)
                    ContentUI(bookingType, mViewModel)
                }

                BtnUI(bookingType)
            }

            // Drawn after the column inside the Box, so the loading layer covers the whole screen.
            LoadingUI(mViewModel)
        }
    }
}
