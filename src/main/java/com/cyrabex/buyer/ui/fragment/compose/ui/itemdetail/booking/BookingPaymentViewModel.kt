/*
 * Holds the state of the booking payment screen and turns a tapped button into either a buy-now
 * booking request or a navigation event. setRequestBodyInfo must run first: it stores the step
 * info, reads locale and currency, computes the payable total and fills the deposit field.
 * onClickBtnEvent then reads that stored step info and the edited deposit text to build the
 * request body. Results reach the UI through three SharedEventFlow streams: navigation, the
 * finished booking and toast messages.
 */
package com.cyrabex.buyer.ui.fragment.compose.ui.itemdetail.booking

import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.viewModelScope

import com.cyrabex.buyer.base.viewodel.BaseViewModel
import com.example.domain.model.booking.BookingRequestBody
import com.example.domain.model.booking.BookingRequestCNEEBody
import com.example.domain.model.booking.BookingStepInfo
import com.example.domain.model.myinfo.mywallet.GetDepositUsageConditionsResponse
import com.example.domain.usecase.booking.BuyNowUseCase
import com.example.domain.usecase.data_store.currency.GetDSCurrencyUseCase
import com.example.domain.usecase.data_store.locale.GetDSLocaleUseCase

import dagger.hilt.android.lifecycle.HiltViewModel

import app.notify.SharedEventFlow

import util.PriceFormatter

import javax.inject.Inject

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch

@HiltViewModel
class BookingPaymentViewModel @Inject constructor(
    private val buyNowUseCase: BuyNowUseCase,
    private val getDSLocaleUseCase: GetDSLocaleUseCase,
    private val getDSCurrencyUseCase: GetDSCurrencyUseCase,
) : BaseViewModel() {

    /**
     * Replaced only when the step info carries buy-now deposit conditions; otherwise it keeps its
     * default.
     */
    val depositUsageConditionsResponse = mutableStateOf(GetDepositUsageConditionsResponse())

    /**
     * Deposit text as the user edits it; setRequestBodyInfo overwrites the "100" start value.
     */
    val inputDeposit = mutableStateOf("100")

    val totalPrice = mutableStateOf(0L)

    val rate = mutableStateOf(0.0)

    val currency = mutableStateOf("USD")

    /**
     * Last step info passed to setRequestBodyInfo; BUY_NOW writes the parsed deposit into it
     * before building the request.
     */
    private val stepInfo = MutableStateFlow(BookingStepInfo())

    private val nextEventSource = SharedEventFlow<String>()
    val nextEvent = nextEventSource.flow

    private val buyNowEventSource = SharedEventFlow<String>()
    val buyNowEvent = buyNowEventSource.flow

    private val toastMsgEventSource = SharedEventFlow<String>()
    val toastMsgEvent = toastMsgEventSource.flow

    /**
     * Language code sent with the booking; it stays empty until setRequestBodyInfo runs.
     */
    private var locale = ""

    /**
     * Formatting is left entirely to PriceFormatter, using the given currency and rate.
     */
    fun getConvertPrice(currency: String, price: Any?, rate: Double?): String = PriceFormatter.getFormatPrice(currency, price, rate)

    /**
     * Dispatches on the companion constants; any other event string does nothing.
     */
    fun onClickBtnEvent(event: String) {
        when (event) {
            BUY_NOW -> {
                // Input text that is not a whole number, such as an empty field or "100.5", is
                // ignored and no booking is sent.
                stepInfo.value.deposit = inputDeposit.value.toIntOrNull() ?: return
                // The first callback passed to buyNowUseCase clears this flag.
                setIsLoading(true)

                val request = BookingRequestBody(
                    listingId = stepInfo.value.listingId,
                    countryCode = stepInfo.value.countryInfo.countryCode,
                    port = stepInfo.value.portInfo.portCd,
                    size = stepInfo.value.sizeInfo.shippingSizeCd,
                    incoterms = stepInfo.value.sizeInfo.incotermsCd,
                    additionalRequest = stepInfo.value.cneeInfo?.cneeAdditionalRequest ?: "",
                    currency = currency.value,
                    languageCode = locale,
                    couponId = stepInfo.value.couponInfo?.couponId?.toString(),
                    consigneeRequest = stepInfo.value.cneeInfo?.run {
                        // Consignee fields are passed by position, so their order must match
                        // BookingRequestCNEEBody's constructor. With no consignee info, an empty
                        // body is sent instead.
                        BookingRequestCNEEBody(
                            cneeName,
                            cneeEmail,
                            cneeAddress,
                            cneePostalCd,
                            cneeCountryInfo.countryCode,
                            cneePortInfo.portCd,
                            cneeTel,
                            cneePhone,
                            cneeAdditionalInfo,
                        )
                    } ?: BookingRequestCNEEBody(),
                    paymentAmount = stepInfo.value.deposit
                )
                // The buy-now booking is saved; its code goes to the finished screen, a server error
                // to the toast ("9999" when it has no message).
                viewModelScope.launch { buyNowUseCase(request, { setIsLoading(false) }, { e -> viewModelScope.launch { toastMsgEventSource.emit(e?.errorMessage ?: "9999") } },
                    { viewModelScope.launch { toastMsgEventSource.emit("9999") } }).collect { buyNowEventSource.emit(it) } }
            }
            // Navigation events forward their own name on nextEvent for the screen to act on.
            MY_WALLET -> {
                viewModelScope.launch { nextEventSource.emit(MY_WALLET) }
            }
            BOOKING_REQUEST -> {
                viewModelScope.launch { nextEventSource.emit(BOOKING_REQUEST) }
            }

            else -> {

            }
        }
    }

    fun setRequestBodyInfo(bookingStepInfo: BookingStepInfo) {
        // Locale and currency are read again from the data store on each call, replacing the "USD"
        // default.
        locale = getDSLocaleUseCase()
        currency.value = getDSCurrencyUseCase()
        rate.value = bookingStepInfo.rate

        // Coupon and deposit discounts are subtracted from the total, and a missing total or
        // coupon counts as 0. For example, a total of 1000 with a coupon of 150 and a deposit
        // discount of 50 gives 800.
        totalPrice.value =
            (bookingStepInfo.totalPriceInfo.totalPrice ?: 0L) -
                (bookingStepInfo.couponInfo?.discountPrice?.toLong() ?: 0L) -
                (bookingStepInfo.depositDiscount)

        this.stepInfo.value = bookingStepInfo

        // A deposit already set in the step info takes priority. Otherwise the minimum deposit
        // from the conditions is used, and "100" if there is none. For example, a deposit of 0 and
        // a minimumDeposit of 300 gives "300".
        val depositSet = if (bookingStepInfo.deposit > 0) {
            bookingStepInfo.deposit.toString()
        } else {
            bookingStepInfo.buyNowDepositConditions?.minimumDeposit?.toString() ?: "100"
        }

        this.inputDeposit.value = depositSet

        bookingStepInfo.buyNowDepositConditions?.let{
            this.depositUsageConditionsResponse.value = it
        }
    }

    /**
     * Event names that the screen passes to onClickBtnEvent and receives back on nextEvent.
     */
    companion object {
        const val BUY_NOW = "BuyNow"
        const val MY_WALLET = "MyWallet"
        const val BOOKING_REQUEST = "BookingRequest"
    }

}
