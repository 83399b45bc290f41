/*
 * Holds the state of a truck listing screen: filter request, paged results, the filter chips built
 * from that request, sort choice, view mode and wish toggles. Most user actions change
 * filterTruckRequestInfo, then call initOffset(true), which clears pageOffset so that getTruckList
 * starts again at page 1. Later getTruckList calls without a reset load the next page. Each result
 * is appended to truckItems, and its total is kept in totalCount to bound further paging. Save and
 * unsave requests read the header values stored by setRequestParamsData, so that method must run
 * before checkSavedItem builds a request.
 */
package com.cyrabex.buyer.ui.fragment.compose.ui.search.truck

import android.app.Activity
import android.app.Application
import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.viewModelScope
import com.cyrabex.buyer.R
import com.cyrabex.buyer.base.viewodel.BaseContextViewModel
import com.example.domain.model.car.filter.SearchFilterInfo
import com.example.domain.model.save.saved.DeleteSavedItemRequest
import com.example.domain.model.save.saved.SaveItemRequest
import com.example.domain.model.searchfilter.FilterLoadingWeightInfo
import com.example.domain.model.truck.NewCalnoToItems
import com.example.domain.model.truck.filter.FilterTruckRequest
import com.example.domain.usecase.search.save.NewSaveItemUseCase
import com.example.domain.usecase.search.save.NewUnSaveItemUseCase
import com.example.domain.usecase.search.truck.GetSearchFilterTruckUseCase
import com.example.domain.usecase.search.truck.NewGetTruckListUseCase
import dagger.hilt.android.lifecycle.HiltViewModel
import event.LoginEventSource
import format.CommaNumberFormatter
import javax.inject.Inject
import kotlin.math.max
import kotlin.math.min
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import sort.SortTypeAlphabetical
import sort.SortTypeDistance
import sort.SortTypeLatest
import sort.SortTypePopular
import sort.SortTypePriceLow
import util.ListTypeStore
import app.util2.TimeProvider as ModelYearRange
import util.PriceRange

/**
 * Compose screens read and observe the mutableState and StateFlow fields directly. Use cases are
 * invoked from viewModelScope, so in-flight calls end with the ViewModel.
 */
@HiltViewModel
class NewCalnoToViewModel @Inject constructor(
    application: Application,
    private val getSearchFilterTruckUseCase: GetSearchFilterTruckUseCase,
    private val getTruckListUseCase: NewGetTruckListUseCase,
    private val saveItemUseCase: NewSaveItemUseCase,
    private val unSaveItemUseCase: NewUnSaveItemUseCase
): BaseContextViewModel(application) {

    private val context = getApplication<Application>()

    /**
     * Shows the "all" label while a page is loading, and "item (N)" after a successful load.
     */
    val appBarTitle = mutableStateOf(context.getString(R.string.common_str_all))
    val currency = MutableStateFlow("USD")
    private val loadingState = mutableStateOf(false)
    val noDataIsVisible = mutableStateOf(false)
    /**
     * Total reported by the last successful load; getTruckList uses it to stop asking for pages
     * past the end.
     */
    private val totalCount = mutableStateOf(0)
    /**
     * Several methods mutate fields of this held request in place instead of assigning a new one;
     * pageOffset on it is the paging cursor.
     */
    val filterTruckRequestInfo = mutableStateOf(FilterTruckRequest())
    /**
     * Accumulates every loaded page; it is cleared only when a load starts from page 1.
     */
    val truckItems = mutableStateListOf<NewCalnoToItems>()
    val sortDialogIsVisible = mutableStateOf(false)
    val selectedSortType = mutableStateOf("")

    /**
     * Changed only by setViewModeType; saveViewModeType persists a type but does not touch this
     * state.
     */
    val viewModeType = mutableStateOf("gallery")

    val scrollTopIsVisible = mutableStateOf(false)
    val selectedFilterList = mutableStateListOf<SearchFilterInfo>()
    /**
     * Counts the chips whose tag contains neither "price" nor "year", so range chips are left out
     * of this number.
     */
    val selectedFilterListSize = mutableStateOf(0)

    /**
     * Private writable flow; screens get the read-only navIsVisible view and change it only
     * through setNavIsVisible.
     */
    private val navIsVisibleFlow = MutableStateFlow(true)
    val navIsVisible = navIsVisibleFlow.asStateFlow()

    private val loginEventSource = LoginEventSource()
    val loginEvent = loginEventSource.flow

    /**
     * Header values copied into save and unsave requests; they stay empty strings until
     * setRequestParamsData is called.
     */
    private var appId = ""
    private var appVersion = ""
    private var transactionId = ""
    private var deviceOsType = ""
    private var countryCode = ""
    private var langCode = ""
    private var userCd = ""
    /**
     * These bounds act as "no filter" values: initFilterTruckInfo fills unset ranges with them,
     * and getTruckList adds a range chip only when a value differs from them.
     */
    private val minYear = ModelYearRange.minYear
    private val maxYear = ModelYearRange.maxYear
    val minPrice = PriceRange.minPrice
    val maxPrice = PriceRange.maxPrice
    private val minVolume = PriceRange.minVolume
    private val maxVolume = PriceRange.maxVolume
    /**
     * Kept so that starting a fresh first page can cancel a still-running load before its items
     * are appended to the cleared list.
     */
    private var truckListJob: Job? = null

    fun setNavIsVisible(isVisible: Boolean) {
        navIsVisibleFlow.value = isVisible
    }

    /**
     * With isInit false and totalCount 1200, the title is the item label followed by the formatted
     * count in parentheses.
     */
    private fun setListAppBarTitle(isInit: Boolean, totalCount: Int) {
        appBarTitle.value = if (isInit) {
            context.getString(R.string.common_str_all)
        } else {
            "${context.getString(R.string.common_item)} (${ListTypeStore.setNumberFormatComma(totalCount)})"
        }
    }

    private fun setTotalCount(count: Int) {
        totalCount.value = count
    }

    // Toggles the wish state of the item and adjusts its wish count accordingly
    private fun setWishCount(item: NewCalnoToItems) {
        // indexOf relies on item equality. If the list was cleared or reloaded since the item was
        // shown, index is -1 and nothing is updated.
        val index = truckItems.indexOf(item)
        if (index < 0) return
        // Example: wishByUser true and wishCount 5 gives wishByUser false and count 4; the list
        // slot is replaced with a copy so the state list sees a change.
        val wishCount = if (item.wishByUser) {
            item.wishCount - 1
        } else {
            item.wishCount + 1
        }
        truckItems[index] = item.copy(wishByUser = !item.wishByUser, wishCount = wishCount)
    }

    // Replaces the selected loading weight with the entry of the same name from the loaded list
    private fun checkEmptyLoadingWeight(loadingWeightList: List<FilterLoadingWeightInfo>) {
        // Matches by name only; when no loaded entry has the selected name, loadingWeight becomes
        // null and the search runs without it.
        filterTruckRequestInfo.value.loadingWeight = loadingWeightList.firstOrNull {
            it.name == filterTruckRequestInfo.value.loadingWeight!!.name
        }
        getTruckList()
    }

    /**
     * filterType is the first segment of a chip tag built in getTruckList, and tagInfo is compared
     * with item codes for list filters. Fields are cleared or reset to their defaults on the held
     * request. An unknown filterType changes nothing but still reloads from page 1.
     */
    fun deleteFilterItemsInfo(filterType: String, tagInfo: String) {
        val requestInfo = filterTruckRequestInfo.value
        when (filterType) {
            "engineVolume" -> {
                requestInfo.engineVolumeFrom = minVolume
                requestInfo.engineVolumeTo = maxVolume
            }
            "engineNumber" -> {
                // Removing the last engine entry leaves null rather than an empty list, so
                // getTruckList shows no engine chip.
                requestInfo.engineNumber = requestInfo.engineNumber
                    ?.filter { it.code != tagInfo }?.toMutableList()?.takeIf { it.isNotEmpty() }
            }
            "loadingWeight" -> {
                requestInfo.loadingWeight = null
            }
            "category" -> {
                requestInfo.category = null
            }
            "location" -> {
                requestInfo.location = requestInfo.location
                    ?.filter { it.code != tagInfo }?.toMutableList()?.takeIf { it.isNotEmpty() }
            }
            "maker" -> {
                // A model belongs to a maker, so removing the maker chip also clears the model.
                requestInfo.make = null
                requestInfo.model = null
            }
            "model" -> {
                requestInfo.model = null
            }
            "year" -> {
                requestInfo.modelYearFrom = minYear
                requestInfo.modelYearTo = maxYear
            }
            "price" -> {
                requestInfo.priceFrom = minPrice
                requestInfo.priceTo = maxPrice
            }
            "odometerReading" -> {
                // Unlike the other list filters, removing the last odometer entry keeps an empty
                // list instead of null.
                requestInfo.odometerReading?.let { data ->
                    if (data.isNotEmpty()) {
                        val filterList = requestInfo.odometerReading!!
                            .filter { it.code != tagInfo }
                            .toMutableList()
                        requestInfo.odometerReading = filterList
                    }
                }
            }
            "condition" -> {
                val conditionList = requestInfo.condition
                    ?.filter { it.code != tagInfo }
                    ?.toMutableList()
                requestInfo.condition = if (
                    conditionList != null
                    && conditionList.isNotEmpty()
                ) {
                    conditionList
                } else {
                    null
                }
            }
            "keyword" -> {
                requestInfo.keyword = null
            }
        }
        initOffset(true)
    }

    fun onClickSortByBtn() {
        sortDialogIsVisible.value = !sortDialogIsVisible.value
    }

    /**
     * Compares the tapped label with string resources resolved at call time, so it follows the
     * current locale. "No sorting" and any unknown label both give null.
     */
    fun getSortCode(text: String): String? {
        return when(text) {
            context.getString(R.string.common_str_no_sorting) -> null
            context.getString(R.string.common_str_best_sell) -> SortTypePopular.sortType
            context.getString(R.string.common_str_near_by) -> SortTypeDistance.sortType
            context.getString(R.string.common_str_low_price) -> SortTypePriceLow.sortType
            context.getString(R.string.common_str_newly_deal) -> SortTypeLatest.sortType
            context.getString(R.string.common_str_alphabetical_order) -> SortTypeAlphabetical.sortType
            else -> null
        }
    }

    /**
     * A null code is stored as an empty string; getTruckList turns that back into a null sorting.
     * Toggling the dialog here closes it, because the choice is made from the open dialog.
     */
    fun setSortType(type: String) {
        val sortCode = getSortCode(type)
        selectedSortType.value = sortCode ?: ""
        onClickSortByBtn()
        initOffset(true)
    }

    /**
     * With false, only the cursor is reset, so the next getTruckList call still clears the list
     * and starts at page 1.
     */
    fun initOffset(isRequestCar: Boolean) {
        filterTruckRequestInfo.value.pageOffset = null
        if (isRequestCar) {
            getTruckList()
        }
    }

    // 페이징 세팅
    fun getTruckList() {
        // A null pageOffset means a fresh search: the running load is cancelled and items cleared
        // before page 1. Otherwise the next page after the stored one is requested.
        val pageIndex = filterTruckRequestInfo.value.pageOffset?.plus(1) ?: run {
            truckListJob?.cancel()
            truckItems.clear()
            1
        }
        val size = filterTruckRequestInfo.value.pageSize ?: 30
        // Ceiling division bounds the page: total 95 and size 30 give (95 + 29) / 30 = 4, so page
        // 4 loads and page 5 is skipped. Page 1 always loads, even when the total is still 0.
        if (pageIndex == 1 || pageIndex <= (totalCount.value + size - 1) / size) {
            setIsLoading(true)
            setListAppBarTitle(true, 0)
            // Chips are rebuilt from the request on every accepted page request, not only the
            // first. Each tag starts with the filterType key that deleteFilterItemsInfo expects.
            selectedFilterList.clear()
            val tmpFilterList = mutableStateListOf<SearchFilterInfo>()
            filterTruckRequestInfo.value.let { data ->
                // 상용차 중량
                data.loadingWeight?.let { weight ->
                    if (weight.from != null) {
                        val filter = SearchFilterInfo().apply {
                            this.title = data.loadingWeight!!.name
                            this.tag = "loadingWeight,${data.loadingWeight!!.name}"
                        }
                        tmpFilterList.add(filter)
                    }
                }
                // 상용차 유형
                data.category?.let { category ->
                    if (!category.code.isNullOrEmpty()) {
                        val filter = SearchFilterInfo().apply {
                            this.title = data.category!!.name
                            this.tag = "category,${data.category!!.code}"
                        }
                        tmpFilterList.add(filter)
                    }
                }
                // 제조사
                data.make?.let { make ->
                    if (!make.code.isNullOrEmpty()) {
                        val filter = SearchFilterInfo().apply {
                            this.title = data.make!!.name
                            this.tag = "maker,${data.make!!.code}"
                        }
                        tmpFilterList.add(filter)
                    }
                }
                // 모델
                data.model?.let { model ->
                    if (!model.code.isNullOrEmpty()) {
                        val filter = SearchFilterInfo().apply {
                            this.title = data.model?.name
                            this.tag = "model,${data.model!!.code}"
                        }
                        tmpFilterList.add(filter)
                    }
                }
                // 제조 연식
                if (data.modelYearFrom != minYear || data.modelYearTo != maxYear) {
                    val filter = SearchFilterInfo().apply {
                        this.title = "${data.modelYearFrom}-${data.modelYearTo}"
                        this.tag = "year,${data.modelYearFrom},${data.modelYearTo}"
                    }
                    tmpFilterList.add(filter)
                }
                // 가격
                if ((data.priceFrom != null && data.priceFrom != minPrice)
                    || (data.priceTo != null && data.priceTo != maxPrice)
                ) {
                    val filter = SearchFilterInfo().apply {
                        this.title = "${data.priceFrom ?: 0}-${data.priceTo ?: 0}"
                        this.tag = "price,${(data.priceFrom ?: 0)},${(data.priceTo ?: 0)}"
                    }
                    tmpFilterList.add(filter)
                }
                // 차량 상태
                if (data.condition != null) {
                    data.condition?.onEach {
                        val filter = SearchFilterInfo().apply {
                            this.title = it.name
                            this.tag = "condition,${it.code}"
                        }
                        tmpFilterList.add(filter)
                    }
                }
                // 주행 거리
                data.odometerReading?.let { odometerReading ->
                    val odometerReadingList = odometerReading.sortedWith(compareBy { it.code }).toMutableList()
                    odometerReadingList.onEach {
                        val filter = SearchFilterInfo().apply {
                            this.title = it.name
                            this.tag = "odometerReading,${it.name},${it.code}"
                        }
                        tmpFilterList.add(filter)
                    }
                }
                // 차량 위치
                if (data.location != null) {
                    data.location?.onEach {
                        val filter = SearchFilterInfo().apply {
                            this.title = it.name
                            this.tag = "location,${it.code}"
                        }
                        tmpFilterList.add(filter)
                    }
                }
                // 배기량
                if ((data.engineVolumeFrom != null && data.engineVolumeFrom != minVolume)
                    || (data.engineVolumeTo != null && data.engineVolumeTo != maxVolume)
                ) {
                    val filter = SearchFilterInfo().apply {
                        this.title = "${data.engineVolumeFrom ?: 0}-${data.engineVolumeTo ?: 0}"
                        this.tag = "engineVolume,${(data.engineVolumeFrom ?: 0)},${(data.engineVolumeTo ?: 0)}"
                    }
                    tmpFilterList.add(filter)
                }
                // 엔진
                data.engineNumber?.let { engineNumber ->
                    engineNumber.onEach {
                        val filter = SearchFilterInfo().apply {
                            this.title = context.getString(R.string.trucks_str_engine) + " (${it.name})"
                            this.tag = "engineNumber,${it.code}"
                        }
                        tmpFilterList.add(filter)
                    }
                }
                // 키워드 검색
                if (data.keyword != null && data.keyword?.isNotEmpty() == true) {
                    val filter = SearchFilterInfo().apply {
                        this.title = data.keyword
                        this.tag = "keyword,${data.keyword}"
                    }
                    tmpFilterList.add(filter)
                }
            }
            selectedFilterList.addAll(tmpFilterList)
            val filterList = selectedFilterList.filter {
                !it.tag.toString().contains("price") && !it.tag.toString().contains("year")
            }
            selectedFilterListSize.value = filterList.size
            // The cursor is advanced before the request is sent, so a repeated call during loading
            // moves on to the following page.
            filterTruckRequestInfo.value.pageOffset = pageIndex
            filterTruckRequestInfo.value.sorting = selectedSortType.value.ifEmpty { null }

            // The job is kept so that a later fresh search can cancel it. A failed call appends
            // nothing and leaves the title at the "all" label.
            truckListJob = viewModelScope.launch {
                getTruckListUseCase(filterTruckRequestInfo.value)
                    .onSuccess {
                        it?.let { truckListData ->
                            setTotalCount(truckListData.truckItemCount)
                            truckListData.truckItems?.let { items ->
                                truckItems.addAll(items)
                            }
                            setListAppBarTitle(false, truckListData.truckItemCount)
                        }
                    }

                // Runs after both success and failure, so loading always ends and the empty view
                // reflects the list accumulated so far.
                setIsLoading(false)
                noDataIsVisible.value = truckItems.isEmpty()
            }
        }
    }

    /**
     * A null request gets a new request with default ranges. A given request is filled in place: a
     * year of 0, or a null price or volume, becomes the default bound. The stored sort code is
     * copied into selectedSortType before any load.
     */
    fun initFilterTruckInfo(requestInfo: FilterTruckRequest?) {
        filterTruckRequestInfo.value = when(requestInfo) {
            null -> FilterTruckRequest(
                modelYearFrom = minYear,
                modelYearTo = maxYear,
                priceFrom = minPrice,
                priceTo = maxPrice,
                engineVolumeFrom = minVolume,
                engineVolumeTo = maxVolume
            )
            else -> {
                if (requestInfo.modelYearFrom == 0) requestInfo.modelYearFrom = minYear
                if (requestInfo.modelYearTo == 0) requestInfo.modelYearTo = maxYear
                if (requestInfo.priceFrom == null) requestInfo.priceFrom = minPrice
                if (requestInfo.priceTo == null) requestInfo.priceTo = maxPrice
                if (requestInfo.engineVolumeFrom == null) requestInfo.engineVolumeFrom = minVolume
                if (requestInfo.engineVolumeTo == null) requestInfo.engineVolumeTo = maxVolume
                requestInfo
            }
        }
        selectedSortType.value = filterTruckRequestInfo.value.sorting ?: ""
        // A selected weight with no from value is first looked up in the filter list; if that call
        // fails or returns no weight list, no truck search is started from this path.
        filterTruckRequestInfo.value.loadingWeight?.let { data ->
            data.from?.let {
                getTruckList()
            } ?: run {
                // Loads the loading weight list to resolve the selected weight before searching
                val filterRequest = FilterTruckRequest(
                    modelYearFrom = minYear,
                    modelYearTo = maxYear,
                    priceFrom = minPrice,
                    priceTo = maxPrice,
                    engineVolumeFrom = minVolume,
                    engineVolumeTo = maxVolume
                )
                setIsLoading(true)
                viewModelScope.launch {
                    getSearchFilterTruckUseCase(filterRequest)
                        .onSuccess {
                            it?.loadingWeight?.let { loadingWeightList ->
                                checkEmptyLoadingWeight(loadingWeightList)
                            }
                        }
                    setIsLoading(false)
                }
            }
        } ?: getTruckList()
    }

    /**
     * Only persists the type through ListTypeStore, using preferences taken from the given
     * activity.
     */
    fun saveViewModeType(type: String, activity: Activity) {
        ListTypeStore.saveListType(type, ListTypeStore.getListTypeSharedPreferences(activity))
    }

    /**
     * Parts are joined with a middle dot, starting with listingId. Engine power and volume are
     * added only when their Int value is positive, and mileage only when odometerCheck is true. A
     * mileage of 0 shows only the mileage label, without a number.
     */
    fun setDetailOption(item: NewCalnoToItems): String {
        val detailList = mutableListOf<Any>()
        detailList.add(item.listingId)  // list id
        item.categoryName?.let { detailList.add(it) }  // 상용차 유형
        item.enginePower?.toInt()?.let {
            if (it > 0) {
                detailList.add("${ListTypeStore.setNumberFormatComma(it)}HP")    // 엔진 파워
            }
        }
        item.cabinType?.let { detailList.add(it) }  // 크랩 유형
        item.wheelbaseType?.let { detailList.add(it) }  // 차축 형태
        item.engineType?.let { detailList.add(it) }  // 엔진
        item.fuelType?.let { detailList.add(it) }  // 연료 타입
        item.transmissionType?.let { detailList.add(it) }   // 변속기 유형
        item.engineVolume?.toInt()?.let {
            if (it > 0) {
                detailList.add("${ListTypeStore.setNumberFormatComma(it)}cc")    // 배기량
            }
        }
        if (item.odometerCheck == true) {
            item.mileage?.toInt()?.let {
                val mileage = if (it > 0) {
                    "${CommaNumberFormatter.getCommaNumber(it)}Km (${context.getString(R.string.common_mileage)})"
                } else {
                    context.getString(R.string.common_mileage)
                }
                detailList.add(mileage)
            }
        }
        return detailList.joinToString(separator = " \u00b7 ")
    }

    fun setCurrency(currency: String) {
        this.currency.value = currency
    }

    /**
     * Must be called before checkSavedItem, which copies these values into every save and unsave
     * request.
     */
    fun setRequestParamsData(
        appId: String, appVersion: String, appName: String, transactionId: String,
        deviceOsType: String, countryCode: String, langCode: String, userCd: String
    ) {
        this.appId = appId
        this.appVersion = appVersion
        this.transactionId = transactionId
        this.deviceOsType = deviceOsType
        this.countryCode = countryCode
        this.langCode = langCode
        this.userCd = userCd
    }

    fun setViewModeType(type: String) {
        viewModeType.value = type
    }

    /**
     * Replaces the whole request; as with other changes, the list is reloaded from page 1.
     */
    fun setFilterTruckRequestInfo(request: FilterTruckRequest) {
        filterTruckRequestInfo.value = request
        initOffset(true)
    }

    fun setInputCalnoToPrice(inMinPrice: Int?, inMaxPrice: Int?) {
        // Bounds are ordered and missing ones defaulted. Inputs (200, 100) give 100-200; (100,
        // null) give 100-150000; (null, 5000) give 0-150000. copy also clears pageOffset.
        filterTruckRequestInfo.value = filterTruckRequestInfo.value.copy(pageOffset = null, priceFrom = min(inMinPrice ?: 0, inMaxPrice ?: inMinPrice ?: 0), priceTo = max(inMinPrice ?: 150000, inMaxPrice ?: 150000))
        initOffset(true)
    }

    fun setSelectedCalnoToYear(inMinYear: Int, inMaxYear: Int) {
        // The years are stored as given, without ordering them.
        filterTruckRequestInfo.value = filterTruckRequestInfo.value.copy(pageOffset = null, modelYearFrom = inMinYear, modelYearTo = inMaxYear)
        initOffset(true)
    }

    /**
     * A null flag counts as false, so the first tap sets it true. An unknown code still triggers a
     * reload.
     */
    fun onClickBadge(code: String) {
        val data = filterTruckRequestInfo.value
        when(code) {
            "fastShipping" -> data.fastShipping = !(data.fastShipping ?: false)
            "inspected" -> data.inspectionReportUploaded = !(data.inspectionReportUploaded ?: false)
            "guarantee" -> data.guaranteed = !(data.guaranteed ?: false)
        }
        initOffset(true)
    }

    /**
     * A logged-out tap only emits the login event. Otherwise wishByUser decides between unsave by
     * code and save by listingId and code. The wish state and count change only after the call
     * succeeds, and loading is turned off after either outcome.
     */
    fun checkSavedItem(item: NewCalnoToItems, isLogin: Boolean) {
        if (!isLogin){
            viewModelScope.launch {
                loginEvent.emit(Unit)
            }
        } else {
            if (item.wishByUser) {
                setIsLoading(true)
                val request = DeleteSavedItemRequest(
                    appId = appId,
                    appVersion = appVersion,
                    transactionId = transactionId,
                    deviceOsType = deviceOsType,
                    countryCode = countryCode,
                    langCode = langCode,
                    userCd = userCd,
                    codeList = listOf(item.code),
                    currentTime = ModelYearRange.currentTime
                )
                // setWishCount looks the item up again when the call returns, so a reload in
                // between leaves the list untouched.
                viewModelScope.launch {
                    unSaveItemUseCase(request)
                        .onSuccess {
                            setWishCount(item)
                        }
                    setIsLoading(false)
                }
            } else {
                setIsLoading(true)
                val request = SaveItemRequest(
                    appId = appId,
                    appVersion = appVersion,
                    transactionId = transactionId,
                    deviceOsType = deviceOsType,
                    langCode = langCode,
                    countryCode = countryCode,
                    userCd = userCd,
                    listingId = item.listingId,
                    exportCatalogTypeCode = item.code,
                    currentTime = ModelYearRange.currentTime
                )
                viewModelScope.launch {
                    saveItemUseCase(request)
                        .onSuccess {
                            setWishCount(item)
                        }
                    setIsLoading(false)
                }
            }
        }
    }
}
