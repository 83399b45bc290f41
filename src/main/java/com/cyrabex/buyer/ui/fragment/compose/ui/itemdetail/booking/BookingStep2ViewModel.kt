/*
 * Backs the second booking step screen by holding Compose state for the booking info, shipping
 * options, chosen type and size, quotation result, next button, video player and consolidation
 * panel, and one-shot events for moving on, toasts and video. Most actions launch a coroutine in
 * viewModelScope and pass this view model to a helper such as ShippingTypeEffect,
 * ShippingOptionsLoader or Step2QuotationLambda, which then works on its public state and event
 * sources. Until setRequestParamsData and setCurrency run, locale and currency stay empty strings.
 */
package com.cyrabex.buyer.ui.fragment.compose.ui.itemdetail.booking

import android.util.Log
import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.viewModelScope
import com.cyrabex.buyer.base.viewodel.BaseViewModel
import com.example.domain.model.booking.BookingStepInfo
import com.example.domain.model.booking.QuotationCalculatorData
import com.example.domain.model.booking.QuotationCalculatorRequestBody
import com.example.domain.model.shipping.ShippingOption
import com.example.domain.usecase.booking.QuotationCalculatorUseCase
import com.example.domain.usecase.data_store.GetDSAppIdUseCase
import com.example.domain.usecase.data_store.GetDSDeviceCountryCodeUseCase
import com.example.domain.usecase.data_store.GetDeviceOSTypeUseCase
import com.example.domain.usecase.data_store.booking_consolidation.GetDSBookingConsolidationTimeUseCase
import com.example.domain.usecase.data_store.booking_consolidation.PutDSBookingConsolidationTimeUseCase
import com.example.domain.usecase.data_store.currency.GetDSCurrencyUseCase
import com.example.domain.usecase.data_store.locale.GetDSLocaleUseCase
import com.example.domain.usecase.data_store.login_util.GetLUDSUserCdUseCase
import com.example.domain.usecase.data_store.login_util.GetLUDSUserNmUseCase
import com.example.domain.usecase.data_store.transaction.GetDSTransactionIdUseCase
import com.example.domain.usecase.shipping.GetShippingOptionsUseCase
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import app.notify.SharedEventFlow
import app.ui.booking.CommentInputEffect
import app.ui.booking.ShippingOptionsLoader
import app.ui.booking.ShippingTypeEffect
import app.ui.booking.Step2QuotationLambda
import app.ui.booking.consolidationCommentCheck
import app.ui.booking.step2LaunchAndEmit
import util.PriceFormatter

/**
 * The constructor's public use cases and public event sources let helpers that receive this view
 * model call them directly.
 */
@HiltViewModel
class BookingStep2ViewModel @Inject constructor(

    val quotationCalculatorUseCase: QuotationCalculatorUseCase,

    // DataStore
    private val getLUDSUserCdUseCase: GetLUDSUserCdUseCase,
    private val getLUDSUserNmUseCase: GetLUDSUserNmUseCase,
    private val getDSAppIdUseCase: GetDSAppIdUseCase,
    private val getDSTransactionIdUseCase: GetDSTransactionIdUseCase,
    private val getDeviceOSTypeUseCase: GetDeviceOSTypeUseCase,
    private val getDSLocaleUseCase: GetDSLocaleUseCase,
    private val getDSDeviceCountryCodeUseCase: GetDSDeviceCountryCodeUseCase,
    private val getDSCurrencyUseCase: GetDSCurrencyUseCase,

    val bookingConsolidationTimeUseCase: GetDSBookingConsolidationTimeUseCase,
    val putBookingConsolidationTimeUseCase: PutDSBookingConsolidationTimeUseCase,

    val getShippingOptionsUseCase: GetShippingOptionsUseCase

) : BaseViewModel() {

    // Event Flow
    val nextEventSource = SharedEventFlow<Unit>()
    /**
     * The source is public so code holding the view model can emit into it, while screens collect
     * only the flow.
     */
    val nextEvent = nextEventSource.flow

    val toastMsgEventSource = SharedEventFlow<String>()
    val toastMsgEvent = toastMsgEventSource.flow

    val showVideoEventSource = SharedEventFlow<String>()
    val showVideoEvent = showVideoEventSource.flow

    // Data
    val quotationCalculatorRequestBody: QuotationCalculatorRequestBody = QuotationCalculatorRequestBody()

    // Api Var
    var locale: String = ""

    private val bookingInfoState = mutableStateOf(BookingStepInfo())
    /**
     * A snapshot state list is public and mutable, so Compose recomposes on each add or remove
     * made by any holder of the view model.
     */
    val shippingSchedulesItems = mutableStateListOf<ShippingOption>()
    private val typeSizeSelectedItemState = mutableStateOf(ShippingOption())
    private val quotationCalculatorDataState = mutableStateOf(QuotationCalculatorData())

    private val buttonEnabledState = mutableStateOf(false)
    private val videoPlayOpenState = mutableStateOf(false)
    private val videoUrlState = mutableStateOf("")

    /**
     * Starts empty and only changes when setCurrency reads the stored currency.
     */
    private val _currency = MutableStateFlow("")
    val currency:StateFlow<String> = _currency.asStateFlow()

    private val consolidationUiOpenState = mutableStateOf(false)

    /**
     * These getters hand out the MutableState objects themselves rather than read-only values, so
     * callers can write through them as well as read.
     */
    val buttonEnabled get() = buttonEnabledState
    val videoUrl get() = videoUrlState
    val typeSizeSelectedItem get() = typeSizeSelectedItemState
    val quotationCalculatorData get() = quotationCalculatorDataState
    val isConsolidationUiOpen get() = consolidationUiOpenState
    val isVideoPlayOpen get() = videoPlayOpenState

    fun setIsConsolidation(isConsolidation: Boolean) {
        consolidationUiOpenState.value = isConsolidation
    }

    fun setButtonEnabled(isEnabled: Boolean) {
        buttonEnabledState.value = isEnabled
    }

    fun setVideoPlayerState(isOpen: Boolean, url: String?) {
        Log.d("AP_LOG", "setVideoPlayerSTate : $isOpen $url")
        videoPlayOpenState.value = isOpen
        // A null or blank url keeps the previous one, so setVideoPlayerState(false, null) closes
        // the player but leaves videoUrl at the last played address.
        if(!url.isNullOrBlank()) {
            videoUrlState.value = url
        }
    }

    fun setBookingInfo(info: BookingStepInfo) {
        bookingInfoState.value = info
    }

    fun setCurrency() {
        val currUnit = getDSCurrencyUseCase.invoke()
        _currency.value = currUnit
    }

    fun setTypeSizeSelectedItem(typeSize: ShippingOption?) {
        Log.d("AP_LOG", "typeSize : $typeSize")
        // A null option is replaced by a default ShippingOption, so the state never holds null.
        typeSizeSelectedItemState.value = typeSize ?: ShippingOption()
    }

    fun onClickNextEvent(bookingType: String) {
        // Taps are ignored while the shared loading flag is up, so a pending request cannot be
        // followed by a second ShippingTypeEffect run.
        if (isLoadingVisible.value) {
            return
        }
        // The booking type and this view model go to ShippingTypeEffect, which runs inside the
        // launched coroutine.
        viewModelScope.launch {
            ShippingTypeEffect(bookingType, this@BookingStep2ViewModel).invoke()
        }
    }

    fun onClickVideo(url: String) {
        Log.d("AP_LOG", "onClickVideo $url")
        // CommentInputEffect gets the url and this view model and runs in its own coroutine.
        viewModelScope.launch {
            CommentInputEffect(url, this@BookingStep2ViewModel).invoke()
        }
    }

    fun setRequestParamsData(appVersion: String, appName: String) {
        val appId = getDSAppIdUseCase.invoke()
        val transactionId = getDSTransactionIdUseCase.invoke()
        val deviceOsType = getDeviceOSTypeUseCase.invoke()
        val deviceCountryCode = getDSDeviceCountryCodeUseCase.invoke()
        // Only locale is kept in a field; it is read from the data store each time this runs.
        locale = getDSLocaleUseCase.invoke()

        val userCd = getLUDSUserCdUseCase.invoke()
        val userNm = getLUDSUserNmUseCase.invoke()
    }

    fun getCurrencyPrice(currency: String, price: Double?, rate: Double?): String {
        // Formatting is delegated to PriceFormatter, and the null price and rate are passed on
        // unchanged.
        return PriceFormatter.getFormatPrice(currency, price, rate)
    }

    fun getShippingSchedulesList(bookingStepInfo: BookingStepInfo) {
        viewModelScope.launch {
            // The step info given here is what ShippingOptionsLoader works from, not the stored
            // bookingInfoState.
            ShippingOptionsLoader(this@BookingStep2ViewModel, bookingStepInfo).invoke()
        }
    }

    /**
     * Loading is raised before launch so the UI reflects the request immediately; the use case's
     * completion callback clears it.
     */
    fun quotationCalculator(listingId: String, toCountry: String, toPort: String, size: String, incoterms: String) {
        setIsLoading(true)
        viewModelScope.launch {
            // The launched coroutine's scope is passed to invoke, tying the quotation work to
            // viewModelScope and its cancellation.
            Step2QuotationLambda(this@BookingStep2ViewModel, listingId, toCountry, toPort, size, incoterms).invoke(this)
        }
    }

    // Opens the consolidation comment only when it was last seen three or more days ago
    fun checkConsolidationCommentOpen() {
        viewModelScope.launch {
            consolidationCommentCheck(this@BookingStep2ViewModel)
        }
    }

    // Saves the time the consolidation comment was seen, then moves to the next step
    fun saveConsolidationIsOpenTime() {
        viewModelScope.launch {
            // Both the coroutine scope and this view model go to step2LaunchAndEmit.
            step2LaunchAndEmit(this, this@BookingStep2ViewModel)
        }
    }

}
