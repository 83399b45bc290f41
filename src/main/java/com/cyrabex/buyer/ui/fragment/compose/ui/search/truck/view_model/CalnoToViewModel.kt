/*
 * Holds the truck search screen's state and turns UI events into state changes; each event goes to
 * a new CalnoToIntentHandler, which calls back into the public methods here. The current
 * FilterTruckRequest lives in the state's requestBody, and every filter setter builds a changed
 * copy and passes it to updateFilterWithTruckList, which resets the page offset, stores the
 * request and fetches the matching filter lists. Paging runs through checkOffset, which picks the
 * next page and calls getTruckList to replace or extend the shown items. Wish taps post or delete
 * the item, then flip its flag and count locally and show a toast.
 */
package com.cyrabex.buyer.ui.fragment.compose.ui.search.truck.view_model

import android.app.Activity
import android.app.Application
import androidx.lifecycle.viewModelScope
import app.event.CalnoToUiState
import app.event.IsLoadingEvent
import app.event.IsOpenFilterEvent
import app.event.MoveSearchFilterEvent
import app.event.SearchFilterUiEffect
import app.event.SearchFilterUiEvent
import app.event.SetAppBarTitle
import app.event.SetFilterResponse
import app.event.SetRequestBody
import app.event.SetSelectedFilterList
import app.event.SetTotalCountEvent
import app.event.SetTruckItems
import app.event.ShowCustomToastEvent
import app.event.UpdateInputYearFilter
import app.event.UpdateSelectedYearValue
import app.search.truck2.CalnoToIntentHandler
import app.search.truck2.SaveListTypeCoroutine
import com.cyrabex.buyer.base.viewodel.BaseComposeViewModel
import com.example.domain.model.car.filter.SearchFilterInfo
import com.example.domain.model.search.route.FilterInputType
import com.example.domain.model.search.route.FilterType
import com.example.domain.model.search.route.SearchViewModeType
import com.example.domain.model.search.route.SelectedFilterType
import com.example.domain.model.searchfilter.FilterResInfo
import com.example.domain.model.truck.NewCalnoToItems
import com.example.domain.model.truck.filter.FilterTruckRequest
import com.example.domain.model.truck.filter.SearchFilterTruckResponse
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
import com.example.domain.usecase.search.truck.GetSearchFilterTruckUseCase
import com.example.domain.usecase.search.truck.NewGetTruckListUseCase
import com.example.domain.usecase.search.wish.DeleteWishItemUseCase
import com.example.domain.usecase.search.wish.PostWishItemUseCase
import dagger.hilt.android.lifecycle.HiltViewModel
import kotlinx.coroutines.launch
import util.PriceFormatter
import javax.inject.Inject

/**
 * Truck search screen (MVI): the truck twin of SearchBusViewModel and RenbeNorViewModel. Events go
 * to CalnoToIntentHandler; the list and the filter come from the truck use cases.
 */
@HiltViewModel
class CalnoToViewModel @Inject constructor(
    application: Application,
    val getSearchFilterTruckUseCase: GetSearchFilterTruckUseCase,
    val newGetTruckListUseCase: NewGetTruckListUseCase,
    val postWishItemUseCase: PostWishItemUseCase,
    val deleteWishItemUseCase: DeleteWishItemUseCase,
    private val getLUDSIsLoginUseCase: GetLUDSIsLoginUseCase,
    private val getLUDSUserCdUseCase: GetLUDSUserCdUseCase,
    private val getDSAppIdUseCase: GetDSAppIdUseCase,
    private val getDSTransactionIdUseCase: GetDSTransactionIdUseCase,
    private val getDeviceOSTypeUseCase: GetDeviceOSTypeUseCase,
    private val getDSLocaleUseCase: GetDSLocaleUseCase,
    private val getDSDeviceCountryCodeUseCase: GetDSDeviceCountryCodeUseCase,
    private val getDSCurrencyUseCase: GetDSCurrencyUseCase,
    val getListTypeUseCase: GetDSListTypeUseCase,
    val putDSListTypeUseCase: PutDSListTypeUseCase,
) : BaseComposeViewModel<SearchFilterUiEvent, CalnoToUiState, SearchFilterUiEffect>(application) {

    /**
     * Kept so that string resources for the title and the toasts can be read without a Context
     * parameter.
     */
    private val application = getApplication<Application>()

    /**
     * Defaults hold until setInitParamsData fills in the stored device, user and currency
     * settings.
     */
    override fun setInitialState(): CalnoToUiState = CalnoToUiState()

    override fun handleEvent(event: SearchFilterUiEvent) {
        // A new handler is built for every event and run on viewModelScope, so its work is
        // cancelled when the ViewModel is cleared.
        CalnoToIntentHandler(event, this).invoke(viewModelScope)
    }

    /**
     * Read from the data store on every call, so the state and the currency mark always use the
     * currently stored value.
     */
    fun getCurrency(): String = getDSCurrencyUseCase()

    fun getIsLogin(): Boolean = getLUDSIsLoginUseCase()

    /** Reads the stored settings and, when asked, loads the list for the given or stored request. */
    fun setInitParamsData(navIsVisible: Boolean?, request: FilterTruckRequest?, activity: Activity?) {
        // Only an exact match with LIST's code selects list mode; any other stored value,
        // including one never saved, falls back to gallery.
        val viewMode = if (getListTypeUseCase() == SearchViewModeType.LIST.code) SearchViewModeType.LIST else SearchViewModeType.GALLERY
        // A null navIsVisible keeps the previous value; every other field is read again from the
        // data store on each call.
        setState {
            copy(
                navIsVisible = navIsVisible ?: this.navIsVisible,
                appId = getDSAppIdUseCase(),
                transactionId = getDSTransactionIdUseCase(),
                deviceOsType = getDeviceOSTypeUseCase(),
                deviceCountryCode = getDSDeviceCountryCodeUseCase(),
                deviceLangCode = getDSLocaleUseCase(),
                userCd = getLUDSUserCdUseCase(),
                currency = getCurrency(),
                currencyMark = PriceFormatter.getCurrencyMark(getCurrency()),
                isLogin = getIsLogin(),
                viewModelType = viewMode,
            )
        }
        // A null request reuses the body already in state, and the call is silently dropped if a
        // load is still running.
        updateFilterWithTruckList(request ?: uiState.value.requestBody)
    }

    /** Toggles gallery/list; the new mode is stored for the next visit. */
    fun changeViewMode(code: String) {
        // The save is launched, so this returns before the new mode is stored.
        viewModelScope.launch { SaveListTypeCoroutine(this@CalnoToViewModel, code).invoke() }
    }

    /**
     * Turns the request's offset into the next page number and stops before a page past the last
     * one; a request without an offset starts a new search from page 1.
     */
    fun checkOffset(request: FilterTruckRequest) {
        // A present offset is the last loaded page, so the next page is offset + 1 (offset 2 gives
        // 3); a null offset means a new search, which clears the shown items and starts at page 1.
        val pageOffset = request.pageOffset?.let { it + 1 } ?: run {
            setEvent(SetTruckItems(emptyList()))
            1
        }
        // Page 1 always loads; later pages are checked against the page count, found by ceiling
        // division. With totalCount 61 and pageSize 30, (61 + 29) / 30 = 3, so page 3 loads and
        // page 4 returns without a request; with totalCount 0 the count is 0 and any later page
        // stops.
        if (pageOffset != 1) {
            val totalCount = uiState.value.totalCount
            val pageSize = uiState.value.requestBody.pageSize ?: 30
            if (pageOffset > (totalCount + pageSize - 1) / pageSize) {
                return
            }
        }
        // The new offset has to be stored first because getTruckList reads the request from state,
        // not from a parameter.
        val pageRequest = request.copy(pageOffset = pageOffset)
        setState { copy(requestBody = pageRequest) }
        getTruckList()
    }

    /** Loads the page the stored request body names and appends it to the shown list. */
    fun getTruckList() {
        // Captured before launching, so the page-1 check below uses the page that was asked for
        // even if state changes while the flow runs.
        val request = uiState.value.requestBody
        // Both lambdas passed to the use case clear this flag, so it is reset whichever one the
        // use case calls.
        setEvent(IsLoadingEvent(true))
        viewModelScope.launch {
            newGetTruckListUseCase(
                uiState.value.currency,
                uiState.value.rate,
                request,
                { setEvent(IsLoadingEvent(false)) },
                { setEvent(IsLoadingEvent(false)) },
            ).collect { response ->
                setEvent(SetTotalCountEvent(response.totalCount))
                // Page 1 replaces the list, and later pages are appended; with 30 items shown and
                // page 2 returning 30 more, 60 are set.
                val items = if (request.pageOffset == 1) response.items else uiState.value.truckItems + response.items
                setEvent(SetTruckItems(items))
                // Based on the combined list, so an empty later page does not show the no-data
                // view while earlier items remain.
                setState { copy(noDataIsVisible = items.isEmpty()) }
                setListAppBarTitle(false, response.totalCount)
            }
        }
    }

    /** Asks the server for the filter lists that fit the request. */
    fun getInitFilterResponse(request: FilterTruckRequest) {
        viewModelScope.launch {
            // Both callbacks do nothing, and a null response is skipped, so the previous filter
            // lists stay on screen.
            getSearchFilterTruckUseCase(request, {}, {}).collect { response ->
                if (response != null) {
                    checkSelectedFilterInfo(response)
                }
            }
        }
    }

    /** Marks the entries of the filter response that the current request body has selected. */
    private fun checkSelectedFilterInfo(response: SearchFilterTruckResponse) {
        val requestBody = uiState.value.requestBody
        // Single-choice fields mark the one entry with their code and are skipped when absent or
        // empty; multi-choice lists below mark every entry whose code appears in the request.
        // Flags are set on the response's own entries, and map is used only for that side effect.
        requestBody.make?.code?.takeIf { it.isNotEmpty() }?.let { code ->
            response.truckMake.filter { it.code == code }.map { it.isSelected = true }
        }
        requestBody.model?.code?.takeIf { it.isNotEmpty() }?.let { code ->
            response.truckModel.filter { it.code == code }.map { it.isSelected = true }
        }
        requestBody.category?.code?.takeIf { it.isNotEmpty() }?.let { code ->
            response.truckCategory.filter { it.code == code }.map { it.isSelected = true }
        }
        requestBody.loadingWeights?.forEach { selected ->
            response.loadingWeights.filter { it.code == selected.code }.map { it.isSelected = true }
        }
        requestBody.featured?.forEach { selected ->
            response.featured.filter { it.code == selected.code }.map { it.isSelected = true }
        }
        requestBody.condition?.forEach { selected ->
            response.condition.filter { it.code == selected.code }.map { it.isSelected = true }
        }
        requestBody.location?.forEach { selected ->
            response.location.filter { it.code == selected.code }.map { it.isSelected = true }
        }
        // Published only after every flag is set, so the UI never sees a half-marked response.
        setEvent(SetFilterResponse(response))
    }

    /** Filter changes are ignored while a load runs; otherwise the list restarts from page 1. */
    fun updateFilterWithTruckList(request: FilterTruckRequest) {
        // A change made during a load is dropped, not queued for later.
        if (uiState.value.isLoading) {
            return
        }
        // This mutates the passed request itself; with the offset null, the next checkOffset
        // clears the list and starts again at page 1.
        request.pageOffset = null
        // The body is stored before the filter fetch because checkSelectedFilterInfo reads it from
        // state to mark the selections.
        setEvent(SetRequestBody(request))
        getInitFilterResponse(request)
    }

    /** The type strings are the prefixes of the tags built in setFilterItemsInfo. */
    fun deleteFilterItemsInfo(type: String, code: String) {
        val request = uiState.value.requestBody.copy()
        // An unknown type changes nothing but still restarts the search. For list types only
        // entries with the removed code go, and an emptied list becomes null: featured [A, B] with
        // code A gives [B], then code B gives null.
        when (type) {
            "maker" -> {
                // Removing the make also clears the model, just as setMakerInfo drops the model
                // whenever a make is picked.
                request.make = null
                request.model = null
            }
            "model" -> request.model = null
            "category" -> request.category = null
            "loadingWeight" -> request.loadingWeights = request.loadingWeights?.filter { it.code != code }?.toMutableList()?.takeIf { it.isNotEmpty() }
            "featured" -> request.featured = request.featured?.filter { it.code != code }?.toMutableList()?.takeIf { it.isNotEmpty() }
            "condition" -> request.condition = request.condition?.filter { it.code != code }?.toMutableList()?.takeIf { it.isNotEmpty() }
            "location" -> request.location = request.location?.filter { it.code != code }?.toMutableList()?.takeIf { it.isNotEmpty() }
            "year" -> {
                // One chip covers the whole range, so both ends are cleared together.
                request.modelYearFrom = null
                request.modelYearTo = null
            }
            "engineVolume" -> {
                request.engineVolumeFrom = null
                request.engineVolumeTo = null
            }
            "price" -> {
                request.priceFrom = null
                request.priceTo = null
            }
            "keyword" -> request.keyword = null
        }
        // Goes through the same loading gate, so a removal during a load is lost.
        updateFilterWithTruckList(request)
    }

    /** Builds one chip per active filter; each tag is "<type>,<value...>". */
    fun setFilterItemsInfo() {
        val filterItems = mutableListOf<SearchFilterInfo>()
        val requestBody = uiState.value.requestBody
        // Each chip is a SearchFilterInfo whose tag is later split into the type and code that
        // deleteFilterItemsInfo takes.
        fun add(title: String?, tag: String) {
            val info = SearchFilterInfo()
            info.title = title
            info.tag = tag
            filterItems.add(info)
        }
        // Single-choice chips appear only when the code is non-empty, matching the check in
        // checkSelectedFilterInfo.
        requestBody.make?.takeIf { it.code.isNotEmpty() }?.let { add(it.name, "maker," + it.code) }
        requestBody.model?.takeIf { it.code.isNotEmpty() }?.let { add(it.name, "model," + it.code) }
        requestBody.category?.takeIf { it.code.isNotEmpty() }?.let { add(it.name, "category," + it.code) }
        requestBody.loadingWeights?.forEach { add(it.name, "loadingWeight," + it.code) }
        requestBody.featured?.forEach { add(it.name, "featured," + it.code) }
        requestBody.condition?.forEach { add(it.name, "condition," + it.code) }
        requestBody.location?.forEach { add(it.name, "location," + it.code) }
        // A range chip appears when either end is set, and a missing end is empty text: from 2015
        // and to null give the title "Y.2015 - " and the tag "year,2015,".
        if (requestBody.modelYearFrom != null || requestBody.modelYearTo != null) {
            add(
                "Y.${requestBody.modelYearFrom ?: ""} - ${requestBody.modelYearTo ?: ""}",
                "year,${requestBody.modelYearFrom ?: ""},${requestBody.modelYearTo ?: ""}"
            )
        }
        if (requestBody.engineVolumeFrom != null || requestBody.engineVolumeTo != null) {
            val from = requestBody.engineVolumeFrom?.let { PriceFormatter.getNumberFormatComma(it) + "cc" } ?: ""
            val to = requestBody.engineVolumeTo?.let { PriceFormatter.getNumberFormatComma(it) + "cc" } ?: ""
            // Unlike the year chip, a missing end is written as 0 in the tag but as empty text in
            // the title; from 2500 and to null give the tag "engineVolume,2500,0".
            add("$from - $to", "engineVolume,${requestBody.engineVolumeFrom ?: 0},${requestBody.engineVolumeTo ?: 0}")
        }
        if (requestBody.priceFrom != null || requestBody.priceTo != null) {
            // The currency mark goes in front of the lower bound only.
            val currencyMark = PriceFormatter.getCurrencyMark(uiState.value.currency)
            val from = requestBody.priceFrom?.let { PriceFormatter.getNumberFormatComma(it) } ?: ""
            val to = requestBody.priceTo?.let { PriceFormatter.getNumberFormatComma(it) } ?: ""
            add("$currencyMark$from - $to", "price,${requestBody.priceFrom ?: 0},${requestBody.priceTo ?: 0}")
        }
        if (!requestBody.keyword.isNullOrEmpty()) {
            // An empty keyword gets no chip; the whole keyword is both title and tag value.
            add(requestBody.keyword, "keyword," + requestBody.keyword)
        }
        // The whole chip list is replaced, so removed filters disappear from the UI.
        setEvent(SetSelectedFilterList(filterItems))
    }

    /** The count is shown only when hideCount is false. */
    fun setListAppBarTitle(hideCount: Boolean, count: Int) {
        // true gives one fixed string with no count; false appends the comma-formatted count in
        // parentheses to another string.
        val title = when (hideCount) {
            true -> application.getString(2131887564)
            false -> application.getString(2131886714) + " (" + PriceFormatter.getNumberFormatComma(count) + ")"
        }
        setEvent(SetAppBarTitle(title))
    }

    /**
     * Picking a make always drops the model, so a model from another make is never kept.
     */
    fun setMakerInfo(info: FilterResInfo) =
        updateFilterWithTruckList(uiState.value.requestBody.copy(make = info, model = null))

    fun setModelInfo(info: FilterResInfo) =
        updateFilterWithTruckList(uiState.value.requestBody.copy(model = info))

    fun setCategory(info: FilterResInfo) =
        updateFilterWithTruckList(uiState.value.requestBody.copy(category = info))

    fun setLoadingWeight(info: FilterResInfo) =
        updateFilterWithTruckList(uiState.value.requestBody.copy(loadingWeights = toggle(uiState.value.requestBody.loadingWeights, info)))

    fun setFeatured(info: FilterResInfo) =
        updateFilterWithTruckList(uiState.value.requestBody.copy(featured = toggle(uiState.value.requestBody.featured, info)))

    fun setCondition(info: FilterResInfo) =
        updateFilterWithTruckList(uiState.value.requestBody.copy(condition = toggle(uiState.value.requestBody.condition, info)))

    fun setLocation(info: FilterResInfo) =
        updateFilterWithTruckList(uiState.value.requestBody.copy(location = toggle(uiState.value.requestBody.location, info)))

    /** A code already chosen is removed, a new one added; an emptied list becomes null. */
    private fun toggle(list: List<FilterResInfo>?, info: FilterResInfo): MutableList<FilterResInfo>? {
        val selected = list.orEmpty().toMutableList()
        // Matching is by code, not identity: [A] with info A gives an empty list and so null, and
        // [A] with info B gives [A, B].
        if (selected.any { it.code == info.code }) {
            selected.removeAll { it.code == info.code }
        } else {
            selected.add(info)
        }
        return selected.takeIf { it.isNotEmpty() }
    }

    fun setYearInfo(from: Int?, to: Int?) =
        updateFilterWithTruckList(uiState.value.requestBody.copy(modelYearFrom = from, modelYearTo = to))

    fun setVolumeInfo(from: Int?, to: Int?) =
        updateFilterWithTruckList(uiState.value.requestBody.copy(engineVolumeFrom = from, engineVolumeTo = to))

    fun setPriceInfo(from: Int?, to: Int?) =
        updateFilterWithTruckList(uiState.value.requestBody.copy(priceFrom = from, priceTo = to))

    fun setKeyWord(keyword: String) =
        updateFilterWithTruckList(uiState.value.requestBody.copy(keyword = keyword.ifEmpty { null }))

    /** MAKER has no entry here, so its visibility is never changed by this method. */
    fun updateFilterTypeIsVisible(isVisible: Boolean, type: FilterType) {
        // A map of lambdas is built on every call and only the one found for the type runs,
        // copying the current state with one flag changed.
        val function = mapOf(
            FilterType.MODEL to { uiState.value.copy(modelIsVisible = isVisible) },
            FilterType.LOADING_WEIGHT to { uiState.value.copy(loadingWeightIsVisible = isVisible) },
            FilterType.CATEGORY to { uiState.value.copy(categoryIsVisible = isVisible) },
            FilterType.FEATURED to { uiState.value.copy(featuredIsVisible = isVisible) },
            FilterType.CONDITION to { uiState.value.copy(conditionIsVisible = isVisible) },
            FilterType.LOCATION to { uiState.value.copy(locationIsVisible = isVisible) },
            FilterType.YEAR to { uiState.value.copy(yearIsVisible = isVisible) },
            FilterType.ENGINE_VOLUME to { uiState.value.copy(engineVolumeIsVisible = isVisible) },
            FilterType.PRICE to { uiState.value.copy(priceIsVisible = isVisible) },
            FilterType.SEARCH_KEYWORD to { uiState.value.copy(searchKeywordIsVisible = isVisible) },
        )[type]
        if (function != null) {
            setState { function() }
        }
    }

    /** Input types missing from this map leave the state unchanged. */
    fun clearInputValue(type: FilterInputType) {
        // The year inputs reset to 0 while the text inputs reset to empty strings.
        val function = mapOf(
            FilterInputType.Year to { uiState.value.copy(inputYearFrom = 0, inputYearTo = 0) },
            FilterInputType.Price to { uiState.value.copy(inputPriceFrom = "", inputPriceTo = "") },
            FilterInputType.EngineVolume to { uiState.value.copy(inputEngineVolumeFrom = "", inputEngineVolumeTo = "") },
            FilterInputType.KeyWord to { uiState.value.copy(inputKeyword = "") },
        )[type]
        if (function != null) {
            setState { function() }
        }
    }

    /** Loading is switched on first, so a second tap is not handled while this request runs. */
    fun savedItem(item: NewCalnoToItems) {
        // Both callbacks clear loading, and setWishCount runs only for values the flow emits, so a
        // failed post leaves the item unchanged.
        setEvent(IsLoadingEvent(true))
        viewModelScope.launch {
            postWishItemUseCase(item.listingId, { setEvent(IsLoadingEvent(false)) }, { setEvent(IsLoadingEvent(false)) })
                .collect { setWishCount(item) }
        }
    }

    fun unSavedItem(item: NewCalnoToItems) {
        // The delete use case takes a list of ids, and this passes a list of one.
        setEvent(IsLoadingEvent(true))
        viewModelScope.launch {
            deleteWishItemUseCase(listOf(item.listingId), { setEvent(IsLoadingEvent(false)) }, { setEvent(IsLoadingEvent(false)) })
                .collect { setWishCount(item) }
        }
    }

    /** Toggles the wish state locally, moves the count by one and shows the matching toast. */
    private fun setWishCount(item: NewCalnoToItems) {
        // The passed item, not the copy in state, decides the direction: wishByUser true means an
        // unsave, so the count drops by one. wishCount 5 with wishByUser false gives 6 and
        // wishByUser true.
        val truckItems = uiState.value.truckItems.toMutableList()
        val index = truckItems.indexOfFirst { it.listingId == item.listingId }
        val wishCount = if (item.wishByUser) item.wishCount - 1 else item.wishCount + 1
        val newItem = item.copy(wishByUser = !item.wishByUser, wishCount = wishCount)
        // If the item is no longer in the list, the list is republished unchanged but the toast is
        // still shown.
        if (index != -1) {
            truckItems[index] = newItem
        }
        setEvent(SetTruckItems(truckItems))
        // A save shows the item name followed by one string; an unsave shows a different string
        // alone.
        val message = when (newItem.wishByUser) {
            true -> "${newItem.itemName} ${application.getString(2131887045)}"
            false -> application.getString(2131887046)
        }
        setEvent(ShowCustomToastEvent(message))
    }

    /**
     * Only the changed end comes from the argument; the other end is read from the passed state,
     * not from uiState.
     */
    fun selectYearFrom(state: CalnoToUiState, year: Int) = setEvent(UpdateInputYearFilter(year, state.inputYearTo))

    fun selectYearTo(state: CalnoToUiState, year: Int) = setEvent(UpdateInputYearFilter(state.inputYearFrom, year))

    /**
     * Always opens or closes the year dropdown; no other filter type is sent from here.
     */
    fun dropDownClick(isOpen: Boolean) = setEvent(IsOpenFilterEvent(isOpen, FilterType.YEAR))

    fun inputBoxFocusedUpdate(from: Int, to: Int) = setEvent(UpdateSelectedYearValue(from, to))

    fun createSelectedFilterNavEvent() = setEvent(MoveSearchFilterEvent(SelectedFilterType.NONE))

    /**
     * Formatting and conversion are left to PriceFormatter; the price may be of any type or null.
     */
    fun getConvertPrice(currency: String, price: Any?, rate: Double?): String {
        return PriceFormatter.getFormatPrice(currency, price, rate)
    }
}
