/*
 * Holds the state behind a car search screen: one mutable filter, its min/max bounds, five badge
 * toggles and a page counter, and turns them into search requests and removable filter chips. Call
 * setInitMinMaxValue and setRequestParamsData before the filter is installed through
 * setInitBundledSearchFilterCarInfo, because that step copies the bounds into empty ranges.
 * getCarList copies the filter into the reused searchCarRequest, runs the list use case in
 * viewModelScope and passes each response through setCarListItem into the LiveData the screen
 * observes. setFilterItemsInfo builds chips from the same filter, and deleteFilterItemsInfo edits
 * it for one chip, rebuilds the chips, resets paging and reloads. Badge clicks flip Compose
 * states, copy them into filter fields and fire one-shot events, while saveCar and unSaveCar send
 * save requests through disposable observers.
 */
package com.cyrabex.buyer.viewmodel.fragment.search.car

import android.util.Log
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.cyrabex.buyer.base.viewodel.BaseViewModel
import com.example.domain.model.car.Car
import com.example.domain.model.car.SearchCarFilterData
import com.example.domain.model.car.SearchCarFilterInfo
import com.example.domain.model.car.SearchCarPrice
import com.example.domain.model.car.SearchCarRequest
import com.example.domain.model.car.SearchCarResponse
import com.example.domain.model.car.SearchCarVolume
import com.example.domain.model.car.SearchCarYear
import com.example.domain.model.car.filter.Color
import com.example.domain.model.car.filter.Option
import com.example.domain.model.car.filter.SearchFilterInfo
import com.example.domain.model.save.saved.DeleteSavedItemRequest
import com.example.domain.model.save.saved.DeleteSavedItemResponse
import com.example.domain.model.save.saved.SaveItemRequest
import com.example.domain.model.save.saved.SaveItemResponse
import com.example.domain.model.save.search.SearchLocation
import com.example.domain.usecase.search.car.GetCarListUseCase
import com.example.domain.usecase.search.save.SaveItemUseCase
import com.example.domain.usecase.search.save.UnSaveItemUseCase
import dagger.hilt.android.lifecycle.HiltViewModel
import util.NetworkUtils
import util.TimeUtils
import java.text.NumberFormat
import java.util.ArrayList
import java.util.Locale
import java.util.concurrent.CopyOnWriteArrayList
import javax.inject.Inject
import kotlinx.coroutines.launch
import fragment.SearchCarFragment
import event.MutableSharedFlowHolder
import app.notify.SingleLiveEvent
import observer.ResultObserver

@HiltViewModel
class SearchCarViewModel @Inject constructor(
    private val getCarListUseCase: GetCarListUseCase,
    private val saveItemUseCase: SaveItemUseCase,
    private val unSaveItemUseCase: UnSaveItemUseCase,
) : BaseViewModel() {
    /**
     * Unlike the other bounds, this one can be set from outside. setFilterItemsInfo also
     * overwrites it with 30000 when the luxury flag is "Y" and with 0 otherwise. Later price
     * defaults and resets then use that value.
     */
    var minPrice: Int = 0
    /**
     * These bounds are set only through setInitMinMaxValue. They fill empty ranges in incoming
     * filters and restore ranges on reset or chip removal. A selected range equal to them is
     * treated as unset, so it gets no chip.
     */
    var maxPrice: Int = 0
        private set
    var minVolume: Int = 0
        private set
    var maxVolume: Int = 0
        private set
    var minYear: Int = 0
        private set
    var maxYear: Int = 0
        private set

    /**
     * Request metadata copied into every outgoing request. Each value stays empty until
     * setRequestParamsData runs.
     */
    private var appId = ""
    private var appVersion = ""
    private var transactionId = ""
    private var deviceOsType = ""
    private var countryCode = ""
    private var langCode = ""
    /**
     * One-based page number, sent as a string by getCarList. setCurrentIndex either resets it to 1
     * or adds a step to it.
     */
    private var pagingIndex: Int = 1
    private var userCd = ""

    /**
     * getCarList sends viewModeList when viewModeState is null, and viewModeState starts out as
     * viewModeList.
     */
    val viewModeList = "list"
    val viewModeGallery = "gallery"

    /**
     * Labels for the engine-number chips, with "Yes" and "No" used when a label is unset.
     * deleteFilterItemsInfo compares a chip code against the same expressions, so a label must not
     * change between building the chips and removing one.
     */
    val engineNumberYesText =
        MutableLiveData<String>()
    val engineNumberNoText =
        MutableLiveData<String>()

    /**
     * The single filter that every method reads and edits in place. Only
     * setInitBundledSearchFilterCarInfo replaces the object, and while it is null most methods
     * change nothing.
     */
    private val filterInfo = MutableLiveData<SearchCarFilterData>()
    /**
     * One request instance is reused for every list call. getCarList overwrites its fields each
     * time, but only when a filter is present.
     */
    var searchCarRequest = SearchCarRequest()
        private set
    /**
     * saveCar and unSaveCar reuse these request objects, overwriting their fields on every call.
     */
    private var saveItemRequest: SaveItemRequest = SaveItemRequest()
    private val deleteSavedItemRequest = DeleteSavedItemRequest()

    /**
     * updateCarListItems writes these values: a no-results flag and a total count formatted with
     * US digit grouping.
     */
    val noneDataFlag = MutableLiveData<Boolean>()
    val maxItemCount = MutableLiveData<String>()
    /**
     * Starts as an empty list. Each response replaces it with a new list; responses are never
     * appended to it.
     */
    val searchCarResponseItem = MutableLiveData<ArrayList<Car>>(arrayListOf())

    val viewModeState =
        MutableLiveData<String>(viewModeList)

    val bResetFlag = MutableLiveData<Boolean>(false)

    /**
     * setFilterItemsInfo fills this chip list. filterNoneDataFlag is true exactly when the list is
     * empty.
     */
    val searchCarFilterItem = MutableLiveData<ArrayList<SearchFilterInfo>>()
    val filterNoneDataFlag = MutableLiveData<Boolean>()
    /**
     * On each response, getCarList sets this to the resetList argument it was given.
     */
    val itemPositionFlag = MutableLiveData(false)

    private val scrollToTopEvent = SingleLiveEvent<Unit>()
    private val scrollTopImage = MutableLiveData<String>("For Sale")

    val sortBySearchFlag =
        SingleLiveEvent<String>()

    /**
     * Posted after every badge click and also set by the third callback that getCarList passes to
     * the use case.
     */
    val searchCarListEvent =
        SingleLiveEvent<Unit>()
    val sortByEvent =
        SingleLiveEvent<Unit>()
    val backIconEvent =
        SingleLiveEvent<Unit>()
    /**
     * Written only through setFreshStockPermission.
     */
    var freshStockPermissions: MutableState<Boolean> = mutableStateOf(false)
    val freshStockEvent =
        SingleLiveEvent<Unit>()
    val fasterShippingEvent =
        SingleLiveEvent<Unit>()
    val inspectedEvent =
        SingleLiveEvent<Unit>()
    /**
     * The vin-check and guarantee badges signal through shared-flow holders emitted from
     * viewModelScope. The other badges use posted SingleLiveEvent values.
     */
    val _vinCheckEvent = MutableSharedFlowHolder<Unit>()
    val vinCheckEvent = _vinCheckEvent.flow
    private val guaranteeEventSource = MutableSharedFlowHolder<Unit>()
    val guaranteeEvent = guaranteeEventSource.flow
    val searchFilterEvent =
        SingleLiveEvent<Unit>()
    val viewModeChangeEvent =
        SingleLiveEvent<Boolean>()
    val isClickEvent: MutableState<Boolean> = mutableStateOf(true)

    /**
     * Badge toggle states. onClickBadge flips them, the apply methods copy them into the filter,
     * and setFilterOptionClickState sets them from the filter.
     */
    var fastShippingIsClick: MutableState<Boolean> = mutableStateOf(false)
    var inspectedIsClick: MutableState<Boolean> = mutableStateOf(false)
    var vinCheckIsClick: MutableState<Boolean> = mutableStateOf(false)
    var freshStockIsClick: MutableState<Boolean> = mutableStateOf(false)
    var guaranteeIsClick: MutableState<Boolean> = mutableStateOf(false)


    /*필터 조건 체크*/
    fun checkArgumentFilterInfo(
        filterInfo: SearchCarFilterData?,
        sortOption: Boolean
    ): SearchCarFilterData? {
        // A null filter is returned as null, with no defaults applied.
        if (filterInfo == null)
            return null

        // Edits the passed object in place and returns the same instance. Each year end is filled
        // on its own. Price and volume are filled only when both ends are 0: for example, price
        // 0..0 becomes minPrice..maxPrice, while 0..50000 stays as it is.
        filterInfo.let { filter ->
            if (filter.selectedFromYear == null)
                filter.selectedFromYear = minYear
            if (filter.selectedToYear == null)
                filter.selectedToYear = maxYear

            if ((filter.selectedFromPrice == 0) && (filter.selectedToPrice == 0)) {
                filter.selectedFromPrice = minPrice
                filter.selectedToPrice = maxPrice
            }
            if ((filter.selectedFromEngineVolume == 0) && (filter.selectedToEngineVolume == 0)) {
                filter.selectedFromEngineVolume = minVolume
                filter.selectedToEngineVolume = maxVolume
            }

            // A location whose code is null or empty is dropped to null. getCarList then sends ""
            // for the location, and setFilterItemsInfo adds no location chip.
            filter.selectedLocation?.let {
                if (it.code.isNullOrEmpty()) {
                    filter.selectedLocation = null
                }
            }

            // When the caller has no sort choice, the sort flag is forced to "07".
            if (!sortOption)
                filter.selectedSortByFlag = "07"
        }

        return filterInfo
    }

    /**
     * Each branch flips the badge state, writes the matching filter field and fires the badge
     * event only when the badge has just been turned on. An unknown code skips all of this but
     * still posts searchCarListEvent.
     */
    fun onClickBadge(code: String) {
        when (code) {
            "freshStock" -> {
                // For example, false becomes true, the fresh-stock field becomes "Y" and
                // freshStockEvent is posted. A second click writes "N" and posts no event.
                freshStockIsClick.value = !freshStockIsClick.value!!
                applyFreshStockFilter()
                when (freshStockIsClick.value) {
                    true -> freshStockEvent.postValue(Unit)
                    else -> {}
                }
            }

            "guarantee" -> {
                guaranteeIsClick.value = !guaranteeIsClick.value!!
                applyGuaranteeFilter()
                when (guaranteeIsClick.value) {
                    // The guarantee signal is emitted from a coroutine in viewModelScope rather
                    // than posted like the fresh-stock event.
                    true -> viewModelScope.launch {
                        guaranteeEventSource.emit(Unit)
                    }

                    else -> {}
                }
            }

            "inspected" -> {
                inspectedIsClick.value = !inspectedIsClick.value!!
                applyInspectedFilter()
                when (inspectedIsClick.value) {
                    true -> inspectedEvent.postValue(Unit)
                    else -> {}
                }
            }

            "fastShipping" -> {
                fastShippingIsClick.value = !fastShippingIsClick.value!!
                applyFastShippingFilter()
                when (fastShippingIsClick.value) {
                    true -> fasterShippingEvent.postValue(Unit)
                    else -> {}
                }
            }

            "vinCheck" -> {
                vinCheckIsClick.value = !vinCheckIsClick.value!!
                applyVinCheckFilter()
                when (vinCheckIsClick.value) {
                    true -> viewModelScope.launch {
                        _vinCheckEvent.emit(Unit)
                    }

                    else -> {}
                }
            }

            else -> {}
        }
        // Fires for every click, so the screen can reload with the updated filter.
        searchCarListEvent.postValue(Unit)
    }

    /**
     * Resets the filter in place to its defaults and bounds. The location is set to a new
     * SearchLocation rather than null. selectedLuxuryYn, selectedVehicleType, selectedCarMakers
     * and hasEngineNumberPhoto are left unchanged, and so are the badge toggle states.
     */
    fun backEventFilterInfo() {
        filterInfo.value?.let { filter ->
            filter.selectedCarMaker = null
            filter.selectedCarModel = null
            filter.selectedCarCarDetailModel = null
            filter.selectedFuelType = null
            filter.selectedFromYear = minYear
            filter.selectedToYear = maxYear
            filter.selectedFromPrice = minPrice
            filter.selectedToPrice = maxPrice
            filter.selectedColors = null
            filter.selectedOptions = null
            filter.selectedTransmission = null
            filter.selectedCondition = null
            filter.selectedDriveType = null
            filter.selectedFromEngineVolume = minVolume
            filter.selectedToEngineVolume = maxVolume
            filter.selectedPassenger = null
            filter.selectedKeyword = null
            filter.selectedFlagGuaranteeYn = null
            filter.selectedSearchByFlag = "02"
            filter.selectedSortByFlag = "07"
            filter.selectedFreshStockYn = ""
            filter.selectedPriviRaYn = ""
            filter.selectedSteering = null
            filter.selectedLocation = SearchLocation()
            filter.selectedFasterShipping = ""
            filter.selectedInspectionReportUpload = ""

        }
    }

    /**
     * Each apply method copies a toggle into its filter field. For fresh stock, guarantee and vin
     * check, "off" is written as "N"; for inspected and fast shipping it is written as "". Nothing
     * is written when the filter is null.
     */
    fun applyFreshStockFilter() {
        filterInfo.value?.selectedFreshStockYn = when (freshStockIsClick.value!!) {
            true -> "Y"
            else -> "N"
        }
    }

    fun applyGuaranteeFilter() {
        filterInfo.value?.selectedFlagGuaranteeYn = when (guaranteeIsClick.value!!) {
            true -> "Y"
            else -> "N"
        }
    }

    fun applyInspectedFilter() {
        filterInfo.value?.selectedInspectionReportUpload = when (inspectedIsClick.value!!) {
            true -> "Y"
            else -> ""
        }
    }

    fun applyVinCheckFilter() {
        filterInfo.value?.selectedPriviRaYn = when (vinCheckIsClick.value!!) {
            true -> "Y"
            else -> "N"
        }
    }

    fun applyFastShippingFilter() {
        filterInfo.value?.selectedFasterShipping = when (fastShippingIsClick.value!!) {
            true -> "Y"
            else -> ""
        }
    }

    fun onClickBackBtn() {
        backIconEvent.postValue(Unit)
    }

    fun onClickFilterBtn() {
        searchFilterEvent.postValue(Unit)
    }

    fun onClickSortByBtn() {
        sortByEvent.postValue(Unit)
    }

    /**
     * The event value false means list mode and true means gallery mode. If the value is already
     * false, the method returns without setting it, so repeated taps do not fire the event again.
     * A null value is treated as a change.
     */
    fun onClickViewlistModeBtn() {
        if (viewModeChangeEvent.value != null && !(viewModeChangeEvent.value!!)) return
        viewModeChangeEvent.value = false
    }

    fun onClickViewGalleryModeBtn() {
        // Same rule as the list button, with true: a second gallery tap while the value is already
        // true does nothing.
        if (viewModeChangeEvent.value != null && viewModeChangeEvent.value!!) return
        viewModeChangeEvent.value = true
    }

    /**
     * Sets loading first, then fills the shared request from the filter. If the filter is null,
     * the request keeps whatever fields it already had and is still sent. selectedSearchByFlag and
     * selectedSortByFlag must be non-null here, or the `!!` throws.
     */
    fun getCarList(currency: String, resetList: Boolean) {
        isLoading.value = true

        searchCarRequest.let { request ->

            filterInfo.value?.let { filter ->
                request.appId = appId
                request.appVersion = appVersion
                request.transactionId = transactionId
                request.pagingIndex = pagingIndex.toString()

                request.searchOption = filter.selectedSearchByFlag!!

                request.sortOption = filter.selectedSortByFlag!!

                request.deviceOSType = deviceOsType
                request.deviceCountryCode = countryCode
                request.luxury = filter.selectedLuxuryYn == "Y"

                // A single maker code, when present, is sent as a one-element array, for example
                // arrayOf("X"). Otherwise the selectedCarMakers array is used as it is, which may
                // be null.
                val makeCode =
                    if (filter.selectedCarMaker?.makerCd.isNullOrEmpty())
                        filter.selectedCarMakers
                    else
                        arrayOf(filter.selectedCarMaker?.makerCd!!)

                // Arguments are positional, so their order must match the SearchCarFilterInfo
                // constructor. Colors and options map every code. Transmission, drive type,
                // condition and steering use mapNotNull, which drops null codes. Lists that are
                // themselves null are passed as null.
                val filterCarInfo = SearchCarFilterInfo(
                    filter.selectedCarMaker?.makerCd,
                    makeCode,
                    filter.selectedCarModel?.modelCd,
                    filter.selectedCarCarDetailModel?.detailModelCd,
                    filter.selectedFuelType?.code,
                    SearchCarYear(
                        filter.selectedFromYear.toString(),
                        filter.selectedToYear.toString()
                    ),
                    SearchCarPrice(
                        filter.selectedFromPrice.toString(),
                        filter.selectedToPrice.toString()
                    ),

                    filter.selectedColors?.map { it.code }?.toTypedArray(),
                    filter.selectedOptions?.map { it.code }?.toTypedArray(),
                    filter.selectedTransmission?.mapNotNull { it.code }?.toTypedArray(),
                    filter.selectedDriveType?.mapNotNull { it.code }?.toTypedArray(),
                    filter.selectedCondition?.mapNotNull { it.code }?.toTypedArray(),
                    SearchCarVolume(
                        filter.selectedFromEngineVolume.toString(),
                        filter.selectedToEngineVolume.toString()
                    ),

                    filter.selectedPassenger, filter.selectedKeyword,
                    filter.selectedVehicleType,
                    filter.selectedFlagGuaranteeYn,
                    filter.selectedFreshStockYn,
                    filter.selectedPriviRaYn,
                    filter.selectedSteering?.mapNotNull { it.code }?.toTypedArray(),
                    filter.selectedLocation?.code ?: "",
                    when (filter.hasEngineNumberPhoto.equals("A")) {
                        // "A" is sent as "". Every other value is passed through unchanged.
                        true -> ""
                        else -> filter.hasEngineNumberPhoto
                    },
                    filter.selectedFasterShipping,
                    filter.selectedInspectionReportUpload,
                )
                request.filterInfo = filterCarInfo
                request.userCd = userCd
                request.viewMode = viewModeState.value ?: viewModeList
                request.deviceLangCode = langCode
                // The request date and network addresses are taken fresh on every call.
                request.requestDate = TimeUtils.getCurrentTime()
                request.networkInfo = NetworkUtils.getNetworkIp4Addresses()

            }
        }
        // Three callbacks are passed in this order: clear loading, clear the list, set
        // searchCarListEvent. Each collected response records resetList in itemPositionFlag before
        // the list is updated.
        viewModelScope.launch {
            getCarListUseCase.invoke(
                currency,
                searchCarRequest,
                { isLoading.value = false },
                {
                    searchCarResponseItem.value = arrayListOf()
                }, {
                    searchCarListEvent.value = Unit
                }).collect { response ->
                itemPositionFlag.value = resetList
                setCarListItem(response)
            }
        }
    }

    /*페이지 범위와 결과 유무에 따라 목록 갱신*/
    private fun setCarListItem(response: SearchCarResponse?) {
        // For example, page 3 of maxPagingIndex 2 selects type "", which leaves both flags
        // unchanged. Page 1 with no items selects "empty". Page 1 with items selects "add". A null
        // response is treated as "empty" with a default SearchCarResponse.
        response?.let {
            when (it.pagingIndex > it.maxPagingIndex) {
                true -> updateCarListItems("", it)
                false -> when (it.items.isNullOrEmpty()) {
                    true -> updateCarListItems("empty", it)
                    false -> updateCarListItems("add", it)
                }
            }
        } ?: updateCarListItems("empty", SearchCarResponse())
    }

    /**
     * "empty" shows a zero count and "add" shows the total with US grouping, for example 12345
     * becomes "12,345". For every type, including "", the list is replaced with the response
     * items, or with an empty list when items is null.
     */
    private fun updateCarListItems(type: String, response: SearchCarResponse) {
        when (type) {
            "empty" -> {
                noneDataFlag.value = true
                maxItemCount.value = NumberFormat.getInstance(Locale.US).format(0L).toString()
            }

            "add" -> {
                noneDataFlag.value = false
                maxItemCount.value =
                    NumberFormat.getInstance(Locale.US).format(response.totalItemCount).toString()
            }
        }
        response.items?.let {
            searchCarResponseItem.value = it.toCollection(ArrayList())
        } ?: run {
            searchCarResponseItem.value = arrayListOf()
        }
    }


    /*필터 정보 추가*/
    fun setFilterItemsInfo() {
        // Chips are built in a fixed order. Each tag is a comma-joined string whose first part
        // matches a filterType case in deleteFilterItemsInfo. If the filter is null, the chip list
        // becomes empty.
        val filterInfoItems = arrayListOf<SearchFilterInfo>()
        filterInfo.value?.let { filter ->
            if (filter.selectedLuxuryYn == "Y") {
                minPrice = 30000
                filterInfoItems.add(SearchFilterInfo().apply {
                    title = " luxury"
                    tag = "luxury,Y"
                })
            } else
                minPrice = 0


            if (filter.selectedCarMaker?.makerCd.isNullOrEmpty().not()) {
                filterInfoItems.add(SearchFilterInfo().apply {
                    title = filter.selectedCarMaker?.makerName
                    tag = "maker,${filter.selectedCarMaker?.makerCd}"
                })
            }

            if (filter.selectedCarModel?.modelCd.isNullOrEmpty().not()) {
                filterInfoItems.add(SearchFilterInfo().apply {
                    title = filter.selectedCarModel?.modelName
                    tag = "model,${filter.selectedCarModel?.modelCd}"
                })
            }

            if (filter.selectedCarCarDetailModel?.detailModelCd.isNullOrEmpty().not()) {
                filterInfoItems.add(SearchFilterInfo().apply {
                    title = filter.selectedCarCarDetailModel?.detailModelDescription
                    tag = "detailModel,${filter.selectedCarCarDetailModel?.detailModelCd}"
                })
            }
            if (filter.selectedFuelType?.code.isNullOrEmpty().not()) {
                filterInfoItems.add(SearchFilterInfo().apply {
                    title = filter.selectedFuelType?.name
                    tag = "fuelType,${filter.selectedFuelType?.code}"
                })
            }

            // A range chip appears only when either end differs from the bounds. For example, with
            // bounds 2000..2024 and a selection of 2010..2024, the chip title is "2010-2024" and
            // its tag is "year,2010,2024".
            if (((filter.selectedFromYear != minYear) || filter.selectedToYear != maxYear)) {
                if ((filter.selectedFromYear != null) || (filter.selectedToYear != null)) {
                    filterInfoItems.add(SearchFilterInfo().apply {
                        title = "${filter.selectedFromYear}-${filter.selectedToYear}"
                        tag = "year,${filter.selectedFromYear},${filter.selectedToYear}"
                    })
                }
            }


            if (((filter.selectedFromPrice != minPrice) || filter.selectedToPrice != maxPrice)) {
                if ((filter.selectedFromPrice != null) || (filter.selectedToPrice != null)) {
                    filterInfoItems.add(SearchFilterInfo().apply {
                        title = "${filter.selectedFromPrice}-${filter.selectedToPrice}"
                        tag = "price,${filter.selectedFromPrice},${filter.selectedToPrice}"
                    })
                }
            }


            if (filter.selectedColors.isNullOrEmpty().not()) {
                // The selected colors are also stored in SearchCarFragment's shared
                // selectedColorsPage. A color with code "C998" gets no chip; this is the
                // placeholder that deleteFilterItemsInfo inserts when the last color is removed.
                SearchCarFragment.selectedColorsPage = filter.selectedColors!!
                SearchCarFragment.selectedColorsPage!!.forEach {
                    if (it.code == "C998")
                        return@forEach
                    // Color and option tags carry both name and code. deleteFilterItemsInfo
                    // matches colors and options against tagInfo, but matches list categories such
                    // as transmission against code.
                    filterInfoItems.add(SearchFilterInfo().apply {
                        title = it.name
                        tag = "color,${it.name},${it.code}"
                    })
                }
            }

            if (filter.selectedOptions.isNullOrEmpty().not()) {
                filter.selectedOptions!!.forEach {
                    filterInfoItems.add(SearchFilterInfo().apply {
                        title = it.name
                        tag = "option,${it.name},${it.code}"
                    })
                }
            }

            filter.selectedTransmission?.let {
                it.forEach {
                    filterInfoItems.add(SearchFilterInfo().apply {
                        title = it.name
                        tag = "transmission,${it.code}"

                    })
                }
            }

            filter.selectedCondition?.let {
                it.forEach {
                    filterInfoItems.add(SearchFilterInfo().apply {
                        title = it.name
                        tag = "condition,${it.code}"
                    })
                }
            }

            filter.selectedDriveType?.let {
                it.forEach {
                    filterInfoItems.add(SearchFilterInfo().apply {
                        title = it.name
                        tag = "driveType,${it.code}"
                    })

                }
            }

            filter.selectedSteering?.let {
                it.forEach {
                    filterInfoItems.add(SearchFilterInfo().apply {
                        title = it.name
                        tag = "steering,${it.code}"
                    })
                }
            }

            if (((filter.selectedFromEngineVolume != minVolume) || filter.selectedToEngineVolume != maxVolume)) {
                if ((filter.selectedFromEngineVolume != null) || (filter.selectedToEngineVolume != null)) {
                    filterInfoItems.add(SearchFilterInfo().apply {
                        title = "${filter.selectedFromEngineVolume}-${filter.selectedToEngineVolume}"
                        tag =
                            "engineVolume,${filter.selectedFromEngineVolume},${filter.selectedToEngineVolume}"
                    })
                }
            }

            if (filter.selectedPassenger.isNullOrEmpty().not()) {
                filterInfoItems.add(SearchFilterInfo().apply {
                    title = "${filter.selectedPassenger} seats"
                    tag = "passenger,${filter.selectedPassenger}"
                })
            }
            // A location chip is added whenever the location is non-null, even when its code is
            // empty, as after backEventFilterInfo.
            filter.selectedLocation?.let {
                filterInfoItems.add(SearchFilterInfo().apply {
                    title = it.name
                    tag = "location,${it.code}"
                })
            }

            // "A" yields two chips, Yes and No, both tagged engineNumber2. "Y" or "N" yields one
            // chip tagged engineNumber. Any other non-empty value yields no chip.
            if (filter.hasEngineNumberPhoto.length > 0) {
                val engineNumber: String = when (filter.hasEngineNumberPhoto) {
                    "A" -> engineNumberYesText.value ?: "Yes"
                    "Y" -> engineNumberYesText.value ?: "Yes"
                    "N" -> engineNumberNoText.value ?: "No"
                    else -> ""
                }

                if (engineNumber.length > 0) {
                    if (filter.hasEngineNumberPhoto == "A") {
                        filterInfoItems.add(SearchFilterInfo().apply {
                            title = engineNumber
                            tag = "engineNumber2,$engineNumber"
                        })

                        filterInfoItems.add(SearchFilterInfo().apply {
                            title = engineNumberNoText.value ?: "No"
                            tag = "engineNumber2,${engineNumberNoText.value ?: "No"}"
                        })
                    } else {
                        filterInfoItems.add(SearchFilterInfo().apply {
                            title = engineNumber
                            tag = "engineNumber,$engineNumber"
                        })
                    }
                }
            }

            if (filter.selectedKeyword.isNullOrEmpty().not()) {
                filterInfoItems.add(SearchFilterInfo().apply {
                    title = filter.selectedKeyword
                    tag = "keyword,${filter.selectedKeyword}"
                })
            }


        }
        // The empty flag is set before the list is published.
        filterNoneDataFlag.value = filterInfoItems.isEmpty()
        searchCarFilterItem.value = filterInfoItems
    }

    /*필터 정보 삭제*/
    fun deleteFilterItemsInfo(
        filterType: String,
        userId: String,
        tagInfo: String,
        code: String,
        currency: String,
    ) {
        // The filter is edited for one chip type, and then chips are always rebuilt and the list
        // reloaded from page 1. This happens even when the filter is null or the type is unknown.
        filterInfo.value?.let { filter ->
            when (filterType) {
                "luxury" -> {
                    filter.selectedLuxuryYn = "N"
                    // The price is reset only when it is exactly 30000..150000, which becomes
                    // 0..150000. Any other range is kept.
                    if ((filter.selectedFromPrice == 30000) && (filter.selectedToPrice == 150000)) {
                        filter.selectedFromPrice = 0
                        filter.selectedToPrice = 150000
                    }
                }

                "maker" -> {
                    // Removing the maker also clears the model and detail model, and removing the
                    // model clears the detail model.
                    filter.selectedCarMaker = null
                    filter.selectedCarModel = null
                    filter.selectedCarCarDetailModel = null
                }

                "model" -> {
                    filter.selectedCarModel = null
                    filter.selectedCarCarDetailModel = null
                }

                "detailModel" -> {
                    filter.selectedCarCarDetailModel = null

                }

                "fuelType" -> {
                    filter.selectedFuelType = null
                }

                "year" -> {
                    // Range chips reset to the bounds. The rebuilt chip list then omits them,
                    // because the values now equal the bounds.
                    filter.selectedFromYear = minYear
                    filter.selectedToYear = maxYear
                }

                "price" -> {
                    filter.selectedFromPrice = minPrice
                    filter.selectedToPrice = maxPrice
                }

                "color" -> {
                    filter.selectedColors.let { colors ->
                        if (colors.isNullOrEmpty().not()) {
                            // The list is copied and the first color whose code equals tagInfo is
                            // removed. If that empties the list, a placeholder Color with code
                            // "C998" and name "All" is added, so this path never leaves
                            // selectedColors empty. For example, removing red from [red] leaves
                            // only the placeholder, which gets no chip.
                            val selectColors: CopyOnWriteArrayList<Color> =
                                CopyOnWriteArrayList<Color>()
                            colors!!.forEach {
                                selectColors.add(it)
                            }

                            for (color in selectColors) {
                                if (color.code == tagInfo) {
                                    selectColors.remove(color)
                                    if (selectColors.isEmpty()) {
                                        selectColors.add(Color(null, null, userId, "C998", "All"))
                                    }
                                    break
                                }
                            }
                            filter.selectedColors = selectColors.toMutableList()
                        }
                    }

                }

                "option" -> {
                    filter.selectedOptions.let { options ->
                        if (options.isNullOrEmpty().not()) {
                            // A CopyOnWriteArrayList iterates over a snapshot, so removing items
                            // inside the loop does not throw. When the match is the only option,
                            // the list is replaced by a new empty one, so options, unlike colors,
                            // can end up empty.
                            var selectOptions: CopyOnWriteArrayList<Option> =
                                CopyOnWriteArrayList<Option>()

                            options!!.forEach {
                                selectOptions.add(it)
                            }

                            for (option in selectOptions) {
                                if (tagInfo == option.code) {
                                    if (selectOptions.size == 1) {
                                        Log.e("asdfa", "Option")
                                        selectOptions = CopyOnWriteArrayList()
                                    } else {
                                        selectOptions.remove(option)
                                    }
                                }
                            }
                            filter.selectedOptions = selectOptions.toMutableList()
                        }
                    }
                }

                "transmission" -> {
                    // Entries whose code equals the code argument are removed. A null list stays
                    // null.
                    filter.selectedTransmission = filter.selectedTransmission
                        ?.filter { it.code != code }
                        ?.toMutableList()
                }

                "condition" -> {
                    filter.selectedCondition =
                        filter.selectedCondition?.filter { it.code != code }
                            ?.toMutableList()
                }

                "driveType" -> {
                    filter.selectedDriveType =
                        filter.selectedDriveType?.filter { it.code != code }?.toMutableList()

                }

                "steering" -> {
                    filter.selectedSteering =
                        filter.selectedSteering?.filter { it.code != code }?.toMutableList()
                }

                "engineVolume" -> {
                    filter.selectedFromEngineVolume = minVolume
                    filter.selectedToEngineVolume = maxVolume
                }

                "passenger" -> {
                    filter.selectedPassenger = null
                }

                "location" -> {
                    filter.selectedLocation = null
                }

                "engineNumber" -> {
                    // Clearing the field to "" removes the single engine-number chip on rebuild.
                    filter.hasEngineNumberPhoto = ""
                }

                "engineNumber2" -> {
                    // Removing the Yes chip leaves "N", and removing the No chip leaves "Y". For
                    // example, "A" shows both chips, and tapping Yes leaves only No. A code
                    // matching neither label clears the field.
                    filter.hasEngineNumberPhoto = when (code) {
                        engineNumberYesText.value ?: "Yes" -> "N"
                        engineNumberNoText.value ?: "No" -> "Y"
                        else -> ""
                    }

                }

                "keyword" -> {
                    filter.selectedKeyword = null
                }
            }
        }

        // The order is: rebuild chips, reset paging to 1, then reload with resetList true.
        setFilterItemsInfo()
        setCurrentIndex(0, true)
        getCarList(currency, true)
    }

    /**
     * Returns the held object itself, so a caller's edits change this ViewModel's filter.
     */
    fun getBundledSearchFilterCarInfo(): SearchCarFilterData? {
        return filterInfo.value
    }

    /**
     * Applies the same defaults as checkArgumentFilterInfo, with one difference. If either year
     * end is null, both are reset to the bounds: from null and to 2015 becomes minYear..maxYear
     * here, while checkArgumentFilterInfo fills only the from end. The argument then becomes the
     * held filter.
     */
    fun setInitBundledSearchFilterCarInfo(
        filterInfo: SearchCarFilterData,
        sortByFlag: Boolean,
    ) {
        this.filterInfo.let { filter ->
            filterInfo.let { argInfo ->
                if (argInfo.selectedFromYear == null || argInfo.selectedToYear == null) {
                    argInfo.selectedFromYear = minYear
                    argInfo.selectedToYear = maxYear
                }

                if ((argInfo.selectedFromPrice == 0) && (argInfo.selectedToPrice == 0)) {
                    argInfo.selectedFromPrice = minPrice
                    argInfo.selectedToPrice = maxPrice
                }
                if ((argInfo.selectedFromEngineVolume == 0) && (argInfo.selectedToEngineVolume == 0)) {
                    argInfo.selectedFromEngineVolume = minVolume
                    argInfo.selectedToEngineVolume = maxVolume
                }

                argInfo.selectedLocation?.let {
                    if (it.code.isNullOrEmpty()) {
                        argInfo.selectedLocation = null
                    }
                }
                if (sortByFlag.not())
                    argInfo.selectedSortByFlag = "07"

                argInfo.selectedLuxuryYn = argInfo.selectedLuxuryYn
                filter.value = argInfo
            }
        }

    }

    /**
     * Must run before filters are installed or reset, because those steps copy these bounds.
     */
    fun setInitMinMaxValue(
        minYear: Int,
        maxYear: Int,
        minPrice: Int,
        maxPrice: Int,
        minVolume: Int,
        maxVolume: Int,
    ) {
        this.minYear = minYear
        this.maxYear = maxYear
        this.minPrice = minPrice
        this.maxPrice = maxPrice
        this.minVolume = minVolume
        this.maxVolume = maxVolume
    }

    /**
     * Stores the metadata that getCarList, saveCar and unSaveCar copy into their requests.
     */
    fun setRequestParamsData(
        appId: String,
        appVersion: String,
        appName: String,
        transactionId: String,
        deviceOsType: String,
        countryCode: String,
        langCode: String,
        token: String,
        userCd: String,

        ) {
        this.appId = appId
        this.appVersion = appVersion
        this.transactionId = transactionId
        this.deviceOsType = deviceOsType
        this.countryCode = countryCode
        this.langCode = langCode
        this.userCd = userCd

    }

    fun setViewModeType(viewType: String) {
        viewModeState.value = viewType
    }

    /**
     * Only writes the flag into the filter and does not reload. It does nothing while the filter
     * is null.
     */
    fun setSortBySearchFlag(flag: String) {
        filterInfo.value?.selectedSortByFlag = flag
    }

    /**
     * For example, a page of 1 followed by setCurrentIndex(1, false) gives 2, and any call with
     * resetList true returns to 1.
     */
    fun setCurrentIndex(index: Int, resetList: Boolean) {
        if (resetList)
            pagingIndex = 1
        else
            pagingIndex += index
    }

    fun setFreshStockPermission(permission: Boolean) {
        freshStockPermissions.value = permission
    }

    /**
     * Each non-null field sets its toggle to whether the field is "Y", then writes the toggle
     * back, which normalises the field. For example, a guarantee value of "" becomes toggle false
     * and field "N", while an inspected value of "" stays "". Null fields, or a null filter, leave
     * both toggle and field unchanged.
     */
    fun setFilterOptionClickState() {
        filterInfo.value?.selectedFlagGuaranteeYn.let {
            if (it != null) {
                guaranteeIsClick.value = it == "Y"
                applyGuaranteeFilter()
            }
        }
        filterInfo.value?.selectedFreshStockYn.let {
            if (it != null) {
                freshStockIsClick.value = it == "Y"
                applyFreshStockFilter()
            }
        }
        filterInfo.value?.selectedPriviRaYn.let {
            if (it != null) {
                vinCheckIsClick.value = it == "Y"
                applyVinCheckFilter()
            }
        }
        filterInfo.value?.selectedFasterShipping.let {
            if (it != null) {
                fastShippingIsClick.value = it == "Y"
                applyFastShippingFilter()
            }
        }
        filterInfo.value?.selectedInspectionReportUpload.let {
            if (it != null) {
                inspectedIsClick.value = it == "Y"
                applyInspectedFilter()
            }
        }

    }

    /**
     * Overwrites the shared save request with metadata and this car's listing number and item
     * code. The request is sent through a disposable observer. Both outcomes clear loading, errors
     * go to onErrorEvent, and the response content is not used.
     */
    fun saveCar(car: Car) {
        isLoading.value = true
        saveItemRequest.let {
            it.appId = appId
            it.appVersion = appVersion
            it.transactionId = transactionId
            it.deviceOSType = deviceOsType
            it.deviceLangCode = langCode
            it.deviceCountryCode = countryCode
            it.userCd = userCd
            it.listingId = car.no
            it.itemCd = car.itemCode
            it.requestDate = TimeUtils.getCurrentTime()
        }
        addDisposable(
            saveItemUseCase.buildUseCaseObservable(
                SaveItemUseCase.Params(
                    saveItemRequest
                )
            ),
            object : ResultObserver<SaveItemResponse> {
                override fun onError(e: Throwable) {
                    onErrorEvent.value = e
                    isLoading.value = false
                }

                override fun onSuccess(t: SaveItemResponse) {
                    isLoading.value = false
                }
            }
        )
    }

    /**
     * The given item codes are sent as a whole list in the shared delete request. The result
     * handling is the same as in saveCar.
     */
    fun unSaveCar(items: List<String>) {
        isLoading.value = true
        deleteSavedItemRequest.let {
            it.appId = appId
            it.appVersion = appVersion
            it.transactionId = transactionId
            it.deviceOSType = deviceOsType
            it.deviceLangCode = langCode
            it.deviceCountryCode = countryCode
            it.userCd = userCd
            it.itemCdList = items
            it.requestDate = TimeUtils.getCurrentTime()
        }
        addDisposable(
            unSaveItemUseCase.buildUseCaseObservable(
                UnSaveItemUseCase.Params(
                    deleteSavedItemRequest
                )
            ),
            object : ResultObserver<DeleteSavedItemResponse> {
                override fun onError(e: Throwable) {
                    onErrorEvent.value = e
                    isLoading.value = false
                }

                override fun onSuccess(t: DeleteSavedItemResponse) {
                    isLoading.value = false
                }
            }
        )
    }

}
