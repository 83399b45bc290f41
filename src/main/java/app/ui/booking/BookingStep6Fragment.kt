/*
 * Shows the sixth booking step as a Compose screen and drives its side effects from view-model
 * events. init reads the booking state held by the activity-scoped view model, logs the step with
 * the consignee details, and seeds this step's view model. observerViewModel then turns that view
 * model's flows into a back navigation, the terms agreement dialog, a custom snackbar message, or
 * a hand-off to the payment or finished screen. Screens are opened through ItemDetailActivity, so
 * the fragment must be hosted by that activity.
 */
package app.ui.booking

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.text.Spannable
import android.text.Spanned
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.view.LayoutInflater
import android.view.View
import android.view.Window
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.cardview.widget.CardView
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import databinding.ToastMessageBinding
import app.theme.AppColors
import app.urls.ServerConfig
import app.webview.WebViewFragment
import booking.types.BookingStep06
import com.cyrabex.buyer.R
import com.cyrabex.buyer.ui.activity.ItemDetailActivity
import com.cyrabex.buyer.ui.fragment.compose.ui.itemdetail.booking.BookingStep6ViewModel
import com.cyrabex.buyer.viewmodel.activity.ItemDetailActViewModel
import com.example.domain.model.booking.BookingRequestCNEEBody
import com.example.domain.model.booking.logging.BookingLoggingUserInfo
import com.google.android.material.snackbar.Snackbar
import dagger.hilt.android.AndroidEntryPoint
import dagger.hilt.android.internal.managers.FragmentComponentManager
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

@AndroidEntryPoint
class BookingStep6Fragment : BookingStep6BaseFragment<BookingStep6ViewModel>(){
    /**
     * Activity-scoped, so it is the same instance other fragments of the activity see; it supplies
     * the booking state collected in earlier steps.
     */
    private val itemDetailViewModel : ItemDetailActViewModel by activityViewModels()
    private val bookingViewModel : BookingStep6ViewModel by viewModels()
    /**
     * The snackbar currently shown, if any; customToastMsg replaces it and onPause dismisses it.
     */
    lateinit var snackBarMake : Snackbar
    /**
     * Created on the first terms click, which is why they are checked with isInitialized before
     * use.
     */
    private lateinit var agreeDialogBuilder : AlertDialog.Builder ; private lateinit var agreeDialog : AlertDialog

    /**
     * Each missing consignee field becomes an empty string, so the logging body is always complete
     * even when no consignee info exists.
     */
    override fun init() {
        val bookingStepInfo = itemDetailViewModel.bookingStepInfo.value
        val cneeInfo = bookingStepInfo.cneeInfo

        val cneeName = cneeInfo?.cneeName ?: ""
        val cneeEmail = cneeInfo?.cneeEmail ?: ""
        val cneeAddress = cneeInfo?.cneeAddress ?: ""
        val cneePostalCd = cneeInfo?.cneePostalCd ?: ""
        val countryCd = cneeInfo?.cneeCountryInfo?.countryCode ?: ""
        val portCd = cneeInfo?.cneePortInfo?.portCd ?: ""
        val cneTel = cneeInfo?.cneeTel ?: ""
        val mbtlPhoneInfo = cneeInfo?.cneePhone ?: ""
        val addInfo = cneeInfo?.cneeAdditionalInfo ?: ""

        val body = BookingRequestCNEEBody(cneeName, cneeEmail, cneeAddress, cneePostalCd, countryCd, portCd, cneTel, mbtlPhoneInfo, addInfo)
        itemDetailViewModel.requestBookingLogging(BookingStep06.instance.bookingStep,
            BookingLoggingUserInfo(bookingStepInfo.countryInfo.countryCode, bookingStepInfo.portInfo.portCd,
                bookingStepInfo.sizeInfo.shippingSizeCd, bookingStepInfo.sizeInfo.incotermsCd,
                consignee = body))
        // Runs after the logging request, seeding currency, language and the booking info that
        // ComposeUi and moveFinishedFragment later read.
        mViewModel.apply {
            setCurrency();setLanguageCd();setBookingInfo(bookingStepInfo)
        }
    }

    /**
     * Each flow is collected in the view lifecycle scope, so collection stops when the view is
     * destroyed and restarts with a new view.
     */
    override fun observerViewModel() {
        mViewModel.apply {
            flowBackEvent.onEach { this@BookingStep6Fragment.onBackPressedEvent() }.launchIn(viewLifecycleOwner.lifecycleScope)
            onClickEvent.onEach { checkClickEvent(it) }.launchIn(viewLifecycleOwner.lifecycleScope)
            toastMsgEvent.onEach {ToastMessageLambda(this@BookingStep6Fragment).invoke(it)}.launchIn(viewLifecycleOwner.lifecycleScope)
            buyNowEvent.onEach {moveFinishedFragment(it)}.launchIn(viewLifecycleOwner.lifecycleScope)
        }
    }
    private fun backPressedEvent(){
        parentFragmentManager.popBackStack()
    }

    private fun checkClickEvent(tag : String?){
        when(tag){
            "TermsOfConditionsPolicy" ->{
                // Guards against stacking a second dialog: a new one is built only on the first
                // click or after the previous one has closed.
                if(!::agreeDialog.isInitialized || !agreeDialog.isShowing) {
                    agreeDialogBuilder = AlertDialog.Builder(requireActivity())
                    val inflater = requireActivity().layoutInflater
                    agreeDialogBuilder.setView(inflater.inflate(R.layout.item_agree_dialog, null))
                    val agreeDialog = agreeDialogBuilder.create().also {
                        this.agreeDialog = it
                    }
                    // Not cancelable, so only the close icon, the confirm button or a tap on the
                    // terms text closes it.
                    agreeDialog.run {
                        setCancelable(false)
                        window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
                        requestWindowFeature(Window.FEATURE_NO_TITLE)
                        show()
                    }

                    // Looked up after show(), once the dialog's content view is installed.
                    val tvTermsOfConditionsPolicy = agreeDialog.findViewById<TextView>(R.id.item_agree_dialog_tv_terms_of_conditions_policy)
                    tvTermsOfConditionsPolicy?.run {
                        // The text is the agreed phrase, a space, then the marking phrase; the
                        // span covers the first occurrence of the marking. For example, a
                        // 10-character first phrase and a 5-character marking put the span at 11
                        // to 16.
                        val spannable = Spannable.Factory.getInstance().newSpannable(String.format("%s %s", getString(R.string.booking_step6_had_agreed)
                            , getString(R.string.booking_step6_terms_of_conditions_policy_marking)))
                        val targetStr = getString(R.string.booking_step6_terms_of_conditions_policy_marking)
                        val startIndexOfLink = spannable.toString().indexOf(targetStr)
                        spannable.setSpan(object : ClickableSpan() {
                            override fun onClick(widget: View) {
                                startWebViewFragment("/resources/termsAndConditionPolicy")
                            }

                            override fun updateDrawState(ds: TextPaint) {
                                super.updateDrawState(ds)
                                ds.isUnderlineText = true
                            }
                        }, startIndexOfLink, startIndexOfLink + targetStr.length, Spanned.SPAN_INCLUSIVE_INCLUSIVE)
                        text = spannable
                        // LinkMovementMethod is what routes taps inside the span to
                        // ClickableSpan.onClick.
                        movementMethod = LinkMovementMethod.getInstance()
                        setOnClickListener { agreeDialog.dismiss() }
                    }

                    // Fills the cancellation rule text with the deposit penalty from the current
                    // booking info.
                    agreeDialog.findViewById<TextView?>(R.id.item_tv_agree_cancellation_detail)?.text = String.format(getString(R.string.booking_step6_agree_dialog_tv_cancel_rule_description)
                        , mViewModel.bookingInfo.value.buyNowDepositConditions?.penalty.toString())

                    agreeDialog.findViewById<ImageView?>(R.id.item_iv_agree_close)?.apply {this.setOnClickListener { agreeDialog.dismiss() }}
                    // Confirming checks the agreement and closes the dialog.
                    agreeDialog.findViewById<CardView?>(R.id.item_agree_dialog_btn_confirm)?.apply {this.setOnClickListener { mViewModel.setIsAgreeChecked(); agreeDialog.dismiss() }}

                }

            }else->{}
        }
    }

    /**
     * Example: type "B" opens the finished screen with "BisCd" mapped to resultName. Type "S" with
     * result "Deposit" opens the payment screen with no arguments. Type "S" with any other result
     * passes it under "BookingCode". Any other type does nothing.
     */
    private fun moveFinishedFragment(resultName : String?){
        // the booking type decides the argument key handed to the finished screen
        val bookingType = when(mViewModel.bookingInfo.value.bookingType){
            "B" -> "BisCd"
            "S" -> if(resultName=="Deposit") "Deposit" else "BookingCode"
            else -> null
        }

        if(bookingType != null){
            // Only the finished screen receives the bundle; the payment screen is created bare.
            val finishFragment = if(bookingType == "Deposit") BookingPaymentFragment() else BookingFinishedFragment().apply {
                this.arguments = bundleOf(bookingType to resultName)
            }

            (FragmentComponentManager.findActivity(this.context) as ItemDetailActivity).moveAddFragment(finishFragment, null, null)
        }
    }

    /**
     * termsUrl must be a path starting with a slash, since it is appended directly to the base
     * URL.
     */
    private fun startWebViewFragment(termsUrl: String) {
        // Marks the web view as opened from the item detail flow through the "ItemDetail"
        // argument.
        val webViewFragment = WebViewFragment().apply { arguments = bundleOf("ItemDetail" to "Y") }

        webViewFragment.apply {this.loadUrl=ServerConfig.ApiUrlProvider.getBaseUrl("prod") + termsUrl}

        (FragmentComponentManager.findActivity(this@BookingStep6Fragment.context) as ItemDetailActivity).run {this.moveAddFragment(webViewFragment,"TAG_WEB_VIEW_FRAGMENT",null)}
    }

    //custom toast message shown through a snackbar
    fun customToastMsg(message : String){
        // The custom layout replaces the snackbar's own content, so the message is set on the
        // binding; the message passed to make() is not shown.
        DataBindingUtil.inflate<ToastMessageBinding>(LayoutInflater.from(requireContext()), R.layout.toast_msg_booking, null, false).apply binding@{
            this.textMessage.text = message
            // Dismisses any visible snackbar first, so at most one message is on screen.
            if(::snackBarMake.isInitialized && snackBarMake.isShown) snackBarMake.dismiss()
            // A positive duration is taken as milliseconds, so the message stays for two seconds.
            snackBarMake = Snackbar.make(requireView(), message, 2000).apply {
                (this.view as Snackbar.SnackbarLayout).run {
                    this.removeAllViews()
                    // Padding values are pixels; the large bottom padding lifts the message above
                    // the bottom of the screen.
                    this.setPadding(40, 0, 40, 300)
                    this.setBackgroundColor(ContextCompat.getColor(this.context, android.R.color.transparent))
                    this.addView(this@binding.root, 0)
                }
                show()
            }
        }
    }

    override fun onPause() {
        super.onPause()
        // Keeps a snackbar from lingering over another screen after this one pauses.
        if(::snackBarMake.isInitialized && snackBarMake.isShown){
            snackBarMake.dismiss()
        }
    }

    /**
     * Exposes the fragment-scoped view model to the base class.
     */
    override val viewModel: BookingStep6ViewModel get() = bookingViewModel
    fun onBackPressedEvent() = backPressedEvent()

    @Preview(showBackground = true)
    @Composable
    override fun ComposeUi() {
        val bookingStepInfo = remember {viewModel.bookingInfo}.value
        val currencySign = remember {viewModel.currency}.value
        // Routes the system back gesture to the same popBackStack path as the view model's back
        // event.
        InitBackHandler(true) { onBackPressedEvent() }
        Box(modifier = Modifier.navigationBarsPadding(), contentAlignment = Alignment.TopStart){
            Column(verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.Start) {
                AppBarUI(mViewModel)
                // The weight lets this middle column take the leftover height and scroll, which
                // keeps the agreement row and buy button fixed at the bottom.
                Column(modifier = Modifier
                    .fillMaxWidth()
                    .weight(1f)
                    .verticalScroll(rememberScrollState())) {
                    TitleUI(bookingStepInfo)
                    CarImageUI(bookingStepInfo)
                    QuotationUI(currencySign, bookingStepInfo, viewModel)
                    app.buyer.compose.heightSpacerPadding(Modifier.padding(start = 20.dp, top = 20.dp, end = 20.dp)
                        , 1.dp, AppColors.color_d8dde1)
                    ConsigneeInfoUI(bookingStepInfo)
                }
                AgreeUI(bookingStepInfo)
                BuyNowBtnUI(mViewModel)
            }
            // Drawn last in the Box, so the loading layer sits above the whole column.
            LoadingUI(mViewModel)
        }
    }
}
