/*
 * Loads the completion details of a booking through one of three use cases. It raises the shared
 * loading flag before each fetch and lowers it both from the use case callback and again when the
 * flow ends, while results go to collector objects that receive this ViewModel. The screen reads
 * the booking, codes, currency and countdown as Compose state held here. The countdown needs an
 * order: setBaseCountTime fixes the target and emits the seconds left once, and each later
 * getCountTime call rewrites countDownTime using the offset in selfBookingInfo, so that info
 * should be loaded first. Clicks on buttons, other apps and web views are only forwarded as events
 * through SharedEventFlow sources whose flows the UI collects.
 */
package com.cyrabex.buyer.ui.fragment.compose.ui.itemdetail.booking

import android.os.Build
import android.util.Log
import androidx.annotation.RequiresApi
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.viewModelScope
import app.notify.SharedEventFlow
import app.urls.ServerConfig.ApiUrlProvider
import com.cyrabex.buyer.base.viewodel.BaseViewModel
import com.example.domain.model.booking.BookingCompleteInfo
import com.example.domain.model.booking.SelfBookingCompleteInfo
import com.example.domain.usecase.booking.GetBookingCompleteInfoUseCase
import com.example.domain.usecase.booking.GetBuyNowCompleteInfoUseCase
import com.example.domain.usecase.booking.GetSelfBookingCompleteInfoUseCase
import com.example.domain.usecase.data_store.currency.GetDSCurrencyUseCase
import dagger.hilt.android.lifecycle.HiltViewModel
import java.time.DayOfWeek
import java.time.Duration
import java.time.LocalDateTime
import java.time.OffsetDateTime
import java.time.ZoneId
import java.time.ZoneOffset
import java.time.ZonedDateTime
import java.time.format.DateTimeFormatter
import java.util.Locale
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import app.util2.TimeProvider

@HiltViewModel
class BookingFinishedViewModel @Inject constructor(
    private val getBookingCompleteInfoUseCase: GetBookingCompleteInfoUseCase,
    private val getSelfBookingCompleteInfoUseCase: GetSelfBookingCompleteInfoUseCase,
    private val getBuyNowCompleteInfoUseCase: GetBuyNowCompleteInfoUseCase,
    private val getDSCurrencyUseCase: GetDSCurrencyUseCase,
    ) : BaseViewModel() {
    val defaultStaffImage = "http://m.carmarket.example/resources/IMG/mobile/staff/img_mascot.png"
    /**
     * Has two %s slots, filled in order by ApiUrlProvider.invoiceUrl and the invoice number in
     * getFilePath.
     */
    private val invoicePdfUrlFormat = "https://v2api.carmarket.example/pdf/url?url=%s/common/pop/pi-pop?i_sInvoiceNo=%s&orientation=portrait"

    val bookingType = mutableStateOf("")
    val bookingInfo = mutableStateOf(BookingCompleteInfo())
    val selfBookingInfo = mutableStateOf(SelfBookingCompleteInfo())
    val listingId = mutableStateOf("")
    val imageUrl = mutableStateOf("")
    val isWebViewStart = mutableStateOf(false)
    val selfBookingCd = mutableStateOf("")
    val countDownTime = mutableStateOf("")
    val currency = mutableStateOf("")
    /**
     * Target time of the countdown. It starts at the moment the ViewModel is built, so until
     * setBaseCountTime runs, getCountTime measures against that instant. Only its value is read
     * and written here; nothing collects it.
     */
    private val baseCountTime = MutableStateFlow<OffsetDateTime>(OffsetDateTime.now())

    private val btnEventSource = SharedEventFlow<String>()
    val btnEvent = btnEventSource.flow

    private val moveOtherAppEventSource = SharedEventFlow<String>()
    val moveOtherAppEvent = moveOtherAppEventSource.flow

    private val countTimeEventSource = SharedEventFlow<Long>()
    val countTimeEvent = countTimeEventSource.flow

    private val moveWebViewEventSource = SharedEventFlow<String>()
    val moveWebViewEvent = moveWebViewEventSource.flow

    @RequiresApi(Build.VERSION_CODES.O)
    fun checkWeekendDate(): Boolean {
        // The day is taken in the Asia/Seoul zone, not the device zone, so near midnight the
        // result can differ from the device's own calendar day.
        val dayOfWeek = ZonedDateTime.now(ZoneId.of("Asia/Seoul")).dayOfWeek
        return dayOfWeek == DayOfWeek.SATURDAY || dayOfWeek == DayOfWeek.SUNDAY
    }

    fun getBookingCompleteInfo(bisCd : String){
        setIsLoading(true)
        viewModelScope.launch {
            // Loading is cleared even when nothing comes back; a failed call keeps the previous
            // bookingInfo rather than resetting it.
            getBookingCompleteInfoUseCase(bisCd, { setIsLoading(false) }, {}, {}).collect(app.ui.booking.BookingCompleteCollector(this@BookingFinishedViewModel))
            setIsLoading(false)
        }
    }

    @RequiresApi(Build.VERSION_CODES.O)
    fun getBuyNowCompleteInfo(bookingCode : String) {
        Log.d("AP_LOG", "getBuyNowCompleteInfo BookingCode : $bookingCode")
        setIsLoading(true)
        viewModelScope.launch {
            // The currency is read synchronously before the call and handed to the use case.
            // Results go to the same collector type that getSelfBookingCompleteInfo uses.
            getBuyNowCompleteInfoUseCase(getDSCurrencyUseCase(), bookingCode, { setIsLoading(false) }, {}, {}).collect(app.ui.booking.BookingFinishedInfoCollector(this@BookingFinishedViewModel))
            setIsLoading(false)
        }
    }

    @RequiresApi(Build.VERSION_CODES.O)
    fun getCountTime(){
        try{

            // Uses the booking's own offset string. An empty or malformed offset makes
            // ZoneOffset.of throw, the catch only logs it, and countDownTime keeps its old text.
            val now = OffsetDateTime.now(ZoneOffset.of(selfBookingInfo.value.dateTimeOffset))
            val duration = Duration.between(now, baseCountTime.value)
            // Hours are not wrapped at 24; only minutes and seconds wrap at 60. For example, 3725
            // s gives 01:02:05, and 90000 s gives 25:00:00.
            val hour = duration.toHours()
            val min = duration.toMinutes() % 60
            val sec = duration.seconds % 60
            val format = "%02d:%02d:%02d"
            countDownTime.value = String.format(format, hour, min, sec)
        }catch (e : Exception){
            Log.d("AP_LOG", "getCountTime  error : " + e.message)
        }
    }

    fun getFilePath() : String{
        // An empty invoiceNo still yields an address with an empty slot. The invoice click is
        // dropped for that case in onClickBtnEvent, not here.
        return String.format(invoicePdfUrlFormat, ApiUrlProvider.invoiceUrl, selfBookingInfo.value.invoiceNo)
    }

    @RequiresApi(Build.VERSION_CODES.O)
    fun getSelfBookingCompleteInfo(bookingCode : String){
        setIsLoading(true)
        viewModelScope.launch{
            getSelfBookingCompleteInfoUseCase(getDSCurrencyUseCase(), bookingCode, { setIsLoading(false) }, {}, {}).collect(app.ui.booking.BookingFinishedInfoCollector(this@BookingFinishedViewModel))
            setIsLoading(false)
        }
    }

    fun onClickBtnEvent(event : String){
        // Only the invoice event is guarded; every other string is emitted as it is.
        if (event == "invoice"){
            if (selfBookingInfo.value.invoiceNo.isEmpty()) return
        }
        viewModelScope.launch {
            btnEventSource.emit(event)
        }
    }

    fun onClickStartOtherApp(code : String){
        viewModelScope.launch {
            moveOtherAppEventSource.emit(code)
        }
    }

    fun onClickWebViewEvent(uri : String){
        viewModelScope.launch {
            moveWebViewEventSource.emit(uri)
        }
    }
    @RequiresApi(Build.VERSION_CODES.O)
    fun setBaseCountTime(time : String, offset : String){
        try {
            // An empty time keeps the previous target and emits nothing. Any parse or offset
            // failure is swallowed the same way by the empty catch.
            if (time.isEmpty()) return

            // now is taken before the target is parsed, in the same offset as the target.
            val now = ZoneOffset.of(offset).run {
                OffsetDateTime.now(this)
            }
            // Any offset written inside the string is not kept by LocalDateTime; the offset
            // argument is attached instead. For example, a target two hours after now with offset
            // +09:00 emits 7200.
            baseCountTime.value = LocalDateTime.parse(time, DateTimeFormatter.ISO_DATE_TIME)
                .atZone(ZoneOffset.of(offset)).toOffsetDateTime()
            // The target is already stored before the launch. A target that has already passed
            // gives a negative count.
            viewModelScope.launch {
                // remaining seconds until the base time
                countTimeEventSource.emit(Duration.between(now, baseCountTime.value).seconds)
            }
        }catch (e : Exception){}
    }

    fun setCurrency(){
        currency.value = loadCurrency()
    }

    fun loadCurrency() : String{
        // Called as a plain function, so the value is returned without suspending.
        return getDSCurrencyUseCase()
    }

    @RequiresApi(Build.VERSION_CODES.O)
    fun setFormatTime(time : String) : String{
        return try {
            // An empty input returns an empty string directly; a parse failure reaches the catch
            // and also returns an empty string.
            if (time.isEmpty()) return ""
            val dateTime = LocalDateTime.parse(time, DateTimeFormatter.ISO_DATE_TIME)
            val ordinalMonth = TimeProvider.appendingOrdinal(dateTime.dayOfMonth)
            // Whatever TimeProvider.appendingOrdinal returns is quoted as literal text right after
            // the day. The hh and a fields give a 12-hour clock in English whatever the device
            // locale, so 14:05 prints as 02:05 PM.
            val tmpDateTime = DateTimeFormatter.ofPattern("MMM d'${ordinalMonth}', yyyy 'by' hh:mm a", Locale.ENGLISH).format(dateTime)
            tmpDateTime
        }catch (e : Exception){
            ""
        }
    }

    fun setIsWebViewStart(isWebView : Boolean){
        isWebViewStart.value = isWebView
    }

    fun setSelfBookingCd(bookingCd : String){
        selfBookingCd.value = bookingCd
    }
}
