/*
 * Drives a bus search screen: it keeps the current FilterBusRequest, the paged bus listings, the
 * filter sheet's options and selection chips, and the user's wish toggles in one SearchBusUiState.
 * Filter edits all pass through updateFilterWithBusList, which resets paging, publishes the
 * request with a SetRequestBody event and fetches filter options that checkSelectedFilterInfo
 * marks against the stored request. Listing pages come from checkOffset, which either replaces the
 * list (first page) or appends to it. setInitParamsData loads device, user and currency values
 * from the data store before sending its request. UI events are handed to SearchBusIntentHandler
 * together with this instance.
 */
package com.cyrabex.buyer.ui.fragment.compose.ui.search.bus.view_model

import app.searchbus.actions.SearchBusIntentHandler
import android.app.Activity
import android.app.Application
import android.util.Log
import androidx.compose.runtime.mutableStateListOf
import androidx.lifecycle.viewModelScope
import com.cyrabex.buyer.base.viewodel.BaseComposeViewModel
import com.example.domain.model.bus.NewSearchBusItem
import com.example.domain.model.bus.filter.FilterBusRequest
import com.example.domain.model.bus.filter.SearchFilterBusResponse
import com.example.domain.model.car.filter.SearchFilterInfo
import com.example.domain.model.search.route.FilterInputType
import com.example.domain.model.search.route.FilterType
import com.example.domain.model.search.route.SearchViewModeType
import com.example.domain.model.searchfilter.FilterResInfo
import com.example.domain.usecase.data_store.GetDSAppIdUseCase
import com.example.domain.usecase.data_store.GetDSDeviceCountryCodeUseCase
import com.example.domain.usecase.data_store.GetDeviceOSTypeUseCase
import com.example.domain.usecase.data_store.currency.GetDSCurrencyUseCase
import com.example.domain.usecase.data_store.list_type.GetDSListTypeUseCase
import com.example.domain.usecase.data_store.list_type.PutDSListTypeUseCase
import com.example.domain.usecase.data_store.locale.GetDSLocaleUseCase
import com.example.domain.usecase.data_store.login_util.GetLUDSIsLoginUseCase
import com.example.domain.usecase.data_store.login_util.GetLUDSUserCdUseCase
import com.example.domain.usecase.data_store.transaction.GetDSTransactionIdUseCase
import com.example.domain.usecase.search.bus.GetSearchFilterBusUseCase
import com.example.domain.usecase.search.bus.NewGetBusListUseCase
import com.example.domain.usecase.search.wish.DeleteWishItemUseCase
import com.example.domain.usecase.search.wish.PostWishItemUseCase
import com.google.gson.Gson
import app.urls.ServerConfig as UrlConfig
import app.search.event.BaseUiEvent
import app.search.event.SearchBusUiState
import app.search.event.SetAppBarTitle
import app.search.event.SetBusItems
import app.search.event.SetFilterResponse
import app.search.event.IsLoadingEvent as SetLoading
import app.search.event.SetRequestBody
import app.search.event.SetSelectedFilterList as SetSelectedFilterItems
import app.search.event.ShowCustomToastEvent as ShowToast
import app.search.event.MoveScrollEvent
import app.search.event.SetTotalCountEvent
import com.example.domain.model.search.route.UiType
import java.net.HttpURLConnection
import java.net.URL
import app.search.event.UiEffectBase
import dagger.hilt.android.lifecycle.HiltViewModel
import util.PriceFormatter
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * Hilt supplies every use case; the data store getters are called synchronously, while list,
 * filter and wish use cases return flows collected in viewModelScope.
 */
@HiltViewModel
class SearchBusViewModel @Inject constructor(
    application: Application,
    private val getBusListUseCase: NewGetBusListUseCase,
    private val getSearchFilterBusUseCase: GetSearchFilterBusUseCase,
    val postWishItemUseCase: PostWishItemUseCase,
    private val deleteWishItemUseCase: DeleteWishItemUseCase,
    private val getLUDSIsLoginUseCase: GetLUDSIsLoginUseCase,
    private val getLUDSUserCdUseCase: GetLUDSUserCdUseCase,
    private val getDSAppIdUseCase: GetDSAppIdUseCase,
    private val getDSTransactionIdUseCase: GetDSTransactionIdUseCase,
    private val getDeviceOSTypeUseCase: GetDeviceOSTypeUseCase,
    private val getDSLocaleUseCase: GetDSLocaleUseCase,
    private val getDSDeviceCountryCodeUseCase: GetDSDeviceCountryCodeUseCase,
    private val getDSCurrencyUseCase: GetDSCurrencyUseCase,
    private val getDSListTypeUseCase: GetDSListTypeUseCase,
    private val putDSListTypeUseCase: PutDSListTypeUseCase,
    ) : BaseComposeViewModel<BaseUiEvent, SearchBusUiState, UiEffectBase>(application){

    /**
     * Used only to resolve string resources for the app bar title and the wish toast.
     */
    private val application = getApplication<Application>()

    /**
     * LIST becomes GALLERY, and GALLERY becomes LIST; any other current value also becomes
     * GALLERY. The screen switches at once, before the stored value is written.
     */
    fun changeViewMode() {
        val type = when (uiState.value.viewModelType == SearchViewModeType.GALLERY) {
            true -> SearchViewModeType.LIST
            false -> SearchViewModeType.GALLERY
        }
        setState { copy(viewModelType = type) }
        viewModelScope.launch {
            // The new mode is stored for the next visit.
            putDSListTypeUseCase(type.code)
        }
    }

    /**
     * The request's pageOffset holds the last page already loaded, and this loads the one after
     * it. Example: totalCount 65 and pageSize 30 give (65 + 29) / 30 = 3 pages, so a stored offset
     * of 2 asks for page 3, and an offset of 3 asks for page 4 and returns without a call.
     */
    fun checkOffset(request: FilterBusRequest) {
        // a request without an offset starts a new search from the first page
        val pageOffset = request.pageOffset?.let { it + 1 } ?: run {
            setEvent(SetBusItems(emptyList()))
            1
        }
        // Page 1 skips the bound check, so a new search runs even when totalCount is still 0 from
        // an earlier empty result.
        if (pageOffset != 1) {
            val totalCount = uiState.value.totalCount
            // Page size is taken from the stored request, not the one passed in; 30 is used when
            // it is unset.
            val pageSize = uiState.value.requestBody.pageSize ?: 30
            // Integer ceiling of totalCount / pageSize, i.e. the number of the last page.
            if (pageOffset > (totalCount + pageSize - 1) / pageSize) {
                return
            }
        }
        val pageRequest = request.copy(pageOffset = pageOffset)
        // Storing the request with the page just asked for lets the next getBusList call continue
        // from it.
        setState { copy(requestBody = pageRequest) }
        // While this flag is set, updateFilterWithBusList ignores filter changes; both callbacks
        // clear it.
        setEvent(SetLoading(true))
        viewModelScope.launch {
            // Currency and rate are read when the call starts, so a later currency change applies
            // only to the next page.
            getBusListUseCase(
                uiState.value.currency,
                uiState.value.rate,
                pageRequest,
                { setEvent(SetLoading(false)) },
                { setEvent(SetLoading(false)) },
            ).collect { response ->
                setEvent(SetTotalCountEvent(response.totalCount))
                // Later pages are appended to whatever busItems holds when the response arrives.
                val items = if (pageOffset == 1) response.items else uiState.value.busItems + response.items
                setEvent(SetBusItems(items))
                // The empty-result view depends on the combined list, not on the size of this
                // page.
                setState { copy(noDataIsVisible = items.isEmpty()) }
                // The title shows the server's total, not the number of items loaded.
                setListAppBarTitle(false, response.totalCount)
            }
        }
    }

    /**
     * Sets isSelected to true on response options that match the stored request; it never sets a
     * flag back to false. Make and model match one code each, while condition and location match
     * every chosen entry.
     */
    private fun checkSelectedFilterInfo(response: SearchFilterBusResponse) {
        // The "" fallback only finds an option whose own code is empty, and the isNullOrEmpty
        // check on the next line blocks that case.
        val selectedMake = response.busMake.find { it.code == (uiState.value.requestBody.make?.code ?: "") }
        if (response.busMake.isNotEmpty() && !uiState.value.requestBody.make?.code.isNullOrEmpty() && selectedMake != null) {
            // map is used only for its side effect of setting flags; its result is discarded.
            response.busMake.filter { it.code == selectedMake.code }.map { it.isSelected = true }
        }
        val selectedModel = response.busModel.find { it.code == (uiState.value.requestBody.model?.code ?: "") }
        if (response.busModel.isNotEmpty() && !uiState.value.requestBody.model?.code.isNullOrEmpty() && selectedModel != null) {
            response.busModel.filter { it.code == selectedModel.code }.map { it.isSelected = true }
        }
        // A null entry in the chosen list compares a null code, so it matches nothing with a
        // non-null code.
        uiState.value.requestBody.condition?.forEach { selected ->
            response.condition.filter { it.code == selected?.code }.map { it.isSelected = true }
        }
        uiState.value.requestBody.location?.forEach { selected ->
            response.location.filter { it.code == selected?.code }.map { it.isSelected = true }
        }
        // The response is published only after its flags are set, so the sheet shows the current
        // choices.
        setEvent(SetFilterResponse(response))
    }

    /**
     * Clears only the sheet's typed inputs; the request is left alone until a setter such as
     * setYearInfo is called. Year resets to 0 because its inputs are numbers, and the other inputs
     * reset to empty text.
     */
    fun clearInputValue(type: FilterInputType) {
        val function = mapOf(
            FilterInputType.Year to { uiState.value.copy(inputYearFrom = 0, inputYearTo = 0) },
            FilterInputType.Price to { uiState.value.copy(inputPriceFrom = "", inputPriceTo = "") },
            FilterInputType.EngineVolume to { uiState.value.copy(inputEngineVolumeFrom = "", inputEngineVolumeTo = "") },
            FilterInputType.Passenger to { uiState.value.copy(inputPassengerFrom = "", inputPassengerTo = "") },
            FilterInputType.KeyWord to { uiState.value.copy(inputKeyword = "") },
        )[type]
        // A type missing from the map leaves the state unchanged.
        if (function != null) {
            setState { function() }
        }
    }

    fun clearSearchFilterState(resetAll: Boolean) {
        // The filter sheet closes; unless the screen is finishing, the list reloads without filters.
        setState { copy(searchFilterIsOpen = false) }
        // With resetAll true the sheet only closes and the stored request stays as it is.
        if (!resetAll) {
            updateFilterWithBusList(FilterBusRequest())
        }
    }

    /**
     * type is the first field of a chip tag built by setFilterItemsInfo. code matters only for
     * condition and location, where just that one entry is removed; every other type clears its
     * whole range or value.
     */
    fun deleteFilterItemsInfo(type: String, code: String) {
        // copy() is shallow, so the lists are shared; the branches below assign new lists instead
        // of changing the shared ones.
        val request = uiState.value.requestBody.copy()
        request.pageOffset = null
        when (type) {
            "passenger" -> {
                request.passengerFrom = null
                request.passengerTo = null
                request.passenger = null
            }
            "condition" -> {
                // Example: condition [A, B] with code A leaves [B]; removing B next leaves an
                // empty list, which becomes null so the request carries no condition.
                request.condition = request.condition?.filter { it?.code != code }?.toMutableList()?.takeIf { it.isNotEmpty() }
            }
            "keyword" -> request.keyword = null
            "year" -> {
                request.modelYearFrom = null
                request.modelYearTo = null
            }
            "maker" -> {
                // The model is dropped with its make, as updateSelectedFilter does when a new make
                // is picked.
                request.make = null
                request.model = null
            }
            "model" -> request.model = null
            "price" -> {
                request.priceFrom = null
                request.priceTo = null
            }
            "engineVolume" -> {
                request.engineVolumeFrom = null
                request.engineVolumeTo = null
            }
            "location" -> {
                request.location = request.location?.filter { it?.code != code }?.toMutableList()?.takeIf { it.isNotEmpty() }
            }
            else -> Unit
        }
        // An unknown type still resends the request, only without its page offset.
        updateFilterWithBusList(request)
    }

    private fun getAppId(): String = getDSAppIdUseCase()

    /**
     * deviceLangCode "ko" gives the suffix "_ko", while "en" or an empty code gives no suffix, and
     * the result fills the format slot of the banner URL.
     */
    fun getBannerUrl() {
        val deviceLangCode = uiState.value.deviceLangCode
        val suffix = if (deviceLangCode.isNotEmpty() && deviceLangCode != "en") "_$deviceLangCode" else ""
        val url = String.format(UrlConfig.countyBusBannerUrl, suffix)
        // The network check runs on the IO dispatcher because it blocks.
        viewModelScope.launch(Dispatchers.IO) {
            // Only a banner the server answers with HTTP 200 is shown.
            val available = try {
                (URL(url).openConnection() as HttpURLConnection).run {
                    // HEAD asks only for the status, without downloading the image.
                    requestMethod = "HEAD"
                    responseCode == 200
                }
            } catch (e: Exception) {
                // Any failure, such as a bad URL or no network, counts as no banner, so
                // countyBannerUrl keeps its previous value.
                false
            }
            if (available) {
                setState { copy(countyBannerUrl = url) }
            }
        }
    }

    /**
     * Loads the page after the stored request's offset; a request whose offset is null starts
     * again from page 1.
     */
    fun getBusList() {
        checkOffset(uiState.value.requestBody)
    }

    private fun getCurrency(): String = getDSCurrencyUseCase()

    private fun getDeviceCountryCode(): String = getDSDeviceCountryCodeUseCase()

    private fun getDeviceOsType(): String = getDeviceOSTypeUseCase()

    fun getIsLogin(): Boolean = getLUDSIsLoginUseCase()

    private fun getLocale(): String = getDSLocaleUseCase()

    /**
     * Section positions in the filter sheet; MAKER, MODEL and any type not listed map to 0.
     */
    fun getScrollIndex(type: FilterType): Int = when (type) {
        FilterType.CONDITION -> 1
        FilterType.LOCATION -> 2
        FilterType.YEAR -> 3
        FilterType.ENGINE_VOLUME -> 4
        FilterType.PRICE -> 5
        FilterType.PASSENGER -> 6
        FilterType.SEARCH_KEYWORD -> 7
        else -> 0
    }

    private fun getTransactionId(): String = getDSTransactionIdUseCase()

    /**
     * Each value the flow emits flips the wish state through setWishCount, starting from the item
     * as it was passed in.
     */
    fun savedItem(item: NewSearchBusItem) {
        setEvent(SetLoading(true))
        viewModelScope.launch {
            postWishItemUseCase(item.listingId, { setEvent(SetLoading(false)) }, { setEvent(SetLoading(false)) })
                .collect { setWishCount(item) }
        }
    }

    /**
     * Builds one chip per active filter. Each tag is "type,..." with the same type words that
     * deleteFilterItemsInfo expects.
     */
    fun setFilterItemsInfo() {
        val filterItems = mutableStateListOf<SearchFilterInfo>()
        val requestBody = uiState.value.requestBody
        // A make with a non-empty code cannot be null, so the !! calls below cannot throw; the
        // compiler does not carry the null check across property reads.
        if (!requestBody.make?.code.isNullOrEmpty()) {
            val info = SearchFilterInfo()
            info.title = requestBody.make!!.name
            info.tag = "maker," + requestBody.make!!.code
            filterItems.add(info)
        }
        if (!requestBody.model?.code.isNullOrEmpty()) {
            val info = SearchFilterInfo()
            info.title = requestBody.model?.name
            info.tag = "model," + requestBody.model!!.code
            filterItems.add(info)
        }
        requestBody.condition?.forEach { condition ->
            val info = SearchFilterInfo()
            info.title = condition?.name
            info.tag = "condition," + condition?.code
            filterItems.add(info)
        }
        requestBody.location?.forEach { location ->
            val info = SearchFilterInfo()
            info.title = location?.name
            info.tag = "location," + location?.code
            filterItems.add(info)
        }
        if (requestBody.modelYearFrom != null || requestBody.modelYearTo != null) {
            val info = SearchFilterInfo()
            // Missing ends stay blank, e.g. modelYearFrom 2015 alone gives "Y.2015 - " and the tag
            // "year,2015,".
            info.title = "Y.${requestBody.modelYearFrom ?: ""} - ${requestBody.modelYearTo ?: ""}"
            info.tag = "year,${requestBody.modelYearFrom ?: ""},${requestBody.modelYearTo ?: ""}"
            filterItems.add(info)
        }
        if (requestBody.engineVolumeFrom != null || requestBody.engineVolumeTo != null) {
            val info = SearchFilterInfo()
            val engineVolumeFrom = requestBody.engineVolumeFrom?.let { PriceFormatter.getNumberFormatComma(it) + "cc" } ?: ""
            val engineVolumeTo = requestBody.engineVolumeTo?.let { PriceFormatter.getNumberFormatComma(it) + "cc" } ?: ""
            info.title = "$engineVolumeFrom - $engineVolumeTo"
            // Unlike the title, the tag writes a missing end as 0, e.g. from 2000 alone gives
            // "engineVolume,2000,0".
            info.tag = "engineVolume,${requestBody.engineVolumeFrom ?: 0},${requestBody.engineVolumeTo ?: 0}"
            filterItems.add(info)
        }
        if (requestBody.priceFrom != null || requestBody.priceTo != null) {
            val info = SearchFilterInfo()
            val currencyMark = PriceFormatter.getCurrencyMark(uiState.value.currency)
            val priceFrom = requestBody.priceFrom?.let { PriceFormatter.getNumberFormatComma(it) } ?: ""
            val priceTo = requestBody.priceTo?.let { PriceFormatter.getNumberFormatComma(it) } ?: ""
            // The currency mark comes from the state's currency and is shown once, before the
            // lower bound.
            info.title = "$currencyMark$priceFrom - $priceTo"
            info.tag = "price,${requestBody.priceFrom ?: 0},${requestBody.priceTo ?: 0}"
            filterItems.add(info)
        }
        if (requestBody.passengerFrom != null || requestBody.passengerTo != null) {
            val info = SearchFilterInfo()
            val passengerFrom = requestBody.passengerFrom?.let { PriceFormatter.getNumberFormatComma(it) } ?: ""
            val passengerTo = requestBody.passengerTo?.let { PriceFormatter.getNumberFormatComma(it) } ?: ""
            info.title = "$passengerFrom - $passengerTo seats"
            info.tag = "passenger,${requestBody.passengerFrom ?: 0},${requestBody.passengerTo ?: 0}"
            filterItems.add(info)
        }
        // The passenger preset is kept apart from the typed from/to range, so both can show a chip
        // at once.
        val passenger = requestBody.passenger
        if (passenger != null && passenger.code.isNotEmpty()) {
            // a code like "10~" has no upper bound
            val range = passenger.code.split("~")
            val info = SearchFilterInfo()
            // "10~" splits into ["10", ""], whose blank last part gives "10 seats ~"; a code with
            // both ends, such as "10~20", shows the preset's name instead.
            info.title = when (range.last().isBlank()) {
                true -> range.first().trim() + " seats ~"
                false -> passenger.name + " seats"
            }
            // The tag carries the preset's name rather than its code. Deleting a "passenger" chip
            // clears passengerFrom, passengerTo and the preset.
            info.tag = "passenger," + passenger.name
            filterItems.add(info)
        }
        if (!requestBody.keyword.isNullOrEmpty()) {
            val info = SearchFilterInfo()
            info.title = requestBody.keyword
            info.tag = "keyword," + requestBody.keyword
            filterItems.add(info)
        }
        // The chip list is rebuilt from scratch on each call, so chips for removed filters
        // disappear.
        setEvent(SetSelectedFilterItems(filterItems))
    }

    /**
     * A null isInitial keeps the current nav visibility. A null request reuses the stored one, so
     * the screen reloads with its existing filters.
     */
    fun setInitParamsData(isInitial: Boolean?, request: FilterBusRequest?, activity: Activity?) {
        // Only a stored code equal to LIST's code selects LIST; anything else, including nothing
        // stored, gives GALLERY.
        val viewMode = if (getDSListTypeUseCase() == SearchViewModeType.LIST.code) SearchViewModeType.LIST else SearchViewModeType.GALLERY
        setState {
            copy(
                navIsVisible = isInitial ?: navIsVisible,
                appId = getAppId(),
                transactionId = getTransactionId(),
                deviceOsType = getDeviceOsType(),
                deviceCountryCode = getDeviceCountryCode(),
                deviceLangCode = getLocale(),
                userCd = getLUDSUserCdUseCase(),
                currency = getCurrency(),
                currencyMark = PriceFormatter.getCurrencyMark(getCurrency()),
                isLogin = getIsLogin(),
                viewModelType = viewMode,
            )
        }
        // The banner check runs in the background and does not hold up the filter request.
        getBannerUrl()
        // This request is skipped if a list load is already in progress, as
        // updateFilterWithBusList returns early while loading.
        updateFilterWithBusList(request ?: uiState.value.requestBody)
    }

    fun setKeyWord(keyword: String) {
        // An empty keyword becomes null, so no keyword chip is built and the request carries no
        // keyword.
        updateFilterWithBusList(uiState.value.requestBody.copy(keyword = keyword.ifEmpty { null }))
    }

    fun setListAppBarTitle(hideCount: Boolean, count: Int) {
        val title = when (hideCount) {
            // With hideCount true the title carries no count.
            true -> application.getString(2131887564)
            false -> application.getString(2131886496) + " (" + PriceFormatter.getNumberFormatComma(count) + ")"
        }
        setEvent(SetAppBarTitle(title))
    }

    fun setPassengerInfo(from: Int?, to: Int?) {
        // A null bound leaves that end of the range open; setPriceInfo, setVolumeInfo and
        // setYearInfo follow the same rule.
        updateFilterWithBusList(uiState.value.requestBody.copy(passengerFrom = from, passengerTo = to))
    }

    fun setPriceInfo(from: Int?, to: Int?) {
        updateFilterWithBusList(uiState.value.requestBody.copy(priceFrom = from, priceTo = to))
    }

    fun setVolumeInfo(from: Int?, to: Int?) {
        updateFilterWithBusList(uiState.value.requestBody.copy(engineVolumeFrom = from, engineVolumeTo = to))
    }

    /**
     * The new state comes from the item passed in, not from the list entry. Example: wishCount 5
     * with wishByUser false becomes 6 and true, and the reverse gives 4 and false.
     */
    private fun setWishCount(item: NewSearchBusItem) {
        val busItems = uiState.value.busItems.toMutableList()
        val index = busItems.indexOfFirst { it.listingId == item.listingId }
        val wishCount = when (item.wishByUser) {
            true -> item.wishCount - 1
            false -> item.wishCount + 1
        }
        val newItem = item.copy(wishByUser = !item.wishByUser, wishCount = wishCount)
        // If the listing is no longer loaded, the list is published unchanged, but the toast is
        // still shown.
        if (index != -1) {
            busItems[index] = newItem
        }
        setEvent(SetBusItems(busItems))
        // Saving shows the item's name before the message; removing shows the message alone.
        val message = when (newItem.wishByUser) {
            true -> "${newItem.itemName} ${application.getString(2131887045)}"
            false -> application.getString(2131887046)
        }
        setEvent(ShowToast(message))
    }

    fun setYearInfo(from: Int?, to: Int?) {
        updateFilterWithBusList(uiState.value.requestBody.copy(modelYearFrom = from, modelYearTo = to))
    }

    fun unSavedItem(item: NewSearchBusItem) {
        setEvent(SetLoading(true))
        viewModelScope.launch {
            // The delete use case takes a list of ids, so a single-item list is passed.
            deleteWishItemUseCase(listOf(item.listingId), { setEvent(SetLoading(false)) }, { setEvent(SetLoading(false)) })
                .collect { setWishCount(item) }
        }
    }

    /**
     * Types outside the map, such as MAKER, leave visibility unchanged.
     */
    fun updateFilterTypeIsVisible(isVisible: Boolean, type: FilterType) {
        val function = mapOf(
            FilterType.MODEL to { uiState.value.copy(modelIsVisible = isVisible) },
            FilterType.CONDITION to { uiState.value.copy(conditionIsVisible = isVisible) },
            FilterType.LOCATION to { uiState.value.copy(locationIsVisible = isVisible) },
            FilterType.YEAR to { uiState.value.copy(yearIsVisible = isVisible) },
            FilterType.ENGINE_VOLUME to { uiState.value.copy(engineVolumeIsVisible = isVisible) },
            FilterType.PRICE to { uiState.value.copy(priceIsVisible = isVisible) },
            FilterType.PASSENGER to { uiState.value.copy(passengerIsVisible = isVisible) },
            FilterType.SEARCH_KEYWORD to { uiState.value.copy(searchKeywordIsVisible = isVisible) },
        )[type]
        if (function != null) {
            setState { function() }
        }
    }

    fun updateFilterWithBusList(request: FilterBusRequest) {
        // A filter change made while a page is loading is dropped, not queued.
        if (uiState.value.isLoading) {
            return
        }
        // Any filter change restarts the list from the first page.
        request.pageOffset = null
        setEvent(SetRequestBody(request))
        // The same request is sent for filter options, so their selected flags follow the new
        // filters.
        requestFilterResponse(request)
    }

    fun updateSelectedFilter(type: FilterType, info: FilterResInfo) {
        when (type) {
            // Picking a make clears the model, because a model is kept only together with its
            // make.
            FilterType.MAKER -> updateFilterWithBusList(uiState.value.requestBody.copy(make = info, model = null))
            FilterType.MODEL -> updateFilterWithBusList(uiState.value.requestBody.copy(model = info))
            // Tapping a chosen condition or location removes it, and tapping a new one adds it.
            FilterType.CONDITION -> updateFilterWithBusList(uiState.value.requestBody.copy(condition = toggle(uiState.value.requestBody.condition, info)))
            FilterType.LOCATION -> updateFilterWithBusList(uiState.value.requestBody.copy(location = toggle(uiState.value.requestBody.location, info)))
            else -> Unit
        }
        // Only make and model choices scroll the sheet; both use index 0 from getScrollIndex.
        if (type != FilterType.MAKER && type != FilterType.MODEL) {
            return
        }
        setEffect { MoveScrollEvent(getScrollIndex(type), UiType.SEARCH_FILTER) }
    }

    /** A code already chosen is removed, a new one added; an emptied list becomes null. */
    private fun toggle(list: List<FilterResInfo?>?, info: FilterResInfo): MutableList<FilterResInfo?>? {
        val selected = list.orEmpty().toMutableList()
        if (selected.any { it?.code == info.code }) {
            // removeAll drops every entry with that code, duplicates included.
            selected.removeAll { it?.code == info.code }
        } else {
            selected.add(info)
        }
        // Example: [A] toggled with A leaves an empty list, which returns null; [A] toggled with B
        // returns [A, B].
        return selected.takeIf { it.isNotEmpty() }
    }

    fun requestFilterResponse(request: FilterBusRequest) {
        // The request is turned to JSON only for the debug log.
        val json = Gson().toJson(request)
        Log.d("SearchBusViewModel", "getFilterResponse request : $json")
        viewModelScope.launch {
            // Empty callbacks leave the loading flag untouched, so fetching filter options never
            // blocks updateFilterWithBusList.
            getSearchFilterBusUseCase(request, {}, {}).collect { response ->
                checkSelectedFilterInfo(response)
            }
        }
    }

    fun getConvertPrice(currency: String, price: Any?, rate: Double?) : String {
        // Formatting, including conversion by rate, is left to PriceFormatter.
        return PriceFormatter.getFormatPrice(currency, price, rate)
    }

    override fun handleEvent(event: BaseUiEvent) {
        // A new handler is created for each event, with the scope and this ViewModel, so it keeps
        // nothing from one event to the next.
        SearchBusIntentHandler(viewModelScope, event, this).handle()
    }

    /**
     * Defaults apply until setInitParamsData fills in values from the data store.
     */
    override fun setInitialState(): SearchBusUiState = SearchBusUiState()

}
