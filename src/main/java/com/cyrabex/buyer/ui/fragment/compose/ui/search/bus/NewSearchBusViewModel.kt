/*
 * Backs a Compose bus search screen: it keeps an applied filter request that drives the paged
 * listing, and a separate draft request that the filter dialog edits. Each setSelected* call
 * updates the draft and calls getBusFilterInfo, which stores option lists and a match count in
 * filterResponse and totalCount. onClickSearchEvent copies the draft into the applied request and
 * resets paging. getBusList then rebuilds the filter chips and appends pages to busItems. Saving
 * and unsaving read the request fields stored by setRequestParamsData, so that call must come
 * first, and every request sets the loading flag before it starts and clears it on each emitted
 * response.
 */
package com.cyrabex.buyer.ui.fragment.compose.ui.search.bus

import android.app.Activity
import android.app.Application
import android.util.Log
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.lifecycle.viewModelScope
import com.cyrabex.buyer.R
import com.cyrabex.buyer.base.viewodel.BaseContextViewModel
import com.example.domain.model.ApiResponse
import com.example.domain.model.bus.NewSearchBusItem
import com.example.domain.model.bus.filter.FilterBusRequest
import com.example.domain.model.bus.filter.SearchFilterBusResponse
import com.example.domain.model.car.filter.SearchFilterInfo
import com.example.domain.model.save.saved.DeleteSavedItemRequest
import com.example.domain.model.save.saved.SaveItemRequest
import com.example.domain.model.searchfilter.FilterResInfo
import com.example.domain.usecase.search.bus.GetSearchFilterBusUseCase
import com.example.domain.usecase.search.bus.NewGetBusListUseCase
import com.example.domain.usecase.search.save.NewSaveItemUseCase
import com.example.domain.usecase.search.save.NewUnSaveItemUseCase
import com.google.gson.Gson
import dagger.hilt.android.lifecycle.HiltViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import event.LoginEventSource
import javax.inject.Inject
import kotlin.math.max
import kotlin.math.min
import banner.BannerUrlProvider
import timber.log.Timber
import util.CommonUtils
import app.util2.TimeProvider as ModelYearRange
import util.PriceRange
import sort.SortTypeAlphabetical
import sort.SortTypeDistance
import sort.SortTypeLatest
import sort.SortTypePopular
import sort.SortTypePriceLow
import format.CommaNumberFormatter

/**
 * Hilt supplies the four use cases. Most state is handed to the UI as MutableState,
 * SnapshotStateList or MutableStateFlow, so screens can both observe it and write to it.
 */
@HiltViewModel
class NewSearchBusViewModel @Inject constructor(
    application: Application,
    private val getBusListUseCase: NewGetBusListUseCase,
    private val saveItemUseCase: NewSaveItemUseCase,
    private val unSaveItemUseCase: NewUnSaveItemUseCase,
    private val getSearchFilterBusUseCase: GetSearchFilterBusUseCase
) : BaseContextViewModel(application) {
    /**
     * Every string resource lookup goes through this, including the sort labels compared in
     * getSortCode and the titles built in setSearchAppBarTitle.
     */
    private val application = getApplication<Application>()

    /**
     * Only setNavIsVisible writes this flow; getNavIsVisible hands out the read-only view from the
     * next line.
     */
    private val navIsVisibleState = MutableStateFlow(true)
    private val navIsVisible = navIsVisibleState.asStateFlow()

    /**
     * Starts as "USD" and changes only through setCurrency or through writes to the flow returned
     * by getCurrency.
     */
    private val currency = MutableStateFlow("USD")

    private val noDataIsVisible = mutableStateOf(false)

    /** Login */
    private val loginEventSource = LoginEventSource()
    /**
     * checkSavedItem emits on this flow when a guest user taps save, so the screen can open the
     * login flow.
     */
    private val loginEvent = loginEventSource.flow

    /**
     * Holds the plain search title until a list response arrives, after which setSearchAppBarTitle
     * switches it to the result title with a count.
     */
    private val searchAppBarTitle =
        mutableStateOf(application.getString(R.string.tv_search_bus_title))

    /**
     * Starts as "gallery". setViewModeType changes only this in-memory value; saveViewModeType
     * persists a type separately.
     */
    private val viewModeType = mutableStateOf("gallery")

    /**
     * Written by both fetchBusList (totalElements) and fetchBusFilterInfo (totalCount), so it
     * holds whichever response came last. getBusList also uses it to find the last page.
     */
    private val totalCount = mutableStateOf(0)

    /**
     * Set by resetSelectedFilterInfo and cleared by fetchBusFilterInfo once it has refreshed the
     * condition counts.
     */
    private val resetFlag = mutableStateOf(false)

    /**
     * Holds a sort code from getSortCode, not the shown label. An empty string means getBusList
     * sends no sorting.
     */
    private val selectedSortType = mutableStateOf("")
    private val sortDialogIsVisible = mutableStateOf(false)
    /**
     * The applied request behind the listing. getBusList writes pageOffset and sorting into this
     * object in place, and deleteFilterItemsInfo edits its filters in place.
     */
    private val requestFilterInfo = mutableStateOf(FilterBusRequest())

    /** BUS 데이터 */
    private val busItems: SnapshotStateList<NewSearchBusItem> =
        mutableStateListOf<NewSearchBusItem>()

    /**
     * Chips rebuilt from requestFilterInfo on every getBusList. Each tag's text before the first
     * comma matches a filterType case in deleteFilterItemsInfo.
     */
    private val selectedFilterList = mutableStateListOf<SearchFilterInfo>()

    /**
     * Set to an empty string when the banner flow emits null.
     */
    private val countyBannerUrl = mutableStateOf("")
    private val selectedDialogType = mutableStateOf("")

    /** Bus Filter Place Holder */
    private val filterResponse = mutableStateOf(SearchFilterBusResponse())

    /**
     * Returns the option lists whose isSelected flags the setSelected* methods flip in place.
     */
    fun getFilterResponse(): MutableState<SearchFilterBusResponse> {
        return filterResponse
    }

    /**
     * Draft request edited by the filter dialog. It is filled from the applied request by
     * setSearchFilterRequest and applied by onClickSearchEvent.
     */
    private val searchFilterRequest = mutableStateOf(FilterBusRequest())

    /**
     * Text field state for the search keyword. onClickSearchEvent trims it, and a blank value
     * becomes a null keyword.
     */
    private val keyWord = mutableStateOf("")

    // Request Params
    private var appId: String = ""
    private var appVersion: String = ""
    private var transactionId: String = ""
    private var deviceOsType: String = ""
    private var countryCode: String = ""
    private var langCode: String = ""
    private var userCd: String = ""

    /**
     * Stores the request identity fields used later by checkSavedItem and, for langCode, by
     * getBannerUrl. These fields stay empty strings until this runs.
     */
    fun setRequestParamsData(
        appId: String,
        appVersion: String,
        appName: String,
        transactionId: String,
        deviceOsType: String,
        countryCode: String,
        langCode: String,
        userCd: String
    ) {
        this.appId = appId
        this.appVersion = appVersion
        this.transactionId = transactionId
        this.deviceOsType = deviceOsType
        this.countryCode = countryCode
        this.langCode = langCode
        this.userCd = userCd
    }

    fun getNavIsVisible(): StateFlow<Boolean> {
        return navIsVisible
    }

    fun getCurrency(): MutableStateFlow<String> {
        return currency
    }

    fun getLoginEvent(): MutableSharedFlow<Unit> {
        return loginEvent
    }

    /**
     * Builds a " · "-joined summary that always starts with listingId. Each optional field is
     * added only when it is non-null, in the order seats, HP, steering, transmission, fuel, cc,
     * mileage. For example, listingId "A1" with 45 passengers and 300 HP gives "A1 · 45seats ·
     * 300HP".
     */
    fun setDetailOption(item: NewSearchBusItem): String {
        val detailDetailString: MutableList<String> = mutableListOf(item.listingId)
        item.numberOfPassenger?.toInt()?.let {
            // A seat count of zero or less is left out.
            if (it > 0) detailDetailString.add("${it}seats")
        } // 좌석수

        item.horsepower?.toInt()?.let { detailDetailString.add("${it}HP") }

        // Keeps only the text before the first "(". If there is no "(", the whole string is kept.
        item.steeringType?.let { detailDetailString.add(it.substringBefore("(")) } // 핸들링

        item.transmission?.let { detailDetailString.add(it) } // 기어

        item.fuelType?.let {
            detailDetailString.add(it)
        } // 연료

        item.engineVolume?.toInt()?.let {
            // An engine volume of zero or less is left out.
            if (it > 0) detailDetailString.add("${CommonUtils.setNumberFormatComma(it)}cc")
        } // 배기량

        // Mileage is shown only when odometerCheck is true. A mileage of zero or less shows just
        // the unit label, with no number.
        if (item.odometerCheck == true) {
            item.mileage?.toInt()?.let { detailDetailString.add(if (it > 0) "${CommaNumberFormatter.getCommaNumber(it)}Km (${application.getString(R.string.unit_km_age)})" else application.getString(R.string.unit_km_age)) } // 미터기
        }

        return detailDetailString.joinToString(" · ")
    }

    /**
     * With resetFlag true the title is the plain search title. Otherwise it is the result title
     * followed by the count in parentheses, formatted by CommonUtils.setNumberFormatComma.
     */
    private fun setSearchAppBarTitle(totalCount: Int, resetFlag: Boolean) {
        val sb = StringBuilder()
        val origin =
            if (resetFlag) application.getString(R.string.tv_search_bus_title) else application.getString(
                R.string.top_title_search_bus_result
            )
        sb.append(origin)

        if (!resetFlag) sb.append(" (${CommonUtils.setNumberFormatComma(totalCount)})")
        searchAppBarTitle.value = sb.toString()
    }

    private fun setTotalCount(count: Int) {
        totalCount.value = count
    }

    /** Toggles the wish state of the item and adjusts its wish count */
    private fun setWishCount(item: NewSearchBusItem) {
        // indexOf matches by equality, so the call does nothing if the list no longer holds an
        // equal item. The element is replaced by a copy rather than changed in place so that the
        // SnapshotStateList notifies observers. For example, wishByUser=false with wishCount=4
        // becomes true with 5.
        val index = busItems.indexOf(item)
        if (index < 0) return
        val wishCount = if (item.wishByUser) item.wishCount - 1 else item.wishCount + 1
        busItems[index] = item.copy(
            wishByUser = !item.wishByUser,
            wishCount = wishCount
        )
    }

    fun setNavIsVisible(isVisible: Boolean) {
        this.navIsVisibleState.value = isVisible
    }

    fun getSearchAppBarTitle(): MutableState<String> {
        return searchAppBarTitle
    }

    fun getViewModeType(): MutableState<String> {
        return viewModeType
    }

    fun setViewModeType(type: String) {
        this.viewModeType.value = type
    }

    fun getTotalCount(): MutableState<Int> {
        return totalCount
    }

    fun setCurrency(currency: String) {
        this.currency.value = currency
    }

    /**
     * A guest user only triggers a login request, and no network call is made. Otherwise a saved
     * item is deleted and an unsaved one is saved. Loading is turned on before the coroutine
     * launches and turned off by the response collector.
     */
    fun checkSavedItem(item: NewSearchBusItem, isLogin: Boolean) {
        if (!isLogin) {
            viewModelScope.launch {
                loginEventSource.requestLogin()
            }
            return
        }

        if (item.wishByUser) {
            setIsLoading(true)
            val request = DeleteSavedItemRequest(
                appId = appId,
                appVersion = appVersion,
                transactionId = transactionId,
                deviceOsTypeCode = deviceOsType,
                langCode = langCode,
                countryCode = countryCode,
                userCd = userCd,
                itemCodes = listOf(item.code),
                utcTime = ModelYearRange.getCurrentTime()
            )
            viewModelScope.launch {
                deleteSavedItem(request, item)
            }
        } else {
            setIsLoading(true)
            val request = SaveItemRequest(
                appId = appId,
                appVersion = appVersion,
                transactionId = transactionId,
                deviceTypeCode = deviceOsType,
                langCode = langCode,
                countryCode = countryCode,
                userCode = userCd,
                listingId = item.listingId,
                itemCode = item.code,
                utcTime = ModelYearRange.getCurrentTime()
            )
            viewModelScope.launch {
                saveItem(request, item)
            }
        }
    }

    /**
     * Failure responses change nothing but still clear loading. The wish state flips only after a
     * confirmed delete.
     */
    private suspend fun deleteSavedItem(
        request: DeleteSavedItemRequest,
        item: NewSearchBusItem
    ) {
        unSaveItemUseCase.invokeItem(request).collect {
            when (it) {
                is ApiResponse.ServerFail -> {
                }

                is ApiResponse.ApiFail -> {
                }
                is ApiResponse.ResponseSuccess -> {
                    val detail = it.data.data ?: return@collect
                    // Any rspnCode other than this constant leaves the list unchanged.
                    if (detail.rspnCode == "DEL-000200") {
                        setWishCount(item)
                    }
                }
            }
            setIsLoading(false)
        }
    }

    /**
     * Mirrors deleteSavedItem: the wish state flips only when the insert result code matches, and
     * failures only clear loading.
     */
    private suspend fun saveItem(request: SaveItemRequest, item: NewSearchBusItem) {
        saveItemUseCase.invokeSaveItem(request).collect {
            when (it) {
                is ApiResponse.ResponseSuccess -> {
                    val detail = it.data.data ?: return@collect
                    if (detail.rspnCode == "INS-000200") {
                        setWishCount(item)
                    }
                }

                is ApiResponse.ApiFail -> {
                }

                is ApiResponse.ServerFail -> {
                }
            }
            setIsLoading(false)
        }
    }

    fun getRequestFilterInfo(): MutableState<FilterBusRequest> {
        return requestFilterInfo
    }

    /**
     * The sort type is taken from busRequest, the request that replaces requestFilterInfo.
     */
    fun initFilterBusInfo(busRequest: FilterBusRequest?) {
        selectedSortType.value = busRequest?.sorting ?: ""
        requestFilterInfo.value = busRequest ?: FilterBusRequest()
    }

    fun getBusItems(): SnapshotStateList<NewSearchBusItem> {
        return busItems
    }

    /**
     * A null pageOffset means a fresh search: the list is cleared and page 1 is requested.
     * Otherwise the next page is requested, unless it would go past the last page, ceil(totalCount
     * / pageSize), with pageSize defaulting to 30. For example, 65 results at size 30 give 3
     * pages, so a request for page 4 returns early.
     */
    fun getBusList() {
        val pageOffset = (requestFilterInfo.value.pageOffset?.let {
            it + 1
        } ?: run {
            busItems.clear()
            1
        })

        if (pageOffset != 1) {
            val size = requestFilterInfo.value.pageSize ?: 30
            if (pageOffset > (totalCount.value + size - 1) / size) return
        }

        setIsLoading(true)

        // The title goes back to the plain title while the request is in flight. fetchBusList sets
        // the counted title on success.
        setSearchAppBarTitle(0, true)
        // BUS 카운트 초기화
        selectedFilterList.clear()

        // Chips are added in a fixed order: make, model, year, price, conditions, locations,
        // engine volume, passenger, keyword.
        val arr = mutableStateListOf<SearchFilterInfo>()
        // Bus Filter request 정보 담기
        with(requestFilterInfo.value) {
            if (!make?.code.isNullOrEmpty()) {
                arr.add(SearchFilterInfo().apply {
                    // make is non-null here because the guard above found its code non-empty.
                    title = make!!.name
                    tag = "maker," + make!!.code
                })
            }

            if (!model?.code.isNullOrEmpty()) {
                arr.add(SearchFilterInfo().apply {
                    title = model?.name
                    tag = "model," + model!!.code
                })
            }

            // A year chip appears only when a bound is set and differs from ModelYearRange's min
            // or max. A missing bound prints as empty, for example "2015~".
            if ((modelYearFrom != null && modelYearFrom != ModelYearRange.minYear) || (modelYearTo != null && modelYearTo != ModelYearRange.maxYear)) {
                arr.add(SearchFilterInfo().apply {
                    title = "${modelYearFrom ?: ""}~${modelYearTo ?: ""}"
                    tag = "year,${modelYearFrom ?: ""},${modelYearTo ?: ""}"
                })
            }

            // The title keeps the raw values, while the tag uses toInt and writes 0 for a missing
            // bound.
            if ((priceFrom != null && priceFrom != PriceRange.minPrice) || (priceTo != null && priceTo != PriceRange.maxPrice)) {
                arr.add(SearchFilterInfo().apply {
                    title = "${priceFrom ?: ""}-${priceTo ?: ""}"
                    tag = "price,${priceFrom?.toInt() ?: 0},${priceTo?.toInt() ?: 0}"
                })
            }

            condition?.forEach {
                arr.add(SearchFilterInfo().apply {
                    title = it.name
                    tag = "condition," + it.code
                })
            }

            location?.forEach {
                arr.add(SearchFilterInfo().apply {
                    title = it.name
                    tag = "location," + it.code
                })
            }

            // Engine volume chips follow the same rule as price, using PriceRange's volume bounds.
            if ((engineVolumeFrom != null && engineVolumeFrom != PriceRange.minVolume) || (engineVolumeTo != null && engineVolumeTo != PriceRange.maxVolume)) {
                arr.add(SearchFilterInfo().apply {
                    title = "${engineVolumeFrom ?: ""}-${engineVolumeTo ?: ""}"
                    tag = "engineVolume,${engineVolumeFrom?.toInt() ?: 0},${engineVolumeTo?.toInt() ?: 0}"
                })
            }

            // The passenger code is split on "~". When the part after the last "~" is blank, as in
            // "40~" giving ["40",""], the title becomes "40 seats ~". A code without "~" yields
            // one part that is not blank, so the title is the name plus " seats". The tag carries
            // the name, not the code.
            passenger?.let { filterItem ->
                if (filterItem.code.isNotEmpty()) {
                    val pSeatArray = filterItem.code.split("~")

                    arr.add(SearchFilterInfo().apply {
                        title = if (pSeatArray.last().isBlank()) "${pSeatArray.first().trim()} seats ~" else filterItem.name + " seats"
                        tag = "passenger," + filterItem.name
                    })
                }
            }

            keyword?.let {
                if (it.isNotEmpty()) {
                    arr.add(SearchFilterInfo().apply {
                        title = keyword
                        tag = "keyword," + keyword
                    })
                }
            }

            // This list was cleared earlier in this method, so the chips always mirror the current
            // request.
            selectedFilterList.addAll(arr)

            // Both assignments change the object already held in requestFilterInfo rather than
            // replacing it, so the state value itself does not change. fetchBusList then sends
            // this offset and sort.
            this.pageOffset = pageOffset
            // An empty sort code is sent as null.
            sorting = selectedSortType.value.takeIf { it.isNotEmpty() }
        }

        viewModelScope.launch {
            fetchBusList()
        }
    }

    /**
     * On success, the page content is appended and the count and title are updated from
     * totalElements. A missing content only logs. API and server failures are logged, and every
     * emission clears loading.
     */
    private suspend fun fetchBusList() {
        getBusListUseCase.invokeItem(requestFilterInfo.value).collect {
            when (it) {
                is ApiResponse.ResponseSuccess -> {
                    val busList = it.data.data?.busList

                    busList?.content?.let {
                        busItems.addAll(busList.content)
                        setTotalCount(busList.totalElements)
                        setSearchAppBarTitle(busList.totalElements, false)
                    } ?: Log.e("jdoe", "bus filter error")
                }

                is ApiResponse.ApiFail -> {
                    val code = it.errCode ?: ""
                    val msg = it.errMessage ?: ""
                    val err = "$code | $msg"

                    Log.e(
                        "API Fail",
                        "[requestNewGetBusList] onStart : $err"
                    )
                }

                is ApiResponse.ServerFail -> {
                    val code = it.code.toString()
                    val msg = it.message.toString()
                    val err = "$code | $msg"

                    Log.e(
                        "Server Fail",
                        "[requestNewGetBusList] onStart : $err"
                    )
                }
            }
            setIsLoading(false)
        }
    }

    /**
     * A non-empty, non-"en" langCode becomes a "_<lang>" suffix that is formatted into the
     * provider's URL template. English and an empty langCode use no suffix. The fetch runs on
     * Dispatchers.IO.
     */
    fun getBannerUrl() {
        val key = if (langCode.isNotEmpty() && langCode != "en") "_$langCode" else ""
        val bannerUrl = String.format(BannerUrlProvider.getCountyBusBannerUrl(), key)

        viewModelScope.launch(Dispatchers.IO) {
            getSearchFilterBusUseCase.invokeBanner(bannerUrl).collect {
                countyBannerUrl.value = it ?: ""
            }
        }
    }

    /**
     * Called after every draft change so the option lists and match count follow the draft.
     */
    fun getBusFilterInfo() {
        Log.d("jdoe", "getBusFilterInfo request : ${Gson().toJson(requestFilterInfo)}")
        setIsLoading(true)
        viewModelScope.launch {
            fetchBusFilterInfo()
        }
    }

    /**
     * With options already loaded and resetFlag set, only the condition counts are copied into the
     * existing entries by code, and the flag is cleared. Otherwise non-null data is marked by
     * checkSelectedFilterInfo and becomes the new options, and null data clears the options.
     */
    private suspend fun fetchBusFilterInfo() {
        getSearchFilterBusUseCase.invokeItem(searchFilterRequest.value).collect {
            when (it) {
                is ApiResponse.ResponseSuccess -> {
                    Log.d("jdoe", "getBusFilterInfo response : ${Gson().toJson(it.data)}")

                    val data = it.data.data
                    val listTotalCount = it.data.data?.totalCount
                    // The count is taken from the filter response, so totalCount shows how many
                    // results match the draft before it is applied.
                    listTotalCount?.let {
                        setTotalCount(it)
                    }
                    if(filterResponse.value.condition.isNotEmpty() && resetFlag.value) {
                        data?.condition?.forEach { info ->
                            filterResponse.value.condition.find { it.code == info.code }?.count = info.count
                        }
                        resetFlag.value = false
                    } else if (data != null) {
                        checkSelectedFilterInfo(data)
                    } else {
                        filterResponse.value = SearchFilterBusResponse()
                    }
                }
                is ApiResponse.ApiFail -> {
                    val code = it.errCode ?: ""
                    val msg = it.errMessage ?: ""
                    val err = "$code | $msg"

                    Timber.e("[requestFilterBusInfo] onStart : $err")
                }

                is ApiResponse.ServerFail -> {
                    val code = it.code.toString()
                    val msg = it.message.toString()
                    val err = "$code | $msg"

                    Timber.e("[requestFilterBusInfo] ServerFail : $err")
                }
            }
            setIsLoading(false)
        }
    }

    /** Marks the options chosen in the search request as selected and prepends the "all" entries */
    private fun checkSelectedFilterInfo(response: SearchFilterBusResponse) {
        val selectedMake =
            response.busMake.find { it.code == (searchFilterRequest.value.make?.code ?: "") }
        // A make is marked only when the draft has a non-empty make code that exists in the
        // response.
        if (response.busMake.isNotEmpty() && !searchFilterRequest.value.make?.code.isNullOrEmpty() && selectedMake != null) {
            // map is used only for its side effect of setting isSelected.
            response.busMake.filter { it.code == selectedMake.code }.map { it.isSelected = true }
        }
        response.busMake.add(
            0,
            FilterResInfo(
                name = application.getString(R.string.all_makers),
                isSelected = response.busMake.isEmpty() || selectedMake?.code.isNullOrEmpty()
            )
        )

        val selectedModel =
            response.busModel.find { it.code == (searchFilterRequest.value.model?.code ?: "") }
        if (response.busModel.isNotEmpty() && !searchFilterRequest.value.model?.code.isNullOrEmpty() && selectedModel != null) {
            response.busModel.filter { it.code == selectedModel.code }.map { it.isSelected = true }
        }
        response.busModel.add(
            0,
            FilterResInfo(
                name = application.getString(R.string.all_models),
                isSelected = response.busModel.isEmpty() || selectedModel?.code.isNullOrEmpty()
            )
        )

        // Conditions and locations allow several selections, and every draft code that matches is
        // marked. Neither list gets a selection cleared here.
        searchFilterRequest.value.condition?.forEach { selected ->
            response.condition.filter { it.code == selected.code }.map { it.isSelected = true }
        }

        searchFilterRequest.value.location?.forEach { selected ->
            response.location.filter { it.code == selected.code }.map { it.isSelected = true }
        }

        // Read after the marking above, so the "all locations" entry is selected only when no
        // draft location matched.
        val selectedLocation = response.location.find { it.isSelected }
        response.location.add(
            0,
            FilterResInfo(
                name = application.getString(R.string.all_locations),
                isSelected = response.location.isEmpty() || selectedLocation == null
            )
        )

        // Passenger options come from a string-array resource, not from the server, and each entry
        // uses its text as both code and name. The server's list is replaced.
        response.numberOfPassenger = application.resources.getStringArray(R.array.number_of_passengers)
            .map { FilterResInfo(it, it) }
            .toMutableList()
        searchFilterRequest.value.passenger?.let { passenger ->
            response.numberOfPassenger.find { it.code == passenger.code }?.isSelected = true
        }

        val selectedPassenger = response.numberOfPassenger.find { it.isSelected }
        response.numberOfPassenger.add(
            0,
            FilterResInfo(
                name = application.getString(R.string.all_passengers),
                isSelected = response.numberOfPassenger.isEmpty() || selectedPassenger == null
            )
        )

        filterResponse.value = response
    }

    /**
     * A bound of zero or less is stored as null, which means that side is unbounded.
     */
    fun setSelectedYear(from: Int, to: Int) {
        with(searchFilterRequest.value) {
            modelYearFrom = if (from > 0) from
            else null

            modelYearTo = if (to > 0) to
            else null
        }

        getBusFilterInfo()
    }

    /**
     * An entry with a null or empty code clears the make. The model is always cleared as well, so
     * a model from another make is not carried over.
     */
    fun setSelectedMake(make: FilterResInfo) {
        with(searchFilterRequest.value) {
            this.make = if (make.code.isNullOrEmpty()) null
            else make

            this.model = null
        }

        getBusFilterInfo()
    }

    /**
     * An entry with a null or empty code clears the model and leaves the make as it is.
     */
    fun setSelectedModel(model: FilterResInfo) {
        searchFilterRequest.value.model = if (model.code.isNullOrEmpty()) null
        else model

        getBusFilterInfo()
    }

    /**
     * Toggles every entry with a matching code, so conditions are multi-select. The draft then
     * holds all selected entries, or null when none remain.
     */
    fun setSelectedCondition(selectedCondition: FilterResInfo) {
        filterResponse.value.condition.forEach {
            if (it.code == selectedCondition.code) {
                it.isSelected = !it.isSelected
            }
        }

        val conditionList =
            filterResponse.value.condition.filter { it.isSelected }.toMutableList()
        searchFilterRequest.value.condition = conditionList.takeIf { it.isNotEmpty() }

        getBusFilterInfo()
    }

    /**
     * The bounds are ordered before storing, so (500, 100) becomes priceFrom=100 and priceTo=500.
     */
    fun setSelectedPrice(from: Int, to: Int) {
        searchFilterRequest.value.priceFrom = min(from, to)
        searchFilterRequest.value.priceTo = max(from, to)

        getBusFilterInfo()
    }

    /**
     * Unlike price, these bounds are stored as given, without reordering.
     */
    fun setSelectedEngineVolume(from: Int, to: Int) {
        searchFilterRequest.value.engineVolumeFrom = from
        searchFilterRequest.value.engineVolumeTo = to

        getBusFilterInfo()
    }

    /**
     * Single-select: only entries with a non-empty code equal to the chosen one stay selected.
     * Choosing an entry with an empty code clears every selection, so the draft location becomes
     * null.
     */
    fun setSelectedLocation(selectedLocation: FilterResInfo) {
        filterResponse.value.location.forEach {
            if (it.code.isNotEmpty() && it.code == selectedLocation.code) {
                it.isSelected = true
            } else if (it.isSelected) {
                it.isSelected = false
            }
        }

        val locationList = filterResponse.value.location.filter { it.isSelected }.toMutableList()
        searchFilterRequest.value.location = locationList.takeIf { it.isNotEmpty() }

        getBusFilterInfo()
    }

    /**
     * The shown label is mapped to a code, and unknown labels or "select all" become an empty
     * sort. The sort dialog is toggled and the list reloads from page 1.
     */
    fun setSortType(type: String) {
        val sortCode = getSortCode(type)

        selectedSortType.value = sortCode ?: ""

        onClickSortByBtn()
        initOffset(true)
    }

    /**
     * Single-select by code. The draft gets the selected entry only if its code is non-empty, so
     * picking an entry with an empty code leaves the draft passenger null.
     */
    fun setSelectedPassenger(selectedPassenger: FilterResInfo) {
        filterResponse.value.numberOfPassenger.forEach {
            if (it.code == selectedPassenger.code) {
                it.isSelected = true
            } else if (it.isSelected) {
                it.isSelected = false
            }
        }

        val passengerFilter =
            filterResponse.value.numberOfPassenger.find { it.code.isNotEmpty() && it.isSelected }
        searchFilterRequest.value.passenger = passengerFilter

        getBusFilterInfo()
    }

    /**
     * Edits the applied request in place according to the chip's tag type, then reloads from page
     * 1. tagInfo is used only for condition, where just that code is removed and the list becomes
     * null once empty. Removing "maker" also clears model. An unknown type changes nothing but
     * still reloads.
     */
    fun deleteFilterItemsInfo(filterType: String, tagInfo: String) {
        val request = requestFilterInfo.value
        when (filterType) {
            "passenger" -> {
                request.passenger = null
                request.passengerFrom = null
                request.passengerTo = null
            }
            "condition" -> {
                request.condition = request.condition?.filter {
                    it.code != tagInfo
                }?.toMutableList()?.takeIf { it.isNotEmpty() }
            }
            "keyword" -> request.keyword = null
            "year" -> {
                request.modelYearFrom = null
                request.modelYearTo = null
            }
            "maker" -> {
                request.make = null
                request.model = null
            }
            "model" -> {
                request.model = null
            }
            "price" -> {
                request.priceFrom = null
                request.priceTo = null
            }
            "engineVolume" -> {
                request.engineVolumeFrom = null
                request.engineVolumeTo = null
            }
            "location" -> {
                request.location = null
            }
        }

        initOffset(true)
    }

    fun getSelectedDialogType(): MutableState<String> {
        return selectedDialogType
    }

    fun getCountyBannerUrl(): MutableState<String> {
        return countyBannerUrl
    }

    fun getSelectedFilterList(): SnapshotStateList<SearchFilterInfo> {
        return selectedFilterList
    }

    fun getSelectedSortType(): MutableState<String> {
        return selectedSortType
    }

    fun getSortDialogIsVisible(): MutableState<Boolean> {
        return sortDialogIsVisible
    }

    fun getSearchFilterRequest(): MutableState<FilterBusRequest> {
        return searchFilterRequest
    }

    /**
     * Fills the draft with a copy of the applied request and the keyword field, so the dialog
     * opens on the current search.
     */
    fun setSearchFilterRequest() {
        val request = requestFilterInfo.value.copy()
        searchFilterRequest.value = request
        keyWord.value = request.keyword ?: ""
    }

    fun getKeyWord(): MutableState<String> {
        return keyWord
    }

    /**
     * The draft, with its keyword trimmed or set to null when blank, becomes the applied request.
     * The draft is then emptied and the list reloads from page 1.
     */
    fun onClickSearchEvent() {
        val request = searchFilterRequest.value.copy()
        request.keyword = if (keyWord.value.isBlank()) null else keyWord.value.trim()
        requestFilterInfo.value = request
        searchFilterRequest.value = FilterBusRequest()
        initOffset(true)
    }

    /**
     * Toggles the dialog, so one call both opens and closes it.
     */
    fun onClickSortByBtn() {
        sortDialogIsVisible.value = !sortDialogIsVisible.value
    }

    /**
     * A null offset makes the next getBusList clear the list and load page 1. With isRequest
     * false, only the offset is reset.
     */
    fun initOffset(isRequest: Boolean) {
        requestFilterInfo.value.pageOffset = null
        if (isRequest) getBusList()
    }

    /**
     * Compares the localized labels in order, and the first match wins. The "select all" label and
     * unknown text both give null.
     */
    fun getSortCode(text: String): String? {
        return when (text) {
            application.getString(R.string.select_all) -> null
            application.getString(R.string.sort_by_popular) -> SortTypePopular.getSortType()
            application.getString(R.string.sort_by_closest) -> SortTypeDistance.getSortType()
            application.getString(R.string.sort_by_price_low) -> SortTypePriceLow.getSortType()
            application.getString(R.string.sort_by_latest) -> SortTypeLatest.getSortType()
            application.getString(R.string.sort_by_entry_low_to_high) -> SortTypeAlphabetical.getSortType()
            else -> null
        }
    }

    fun getResetFlag(): MutableState<Boolean> {
        return resetFlag
    }

    /**
     * Empties the keyword, draft and options, then fetches filter info for an empty draft.
     * resetFlag tells that fetch it is a reset.
     */
    fun resetSelectedFilterInfo() {
        keyWord.value = ""
        searchFilterRequest.value = FilterBusRequest()

        filterResponse.value = SearchFilterBusResponse()
        resetFlag.value = true
        getBusFilterInfo()
    }

    /**
     * Saves the type through CommonUtils' list-type preferences for the given activity. The
     * in-memory viewModeType is not changed here.
     */
    fun saveViewModeType(type: String, activity: Activity) {
        val listTypeSharedPreferences = CommonUtils.getListTypeSharedPreferences(activity)
        CommonUtils.saveListType(
            type,
            listTypeSharedPreferences
        )
    }

    fun getNoDataIsVisible(): MutableState<Boolean> {
        return noDataIsVisible
    }


}
