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
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.launch
import app.notify.SharedEventFlow
import util.PriceFormatter

@HiltViewModel
class BookingStep2ViewModel @Inject constructor(

    private val quotationCalculatorUseCase: QuotationCalculatorUseCase,

    // DataStore
    private val getLUDSUserCdUseCase: GetLUDSUserCdUseCase,
    private val getLUDSUserNmUseCase: GetLUDSUserNmUseCase,
    private val getDSAppIdUseCase: GetDSAppIdUseCase,
    private val getDSTransactionIdUseCase: GetDSTransactionIdUseCase,
    private val getDeviceOSTypeUseCase: GetDeviceOSTypeUseCase,
    private val getDSLocaleUseCase: GetDSLocaleUseCase,
    private val getDSDeviceCountryCodeUseCase: GetDSDeviceCountryCodeUseCase,
    private val getDSCurrencyUseCase: GetDSCurrencyUseCase,

    private val getDSBookingConsolidationTimeUseCase: GetDSBookingConsolidationTimeUseCase,
    private val putDSBookingConsolidationTimeUseCase: PutDSBookingConsolidationTimeUseCase,

    private val getShippingOptionsUseCase: GetShippingOptionsUseCase

) : BaseViewModel() {

    // Event Flow
    private val _nextEvent = SharedEventFlow<Unit>()
    val nextEvent = _nextEvent.flow

    private val _toastMsgEvent = SharedEventFlow<String>()
    val toastMsgEvent = _toastMsgEvent.flow

    private val _showVideoEvent = SharedEventFlow<String>()
    val showVideoEvent = _showVideoEvent.flow

    // Data
    val quotationCalculatorRequestBody: QuotationCalculatorRequestBody = QuotationCalculatorRequestBody()

    // Api Var
    private var locale: String = ""

    private val bookingInfoState = mutableStateOf(BookingStepInfo())
    val shippingSchedulesItems = mutableStateListOf<ShippingOption>()
    private val typeSizeSelectedItemState = mutableStateOf(ShippingOption())
    private val quotationCalculatorDataState = mutableStateOf(QuotationCalculatorData())

    private val buttonEnabledState = mutableStateOf(false)
    private val videoPlayOpenState = mutableStateOf(false)
    private val videoUrlState = mutableStateOf("")

    private val _currency = MutableStateFlow("")
    val currency:StateFlow<String> = _currency.asStateFlow()

    private val consolidationUiOpenState = mutableStateOf(false)

    val buttonEnabled get() = buttonEnabledState
    val videoUrl get() = videoUrlState
    val typeSizeSelectedItem get() = typeSizeSelectedItemState
    val quotationCalculatorData get() = quotationCalculatorDataState
    val isConsolidationUiOpen get() = consolidationUiOpenState
    val isVideoPlayOpen get() = videoPlayOpenState

    fun setIsConsolidation(isConsolidation: Boolean) {
        consolidationUiOpenState.value = isConsolidation
    }

    private fun setButtonEnabled(isEnabled: Boolean) {
        buttonEnabledState.value = isEnabled
    }

    fun setVideoPlayerState(isOpen: Boolean, url: String?) {
        Log.d("AP_LOG", "setVideoPlayerSTate : $isOpen $url")
        videoPlayOpenState.value = isOpen
        // A blank or null url leaves the previous url in place, so closing the player with no url
        // keeps the last video available.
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
        // A null selection resets to an empty option, so the fields read on Next fall back to
        // empty strings.
        typeSizeSelectedItemState.value = typeSize ?: ShippingOption()
    }

    fun onClickNextEvent(bookingType: String) {
        // Taps are ignored while loading is visible, so a repeated press during a request does not
        // advance twice.
        if (isLoadingVisible().value) {
            return
        }
        viewModelScope.launch {
            val selectedTypeSize = typeSizeSelectedItemState.value
            val shippingCd = selectedTypeSize.shippingCd ?: ""
            val shippingEta = selectedTypeSize.eta ?: ""
            val shippingSchedule = selectedTypeSize.arrivalTime ?: ""
            val shippingId = selectedTypeSize.shippingId ?: ""

            val quotationCalculatorData = quotationCalculatorDataState.value

            var chargeAfterTotal = 0

            // When quotationDetails is null, no consolidation info is attached to the booking, but
            // the next event is still emitted below.
            quotationCalculatorData.quotationDetails?.let { data ->
                val preTotal = data.preTotal ?: 0
                val brokerageFee = data.brokerageFee ?: 0

                var usingCouponId = ""
                var usingCouponNm = ""
                var usingCouponCost = 0
                quotationCalculatorData.usingCouponData.let { coupon ->
                    usingCouponId = coupon.usingCouponId ?: ""
                    usingCouponCost = coupon.usingCouponCost ?: 0
                    usingCouponNm = coupon.usingCouponNm ?: ""
                }

                // Charge after total is preTotal minus brokerage fee minus coupon cost; for
                // example 1000 - 100 - 50 gives 950. No clamp is applied, so a coupon larger than
                // the remainder yields a negative value.
                chargeAfterTotal = preTotal - brokerageFee - usingCouponCost

                val userNM = getLUDSUserNmUseCase.invoke()
                val bookingNo = bookingInfoState.value.bookingNo ?: ""

                val currCd = getDSCurrencyUseCase.invoke()
                val mileageCost = 0

                val estimatedAmount = chargeAfterTotal

                val bookingConsolidationInfo = BookingConsolidationInfo(
                    userNm = userNM,
                    bookingNo = bookingNo,
                    currencyCd = currCd,
                    price = estimatedAmount,
                    bestShippingId = shippingId,
                    usingMileageCost = mileageCost,
                    usingCouponId = usingCouponId,
                    usingCouponNm = usingCouponNm,
                    usingCouponCost = usingCouponCost,
                    chargeAfterTotal = chargeAfterTotal,
                    useShipIntegration = if(bookingType == "0") BookingConsolidationType.OPTION.value else BookingConsolidationType.NORMAL.value,
                    shippingCd = if(bookingType == "0") "" else shippingCd,
                    shippingSchedule = shippingSchedule,
                    shippingEta = shippingEta
                )
                // This mutates the object already held in bookingInfoState instead of assigning a
                // new value, so Compose readers of that state are not notified of the change.
                bookingInfoState.value.bookingConsolidationInfo = bookingConsolidationInfo
            }

            // The next event fires whether or not quotation details existed, so the next step may
            // receive a booking with no consolidation info.
            _nextEvent.tryEmit(Unit)

        }
    }

    fun onClickVideo(url: String) {
        Log.d("AP_LOG", "onClickVideo $url")
        viewModelScope.launch {
            _showVideoEvent.tryEmit(url)
        }
    }

    fun setRequestParamsData(appVersion: String, appName: String) {
        val appId = getDSAppIdUseCase.invoke()
        val transactionId = getDSTransactionIdUseCase.invoke()
        val deviceOsType = getDeviceOSTypeUseCase.invoke()
        val deviceCountryCode = getDSDeviceCountryCodeUseCase.invoke()
        locale = getDSLocaleUseCase.invoke()

        val userCd = getLUDSUserCdUseCase.invoke()
        val userNm = getLUDSUserNmUseCase.invoke()
    }

    fun getCurrencyPrice(currency: String, price: Double?, rate: Double?): String {
        return PriceFormatter.getFormatPrice(currency, price, rate)
    }

    fun getShippingSchedulesList(bookingStepInfo: BookingStepInfo) {
        viewModelScope.launch {
            val appVersion = getAppVersion()

            setRequestParamsData(appVersion, bookingStepInfo.transactionUid)

            val bookingNo = bookingStepInfo.bookingNo ?: ""
            val bookingUid = bookingStepInfo.bookingUid
            val bookingStatus = bookingStepInfo.bookingStatus
            val sellerCd = bookingStepInfo.saleInfoSection?.sellerCd
            val toCountry = bookingStepInfo.shipInfoSection?.toCountry?.cd ?: ""
            val toPort = bookingStepInfo.shipInfoSection?.toPortSection?.cd ?: ""
            val shippingVisible = bookingStepInfo.shipInfoSection?.visible ?: ""
            val purknPriceInfo = bookingStepInfo.totalPriceInfo

            getShippingOptionsUseCase.invoke(
                appVersion,
                transactionId = getDSTransactionIdUseCase.invoke(),
                languageCode = getDSLocaleUseCase.invoke(),
                deviceType = getDeviceOSTypeUseCase.invoke(),
                countryCode = getDSDeviceCountryCodeUseCase.invoke(),
                // request body
                toCountry =  toCountry,
                toPort =  toPort,
                shippingVisible =  shippingVisible,
                bookingNo = bookingNo,
                bookingUid =  bookingUid,
                status =  bookingStatus,
                invoiceNo = "0",
                sellerCd = sellerCd.toString(),
                buyerCd = getLUDSUserCdUseCase.invoke(),
                purknPriceInfo = purknPriceInfo,
                callback = {
                    showLoading(false).run {
                        // A null or empty result adds nothing, leaving the list empty so the
                        // loading check below stays on.
                        if(it == null) return@run
                        if (it.isEmpty()) return@run
                        shippingSchedulesItems.addAll(it)
                    }
                }
            )

            // This runs right after the request call returns. If the callback has not filled the
            // list yet, loading stays shown.
            showLoading(shippingSchedulesItems.isEmpty())
            // This check depends on bookingInfoState, so setBookingInfo has to be called first;
            // otherwise the booking number is empty.
            checkConsolidationCommentOpen()

        }
    }

    /**
     * Loading is raised before launch so the UI reflects the request immediately; the callback
     * calls readyLoading when it returns.
     */
    fun quotationCalculator(listingId: String, toCountry: String, toPort: String, size: String, incoterms: String) {
        setIsLoading(true)
        viewModelScope.launch {

            val currCd = getDSCurrencyUseCase.invoke()
            val token = ""

            quotationCalculatorUseCase.invoke(
                token = token,
                appVersion = getAppVersion(),
                transactionId = getDSTransactionIdUseCase.invoke(),
                languageCode = getDSLocaleUseCase.invoke(),
                deviceType = getDeviceOSTypeUseCase.invoke(),
                appId = getDSAppIdUseCase.invoke(),
                countryCode = getDSDeviceCountryCodeUseCase.invoke(),
                listingId = listingId,
                currencyCode = currCd,
                toCountry = toCountry,
                toPort = toPort,
                size = size,
                incoterms = incoterms,
                userCd = getLUDSUserCdUseCase.invoke()
            ) {
                readyLoading()
                        hideNetworkError()
                        // The request counts as successful only when the response code equals
                        // CODE_SUCCESS. A null response is a failure, and the button is disabled
                        // in that case.
                        val isSuccess = it?.code == CODE_SUCCESS
                        setButtonEnabled(isSuccess)
                        if (isSuccess) {
                            // On success with null data, the state is reset to empty data, which
                            // makes the later Next step skip the consolidation info.
                            quotationCalculatorData.value =
                                it.data ?: QuotationCalculatorData()
                        } else {
                            onException(
                                ExceptionInfo(
                                    type = ExceptionType.NETWORK_ERROR,
                                    code = it?.code ?: ""
                                )
                            )
                            // A failure both reports a network error and ends the screen, passing
                            // an empty code when the response was null.
                            forceToFinish(isSuccess = false, errorCode = it?.code ?: "")
                        }
            }
        }
    }

    // Opens the consolidation comment only for bookings that have not opened it yet
    private fun checkConsolidationCommentOpen() {
        viewModelScope.launch {
            getDSBookingConsolidationTimeUseCase()
                .catch {
                    Log.e("AP_LOG", "getDSBookingConsolidationTimeUseCase FlowCollector Error : Exception=${it.message}")
                }
                .collect {
                    val bookingNo = bookingInfoState.value.bookingNo ?: ""
                    // The consolidation comment opens only when this booking number is absent from
                    // the stored queue. An empty booking number matches an empty entry saved
                    // earlier.
                    consolidationUiOpenState.value = !it.bookingNoQueue.contains(bookingNo)
                }
        }
    }

    fun saveConsolidationIsOpenTime() {
        viewModelScope.launch {

            getDSBookingConsolidationTimeUseCase()
                .catch {
                    Log.e("AP_LOG", "bookingConsolidationTimeUseCase FlowCollector Error : Exception=${it.message}")
                    Log.i("AP_LOG", "bookingConsolidationTimeUseCase FlowCollector Error : Exception=${it}")
                }
                .collect{

                    // put bookingNo
                    val bookingNo = bookingInfoState.value.bookingNo ?: ""
                    // The booking number and the GMT time are appended as a pair, so both queues
                    // grow together and stay aligned by index.
                    it.bookingNoQueue.add(bookingNo)

                    // put consolidationPayTime
                    val locationDateTime = getLocationDateTimeYMDHMs("GMT")
                    it.consolidationPayTimeQueue.add(locationDateTime)
                    // 갯수 체크
                    if(it.bookingNoQueue.size > 50) {
                        it.bookingNoQueue.removeFirst()
                    }
                    if(it.consolidationPayTimeQueue.size > 50) {
                        it.consolidationPayTimeQueue.removeFirst()
                    }

                    // Because the stored flow is collected rather than read once, if the store
                    // re-emits after this put, another entry would be appended for each emission.
                    putDSBookingConsolidationTimeUseCase(it)
                }


        }
    }

}
