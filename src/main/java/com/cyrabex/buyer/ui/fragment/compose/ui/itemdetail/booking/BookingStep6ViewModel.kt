/*
 * Drives the final booking step by keeping the booking info, currency, language code and
 * terms-agreement flag, then building a BookingRequestBody from them and submitting it.
 * onClickNextEvent hands control to BookingActionCoroutine. startBooking sends the body through
 * SubmitBookingRequest for type "B", or through selfBookingUseCase for type "S", whose results go
 * to SelfBookingResponseCollector and BookingStep6CallbackHandler. Those helpers receive this view
 * model and report through its event flows and loading flag. setCurrency, setLanguageCd and
 * setBookingInfo must run before startBooking, because the body reads their current values.
 */
package com.cyrabex.buyer.ui.fragment.compose.ui.itemdetail.booking

import app.ui.booking.BookingStep6CallbackHandler
import app.ui.booking.SelfBookingResponseCollector
import app.ui.booking.SubmitBookingRequest
import app.ui.booking.TermsOfConditionsCollector
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.viewModelScope
import com.cyrabex.buyer.base.viewodel.BaseViewModel
import com.example.domain.model.booking.BookingRequestBody
import com.example.domain.model.booking.BookingRequestCNEEBody
import com.example.domain.model.booking.BookingStepInfo
import com.example.domain.usecase.booking.BookingRequestUseCase
import com.example.domain.usecase.booking.SelfBookingUseCase
import com.example.domain.usecase.data_store.currency.GetDSCurrencyUseCase
import com.example.domain.usecase.data_store.locale.GetDSLocaleUseCase
import dagger.hilt.android.lifecycle.HiltViewModel
import app.notify.SharedEventFlow
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import util.PriceFormatter

@HiltViewModel
class BookingStep6ViewModel @Inject constructor(
    val bookingRequestUseCase: BookingRequestUseCase,
    val selfBookingUseCase: SelfBookingUseCase,
    private val getDSLocaleUseCase: GetDSLocaleUseCase,
    private val getDSCurrencyUseCase: GetDSCurrencyUseCase
) : BaseViewModel() {
    private val _currency = mutableStateOf("")
    val currency: MutableState<String>
        get() = _currency

    /**
     * Defaults to "en" until setLanguageCd reads the stored locale; startBooking sends whatever
     * value is current.
     */
    private val _languageCd = mutableStateOf("en")
    private val languageCd: MutableState<String>
        get() = _languageCd

    private val _bookingInfo = mutableStateOf(BookingStepInfo())
    val bookingInfo: MutableState<BookingStepInfo>
        get() = _bookingInfo

    /**
     * Only ever set to true in this class; nothing here unchecks it.
     */
    private val _agreeChecked = mutableStateOf(false)
    val isAgreeChecked: MutableState<Boolean>
        get() = _agreeChecked

    fun getCurrencyPrice(currency: String, price: Any?, rate: Double?): String {
        return PriceFormatter.getFormatPrice(currency, price, rate)
    }

    /**
     * Takes the same inputs as getCurrencyPrice but formats through PriceFormatter's minus
     * variant.
     */
    fun getCurrencyMinusCommaPrice(currency: String, price: Any, rate: Double?): String {
        return PriceFormatter.getFormatPriceWithMinus(currency, price, rate)
    }

    /* ----------------------- events ------------------------ */
    private val _onClickEvent = SharedEventFlow<String>()
    /**
     * Each public flow is the flow inside its SharedEventFlow, and the Holder getters below return
     * those same flows.
     */
    val onClickEvent: MutableSharedFlow<String> = _onClickEvent.flow

    private val _toastMsgEvent = SharedEventFlow<String>()
    val toastMsgEvent: MutableSharedFlow<String> = _toastMsgEvent.flow

    private val _buyNowEvent = SharedEventFlow<String>()
    val buyNowEvent: MutableSharedFlow<String> = _buyNowEvent.flow
    val onClickEventHolder get() = onClickEvent
    val toastMsgEventHolder get() = toastMsgEvent
    val buyNowEventHolder get() = buyNowEvent

    /** A booking error from the server: its message (or the generic code) is shown as a toast. */
    suspend fun reportBookingErrorToFirebase(info: com.example.domain.model.error.CommonErrorInfo?) = app.ui.booking.ReportBookingError(this, info)()

    fun onClickNextEvent() {
        // Taps are dropped while loading is visible, so a second submission cannot start before
        // the first ends.
        if (isLoadingVisible.value) return
        viewModelScope.launch { app.ui.booking.BookingActionCoroutine(this@BookingStep6ViewModel)() }
    }

    fun onClickTermsOfConditionsPolicy() {
        viewModelScope.launch { with(TermsOfConditionsCollector(this@BookingStep6ViewModel)) { invoke() } }
    }

    /* ----------------------- logic ----------------------- */
    fun setLanguageCd() {
        _languageCd.value = getDSLocaleUseCase()
    }

    fun setBookingInfo(info: BookingStepInfo) {
        _bookingInfo.value = info
    }

    fun setIsAgreeChecked() {
        _agreeChecked.value = true
    }

    fun setCurrency() {
        _currency.value = getDSCurrencyUseCase()
    }

    // Builds the request from the booking info and sends it by booking type ("B" request, "S" self booking)
    internal fun startBooking() {
        // Loading is set before the type is checked, and a booking type other than "B" or "S"
        // sends nothing.
        setIsLoading(true)
        val info = _bookingInfo.value
        val cneeInfo = info.cneeInfo
        // Without consignee info an empty BookingRequestCNEEBody is sent, and the additional
        // request below falls back to an empty string.
        val cneeBody = if (cneeInfo != null) {
            BookingRequestCNEEBody(
                cneeInfo.cneeName,
                cneeInfo.cneeEmail,
                cneeInfo.cneeAddress,
                cneeInfo.cneePostalCd,
                cneeInfo.cneeCountryInfo.countryCode,
                cneeInfo.cneePortInfo.portCd,
                cneeInfo.cneeTel,
                cneeInfo.cneePhone,
                cneeInfo.cneeAdditionalInfo
            )
        } else {
            BookingRequestCNEEBody()
        }
        // Arguments are positional, so their order must match BookingRequestBody's constructor;
        // the coupon id is sent as a string, or as null when there is no coupon or id.
        val body = BookingRequestBody(
            info.listingId,
            info.countryInfo.countryCode,
            info.portInfo.portCd,
            info.sizeInfo.shippingSizeCd,
            info.sizeInfo.incotermsCd,
            info.cneeInfo?.cneeAdditionalRequest ?: "",
            _currency.value,
            languageCd.value,
            info.couponInfo?.couponId?.toString(),
            cneeBody
        )
        when (_bookingInfo.value.bookingType) {
            "B" -> viewModelScope.launch { SubmitBookingRequest(this@BookingStep6ViewModel, body)() }
            "S" -> viewModelScope.launch {
                // The second lambda turns loading off, the two callback handlers differ only by
                // the codes 2 and 3, and each emitted response goes to
                // SelfBookingResponseCollector.
                selfBookingUseCase(body, { setIsLoading(false) }, BookingStep6CallbackHandler(this@BookingStep6ViewModel, 2),
                    BookingStep6CallbackHandler(this@BookingStep6ViewModel, 3)).collect(SelfBookingResponseCollector(this@BookingStep6ViewModel))
            }
        }
    }

    /**
     * Starts as a relative help path and is exposed as a MutableStateFlow, so anyone holding
     * purchaseGuideWebViewUrl can read or replace it.
     */
    private val _purchaseGuideUrl = MutableStateFlow("/help/vehicle-purchase-guide")
    val purchaseGuideWebViewUrl: MutableStateFlow<String> get() = _purchaseGuideUrl
}
