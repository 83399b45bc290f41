/*
 * Drives an equipment search screen that shows a filter panel, chips for the chosen filters and a
 * paged list of items that can be wished. UI events arrive in handleEvent, which changes the
 * immutable RenbeNorUiState through setState, sends one-off effects through setEffect, or calls
 * the filter and paging methods. Most filter changes copy the stored FilterEquipRequest with
 * pageOffset null and pass it to updateFilterWithEquipList. That method stores the request, then
 * loadFilter fetches the filter lists, marks the chosen entries, rebuilds the chips and has
 * checkOffset load page 1. Later pages come from getEquipList, and the isLoading flag also blocks
 * new requests while a page is loading.
 */
package com.cyrabex.buyer.ui.fragment.compose.ui.search.equip.view_model

import android.app.Activity
import android.app.Application
import androidx.compose.runtime.mutableStateListOf
import androidx.lifecycle.viewModelScope
import com.cyrabex.buyer.base.viewodel.BaseComposeViewModel
import com.example.domain.model.car.filter.SearchFilterInfo
import com.example.domain.model.equip.NewRenbeNorItem
import com.example.domain.model.equip.filter.FilterEquipRequest
import com.example.domain.model.equip.filter.SearchFilterEquipResponse
import com.example.domain.model.search.route.FilterType
import com.example.domain.model.search.route.SelectedFilterType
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
import com.example.domain.usecase.search.equip.GetSearchFilterEquipUseCase
import com.example.domain.usecase.search.equip.NewGetEquipListUseCase
import com.example.domain.usecase.search.wish.DeleteWishItemUseCase
import com.example.domain.usecase.search.wish.PostWishItemUseCase
import app.search.ui4.*
import com.example.domain.model.search.route.FilterInputType
import com.example.domain.model.search.route.FromToType
import com.example.domain.model.search.route.SearchViewModeType
import com.example.domain.model.search.route.UiType
import kotlinx.coroutines.delay
import app.search.ui4.RenbeNorUiState
import dagger.hilt.android.lifecycle.HiltViewModel
import kotlinx.coroutines.launch
import util.PriceFormatter
import javax.inject.Inject

/**
 * The constructor takes one use case per remote call and per stored value. uiState, setState,
 * setEvent and setEffect are inherited from BaseComposeViewModel, which is typed by this screen's
 * event, state and effect classes.
 */
@HiltViewModel
class RenbeNorViewModel @Inject constructor(
    application: Application,
    private val getEquipListUseCase: NewGetEquipListUseCase,
    private val getSearchFilterEquipUseCase: GetSearchFilterEquipUseCase,
    private val postWishItemUseCase: PostWishItemUseCase,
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
    private val putDSListTypeUseCase: PutDSListTypeUseCase
) : BaseComposeViewModel<FilterUiEvent, RenbeNorUiState, FilterUiEffect>(application){

    /**
     * Only read to resolve string resources for the app bar title and the wish toast messages.
     */
    private val appContext: Application = getApplication()

    /**
     * The state starts at its defaults, and setInit later fills in currency, login state and view
     * mode from the stored values.
     */
    override fun setInitialState(): RenbeNorUiState = RenbeNorUiState()
    /**
     * Each event runs in its own coroutine on viewModelScope, so the two-second toast delay below
     * suspends only that event's coroutine.
     */
    override fun handleEvent(event: FilterUiEvent) {
        viewModelScope.launch {
            when (event) {
                is AuctionSearchScreenEvent.NavigationClickEvent -> setEffect { OnBackedPressedEffect }
                is AuctionSearchScreenEvent.OpenSearchFilterScreen, is ChangeViewModeTypeEvent -> {
                    // The app bar button toggles gallery and list; the new mode is stored for the next visit.
                    val newType = if (uiState.value.viewModelType == SearchViewModeType.GALLERY) SearchViewModeType.LIST else SearchViewModeType.GALLERY
                    // The state is written first so the screen switches at once, and the stored
                    // value is written afterwards in a separate coroutine.
                    setState { copy(viewModelType = newType) }
                    // On the next start setInit reads this code back and treats any value other
                    // than LIST's code as GALLERY.
                    changeViewMode(newType.code)
                }
                is AuctionSearchScreenEvent.OpenSortDialog, is AuctionSearchScreenEvent.CloseSortDialog ->
                    setState { copy(sortDialogIsVisible = !sortDialogIsVisible) }
                is AuctionSearchScreenEvent.SortItemClick -> setEvent(SetSortTypeAction(event.sortType))
                is SetSortTypeAction -> {
                    setState { copy(selectedSortType = event.sortType, sortDialogIsVisible = false) }
                    // With pageOffset null, checkOffset empties the current items and asks for
                    // page 1 in the new sort order.
                    updateFilterWithEquipList(uiState.value.requestBody.copy(sorting = event.sortType.code, pageOffset = null))
                }
                is AuctionSearchScreenEvent.DeleteSelectedFilter -> deleteFilterItemsInfo(event.filterType, event.tagInfo)
                is DeleteSelectedFilterItem -> deleteFilterItemsInfo(event.filterType, event.tagInfo)
                is AuctionSearchScreenEvent.OnRefresh -> {
                    setState { copy(isRefreshing = true) }
                    updateFilterWithEquipList(uiState.value.requestBody.copy(pageOffset = null))
                    setState { copy(isRefreshing = false) }
                }
                is SearchRequestAction -> updateFilterWithEquipList(uiState.value.requestBody.copy(pageOffset = null))
                is AuctionSearchScreenEvent.ScrollTopEvent -> setEffect { MoveScrollEvent(0, UiType.SEARCH) }
                is FilterEntry -> setEffect { MoveScrollEvent(event.index, event.type) }
                is DetailUrlSource -> setEffect { MoveItemDetailEffect(event.detailUrl) }
                is AuctionSearchScreenEvent.CloseSearchFilter -> {
                    // As for trucks: the panel closes, and the filters are reset only when not finishing.
                    setState { copy(searchFilterIsOpen = false) }
                    if (!event.clearKeyword) clearSearchFilterState(false)
                }
                is ClearFilterAction -> clearSearchFilterState(event.isFinish)
                is SetSearchStatusAction -> setState { copy(searchFilterIsOpen = !searchFilterIsOpen) }
                is MoveFilterAction -> moveSearchFilter(event.selectedFilterType)
                is InitAction -> setEffect { SearchInitEffect }
                is InitRequestAction -> setInit(event.navStateVisible, event.requestBody, event.activity)
                is CheckLoginEvent -> setState { copy(isLogin = getIsLogin()) }
                is WishToggleAction -> when {
                    // Logged out: nothing is saved, the login screen is asked for.
                    !uiState.value.isLogin -> setEffect { MoveLoginEffect }
                    // The wishByUser flag carried by the tapped item, not the one in the list,
                    // decides whether the wish is deleted or posted.
                    event.item.wishByUser -> unSavedItem(event.item)
                    else -> savedItem(event.item)
                }
                is UpdateSelectedFilter -> when (event.type) {
                    // Each selection reloads from page 1. A new category also clears the sub
                    // category, and a condition is toggled in and out of the condition list rather
                    // than replacing it.
                    FilterType.CATEGORY -> setCategory(event.item)
                    FilterType.SUB_CATEGORY -> setSubCategory(event.item)
                    FilterType.MAKER -> setMakerInfo(event.item)
                    FilterType.CONDITION -> setCondition(event.item)
                    else -> Unit
                }
                is UpdateSelectedYearValue -> { setYearInfo(event.from, event.to); setEffect { KeyboardHideEvent } }
                is UpdateSelectedPriceValue -> { setPriceInfo(event.from, event.to); setEffect { KeyboardHideEvent } }
                is UpdateSelectedKeywordValue -> { setKeyWord(event.value); setEffect { KeyboardHideEvent } }
                is UpdateInputYearFilter -> setState { copy(inputYearFrom = event.from ?: 0, inputYearTo = event.to ?: 0) }
                is UpdateInputPriceFilter -> setState {
                    // Price inputs are kept as text per side, while the year inputs above are Ints
                    // in which a null from the event becomes 0.
                    if (event.type == FromToType.FROM) copy(inputPriceFrom = event.value) else copy(inputPriceTo = event.value)
                }
                is UpdateInputKeywordFilter -> setState { copy(inputKeyword = event.value) }
                is ClearInputValue -> setState {
                    // Only the typed input fields are reset here; the request body and the list
                    // stay as they are until a value is applied.
                    when (event.inputType) {
                        FilterInputType.Year -> copy(inputYearFrom = 0, inputYearTo = 0)
                        FilterInputType.Price -> copy(inputPriceFrom = "", inputPriceTo = "")
                        FilterInputType.KeyWord -> copy(inputKeyword = "")
                        else -> this
                    }
                }
                is UpdateFilterVisibleAction -> updateFilterTypeIsVisible(event.isVisible, event.inputType)
                is SetItemsAction -> setState { copy(equipItems = event.items) }
                is AddEquipItems -> setState { copy(equipItems = equipItems + event.items) }
                is SetFilterResponse -> {
                    setState { copy(filterResponse = event.response) }
                    // The chips are built from the stored request body, not from the response, so
                    // they show the request that SetRequestBody stored earlier.
                    setFilterItemsInfo()
                }
                is SetRequestBody -> setState { copy(requestBody = event.requestBody) }
                is SetSelectedFilterList -> setState { copy(selectedFilterList = event.list) }
                is SetLoadingAction -> setState { copy(isLoading = event.isLoading) }
                is SetVisibleAction -> setState { copy(scrollTopIsVisible = event.isVisible) }
                is SetTitleAction -> setState { copy(appBarTitle = event.title) }
                is SetTotalCountAction -> setState { copy(totalCount = event.totalCount) }
                is EmptyStateEvent -> setState { copy(noDataIsVisible = event.isVisible) }
                is ShowCustomToastEvent -> {
                    // The message is shown for 2000 ms and then set to empty. A newer message
                    // shown within those two seconds is cleared when the older delay ends.
                    setState { copy(toastMsg = event.msg) }
                    delay(2000)
                    setState { copy(toastMsg = "") }
                }
                else -> Unit
            }
        }
    }

    /**
     * The call is not awaited by the caller; the state field is set separately by the event
     * handler.
     */
    fun changeViewMode(viewMode: String) {
        viewModelScope.launch {
            putDSListTypeUseCase(viewMode)
                    }
    }

    /**
     * Works out the page to ask for. A null offset means a new search, so the items are emptied
     * and page 1 is requested; otherwise the stored offset plus one is requested.
     */
    fun checkOffset(request: FilterEquipRequest) {
        val currentOffset = request.pageOffset
        val pageOffset = if (currentOffset != null) {
            currentOffset + 1
        } else {
            // The list is cleared before the request so that the appending at collect time starts
            // from nothing.
            setEvent(SetItemsAction(emptyList()))
            1
        }
        // Stop when the requested page lies beyond the last page
        if (pageOffset != 1) {
            val totalCount = uiState.value.totalCount
            val pageSize = uiState.value.requestBody.pageSize ?: 30
            // Ceiling division gives the last page: with totalCount 95 and pageSize 30, (95 + 29)
            // / 30 = 4, so when the stored offset is 4, page 5 is refused and no request is made.
            if (pageOffset > (totalCount + pageSize - 1) / pageSize) {
                return
            }
        }
        // Loading turns on here, and while it is on, updateFilterWithEquipList ignores every new
        // request.
        viewModelScope.launch {
            setEvent(SetLoadingAction(true))
            // The page asked for is kept in the request body, so the next call asks for the page after it.
            val pageRequest = request.copy(pageOffset = pageOffset)
            // The page just asked for is stored in the state so that getEquipList can continue
            // from it.
            setState { copy(requestBody = pageRequest) }
            // The first callback only turns loading off. The second one also shows the empty state
            // when no items have been loaded yet.
            getEquipListUseCase(uiState.value.currency, uiState.value.rate, pageRequest, { setEvent(SetLoadingAction(false)) }, {
                if (uiState.value.equipItems.isEmpty()) setEvent(EmptyStateEvent(true))
                setEvent(SetLoadingAction(false))
            }).collect { equipList ->
                setState { copy(totalCount = equipList.totalCount) }
                // Each result is appended to the items already shown, so page 2 follows page 1;
                // for a new search the list was emptied above.
                setEvent(SetItemsAction(uiState.value.equipItems + equipList.items))
                setEvent(EmptyStateEvent(uiState.value.equipItems.isEmpty()))
                // The title is rebuilt from each response's total count rather than from the
                // number of items loaded.
                setListAppBarTitle(false, equipList.totalCount)
                setEvent(SetLoadingAction(false))
            }
        }
    }

    // Marks the filter entries of the response that match the current request as selected
    private fun checkSelectedFilterInfo(response: SearchFilterEquipResponse) {
        // For category, sub category and make, the request's code (or "" when it has none) picks
        // the first entry with that code. Every entry sharing that code then gets isSelected set
        // on the response object itself.
        val selectedCategory = response.equipmentCategory.firstOrNull {
            it.code == (uiState.value.requestBody.category?.code ?: "")
        }
        if (response.equipmentCategory.isNotEmpty()) {
            val categoryCode = uiState.value.requestBody.category?.code
            // An empty or missing code in the request marks nothing, even when an entry with an
            // empty code exists.
            if (!categoryCode.isNullOrEmpty() && selectedCategory != null) {
                response.equipmentCategory.filter { it.code == selectedCategory.code }.map { it.isSelected = true }
            }
        }
        val selectedSubCategory = response.equipmentCategory2.firstOrNull {
            it.code == (uiState.value.requestBody.category2?.code ?: "")
        }
        if (response.equipmentCategory2.isNotEmpty()) {
            val subCategoryCode = uiState.value.requestBody.category2?.code
            if (!subCategoryCode.isNullOrEmpty() && selectedSubCategory != null) {
                response.equipmentCategory2.filter { it.code == selectedSubCategory.code }.map { it.isSelected = true }
            }
        }
        val selectedMake = response.equipmentMake.firstOrNull {
            it.code == (uiState.value.requestBody.make?.code ?: "")
        }
        if (response.equipmentMake.isNotEmpty()) {
            val makeCode = uiState.value.requestBody.make?.code
            if (!makeCode.isNullOrEmpty() && selectedMake != null) {
                response.equipmentMake.filter { it.code == selectedMake.code }.map { it.isSelected = true }
            }
        }
        // Several conditions can be selected at once, so each one in the request marks every
        // matching entry. No entry is ever unmarked here, so flags the response arrives with stay
        // as they are.
        uiState.value.requestBody.condition?.forEach { selectedCondition ->
            response.condition.filter { it.code == selectedCondition.code }.map { it.isSelected = true }
        }
        // The marked response goes into the state, and that handler then rebuilds the chips from
        // the request body.
        setEvent(SetFilterResponse(response))
    }

    /**
     * Overwrites only the filter fields and the page, so sorting and page size carry over into the
     * reload. The keyword is removed only when clearKeyword is true.
     */
    fun clearSearchFilterState(clearKeyword: Boolean) {
        viewModelScope.launch {
            val requestBody = uiState.value.requestBody
            updateFilterWithEquipList(
                requestBody.copy(
                    category = null,
                    category2 = null,
                    make = null,
                    condition = null,
                    modelYearFrom = null,
                    modelYearTo = null,
                    priceFrom = null,
                    priceTo = null,
                    keyword = if (clearKeyword) null else requestBody.keyword,
                    pageOffset = null
                )
            )
        }
    }

    /**
     * type is the part of a chip tag before the first comma, as built in setFilterItemsInfo. code
     * is only compared for "condition", and an unknown type only resets the page before reloading.
     */
    fun deleteFilterItemsInfo(type: String, code: String) {
        // The fields below are reassigned on this copy, so the request in the state stays
        // unchanged until updateFilterWithEquipList stores the copy.
        val request = uiState.value.requestBody.copy()
        request.pageOffset = null
        // Removing the last condition leaves null rather than an empty list, as setCondition does.
        // Deleting the category chip also drops the sub category.
        when (type) {
            "condition" -> request.condition = request.condition
                ?.filter { it.code != code }
                ?.toMutableList()
                ?.ifEmpty { null }
            "keyword" -> request.keyword = null
            "year" -> {
                request.modelYearFrom = null
                request.modelYearTo = null
            }
            "category" -> {
                request.category = null
                request.category2 = null
            }
            "maker" -> request.make = null
            "price" -> {
                request.priceFrom = null
                request.priceTo = null
            }
            "subCategory" -> request.category2 = null
        }
        updateFilterWithEquipList(request)
    }

    private fun getAppId(): String = getDSAppIdUseCase()

    private fun getCurrency(): String = getDSCurrencyUseCase()

    private fun getDeviceCountryCode(): String = getDSDeviceCountryCodeUseCase()

    private fun getDeviceOsType(): String = getDeviceOSTypeUseCase()

    /**
     * Asks for the page after the stored one, for example when the list is scrolled to its end.
     * checkOffset launches its own coroutine, so the outer launch only wraps the call.
     */
    fun getEquipList() {
        viewModelScope.launch {
            checkOffset(uiState.value.requestBody)
        }
    }

    fun getIsLogin(): Boolean = getLUDSIsLoginUseCase()

    private fun getLocale(): String = getDSLocaleUseCase()

    /**
     * Gives each filter type a fixed index; CATEGORY and every type not listed get 0.
     */
    private fun getScrollIndex(type: FilterType): Int = when (type) {
        FilterType.MAKER -> 1
        FilterType.CONDITION -> 2
        FilterType.YEAR -> 3
        FilterType.PRICE -> 4
        FilterType.SEARCH_KEYWORD -> 5
        else -> 0
    }

    private fun getTransactionId(): String = getDSTransactionIdUseCase()

    fun moveSearchFilter(selectedFilterType: SelectedFilterType) {
        // The filter panel opens and the filter lists are asked for the current request.
        setState { copy(searchFilterIsOpen = true) }
        // loadFilter is called directly instead of through updateFilterWithEquipList, so it runs
        // even while loading and stores no request. Because it ends in checkOffset, it also
        // requests a page worked out from the stored offset.
        val requestBody = uiState.value.requestBody
        viewModelScope.launch {
            loadFilter(requestBody)
        }
    }

    fun savedItem(item: NewRenbeNorItem) {
        // Loading is turned on before the coroutine starts so progress shows at once. Both
        // callbacks turn it off, and each emitted value flips the item's wish state locally.
        setEvent(SetLoadingAction(true))
        viewModelScope.launch {
            postWishItemUseCase(item.listingId, { setEvent(SetLoadingAction(false)) }, { setEvent(SetLoadingAction(false)) })
                .collect { setWishCount(item) }
        }
    }

    /**
     * A new category always clears the sub category, just as deleting the category chip does.
     */
    fun setCategory(category: FilterResInfo) {
        viewModelScope.launch {
            updateFilterWithEquipList(
                uiState.value.requestBody.copy(category = category, category2 = null, pageOffset = null)
            )
        }
    }

    fun setCondition(condition: FilterResInfo) {
        viewModelScope.launch {
            // Works as a toggle keyed by code: with [A, B] selected, tapping B leaves [A]. Tapping
            // A then leaves an empty list, which is stored as null.
            val conditions = uiState.value.requestBody.condition.orEmpty().toMutableList()
            if (conditions.any { it.code == condition.code }) {
                conditions.removeAll { it.code == condition.code }
            } else {
                conditions.add(condition)
            }
            updateFilterWithEquipList(
                uiState.value.requestBody.copy(condition = conditions.ifEmpty { null }, pageOffset = null)
            )
        }
    }

    // Builds the chips shown for every filter currently set in the request
    fun setFilterItemsInfo() {
        // The chips appear in a fixed order: category, sub category, make, each condition, year,
        // price and keyword. Each tag is "type,value", and its type part is the one
        // deleteFilterItemsInfo expects.
        val filterItems = mutableStateListOf<SearchFilterInfo>()
        val requestBody = uiState.value.requestBody
        if (!requestBody.category?.code.isNullOrEmpty()) {
            val info = SearchFilterInfo()
            // The !! operator cannot fail here because the check above already found a non-empty
            // code.
            info.title = requestBody.category!!.name
            info.tag = "category," + requestBody.category!!.code
            filterItems.add(info)
        }
        if (!requestBody.category2?.code.isNullOrEmpty()) {
            val info = SearchFilterInfo()
            info.title = requestBody.category2!!.name
            info.tag = "subCategory," + requestBody.category2!!.code
            filterItems.add(info)
        }
        if (!requestBody.make?.code.isNullOrEmpty()) {
            val info = SearchFilterInfo()
            info.title = requestBody.make!!.name
            info.tag = "maker," + requestBody.make!!.code
            filterItems.add(info)
        }
        requestBody.condition?.forEach { condition ->
            val info = SearchFilterInfo()
            info.title = condition.name
            info.tag = "condition," + condition.code
            filterItems.add(info)
        }
        if (requestBody.modelYearFrom != null || requestBody.modelYearTo != null) {
            val info = SearchFilterInfo()
            // A missing side is left blank: yearFrom 2015 with no yearTo gives the title "Y.2015 -
            // " and the tag "year,2015,".
            info.title = "Y.${requestBody.modelYearFrom ?: ""} - ${requestBody.modelYearTo ?: ""}"
            info.tag = "year,${requestBody.modelYearFrom ?: ""},${requestBody.modelYearTo ?: ""}"
            filterItems.add(info)
        }
        if (requestBody.priceFrom != null || requestBody.priceTo != null) {
            val info = SearchFilterInfo()
            val currencyMark = getCurrencyMark(uiState.value.currency)
            val priceFrom = requestBody.priceFrom?.let { PriceFormatter.getNumberFormatComma(it) } ?: ""
            val priceTo = requestBody.priceTo?.let { PriceFormatter.getNumberFormatComma(it) } ?: ""
            // A missing price side is blank in the title, but it is written as 0 in the tag.
            info.title = "$currencyMark$priceFrom - $priceTo"
            info.tag = "price,${requestBody.priceFrom ?: 0},${requestBody.priceTo ?: 0}"
            filterItems.add(info)
        }
        val keyword = requestBody.keyword
        // A keyword chip is added only for a non-empty keyword, so an empty string set by
        // setKeyWord shows no chip.
        if (!keyword.isNullOrEmpty()) {
            val info = SearchFilterInfo()
            info.title = keyword
            info.tag = "keyword," + keyword
            filterItems.add(info)
        }
        // The list is handed over through an event rather than written to the state directly.
        setEvent(SetSelectedFilterList(filterItems))
    }

    fun setInit(navIsVisible: Boolean?, request: FilterEquipRequest?, activity: Activity) {
        viewModelScope.launch {
            // A null navIsVisible keeps the current value. Currency, login state and view mode are
            // read from the stored values each time setInit runs.
            setState {
                copy(
                    navIsVisible = navIsVisible ?: this.navIsVisible,
                    currency = getCurrency(),
                    isLogin = getIsLogin(),
                    viewModelType = if (getDSListTypeUseCase() == SearchViewModeType.LIST.code) SearchViewModeType.LIST else SearchViewModeType.GALLERY
                )
            }
            // Without a request the stored request body is loaded again.
            updateFilterWithEquipList(request ?: uiState.value.requestBody)
        }
    }

    /** After a login elsewhere the login flag is read again and the list reloaded from page 1, so the wish marks follow the new user. */
    fun updateReloadFlags(reload: Boolean) {
        // When reload is false nothing is read or loaded.
        if (reload) {
            setState { copy(isLogin = getIsLogin()) }
            updateFilterWithEquipList(uiState.value.requestBody.copy(pageOffset = null))
        }
    }

    fun setKeyWord(keyword: String) {
        viewModelScope.launch {
            updateFilterWithEquipList(uiState.value.requestBody.copy(keyword = keyword, pageOffset = null))
        }
    }

    fun setListAppBarTitle(showTitleOnly: Boolean, count: Int) {
        // Both titles come from string resources; the false case adds the count in parentheses,
        // formatted by PriceFormatter.
        val title = when (showTitleOnly) {
            true -> appContext.getString(2131887564)
            false -> appContext.getString(2131886549) + " (" + PriceFormatter.getNumberFormatComma(count) + ")"
        }
        setEvent(SetTitleAction(title))
    }

    fun setMakerInfo(maker: FilterResInfo) {
        viewModelScope.launch {
            updateFilterWithEquipList(uiState.value.requestBody.copy(make = maker, pageOffset = null))
        }
    }

    fun setPriceInfo(priceFrom: Int?, priceTo: Int?) {
        viewModelScope.launch {
            updateFilterWithEquipList(
                uiState.value.requestBody.copy(priceFrom = priceFrom, priceTo = priceTo, pageOffset = null)
            )
        }
    }

    fun setSubCategory(subCategory: FilterResInfo) {
        viewModelScope.launch {
            updateFilterWithEquipList(uiState.value.requestBody.copy(category2 = subCategory, pageOffset = null))
        }
    }

    // Flips the wish state of the item locally and shows the matching message
    private fun setWishCount(item: NewRenbeNorItem) {
        // The new count is taken from the passed item, not from the list entry: wishCount 5 with
        // wishByUser false becomes 6 with wishByUser true.
        val equipItems = uiState.value.equipItems.toMutableList()
        val index = equipItems.indexOfFirst { it.listingId == item.listingId }
        val wishCount = when (item.wishByUser) {
            true -> item.wishCount - 1
            false -> item.wishCount + 1
        }
        val updatedItem = item.copy(wishByUser = !item.wishByUser, wishCount = wishCount)
        // If the item is no longer in the list, the list is set again unchanged, but the toast is
        // still shown.
        if (index != -1) {
            equipItems[index] = updatedItem
        }
        setEvent(SetItemsAction(equipItems))
        // The saved message starts with the item name, while the removed message is a fixed
        // string.
        val message = when (updatedItem.wishByUser) {
            true -> updatedItem.itemName + " " + appContext.getString(2131887045)
            false -> appContext.getString(2131887046)
        }
        setEvent(ShowCustomToastEvent(message))
    }

    fun setYearInfo(yearFrom: Int?, yearTo: Int?) {
        viewModelScope.launch {
            updateFilterWithEquipList(
                uiState.value.requestBody.copy(modelYearFrom = yearFrom, modelYearTo = yearTo, pageOffset = null)
            )
        }
    }

    fun unSavedItem(item: NewRenbeNorItem) {
        // Mirrors savedItem, but sends the one listing id as a list to the delete use case.
        setEvent(SetLoadingAction(true))
        viewModelScope.launch {
            deleteWishItemUseCase(listOf(item.listingId), { setEvent(SetLoadingAction(false)) }, { setEvent(SetLoadingAction(false)) })
                .collect { setWishCount(item) }
        }
    }

    fun updateFilterTypeIsVisible(isVisible: Boolean, filterType: FilterType) {
        // Each filter type maps to a lambda that copies the state with one visibility flag
        // changed. Types with no entry, such as SUB_CATEGORY, leave the state untouched.
        val update = mapOf(
            FilterType.CATEGORY to { uiState.value.copy(categoryIsVisible = isVisible) },
            FilterType.MAKER to { uiState.value.copy(makeIsVisible = isVisible) },
            FilterType.CONDITION to { uiState.value.copy(conditionIsVisible = isVisible) },
            FilterType.YEAR to { uiState.value.copy(yearIsVisible = isVisible) },
            FilterType.PRICE to { uiState.value.copy(priceIsVisible = isVisible) },
            FilterType.SEARCH_KEYWORD to { uiState.value.copy(searchKeywordIsVisible = isVisible) }
        )[filterType]
        if (update != null) {
            setState { update() }
        }
    }

    /**
     * This is the shared entry point for filter changes. While a page is loading, the request is
     * neither stored nor loaded.
     */
    fun updateFilterWithEquipList(request: FilterEquipRequest) {
        if (uiState.value.isLoading) {
            return
        }
        // The request is stored before loading starts because checkSelectedFilterInfo and
        // setFilterItemsInfo read it from the state rather than from the parameter.
        setEvent(SetRequestBody(request))
        viewModelScope.launch {
            loadFilter(request)
        }
    }

    private suspend fun loadFilter(request: FilterEquipRequest) {
        // collect finishes only when the filter flow completes, so the list request starts after
        // the filter lists arrive. The empty callbacks leave the state unchanged when the filter
        // call reports progress or failure.
        getSearchFilterEquipUseCase(request, {}, {}).collect { checkSelectedFilterInfo(it) }
        checkOffset(request)
    }

    /**
     * Passes the arguments to PriceFormatter unchanged; rate may be null.
     */
    fun getConvertPrice(currency: String, price: Any?, rate: Double?): String{
        return PriceFormatter.getFormatPrice(currency, price, rate)
    }
    fun getCurrencyMark(currency: String): String{
        return PriceFormatter.getCurrencyMark(currency)
    }
}
