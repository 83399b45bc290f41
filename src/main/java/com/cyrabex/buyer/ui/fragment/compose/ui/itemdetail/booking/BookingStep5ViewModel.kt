/*
 * Holds the consignee form state for one booking step and fills it from saved data or from the
 * server. setRequestParamsData has to run first, because the country and port requests are built
 * from the app, device and trade values it stores. getCountryList loads the country list and then
 * the consignee record. When isFirst is true, that record is copied into the fields. Choosing a
 * country reloads its ports, and setPortList then rebuilds the list and reconciles the selected
 * port. getSavedCNEEInfo captures the fields as a CNEEInfo, setSaveCNEEInfo writes one back, and
 * checkRequired derives the isRequired flag from the field values and error flags.
 */
package com.cyrabex.buyer.ui.fragment.compose.ui.itemdetail.booking

import android.util.Log
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.viewModelScope
import app.notify.SharedEventFlow
import com.cyrabex.buyer.base.viewodel.BaseViewModel
import com.example.domain.model.booking.BookingCNEEInfo
import com.example.domain.model.booking.CNEEInfo
import com.example.domain.model.countrylist.CountryInfo
import com.example.domain.model.countrylist.GetCountryListRequest
import com.example.domain.model.itemdetail.DetailItemPortInfo
import com.example.domain.model.itemdetail.GetPortListRequest
import com.example.domain.usecase.booking.GetBookingCNEEInfoUseCase
import com.example.domain.usecase.data_store.GetDSAppIdUseCase
import com.example.domain.usecase.data_store.GetDSDeviceCountryCodeUseCase
import com.example.domain.usecase.data_store.GetDeviceOSTypeUseCase
import com.example.domain.usecase.data_store.locale.GetDSLocaleUseCase
import com.example.domain.usecase.data_store.login_util.GetLUDSUserCdUseCase
import com.example.domain.usecase.data_store.transaction.GetDSTransactionIdUseCase
import com.example.domain.usecase.detailitem.NewGetPortListUseCase
import com.example.domain.usecase.find.GetCountryListUseCase
import dagger.hilt.android.lifecycle.HiltViewModel
import java.util.regex.Pattern
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import app.util2.TimeProvider
import app.util2.ValidationUtil

@HiltViewModel
class BookingStep5ViewModel @Inject constructor(
    private val getBookingCNEEInfoUseCase: GetBookingCNEEInfoUseCase,
    private val getCountryListUseCase: GetCountryListUseCase,
    private val getPortListUseCase: NewGetPortListUseCase,
    private val getLUDSUserCdUseCase: GetLUDSUserCdUseCase,
    private val getDSAppIdUseCase: GetDSAppIdUseCase,
    private val getDSTransactionIdUseCase: GetDSTransactionIdUseCase,
    private val getDeviceOSTypeUseCase: GetDeviceOSTypeUseCase,
    private val getDSLocaleUseCase: GetDSLocaleUseCase,
    private val getDSDeviceCountryCodeUseCase: GetDSDeviceCountryCodeUseCase,
    ) : BaseViewModel() {

    /**
     * Latest consignee record from the server; applyCNEEInfo copies it into the fields, and
     * setPortList reads its port when the previous-purchase box is ticked.
     */
    private val _bookingCneeInfo = MutableStateFlow(BookingCNEEInfo())
    private val _countryList = mutableStateOf<List<CountryInfo>>(arrayListOf())
    private val _portList = mutableStateOf<List<DetailItemPortInfo>>(arrayListOf())

    /**
     * Each editable field has a value, an error flag and an error comment; the flags and comments
     * are set from outside through the setXxxError methods, and checkRequired reads the flags.
     */
    private val _hasPreviousConsignee = mutableStateOf<Boolean>(false)
    private val _previousPurchaseIsChecked = mutableStateOf<Boolean>(false)
    private val _textName = mutableStateOf<String>("")
    private val _textNameIsError = mutableStateOf<Boolean>(false)
    private val _textNameErrorComment = mutableStateOf<String>("")
    private val _textTel1 = mutableStateOf<String>("")
    private val _textTel1IsError = mutableStateOf<Boolean>(false)
    private val _textTel1ErrorComment = mutableStateOf<String>("")
    private val _textTel2 = mutableStateOf<String>("")
    private val _textTel2IsError = mutableStateOf<Boolean>(false)
    private val _textTel2ErrorComment = mutableStateOf<String>("")
    private val _textEmail = mutableStateOf<String>("")
    private val _textEmailIsError = mutableStateOf<Boolean>(false)
    private val _textCountry = mutableStateOf<String>("")
    private val _countryPlaceholder = mutableStateOf("Select")
    private val _textEmailErrorComment = mutableStateOf<String>("")
    private val _textAddress = mutableStateOf<String>("")
    private val _textAddressIsError = mutableStateOf<Boolean>(false)
    private val _textAddressErrorComment = mutableStateOf<String>("")
    private val _textPostalCode = mutableStateOf<String>("")
    private val _selectedCountryInfo = mutableStateOf(CountryInfo())
    private val _selectedPortInfo = mutableStateOf(DetailItemPortInfo())
    private val _textAdditionalInformation = mutableStateOf<String>("")
    private val _textAdditionalRequest = mutableStateOf<String>("")
    private val _bookingType = mutableStateOf<String>("")
    private val _requiredState = mutableStateOf(false)

    /**
     * Display names for the placeholder port entry: _noPortName labels it when a country has no
     * ports, and _portName labels it when real ports follow.
     */
    private val _noPortName = MutableStateFlow<String>("")
    private val _portName = MutableStateFlow<String>("")

    private val nextEventEmitter = SharedEventFlow<Unit>()
    val bookingCNEEInfo: StateFlow<BookingCNEEInfo> = _bookingCneeInfo.asStateFlow()
    val countryList: MutableState<List<CountryInfo>> = _countryList
    val portList: MutableState<List<DetailItemPortInfo>> = _portList

    val hasPreviousConsignee: MutableState<Boolean> = _hasPreviousConsignee
    val previousPurchaseIsChecked: MutableState<Boolean> = _previousPurchaseIsChecked
    val textName: MutableState<String> = _textName
    val textNameIsError: MutableState<Boolean> = _textNameIsError
    val textNameErrorComment: MutableState<String> = _textNameErrorComment
    val textTel1: MutableState<String> = _textTel1
    val textTel1IsError: MutableState<Boolean> = _textTel1IsError
    val textTel1ErrorComment: MutableState<String> = _textTel1ErrorComment
    val textTel2: MutableState<String> = _textTel2
    val textTel2IsError: MutableState<Boolean> = _textTel2IsError
    val textTel2ErrorComment: MutableState<String> = _textTel2ErrorComment
    val textEmail: MutableState<String> = _textEmail
    val textEmailIsError: MutableState<Boolean> = _textEmailIsError
    val textEmailErrorComment: MutableState<String> = _textEmailErrorComment
    val textAddress: MutableState<String> = _textAddress
    val textAddressIsError: MutableState<Boolean> = _textAddressIsError
    val textAddressErrorComment: MutableState<String> = _textAddressErrorComment
    val textPostalCode: MutableState<String> = _textPostalCode
    val selectedCountryInfo: MutableState<CountryInfo> = _selectedCountryInfo
    val selectedPortInfo: MutableState<DetailItemPortInfo> = _selectedPortInfo
    val textAdditionalInformation: MutableState<String> = _textAdditionalInformation
    val textAdditionalRequest: MutableState<String> = _textAdditionalRequest
    val bookingType: MutableState<String> = _bookingType
    val isRequired: MutableState<Boolean> = _requiredState
    val nextEvent: MutableSharedFlow<Unit> = nextEventEmitter.flow

    /**
     * Request parameters cached by setRequestParamsData; until it runs they stay empty and the
     * requests carry empty strings.
     */
    private var appId: String = ""
    private var appVersion: String = ""
    private var transactionId: String = ""
    private var deviceOsType: String = ""
    private var deviceCountryCode: String = ""
    private var deviceLangCode: String = ""
    private var vehicleType: String = ""
    private var tradeCountryCode: String = ""

    /**
     * Call this before any load, since getCountryList and loadPortList copy these values into
     * their requests; vehicleType and tradeCountryCd are reused for every port lookup.
     */
    fun setRequestParamsData(appVersion: String, vehicleType: String, tradeCountryCd: String, noPort: String, port: String){
        appId = getDSAppIdUseCase()
        this.appVersion = appVersion
        transactionId = getDSTransactionIdUseCase()
        deviceOsType = getDeviceOSTypeUseCase()
        deviceCountryCode = getDSDeviceCountryCodeUseCase()
        deviceLangCode = getDSLocaleUseCase()
        getLUDSUserCdUseCase()
        this.vehicleType = vehicleType
        this.tradeCountryCode = tradeCountryCd
        this._noPortName.value = noPort
        this._portName.value = port
    }

    fun setPreviousPurchaseIsChecked(isChecked: Boolean){
        _previousPurchaseIsChecked.value = isChecked
    }

    fun setNameError(isError: Boolean, errorComment: String) {
        _textNameIsError.value = isError
        _textNameErrorComment.value = errorComment
    }
    fun setTel1Error(isError: Boolean, errorComment: String){
        _textTel1IsError.value = isError
        _textTel1ErrorComment.value = errorComment
    }
    fun setTel2Error(isError: Boolean, errorComment: String){
        _textTel2IsError.value = isError
        _textTel2ErrorComment.value = errorComment
    }
    fun setEmailError(isError: Boolean, errorComment: String){
        _textEmailIsError.value = isError
        _textEmailErrorComment.value = errorComment
    }
    fun setAddressError(isError: Boolean, errorComment: String){
        _textAddressIsError.value = isError
        _textAddressErrorComment.value = errorComment
    }

    fun setBookingType(type: String){
        _bookingType.value = type
    }

    /**
     * Restores a form previously captured by getSavedCNEEInfo, then reloads countries with isFirst
     * false so the fetched record does not overwrite the restored fields. It also reloads ports
     * for the restored country so the restored port can be matched by code.
     */
    fun setSaveCNEEInfo(isChecked: Boolean, hasPreviousConsignee: Boolean, info: CNEEInfo){
        _hasPreviousConsignee.value = hasPreviousConsignee
        _previousPurchaseIsChecked.value = isChecked
        _textName.value = info.cneeName
        _textTel1.value = info.cneeTel
        _textTel2.value = info.cneePhone
        _textEmail.value = info.cneeEmail
        _textAddress.value = info.cneeAddress
        _textPostalCode.value = info.cneePostalCd
        _selectedCountryInfo.value = info.cneeCountryInfo
        _selectedPortInfo.value = info.cneePortInfo
        _textAdditionalInformation.value = info.cneeAdditionalInfo
        _textAdditionalRequest.value = info.cneeAdditionalRequest

        getCountryList(false)
        loadPortList(vehicleType, tradeCountryCode, _selectedCountryInfo.value.countryCode)
    }

    /**
     * The loading flag set here is cleared only by getBookingCNEEInfoResponse, since this use call
     * passes empty callbacks. Each country-list emission fetches the consignee record again, so
     * the two requests always run in that order.
     */
    fun getCountryList(isFirst: Boolean){
        val param = GetCountryListRequest().apply {
            this.appId = this@BookingStep5ViewModel.appId
            this.appVersion = this@BookingStep5ViewModel.appVersion
            this.transactionId = this@BookingStep5ViewModel.transactionId
            this.deviceOSType = this@BookingStep5ViewModel.deviceOsType
            this.langCode = this@BookingStep5ViewModel.deviceLangCode
            this.requestDate = TimeProvider.getCurrentTime()
        }

        setIsLoading(true)
        viewModelScope.launch {
            getCountryListUseCase(param, {}, {}, {}).collect {
                _countryList.value = it.countryList
                getBookingCNEEInfoResponse(isFirst)
            }
        }
    }

    /**
     * With isFirst true, every emitted record replaces the form fields; otherwise the record is
     * only stored for later use by onClickPreviousPurchase and setPortList. The first callback
     * also clears the loading flag.
     */
    private fun getBookingCNEEInfoResponse(isFirst: Boolean){
        setIsLoading(true)
        viewModelScope.launch {
            getBookingCNEEInfoUseCase({ setIsLoading(false) }, {}, {}).collect {
                _bookingCneeInfo.value = it
                if(isFirst){
                    applyCNEEInfo(it)
                }
                setIsLoading(false)
            }
        }
    }

    /**
     * Callers pass the trade country as departure and the selected country's code as destination.
     * The result goes through setPortList rather than straight into _portList, so the placeholder
     * entry and the selection stay consistent.
     */
    fun loadPortList(vehice: String, departure: String, destinatiion: String){
        setIsLoading(true)
        val param = GetPortListRequest().apply {
            this.appId = this@BookingStep5ViewModel.appId
            this.appVersion = this@BookingStep5ViewModel.appVersion
            this.deviceCountryCode = this@BookingStep5ViewModel.deviceCountryCode
            this.deviceLangCode = this@BookingStep5ViewModel.deviceLangCode
            this.deviceOSType = this@BookingStep5ViewModel.deviceOsType
            this.requestDate = TimeProvider.getCurrentTime()
        }

        param.vehicleType = vehice
        param.departureCountry = departure
        param.destinationCountry = destinatiion

        setIsLoading(true)
        viewModelScope.launch {
            getPortListUseCase(param, { setIsLoading(false) }, {}, {}).collect {
                setPortList(it.response.orEmpty())
                setIsLoading(false)
            }
        }
    }

    // The first entry is a placeholder port; the current selection is kept when it is still in the list.
    private fun setPortList(list: List<DetailItemPortInfo>){
        // Example: for an empty response the list becomes [placeholder named _noPortName]; for
        // three ports it becomes [placeholder named _portName, p1, p2, p3], so index 0 is always a
        // valid fallback.
        val newPortList = arrayListOf<DetailItemPortInfo>()
        when(list.isEmpty()){
            true -> {
                newPortList.add(DetailItemPortInfo().apply { portNm = _noPortName.value })
            }
            false -> {
                newPortList.add(DetailItemPortInfo().apply { portNm = _portName.value })
                newPortList.addAll(list)
            }
        }
        _portList.value = newPortList

        Log.d("hsh", "bookingCneeInfo Port : ${_bookingCneeInfo.value.port}")

        // A selection counts as a placeholder when its name is empty or matches either placeholder
        // label; onClickSelectedCountry sets exactly this state before reloading.
        val selectedPortNm = _selectedPortInfo.value.portNm
        val isPlaceholderSelected = selectedPortNm.isEmpty()
                || selectedPortNm == _noPortName.value
                || selectedPortNm == _portName.value

        when(isPlaceholderSelected){
            true -> {
                // With the previous-purchase box ticked, the saved record's port is looked up by
                // code in the new list; if the record has no port or it is not offered, the
                // placeholder is chosen.
                when(_previousPurchaseIsChecked.value){
                    true -> {
                        val filtered = _bookingCneeInfo.value.port?.let { port ->
                            _portList.value.filter { it.portCd.isNotEmpty() && it.portCd == port }
                        }
                        _selectedPortInfo.value = if(filtered.isNullOrEmpty()) newPortList[0] else filtered[0]
                    }
                    false -> {
                        _selectedPortInfo.value = newPortList[0]
                    }
                }
            }
            false -> {
                // A real port stays selected only if a port with the same non-empty code is in the
                // new list, and it is replaced by that list's instance; otherwise the selection
                // falls back to the placeholder.
                val filtered = _portList.value.filter {
                    it.portCd.isNotEmpty() && it.portCd == _selectedPortInfo.value.portCd
                }
                _selectedPortInfo.value = if(filtered.isNotEmpty()) filtered[0] else newPortList[0]
            }
        }
    }

    /**
     * Ticking the box copies the saved record into the fields; unticking leaves the fields as they
     * are.
     */
    fun onClickPreviousPurchase(){
        _previousPurchaseIsChecked.value = !_previousPurchaseIsChecked.value
        if(_previousPurchaseIsChecked.value){
            applyCNEEInfo(_bookingCneeInfo.value)
        }
    }

    /**
     * Picking a country other than the saved record's unticks previous purchase, so setPortList
     * will not select the saved port afterwards. The port is reset to the no-port placeholder
     * before the reload, so the new list starts from its placeholder or the saved port.
     */
    fun onClickSelectedCountry(item: CountryInfo){
        if(_previousPurchaseIsChecked.value && _bookingCneeInfo.value.countryCode != item.countryCode){
            setPreviousPurchaseIsChecked(false)
        }
        _selectedCountryInfo.value = item
        _selectedPortInfo.value = DetailItemPortInfo().apply { portNm = _noPortName.value }
        loadPortList(vehicleType, tradeCountryCode, _selectedCountryInfo.value.countryCode)
    }

    /**
     * Launched in viewModelScope because emit suspends; collectors of nextEvent receive one Unit
     * per click.
     */
    fun onClickNextEvent(){
        viewModelScope.launch {
            nextEventEmitter.emit(Unit)
        }
    }

    /**
     * The first matching branch wins: a blank required field or a raised error flag gives false,
     * and otherwise the result depends only on whether a country is selected. The second phone
     * number and the postal code are never required; only the second phone's error flag is
     * checked.
     */
    fun checkRequired(){
        _requiredState.value = when{
            _textName.value.isBlank() -> false
            _textNameIsError.value -> false
            _textTel1.value.isBlank() -> false
            _textTel1IsError.value -> false
            _textTel2IsError.value -> false
            _textEmail.value.isBlank() -> false
            _textEmailIsError.value -> false
            _textAddress.value.isBlank() -> false
            _textAddressIsError.value -> false
            _selectedCountryInfo.value.countryCode.isNotEmpty() -> true
            else -> false
        }
    }

    /**
     * Fills the fields from a server record, turning null text into empty strings. The country is
     * matched by code; if it is missing, the device country is tried, and if neither matches, the
     * current country and ports are left unchanged.
     */
    fun applyCNEEInfo(cneeInfo: BookingCNEEInfo){
        Log.d("AP_LOG", "initCNEEInfo : ${cneeInfo.email}")

        _textName.value = cneeInfo.name

        _textTel1.value = cneeInfo.tel ?: ""

        _textTel2.value = cneeInfo.phone ?: ""

        _textEmail.value = cneeInfo.email ?: ""

        _textAddress.value = cneeInfo.address ?: ""

        _textPostalCode.value = cneeInfo.postalCode ?: ""

        _countryList.value.filter { it.countryCode == cneeInfo.countryCode }.let {
            if(it.isNotEmpty()){
                _selectedCountryInfo.value = it[0]
                loadPortList(vehicleType, tradeCountryCode, it[0].countryCode)
            }else{
                val filteredCountryLists = _countryList.value.filter { it.countryCode == deviceCountryCode }
                if(filteredCountryLists.isNotEmpty()){
                    _selectedCountryInfo.value = filteredCountryLists[0]
                    loadPortList(vehicleType, tradeCountryCode, filteredCountryLists[0].countryCode)
                }
            }
        }

        Log.d("hsh", "portList : ${_portList}")

        // This lookup reads _portList as it is now; the list requested above may arrive later, and
        // setPortList then applies the saved port itself when previous purchase is ticked.
        var portInfo: List<DetailItemPortInfo>? = null
        cneeInfo.port?.let {
            portInfo = _portList.value.filter { item -> item.portCd == cneeInfo.port }
        }

        Log.d("hsh", "portInfo : ${portInfo}")

        // The port is changed only when the record has a port code that is in the current list;
        // otherwise the existing selection stays.
        portInfo?.let {
            if(it.isNotEmpty()){
                _selectedPortInfo.value = it[0]
            }
        }

        // The additional request field is not part of the server record, so this method leaves it
        // untouched.
        _textAdditionalInformation.value = cneeInfo.additionalInformation ?: ""
    }

    /**
     * Keeps only digits, '+' and '-' and drops every other character. For example, "+82 (10)-1234"
     * becomes "+8210-1234", and an input with none of these characters becomes "".
     */
    fun checkPhoneInputValidation(text: String) : String {
        var returnStr = ""
        for (i in 0 until text.length) {
            val item = text[i]
            if(item.toString().isNotEmpty() && Pattern.compile("^[0-9+-]*\$").matcher(item.toString()).matches()){
                returnStr += item.toString()
            }
        }
        return returnStr
    }

    fun checkEmailValidation(text: String): Boolean {
        return ValidationUtil.checkEmailValidation(text)
    }
    fun checkAddressValidation(text: String): Boolean {
        // Inside the brackets, ",-/" is a range covering ',', '-', '.' and '/'. The method returns
        // true when the text has at least one character outside letters, digits, space, those four
        // and '#', and false for empty text.
        val pattern = "[^a-zA-Z0-9 .,-/#]"
        val regex = pattern.toRegex()
        return regex.containsMatchIn(text)
    }

    /**
     * The trimmed name is written back to the field, so the screen shows the same value that is
     * returned; the other fields are copied unchanged.
     */
    fun getSavedCNEEInfo() : CNEEInfo {
        val name = _textName.value.trim()
        _textName.value = name

        return CNEEInfo().apply {
            this.cneeName = name
            this.cneeTel = _textTel1.value
            this.cneePhone = _textTel2.value
            this.cneeEmail = _textEmail.value
            this.cneeAddress = _textAddress.value
            this.cneePostalCd = _textPostalCode.value
            this.cneeCountryInfo = _selectedCountryInfo.value
            this.cneePortInfo = _selectedPortInfo.value
            this.cneeAdditionalInfo = _textAdditionalInformation.value
            this.cneeAdditionalRequest = _textAdditionalRequest.value
        }

    }
}
