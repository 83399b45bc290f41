/*
 * Keeps all state of the item detail screen as Compose state and sends one-shot signals to
 * listeners through shared flows. setRequestParamsData, setLoginState, setCurrency and setItemCd
 * should run first, because every request reads those fields when it is sent.
 * getItemDetailResponse_2 loads the item through DetailResponseCollector. Each section load (price
 * guide, inspection, parts, notice, shipping, regulation, staff, agency) then fills its own state
 * holder. The shipping quote is a chain: a country asks listeners for ports, a port loads shipping
 * options, and an option asks the calculator. Each earlier choice clears the later ones.
 */
package com.cyrabex.buyer.ui.fragment.compose.ui.itemdetail.viewmodel

import android.app.Application
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.viewModelScope
import app.itemdetail.coroutines.CountryNoticeUpdate
import app.itemdetail.coroutines.DetailResponseCollector
import app.itemdetail.coroutines.LocalTradeCollector
import app.itemdetail.coroutines.PriceGuideCollector
import app.itemdetail.coroutines.TokenLauncher
import app.itemdetail.coroutines.VehicleAlertsValidationCollector
import app.itemdetail.coroutines.customMessageClearJob
import app.itemdetail.coroutines.imageUrlCheckJob
import app.itemdetail.coroutines.urlHeadCheckJob
import com.cyrabex.buyer.base.viewodel.BaseContextViewModel
import com.example.domain.model.booking.QuotationCalculatorData
import com.example.domain.model.booking.QuotationCalculatorRequestBody
import com.example.domain.model.common.CommonBody
import com.example.domain.model.countrylist.CountryInfo
import com.example.domain.model.itemdetail.CountryNoticeInfo
import com.example.domain.model.itemdetail.DetailItemBuyerPermissionInfo
import com.example.domain.model.itemdetail.DetailItemImageInfo
import com.example.domain.model.itemdetail.DetailItemPortInfo
import com.example.domain.model.itemdetail.DetailItemResponseInfo
import com.example.domain.model.itemdetail.DetailItemResponseItemInfo
import com.example.domain.model.itemdetail.GetAgencyResponse
import com.example.domain.model.itemdetail.CountryShippingResponseInfo
import com.example.domain.model.itemdetail.GetDetailItemRequest
import com.example.domain.model.itemdetail.GetImportRegulationInfo
import com.example.domain.model.itemdetail.GetInspectionDataInfo
import com.example.domain.model.itemdetail.GetPriceGuideDataInfo
import com.example.domain.model.itemdetail.GetStaffResponse
import com.example.domain.model.itemdetail.RelatedPartsInfo
import com.example.domain.model.lti.GetLocalTradeInformationRequest
import com.example.domain.model.lti.LocalTradeInformation
import com.example.domain.model.shipping.GetShippingOptionsRequest
import com.example.domain.model.shipping.ShippingOption
import com.example.domain.model.vehiclealerts.SubscriptionsModelAvailability
import com.example.domain.model.vehiclealerts.VehicleAlertsValidationRequest
import com.example.domain.model.zendesk.ZendeskToken
import com.example.domain.usecase.booking.QuotationCalculatorUseCase
import com.example.domain.usecase.data_store.GetDSAppIdUseCase
import com.example.domain.usecase.data_store.GetDSDeviceCountryCodeUseCase
import com.example.domain.usecase.data_store.GetDeviceOSTypeUseCase
import com.example.domain.usecase.data_store.currency.GetDSCurrencyUseCase
import com.example.domain.usecase.data_store.locale.GetDSLocaleUseCase
import com.example.domain.usecase.data_store.login_util.GetLUDSIsLoginUseCase
import com.example.domain.usecase.data_store.login_util.GetLUDSLoginUserInfoUseCase
import com.example.domain.usecase.data_store.login_util.GetLUDSUserCdUseCase
import com.example.domain.usecase.data_store.login_util.SaveLUDSUserInfoUseCase
import com.example.domain.usecase.data_store.transaction.GetDSTransactionIdUseCase
import com.example.domain.usecase.detailitem.CountryNoticeUseCase
import com.example.domain.usecase.detailitem.GetAgencyUseCase
import com.example.domain.usecase.detailitem.GetCountryShippingInfoUseCase
import com.example.domain.usecase.detailitem.GetDetailItemUseCase
import com.example.domain.usecase.detailitem.GetInspectionUseCase
import com.example.domain.usecase.detailitem.GetPriceGuideUseCase
import com.example.domain.usecase.detailitem.GetRelatedPartsUseCase
import com.example.domain.usecase.detailitem.GetStaffUseCase
import com.example.domain.usecase.detailitem.ImportRegulationUseCase
import com.example.domain.usecase.home.GetLocalTradeUseCase
import com.example.domain.usecase.myinfo.NewMyInfoModifyUseCase
import com.example.domain.usecase.search.wish.DeleteWishItemUseCase
import com.example.domain.usecase.search.wish.PostWishItemUseCase
import com.example.domain.usecase.shipping.GetShippingOptionsUseCase
import com.example.domain.usecase.token.ZendeskTokenUseCase
import com.example.domain.usecase.vehiclealerts.AgreeVehicleAlertsUseCase
import com.example.domain.usecase.vehiclealerts.VehicleAlertsValidationUseCase
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch
import util.PriceFormatter

/**
 * The item detail screen's view model, with the constructor the Hilt switch
 * provider calls. Each load launches one use case and writes its result into the Compose state the
 * detail screen reads; failures show the reload control (detail) or leave the section empty.
 */
@HiltViewModel
class NewItemDetailViewModel @Inject constructor(
    application: Application,
    val getLocalTradeUseCase: GetLocalTradeUseCase,
    val getDetailItemUseCase: GetDetailItemUseCase,
    val getPriceGuideUseCase: GetPriceGuideUseCase,
    val getInspectionUseCase: GetInspectionUseCase,
    val getRelatedPartsUseCase: GetRelatedPartsUseCase,
    val countryNoticeUseCase: CountryNoticeUseCase,
    val getCountryShippingInfoUseCase: GetCountryShippingInfoUseCase,
    val importRegulationUseCase: ImportRegulationUseCase,
    val zendeskTokenUseCase: ZendeskTokenUseCase,
    val quotationCalculatorUseCase: QuotationCalculatorUseCase,
    val vehicleAlertsValidationUseCase: VehicleAlertsValidationUseCase,
    val agreeVehicleAlertsUseCase: AgreeVehicleAlertsUseCase,
    val newMyInfoModifyUseCase: NewMyInfoModifyUseCase,
    val postWishItemUseCase: PostWishItemUseCase,
    val deleteWishItemUseCase: DeleteWishItemUseCase,
    val saveLudsUserInfoUseCase: SaveLUDSUserInfoUseCase,
    val getLUDSLoginUserInfoUseCase: GetLUDSLoginUserInfoUseCase,
    val getLUDSIsLoginUseCase: GetLUDSIsLoginUseCase,
    val userCdUseCase: GetLUDSUserCdUseCase,
    val getDSAppIdUseCase: GetDSAppIdUseCase,
    val getDSTransactionIdUseCase: GetDSTransactionIdUseCase,
    val getDeviceOSTypeUseCase: GetDeviceOSTypeUseCase,
    val getDSLocaleUseCase: GetDSLocaleUseCase,
    val getDSDeviceCountryCodeUseCase: GetDSDeviceCountryCodeUseCase,
    /** The currency the prices are shown in (the detail and parts calls take it first). */
    val getCountryCodeUseCase: GetDSCurrencyUseCase,
    val getShippingOptionsUseCase: GetShippingOptionsUseCase,
    val getStaffUseCase: GetStaffUseCase,
    val getAgencyUseCase: GetAgencyUseCase,
) : BaseContextViewModel(application) {

    // request parameters
    var appId = ""
    // These request fields, with appId above, stay empty until setRequestParamsData runs. Every
    // request below copies them when it is built, so a load started earlier sends blank values.
    var requestAppVersion = ""
    var appName = ""
    var transactionId = ""
    var deviceOsType = ""
    var deviceCountryCode = ""
    var locale = ""
    // Calls made after a country is picked use the picked country's code. While that code is
    // empty, the device country is used. Example: device "KR" with "JP" picked sends "JP". The
    // value is read when each call starts, so picking a country does not refetch earlier loads.
    val requestDeviceCountryCode: String get() = selectedCountryInfo.value.countryCode.ifEmpty { deviceCountryCode }

    // item
    val itemCd = mutableStateOf("")
    val detailUrl = mutableStateOf("")
    val itemStatus = mutableStateOf("")
    val itemDetailResponse = mutableStateOf(DetailItemResponseInfo())
    val itemInfo = mutableStateOf(DetailItemResponseItemInfo())
    // A snapshot list, so adding or removing images recomposes readers without swapping the
    // holder.
    val imageList = mutableStateListOf<DetailItemImageInfo>()
    val buyerMembership = mutableStateOf(DetailItemBuyerPermissionInfo())
    // Filled by setHotMarkItem from one comma-separated string.
    val hotMarkItems = mutableStateOf(listOf<String>())
    // Set by checkFreshStock from the loaded detail.
    val isFreshStock = mutableStateOf(false)
    val localMarketStockVisible = mutableStateOf(false)
    // The detail load's two failure callbacks set this to true, which shows the reload control.
    val reloadIsVisible = mutableStateOf(false)
    val isLogin = mutableStateOf(false)
    val langCode = mutableStateOf("")
    val currency = mutableStateOf("")
    // Null means the item has no video to embed.
    val youtubeId = mutableStateOf<String?>(null)

    // sections
    val priceGuideIsVisible = mutableStateOf(false)
    val priceGuideDataInfo = mutableStateOf(GetPriceGuideDataInfo())
    val inspectionInfo = mutableStateOf(GetInspectionDataInfo())
    // Replaced as a whole on each parts response by getRelatedPartsInfo.
    val relatedPartsList = mutableStateListOf<RelatedPartsInfo>()
    val countryNoticeInfo = mutableStateOf(CountryNoticeInfo())
    val itemDetailAgencyInfo = mutableStateOf(GetAgencyResponse())
    val itemDetailStaffInfo = mutableStateOf(GetStaffResponse())
    val getCountryShippingResponse = mutableStateOf(CountryShippingResponseInfo())
    val importRegulationInfo = mutableStateOf(GetImportRegulationInfo())
    val localTradeInfo = mutableStateOf(LocalTradeInformation())

    // shipping quote
    val selectedCountryInfo = mutableStateOf(CountryInfo())
    val selectedPortInfo = mutableStateOf(DetailItemPortInfo())
    val selectedSizeInfo = mutableStateOf(ShippingOption())
    // The full country list. searchCountryList below is the filtered view the picker shows,
    // rebuilt from this one.
    val countryList = mutableStateListOf<CountryInfo>()
    val searchCountryList = mutableStateListOf<CountryInfo>()
    val inputFindCountry = mutableStateOf("")
    val portList = mutableStateListOf<DetailItemPortInfo>()
    val sizeList = mutableStateListOf<ShippingOption>()
    // Reset to an empty QuotationCalculatorData whenever the country or port changes or a quote
    // request fails, so a stale total is never left beside new choices.
    val quotationCalculatorInfo = mutableStateOf(QuotationCalculatorData())
    // The promoted price: bisPrice, with null as 0.0, minus both event discounts, formatted in the
    // current currency with the item's rate. Example: 10000.0 with discounts 500 and 300 gives
    // 9200.0 before formatting. It is recomputed on every read, so it follows itemInfo and
    // currency.
    val discountPrice: String
        get() = itemInfo.value.run {
            PriceFormatter.getFormatPrice(currency.value, (bisPrice ?: 0.0) - eventPromotionBisDiscount - eventPromotionItemDiscount, rate)
        }

    // screen state
    val customMessage = mutableStateOf("")
    val zendeskIsVisible = mutableStateOf(false)
    val calculatorIsOpen = mutableStateOf(false)
    val accessDialogIsVisible = mutableStateOf(false)
    val shareIsVisible = mutableStateOf(false)
    // Null until imageUrlCheckJob, started by the detail load, supplies an image.
    val whatsConsolidationImageUrl: MutableState<String?> = mutableStateOf(null)
    val vehicleAlertsToastIsVisible = mutableStateOf(false)
    val vehicleAlertsIsVisible = mutableStateOf(false)
    val showVehicleAlertsDialog = mutableStateOf(false)
    // Either "Vehicle" or "Login", set by checkVehicleAlertsDialogType.
    val vehicleAlertsDialogType = mutableStateOf("")
    val vehicleAlertsDialogTitle = mutableStateOf("")

    // events
    val tokenFlow = MutableSharedFlow<ZendeskToken>(extraBufferCapacity = 1)
    // The same flow object as tokenFlow under a second name, not a copy.
    val zendeskTokenResponse = tokenFlow
    val notifyUnitFlow = MutableSharedFlow<Unit>(extraBufferCapacity = 1)
    val detailLoadedEvent = MutableSharedFlow<Unit>(extraBufferCapacity = 1)
    /** The loaded detail (EmitReloadCoroutine) asks the activity for the country list of the quote panel. */
    val getCountryListEvent = detailLoadedEvent
    // Emitted by setSelectedCountry after it clears port, size and quote, so listeners load the
    // port list for the new country.
    val getPortListEvent = MutableSharedFlow<Unit>(extraBufferCapacity = 1)
    val finishEvent = MutableSharedFlow<Unit>(extraBufferCapacity = 1)
    val alertTypeFlow = MutableSharedFlow<String>(extraBufferCapacity = 1)
    // A StateFlow holds its latest value, so late collectors still see the current count, starting
    // at 0.
    val vehicleAlertsCount = MutableStateFlow(0)
    val subscriptionsAvailabilityFlow = MutableStateFlow(SubscriptionsModelAvailability())
    /** An alert for this model can still be subscribed (the bell shows). */
    val vehicleAlertsAvailability = subscriptionsAvailabilityFlow.map { it.available && !it.alreadySubscribed }

    // Must run before any load. It reads each data store value once, synchronously, and keeps it
    // for every later request.
    fun setRequestParamsData(appVersion: String, appName: String) {
        appId = getDSAppIdUseCase()
        requestAppVersion = appVersion
        this.appName = appName
        transactionId = getDSTransactionIdUseCase()
        deviceOsType = getDeviceOSTypeUseCase()
        deviceCountryCode = getDSDeviceCountryCodeUseCase()
        locale = getDSLocaleUseCase()
        // langCode mirrors the locale so the shipping, regulation and options calls send the same
        // language as the detail request.
        langCode.value = locale
    }

    fun setLoginState() {
        // A one-time snapshot: a later login is not seen until this is called again.
        // checkPriceGuideVisible and checkVehicleAlertsDialogType read it.
        isLogin.value = getLUDSIsLoginUseCase()
    }

    fun setCurrency() {
        // Despite its parameter name, this use case supplies the currency. The quote calculator
        // and the formatting helpers read this copy.
        currency.value = getCountryCodeUseCase()
    }

    fun setItemCd(itemCd: String) {
        this.itemCd.value = itemCd
    }

    fun setDetailUrl(url: String) {
        detailUrl.value = url
    }

    fun setYoutubeId(id: String?) {
        youtubeId.value = id
    }

    fun showCustomMessage(message: String) {
        // Each call starts its own job in viewModelScope, so the job is cancelled when the view
        // model is cleared.
        viewModelScope.launch { customMessageClearJob(this@NewItemDetailViewModel, message) }
    }

    fun setIsZendeskVisible(visible: Boolean) {
        zendeskIsVisible.value = visible
    }

    fun setCalculatorIsOpen(open: Boolean) {
        calculatorIsOpen.value = open
    }

    fun setAccessDialogIsVisible(visible: Boolean) {
        accessDialogIsVisible.value = visible
    }

    fun setVehicleAlertsIsVisible(visible: Boolean) {
        vehicleAlertsIsVisible.value = visible
    }

    fun setShowVehicleAlertsDialog(show: Boolean) {
        showVehicleAlertsDialog.value = show
    }

    // Always opens the dialog, and an omitted title leaves it empty.
    fun setVehicleAlertsDialogState(title: String = "") {
        vehicleAlertsDialogTitle.value = title
        showVehicleAlertsDialog.value = true
    }

    // ---- loads ----

    fun getItemDetailResponse_2() {
        // Loading is shown before the image check and the request. Of the three callbacks below,
        // the first clears it and the other two show the reload control.
        setIsLoading(true)
        // the consolidation guide's image in the app's language, or the default one
        imageUrlCheckJob(this, langCode.value)
        viewModelScope.launch {
            // The request is built fresh with the current time. Currency and userCd come straight
            // from their use cases, so this works even before setCurrency. Results go through
            // DetailResponseCollector.
            getDetailItemUseCase(getCountryCodeUseCase(), GetDetailItemRequest(appId = appId, appVersion = requestAppVersion, deviceCountryCode = deviceCountryCode, deviceLangCode = locale,
                    deviceOSType = deviceOsType, requestDate = app.util2.TimeProvider.getCurrentTime(), transactionId = transactionId, userCd = userCdUseCase()), itemCd.value,
                { setIsLoading(false) }, { reloadIsVisible.value = true }, { reloadIsVisible.value = true }
            ).collect(DetailResponseCollector(this@NewItemDetailViewModel))
        }
    }

    fun checkFreshStock(detailInfo: DetailItemResponseInfo) {
        // Only an exact "Y" marks fresh stock; "y", "N" or any other value gives false.
        isFreshStock.value = detailInfo.itemInfo.freshStock == "Y"
    }

    fun setHotMarkItem(item: String) {
        // A blank input gives an empty list, because splitting "" would give one empty tag. trim
        // removes only outer spaces: " NEW,HOT " gives ["NEW", "HOT"], but "NEW, HOT" keeps the
        // space in " HOT".
        hotMarkItems.value = if (item.isBlank()) listOf() else item.trim().split(",")
    }

    fun checkPriceGuideVisible() {
        // Provisional: shown for logged-in users until the price guide result decides.
        priceGuideIsVisible.value = isLogin.value
    }

    fun getPriceGuide(listingId: String) {
        viewModelScope.launch {
            // All three callbacks are empty, so a failed request leaves the previous guide and
            // visibility as they were.
            getPriceGuideUseCase(listingId, {}, {}, {}).collect(PriceGuideCollector(this@NewItemDetailViewModel))
        }
    }

    suspend fun priceGuideLaunchCoroutine(priceGuide: GetPriceGuideDataInfo) {
        priceGuideDataInfo.value = priceGuide
        // The section stays only when similar vehicles came back. A count of 0 hides it even for a
        // logged-in user, while 3 shows it.
        priceGuideIsVisible.value = priceGuide.similarVehicleCount > 0
    }

    fun getInspectionResponse(carCd: String) {
        viewModelScope.launch {
            // Each emission replaces the previous inspection data; a failure keeps the old data.
            getInspectionUseCase(carCd, {}, {}, {}).collect { inspectionInfo.value = it.data }
        }
    }

    fun getRelatedPartsInfo(currency: String, categoryCode: String, makeCode: String, modelCode: String, subModelCode: String) {
        viewModelScope.launch {
            getRelatedPartsUseCase(currency, categoryCode, makeCode, modelCode, subModelCode, {}, {}, {}).collect {
                // Clearing before adding makes a repeated load replace the parts rather than
                // append to them.
                relatedPartsList.clear()
                relatedPartsList.addAll(it)
            }
        }
    }

    fun getLocalTradeInfo_2() {
        viewModelScope.launch {
            // The arguments are positional, so their order must match
            // GetLocalTradeInformationRequest's constructor.
            getLocalTradeUseCase(GetLocalTradeInformationRequest(appId, requestAppVersion, transactionId, deviceOsType, deviceCountryCode, locale, app.util2.TimeProvider.getCurrentTime()), {}, {})
                .collect(LocalTradeCollector(this@NewItemDetailViewModel))
        }
    }

    fun getCountryNotice() {
        viewModelScope.launch {
            // Inside launch, this is the coroutine's scope, not the view model, which is passed
            // third. The constructed CountryNoticeUpdate is invoked at once for each result.
            countryNoticeUseCase(requestDeviceCountryCode, {}, {}, {}).collect { CountryNoticeUpdate(this, it, this@NewItemDetailViewModel)() }
        }
    }

    fun getCountryShippingInfo() {
        viewModelScope.launch {
            // Only the response part of the result is kept.
            getCountryShippingInfoUseCase(requestDeviceCountryCode, langCode.value, CommonBody(), {}, {}, {})
                .collect { getCountryShippingResponse.value = it.response }
        }
    }

    fun getImportRegulation() {
        viewModelScope.launch {
            importRegulationUseCase(requestDeviceCountryCode, langCode.value, {}, {}, {}).collect { importRegulationInfo.value = it }
        }
    }

    fun getStaff() {
        viewModelScope.launch {
            // Only the first staff entry is used. An empty list leaves the previous staff info
            // unchanged.
            getStaffUseCase({}, {}).collect { list -> list.firstOrNull()?.let { itemDetailStaffInfo.value = it } }
        }
    }

    fun getAgency() {
        viewModelScope.launch {
            getAgencyUseCase({}, {}).collect { itemDetailAgencyInfo.value = it }
        }
    }

    fun getZendeskToken() {
        viewModelScope.launch {
            // The second callback emits an empty token, so collectors of tokenFlow still get a
            // value when no real token comes. It has its own launch because emitting is a suspend
            // call.
            zendeskTokenUseCase({}, { viewModelScope.launch { emptyTokenEmitJob() } }).collect(TokenLauncher(this@NewItemDetailViewModel))
        }
    }

    suspend fun emptyTokenEmitJob() {
        // A default ZendeskToken; it is dropped when no collector is active, as with any emit on
        // tokenFlow.
        tokenFlow.emit(ZendeskToken())
    }

    /** Toggles the wish state: a saved item ("Y") is removed, any other is added. */
    fun getWishList(listingId: String, saved: String?) {
        // A null saved flag counts as not saved, so the item is added.
        viewModelScope.launch {
            if (saved == "Y") {
                // Deleting takes a list of ids; here it holds just this listing. The local flag
                // flips only when the call reports success, and copy gives a new unequal value, so
                // the heart recomposes.
                deleteWishItemUseCase(listOf(listingId), {}, {}).collect { ok -> if (ok) itemInfo.value = itemInfo.value.copy(saved = "N") }
            } else {
                postWishItemUseCase(listingId, {}, {}).collect { ok -> if (ok) itemInfo.value = itemInfo.value.copy(saved = "Y") }
            }
        }
    }

    // ---- vehicle alerts ----

    private fun vehicleAlertsRequest() = VehicleAlertsValidationRequest(
        appId = appId, appVersion = requestAppVersion, deviceOSType = deviceOsType, deviceLangCode = locale,
        requestData = app.util2.TimeProvider.getCurrentTime(), transactionId = transactionId, listingId = itemInfo.value.listingId
    )

    // The request reads itemInfo's listingId when it is built, so run this only after the detail
    // has loaded.
    fun checkVehicleAlertsValidation(showDialog: Boolean) {
        viewModelScope.launch {
            vehicleAlertsValidationUseCase(vehicleAlertsRequest(), {}, {}, {})
                .collect(VehicleAlertsValidationCollector(this@NewItemDetailViewModel, showDialog))
        }
    }

    fun checkVehicleAlertsDialogType() {
        // Example: a logged-out user gets "Login". The dialog then opens with an empty title
        // through the default argument.
        vehicleAlertsDialogType.value = if (isLogin.value) "Vehicle" else "Login"
        setVehicleAlertsDialogState()
    }

    fun requestVehicleAlerts() {
        viewModelScope.launch {
            // Each success shows the toast and hides the bell and the dialog. The failure
            // callbacks are empty, so on failure the dialog stays open.
            agreeVehicleAlertsUseCase.invoke(vehicleAlertsRequest(), {}, {}, {}).collect {
                vehicleAlertsToastIsVisible.value = true
                vehicleAlertsIsVisible.value = false
                showVehicleAlertsDialog.value = false
            }
        }
    }

    // ---- shipping quote ----

    fun setCountryList(list: List<CountryInfo>?) {
        // A null list is treated as empty, and the search view is reset to show every country.
        countryList.clear()
        countryList.addAll(list.orEmpty())
        searchCountryList.clear()
        searchCountryList.addAll(countryList)
    }

    fun findCountry(text: String) {
        // Unlike searchCountry, this also stores the typed text for the input field.
        inputFindCountry.value = text
        searchCountry(text)
    }

    fun searchCountry(text: String) {
        searchCountryList.clear()
        // A case-insensitive substring match: "kor" matches "Korea". Empty text matches every
        // name, because any string contains "".
        searchCountryList.addAll(countryList.filter { it.countryNm.contains(text, ignoreCase = true) })
    }

    fun countrySelected(countryCode: String) {
        // An unknown code is ignored. If codes repeat, the first match wins.
        countryList.firstOrNull { it.countryCode == countryCode }?.let { setSelectedCountry(it) }
    }

    fun setSelectedCountry(country: CountryInfo) {
        // The order matters: port, size and quote are cleared before the event, so anything
        // reacting to it sees no stale port.
        selectedCountryInfo.value = country
        selectedPortInfo.value = DetailItemPortInfo()
        selectedSizeInfo.value = ShippingOption()
        initCalculatorData()
        viewModelScope.launch { getPortListEvent.emit(Unit) }
    }

    fun setSelectedCountryInfo(country: CountryInfo) {
        // Sets only the country: port, size and quote stay, and no port list is requested.
        selectedCountryInfo.value = country
    }

    fun setPortList(list: List<DetailItemPortInfo>?) {
        portList.clear()
        // A null list is treated as empty.
        portList.addAll(list.orEmpty())
    }

    fun setSelectedPort(port: DetailItemPortInfo) {
        // A new port invalidates the size and the quote. The options request uses the country
        // selected at this moment, and a failure (second callback) empties the size list.
        selectedPortInfo.value = port
        selectedSizeInfo.value = ShippingOption()
        initCalculatorData()
        viewModelScope.launch {
            getShippingOptionsUseCase({}, { setSizeList(mutableListOf()) },
                GetShippingOptionsRequest(selectedCountryInfo.value.countryCode, port.portCd, langCode.value, itemInfo.value.listingId)
            ).collect { setSizeList(it?.options.orEmpty().toMutableList()) }
        }
    }

    fun setSelectedPortInfo(port: DetailItemPortInfo) {
        // Sets only the port, with no reset and no options request.
        selectedPortInfo.value = port
    }

    fun setSizeList(list: MutableList<ShippingOption>) {
        sizeList.clear()
        sizeList.addAll(list)
    }

    fun setSelectedSize(option: ShippingOption) {
        selectedSizeInfo.value = option
        // clickShippingOption sets the option as well and then requests the quote.
        clickShippingOption(option)
    }

    /** Asks the calculator for the total price of the chosen country, port and shipping option. */
    fun clickShippingOption(shipping: ShippingOption) {
        selectedSizeInfo.value = shipping
        // Example: country "JP", port "YOK", and an option with size "20FT" and incoterms "CIF" go
        // into the body with the listing id. Both fields are read now, so the country and port
        // must already be chosen.
        val body = QuotationCalculatorRequestBody(
            listingId = itemInfo.value.listingId,
            toCountry = selectedCountryInfo.value.countryCode,
            toPort = selectedPortInfo.value.portCd,
            size = shipping.shippingSizeCd,
            incoterms = shipping.incotermsCd
        )
        viewModelScope.launch {
            // Prices come back in currency.value, so setCurrency must have run. Either failure
            // callback resets the quote to its empty default.
            quotationCalculatorUseCase(currency.value, body, {}, { initCalculatorData() }, { initCalculatorData() })
                .collect { quotationCalculatorInfo.value = it.data }
        }
    }

    fun initCalculatorData() {
        quotationCalculatorInfo.value = QuotationCalculatorData()
    }

    fun isImageUrlValid(url: String, callback: (Boolean) -> Unit) {
        // The check runs on Dispatchers.IO instead of the main dispatcher viewModelScope uses by
        // default.
        viewModelScope.launch(kotlinx.coroutines.Dispatchers.IO) { urlHeadCheckJob(url, callback) }
    }

    // ---- formatting ----

    fun getCurrencyMark(currency: String?): String = PriceFormatter.getCurrencyMark(currency)

    // getCurrencyMarkCommaPrice below makes the same call, so the two give identical text.
    fun getFormatPrice(currency: String?, price: Any?, rate: Double?): String = PriceFormatter.getFormatPrice(currency, price, rate)

    fun getCurrencyMinusCommaPrice(currency: String?, price: Any?, rate: Double?): String =
        PriceFormatter.getFormatPriceWithMinus(currency, price, rate)

    fun getCurrencyMarkCommaPrice(currency: String?, price: Any?, rate: Double?): String =
        PriceFormatter.getFormatPrice(currency, price, rate)

    // Uses the screen's currency, so the result follows setCurrency.
    fun formatBisPriceBasic(bisPriceBasic: Double?, rate: Double?): String = getFormatPrice(currency.value, bisPriceBasic, rate)

    // Example: 20000.0 with discounts 500 and 1500 gives 18000.0 before formatting. A null basic
    // price counts as 0.0, which here would give -2000.0.
    fun formatBisPriceBaseDiscount(bisPriceBasic: Double?, bisDiscount: Int, itemDiscount: Int, rate: Double?): String =
        getFormatPrice(currency.value, (bisPriceBasic ?: 0.0) - bisDiscount - itemDiscount, rate)

    /** "1,998cc" for a number; blank or "0" values show "-". */
    fun formatWithUnit(value: String?, unit: String): String =
        if (value.isNullOrBlank() || value == "0") "-" else PriceFormatter.getNumberFormatComma(value) + unit

    /** The seller is the marketplace itself (no seller self booking of its own). */
    fun checkSellerInfo(): Boolean = itemDetailResponse.value.sellerInfo.userCd.startsWith("U0")
}
