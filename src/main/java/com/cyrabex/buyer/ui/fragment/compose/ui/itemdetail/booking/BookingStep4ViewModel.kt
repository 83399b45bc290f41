/*
 * Holds the state for the fourth booking step screen as Compose MutableState values and one-shot
 * event flows. The screen passes in the booking info through setBookingInfo, which copies the
 * booking type and selected type. Only for type "S" does it also launch two loads in
 * viewModelScope: the buy-now discount, and the deposit usage conditions for the listing. Each
 * load switches the shared loading flag on and off. setVideoUrl picks a guide video URL by
 * selected type, checks it off the main thread and publishes it to videoUrl, while currency and
 * locale are read from data-store use cases on demand.
 */
package com.cyrabex.buyer.ui.fragment.compose.ui.itemdetail.booking

import android.util.Log
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.viewModelScope
import booking.types.SelectedTypeB
import booking.types.SelectedTypeD
import booking.types.SelectedTypeS
import com.cyrabex.buyer.base.viewodel.BaseViewModel
import com.example.domain.model.booking.BookingStepInfo
import com.example.domain.model.myinfo.mywallet.GetDepositUsageConditionsResponse
import com.example.domain.usecase.booking.GetBuyNowDiscountUseCase
import com.example.domain.usecase.data_store.currency.GetDSCurrencyUseCase
import com.example.domain.usecase.data_store.locale.GetDSLocaleUseCase
import com.example.domain.usecase.myinfo.mywallet.GetDepositUsageConditionsUseCase
import app.urls.ServerConfig.ApiUrlProvider
import dagger.hilt.android.lifecycle.HiltViewModel
import app.notify.SharedEventFlow
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.launch
import util.PriceFormatter

@HiltViewModel
class BookingStep4ViewModel @Inject constructor(
    private val getBuyNowDiscountUseCase: GetBuyNowDiscountUseCase,
    private val getDepositUsageConditionsUseCase: GetDepositUsageConditionsUseCase,
    private val getDSLocaleUseCase: GetDSLocaleUseCase,
    private val getDSCurrencyUseCase: GetDSCurrencyUseCase
) : BaseViewModel() {
    /**
     * Starts as an empty response and is replaced only by the deposit conditions load, which runs
     * only for booking type "S", so for other types the screen sees this default.
     */
    private val _depositUsageConditionsResponse = mutableStateOf(GetDepositUsageConditionsResponse())
    val depositUsageConditionsResponse: MutableState<GetDepositUsageConditionsResponse>
        get() = _depositUsageConditionsResponse

    private val _bookingInfo = mutableStateOf(BookingStepInfo())
    val bookingInfo: MutableState<BookingStepInfo>
        get() = _bookingInfo

    private val _bookingType = mutableStateOf("")
    val bookingType: MutableState<String>
        get() = _bookingType

    private val _currency = mutableStateOf("")
    val currency: MutableState<String>
        get() = _currency

    /**
     * Stays 0 unless the "S" branch of setBookingInfo runs the discount load; each value the flow
     * emits overwrites the previous one.
     */
    private val _discount = mutableStateOf(0)
    val discount: MutableState<Int>
        get() = _discount

    fun getLocale(): String {
        return getDSLocaleUseCase()
    }

    /**
     * nextEvent and showToastEvent expose the flows inside their SharedEventFlow, and the Holder
     * getters below return those same flow objects.
     */
    private val _nextEvent = SharedEventFlow<String>()
    val nextEvent: MutableSharedFlow<String> = _nextEvent.flow

    private val _showToastEvent = SharedEventFlow<String>()
    val showToastEvent: MutableSharedFlow<String> = _showToastEvent.flow
    val nextEventHolder get() = nextEvent
    val showToastEventHolder get() = showToastEvent

    private val _isChecked = mutableStateOf(false)

    private val _videoUrl = mutableStateOf<String?>(null)
    /**
     * Stays null until a checked URL arrives; a failed or missing URL does not clear it, so
     * callers use clearVideoUrl to reset it.
     */
    val videoUrl: MutableState<String?> get() = _videoUrl
    fun clearVideoUrl() {
        _videoUrl.value = null
    }

    private val _isSelectedType = mutableStateOf("")
    val isSelectedType: MutableState<String> get() = _isSelectedType

    fun getCurrencyPrice(currency: String, price: Double?, rate: Double?): String {
        return PriceFormatter.getFormatPrice(currency, price, rate)
    }

    /* ----------------------- events ------------------------ */
    fun onClickNextEvent() {
        // Validation and emitting the next event are handed to step4ValidateAndEmit with this view
        // model, launched in viewModelScope so the work ends when the view model is cleared.
        viewModelScope.launch { app.ui.booking.step4ValidateAndEmit(this@BookingStep4ViewModel) }
    }

    /* ----------------------- logic ----------------------- */
    fun setBookingInfo(info: BookingStepInfo) {
        _bookingInfo.value = info
        _bookingType.value = info.bookingType
        _isSelectedType.value = info.isSelectedType
        // The comparison reads the value just assigned from info.bookingType, so only self booking
        // ("S") triggers the discount and deposit conditions loads.
        if (_bookingType.value == "S") {
            bookingDiscountStep4() // 할인 금액
            depositUsageConditionsStep4(info.listingId)
        }
    }
    fun setCurrency() {
        _currency.value = getDSCurrencyUseCase()
    }

    fun setVideoUrl(type: String, langCode: String) {
        // Ignores null or empty URLs, so a failed check leaves any earlier videoUrl in place.
        val checkVideoUrlCallback = { url: String? ->
            if (!url.isNullOrEmpty()) {
                _videoUrl.value = url
            }
        }
        // Each flag compares type with one SelectedType object's selectedType constant.
        val isBuyNowSelectedType = type == SelectedTypeD.selectedType
        val isSelfBookingSelectedType = type == SelectedTypeS.selectedType
        val isBookingRequestSelectedType = type == SelectedTypeB.selectedType
        Log.d("dev", "checkVideoUrl videoSelectedType : $type" +
                " BuyNow : ${SelectedTypeD.selectedType}, SelfBooking : ${SelectedTypeS.selectedType}" +
                ", BookingRequest : ${SelectedTypeB.selectedType}")
        // Buy-now uses the local-stock video for the two fixed seller codes and the general
        // buy-now video for every other seller, inserting the language code upper-cased, so "en"
        // becomes "EN", while the other two kinds insert langCode unchanged.
        val buyNowVideoUrl =
            if (isBuyNowSelectedType) {
                if (_bookingInfo.value.sellerUserCd != "U0000000000001" && _bookingInfo.value.sellerUserCd != "U0000000000002") {
                    String.format(ApiUrlProvider.buyNowVideoUrl, langCode.uppercase())
                } else {
                    String.format(ApiUrlProvider.buyNowLocalStockVideoUrl, langCode.uppercase())
                }
            } else null
        val selfBookingVideoUrl =
            if (isSelfBookingSelectedType) {
                String.format(ApiUrlProvider.selfBookingVideoUrl, langCode)
            } else null
        val bookingRequestVideoUrl =
            if (isBookingRequestSelectedType) {
                String.format(ApiUrlProvider.bookingVideoUrl, langCode)
            } else null
        // The elvis chain takes the first non-null URL in buy-now, self booking, booking request
        // order, so if type matched more than one constant the buy-now URL wins.
        val videoUrl = buyNowVideoUrl ?: selfBookingVideoUrl ?: bookingRequestVideoUrl
        if (videoUrl != null) {
            // Passes the url on only when it was found reachable
            val onUrlChecked = { isValid: Boolean ->
                checkVideoUrlCallback(if (isValid) videoUrl else null)
            }
            // The check runs on Dispatchers.IO and reports through onUrlChecked, which passes
            // either the URL or null into checkVideoUrlCallback.
            viewModelScope.launch(Dispatchers.IO) {
                app.itemdetail.coroutines.urlHeadCheckJob(videoUrl, onUrlChecked)
            }
        } else {
            // No kind matched, so nothing is checked and videoUrl keeps its current value.
            checkVideoUrlCallback(null)
        }
    }

    fun showToastMessage(message: String) {
        viewModelScope.launch { _showToastEvent.emitValue(message) }
    }

    /* -------------------api---------------- */
    private fun bookingDiscountStep4() {
        // Loading is cleared only after collect returns, that is, once the discount flow
        // completes.
        setIsLoading(true)
        viewModelScope.launch {
            getBuyNowDiscountUseCase({}, {}, {}).collect { _discount.value = it }
            setIsLoading(false)
        }
    }

    private fun depositUsageConditionsStep4(listingId: String) {
        setIsLoading(true)
        viewModelScope.launch {
            // Each emitted response replaces the state whole, and loading is turned off once the
            // flow completes.
            getDepositUsageConditionsUseCase(listingId, {}, {}).collect { _depositUsageConditionsResponse.value = it }
            setIsLoading(false)
        }
    }
}
