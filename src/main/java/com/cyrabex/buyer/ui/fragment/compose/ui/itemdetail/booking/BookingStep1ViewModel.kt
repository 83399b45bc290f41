/*
 * Backs the first booking step with Compose state: the country list and its search view, the port
 * list with the selected port, import regulation info, and the Next button's enabled flag.
 * setRequestParamsData must run first, because getCountryList and getPortList copy its cached app
 * and device values into shared request objects. Each network call turns loading on, collects a
 * use case flow into state, and turns loading off. The Next click either emits nextEvent directly
 * or runs a validation chosen by the booking type, whose outcome arrives through one-shot event
 * flows.
 */
package com.cyrabex.buyer.ui.fragment.compose.ui.itemdetail.booking

import android.util.Log
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.viewModelScope
import app.notify.SharedEventFlow
import com.cyrabex.buyer.base.viewodel.BaseViewModel
import com.example.domain.model.booking.BookingRequestValidationRequest
import com.example.domain.model.booking.BuyNowValidationResponse
import com.example.domain.model.countrylist.CountryInfo
import com.example.domain.model.countrylist.GetCountryListRequest
import com.example.domain.model.itemdetail.DetailItemPortInfo
import com.example.domain.model.itemdetail.GetImportRegulationInfo
import com.example.domain.model.itemdetail.GetPortListRequest
import com.example.domain.usecase.booking.BookingRequestValidationUseCase
import com.example.domain.usecase.booking.SelfBookingValidationUseCase
import com.example.domain.usecase.data_store.GetDSAppIdUseCase
import com.example.domain.usecase.data_store.GetDSDeviceCountryCodeUseCase
import com.example.domain.usecase.data_store.GetDeviceOSTypeUseCase
import com.example.domain.usecase.data_store.locale.GetDSLocaleUseCase
import com.example.domain.usecase.data_store.login_util.GetLUDSUserCdUseCase
import com.example.domain.usecase.data_store.login_util.GetLUDSUserNmUseCase
import com.example.domain.usecase.data_store.transaction.GetDSTransactionIdUseCase
import com.example.domain.usecase.detailitem.ImportRegulationUseCase
import com.example.domain.usecase.detailitem.NewGetPortListUseCase
import com.example.domain.usecase.find.GetCountryListUseCase
import com.google.gson.Gson
import dagger.hilt.android.lifecycle.HiltViewModel
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import app.util2.TimeProvider
import java.util.Locale
import javax.inject.Inject

@HiltViewModel
class BookingStep1ViewModel @Inject constructor(
    private val getCountryListUseCase: GetCountryListUseCase,
    private val getPortListUseCase: NewGetPortListUseCase,
    private val getImportRegulationUseCase: ImportRegulationUseCase,
    private val bookingRequestValidationUseCase: BookingRequestValidationUseCase,
    private val selfBookingValidationUseCase: SelfBookingValidationUseCase,
    private val getLUDSUserCdUseCase: GetLUDSUserCdUseCase,
    private val getLUDSUserNmUseCase: GetLUDSUserNmUseCase,
    private val getDSAppIdUseCase: GetDSAppIdUseCase,
    private val getDSTransactionIdUseCase: GetDSTransactionIdUseCase,
    private val getDeviceOSTypeUseCase: GetDeviceOSTypeUseCase,
    private val getDSLocaleUseCase: GetDSLocaleUseCase,
    private val getDSDeviceCountryCodeUseCase: GetDSDeviceCountryCodeUseCase,
) : BaseViewModel() {
    /**
     * Cached request values that only setRequestParamsData fills; until it runs they stay empty
     * strings, and any request built earlier carries those blanks.
     */
    private var appId: String = ""
    private var appVersion: String = ""
    private var transactionId: String = ""
    private var deviceOsType: String = ""
    private var deviceCountryCode: String = ""
    private var langCode: String = ""

    /**
     * These request objects are reused, and each call overwrites their fields in place.
     */
    val getCountryListRequest: GetCountryListRequest = GetCountryListRequest()
    val getPortListRequest: GetPortListRequest = GetPortListRequest()

    /**
     * Holds the full country list; searchCountryList is the filtered view that searchCountry
     * derives from it.
     */
    private val countryListState = mutableStateOf<List<CountryInfo>>(ArrayList())
    val searchCountryList = mutableStateOf<List<CountryInfo>>(ArrayList())
    val portList = mutableStateOf<List<DetailItemPortInfo>>(ArrayList())
    val importRegulationInfo =
        mutableStateOf(GetImportRegulationInfo())
    val countrySelectedItem = mutableStateOf(CountryInfo())
    val buttonEnabled = mutableStateOf(false)
    val portSelectedItem = mutableStateOf(DetailItemPortInfo())
    val showDialog = mutableStateOf(false)

    private val listingIdState = mutableStateOf("")
    private val bookingTypeState = mutableStateOf("")
    val searchText = mutableStateOf("")

    /**
     * Holds the noPort text from setRequestParamsData, which setPortList puts into the placeholder
     * port when no ports come back.
     */
    private val noPortFlow = MutableStateFlow("")

    private val nextEventSource = SharedEventFlow<Unit>()
    val nextEvent = nextEventSource.flow
    private val _buyNowValidEvent = SharedEventFlow<BuyNowValidationResponse>()
    val buyNowValidEvent = _buyNowValidEvent.flow
    val dialogEvent = SharedEventFlow<String>().flow
    private val _bookingRequestValidationEvent = SharedEventFlow<String>()
    val bookingRequestValidationErrorEvent = _bookingRequestValidationEvent.flow
    private val _onClickInitSizeEvent = SharedEventFlow<Unit>()
    val onClickInitSizeEvent = _onClickInitSizeEvent.flow
    private val toastMsgEventSource = SharedEventFlow<String>()
    val toastMsgEvent: MutableSharedFlow<String> = toastMsgEventSource.flow

    /**
     * Sends the listing id, the selected country code and langCode; a booking type other than "B"
     * or "S" does nothing, so nothing is emitted.
     */
    private fun checkValidation() {
        val request = BookingRequestValidationRequest()
        request.listingId = listingIdState.value
        request.countryCode = countrySelectedItem.value.countryCode
        request.languageCode = langCode
        // "B": 예약 요청, "S": 셀프 예약
        when (bookingTypeState.value) {
            "B" -> {
                setIsLoading(true)
                Log.d("dev", "Validation Check request : " + Gson().toJson(request))
                viewModelScope.launch {
                    // Loading is cleared only after the result is emitted; if the use case throws,
                    // setIsLoading(false) is never reached and the spinner stays on.
                    // A passed check moves on to the next step; a refusal's code ("exception" without
                    // one) goes to the fragment's dialogs, and "B003" opens the caution dialog.
                    bookingRequestValidationUseCase(request, {}, { e -> (e?.errorCode ?: "exception").let { code -> if (code == "B003") setShowDialogState()
                        else viewModelScope.launch { _bookingRequestValidationEvent.emit(code) } } },
                        { viewModelScope.launch { _bookingRequestValidationEvent.emit("exception") } }).collect { nextEventSource.emit(Unit) }
                    setIsLoading(false)
                }
            }

            "S" -> {
                setIsLoading(true)
                Log.d("dev", "Validation Check request : " + Gson().toJson(request))
                viewModelScope.launch {
                    // A self-booking refusal becomes a toast carrying the error message, or
                    // "exception" when there is none; a passed check emits the full response on
                    // buyNowValidEvent instead of nextEvent.
                    selfBookingValidationUseCase(request, {}, { e -> viewModelScope.launch { toastMsgEventSource.emit(e?.errorMessage ?: "exception") } },
                        { viewModelScope.launch { toastMsgEventSource.emit("exception") } }).collect { _buyNowValidEvent.emit(it) }
                    // Reached only after the flow completes, so the loading spinner spans the
                    // whole validation.
                    setIsLoading(false)
                }
            }
        }
    }

    /**
     * Both are set, so any earlier search filter is discarded when a new list arrives.
     */
    private fun setCountryList(list: List<CountryInfo>) {
        countryListState.value = list
        searchCountryList.value = list
    }

    /**
     * A non-empty list keeps the current port if its code is still present, and otherwise selects
     * list[0]; a null or empty list selects a placeholder port with an empty code.
     */
    private fun setPortList(list: List<DetailItemPortInfo>?) {
        if (!list.isNullOrEmpty()) {
            portList.value = list
            // 선택된 포트가 없으면 첫 번째 포트를 선택
            if (portSelectedItem.value.portNm.isEmpty() || list.none { it.portCd == portSelectedItem.value.portCd }) {
                setPortSelectedItem(list[0])
            }
            return
        }
        // The placeholder has an empty portCd, so for any booking type except "B"
        // setPortSelectedItem turns the Next button off.
        setPortSelectedItem(DetailItemPortInfo("", noPortFlow.value, "", "", ""))
        portList.value = ArrayList()
    }

    /**
     * Only emits a one-shot signal; whatever gets reset is left to the collector.
     */
    fun clearSizeInfoEvent() {
        viewModelScope.launch { _onClickInitSizeEvent.emit(Unit) }
    }

    /**
     * Reads the value from the data store use case on every call instead of using the cached
     * appId.
     */
    fun getAppId(): String = getDSAppIdUseCase.invoke()

    fun getCountryList() {
        getCountryListRequest.appId = appId
        getCountryListRequest.appVersion = appVersion
        getCountryListRequest.transactionId = transactionId
        getCountryListRequest.deviceOSType = deviceOsType
        getCountryListRequest.langCode = langCode
        // The timestamp is taken on every call, so a repeated request is not sent with an old
        // date.
        getCountryListRequest.requestDate = TimeProvider.getCurrentTime()
        setIsLoading(true)
        viewModelScope.launch {
            // The callbacks are empty, so on failure the country list keeps its old value and only
            // loading is cleared.
            getCountryListUseCase(getCountryListRequest, {}, {}, {}).collect { setCountryList(it.countryList) }
            setIsLoading(false)
        }
    }

    fun getCountryShippingInfo(countryCode: String) {
        setIsLoading(true)
        viewModelScope.launch {
            // Replaces the whole import regulation object; a failure leaves the previous country's
            // info in place.
            getImportRegulationUseCase(countryCode, langCode, {}, {}, {}).collect { importRegulationInfo.value = it }
            setIsLoading(false)
        }
    }

    /**
     * checkValidation starts its own coroutines and returns at once, so this launch does not wait
     * for the validation result.
     */
    fun onClickNextEvent(isValidation: Boolean) {
        viewModelScope.launch {
            if (isValidation) {
                checkValidation()
            } else {
                nextEventSource.emit(Unit)
            }
        }
    }

    /**
     * Matching is a case-insensitive substring test done by uppercasing both sides with
     * Locale.ROOT; for example, "kor" matches "Korea". Blank input restores the full list.
     */
    fun searchCountry(inputText: String) {
        //검색어 없을경우
        searchCountryList.value = if (inputText.isBlank()) {
            countryListState.value
        } else {
            countryListState.value.filter { country ->
                country.countryNm.uppercase(Locale.ROOT)
                    .contains(inputText.uppercase(Locale.ROOT))
            }.toMutableList()
        }
    }

    fun setBookingType(type: String) {
        bookingTypeState.value = type
    }

    fun setCountrySelectedItem(item: CountryInfo) {
        countrySelectedItem.value = item
    }

    fun setListingId(listingId: String) {
        listingIdState.value = listingId
    }

    /**
     * The Next button is off only when portCd is empty and the type is not "B". An "S" booking
     * with the placeholder port is disabled, while a "B" booking stays enabled with any port.
     * setBookingType should run first, because this check reads the current booking type.
     */
    fun setPortSelectedItem(item: DetailItemPortInfo) {
        portSelectedItem.value = item

        // Self Booking 일 때만 활용됨
        // port 변경 시 Button Enabled
        buttonEnabled.value =
            // port 가 필수값이 아닌 Port 상태가 "" 일때
            // 또는 port 선택값이 변경되어 port 정보가 변경되었을 때 -> true
            if (item.portCd == "" && bookingTypeState.value != "B")
                false
            else
                true
    }

    /**
     * Reads the app id, transaction id, OS type, device country and locale from the data store
     * into the cached fields that later requests copy.
     */
    fun setRequestParamsData(
        appVersion: String,
        appName: String,
        noPort: String,
    ) {
        this.appId = getAppId()
        this.appVersion = appVersion
        this.transactionId = getDSTransactionIdUseCase.invoke()
        this.deviceOsType = getDeviceOSTypeUseCase.invoke()
        this.deviceCountryCode = getDSDeviceCountryCodeUseCase.invoke()
        this.langCode = getDSLocaleUseCase.invoke()

        // 결과는 현재 사용되지 않음
        getLUDSUserCdUseCase.invoke()
        getLUDSUserNmUseCase.invoke()
        // Stored only for the placeholder port that setPortList builds.
        noPortFlow.value = noPort
    }

    /**
     * Toggles instead of setting, so the same call both opens and closes the dialog; the "B003"
     * validation code reaches it.
     */
    fun setShowDialogState() {
        showDialog.value = !showDialog.value
    }

    fun getPortList(
        vehicleType: String,
        departureCountry: String?,
        destinationCountry: String,
    ) {
        // departureCountry may be null and is passed on as is; the use case decides what a null
        // value means.
        with(getPortListRequest) {
            appId = this@BookingStep1ViewModel.appId
            appVersion = this@BookingStep1ViewModel.appVersion
            deviceCountryCode = this@BookingStep1ViewModel.deviceCountryCode
            deviceLangCode = this@BookingStep1ViewModel.langCode
            deviceOSType = this@BookingStep1ViewModel.deviceOsType
            requestDate = TimeProvider.getCurrentTime()
            this.vehicleType = vehicleType
            this.departureCountry = departureCountry
            this.destinationCountry = destinationCountry
        }
        setIsLoading(true)
        viewModelScope.launch {
            // A null or empty response goes through setPortList and falls back to the placeholder
            // port.
            getPortListUseCase(getPortListRequest, {}, {}, {}).collect { setPortList(it.response) }
            setIsLoading(false)
        }
    }
}
