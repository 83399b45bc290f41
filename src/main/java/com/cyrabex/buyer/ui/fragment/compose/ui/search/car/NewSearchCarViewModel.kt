/*
 * Runs a car search screen. It keeps the filter request in filterCarInfo, the filter options with
 * their selection flags in filterCarResItem, the paged results in carItems, and many Compose flags
 * for sheets and dialogs. Each filter setter writes a new request and then calls initOffset(true).
 * That clears pageOffset, so getCarList starts again at page 1: it empties the list, rebuilds the
 * filter chips and collects the list use case. getFilterData loads the options, and
 * initFilterResInfo marks the ones the current request already holds. Saving a wished item first
 * checks login, then flips the item's wish state in the list and emits the changed copy.
 */
package com.cyrabex.buyer.ui.fragment.compose.ui.search.car

import android.app.Application
import android.util.Log
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.viewModelScope
import com.cyrabex.buyer.R
import com.cyrabex.buyer.base.viewodel.BaseContextViewModel
import com.example.domain.model.car.NewSearchCarDataItems
import com.example.domain.model.car.filter.FilterCarRequest
import com.example.domain.model.car.filter.SearchFilterInfo
import com.example.domain.model.save.saved.DeleteSavedItemRequest
import com.example.domain.model.save.saved.SaveItemRequest
import com.example.domain.model.searchfilter.FilterResInfo
import com.example.domain.model.searchfilter.car.FilterColorCar
import com.example.domain.model.searchfilter.car.NewFilterCar
import com.example.domain.usecase.data_store.GetDSAppIdUseCase
import com.example.domain.usecase.data_store.GetDSDeviceCountryCodeUseCase
import com.example.domain.usecase.data_store.GetDeviceOSTypeUseCase
import com.example.domain.usecase.data_store.currency.GetDSCurrencyUseCase
import com.example.domain.usecase.data_store.list_type.GetDSListTypeUseCase
import com.example.domain.usecase.data_store.list_type.PutDSListTypeUseCase
import com.example.domain.usecase.data_store.locale.GetDSLocaleUseCase
import com.example.domain.usecase.data_store.login_util.GetLUDSIsLoginUseCase
import com.example.domain.usecase.data_store.login_util.GetLUDSLoginUserInfoUseCase
import com.example.domain.usecase.data_store.login_util.GetLUDSUserCdUseCase
import com.example.domain.usecase.data_store.transaction.GetDSTransactionIdUseCase
import com.example.domain.usecase.search.car.GetCarAdUseCase
import com.example.domain.usecase.search.car.GetCarFilterUseCase
import com.example.domain.usecase.search.car.NewGetCarListUseCase
import com.example.domain.usecase.search.wish.DeleteWishItemUseCase
import com.example.domain.usecase.search.wish.PostWishItemUseCase
import dagger.hilt.android.lifecycle.HiltViewModel
import app.notify.SharedEventFlow
import app.search.type.GalleryViewMode as DefaultViewType
import app.search.category.FirstHotMarkType as ExteriorInteriorOptionHotMark
import app.search.type.FifthFilterTab as FeaturedOpenState
import app.search.type.FourthFilterTab as FuelOpenState
import app.search.type.FirstFilterTab as ModelOpenState
import app.search.category.ThirdHotMarkType as OtherOptionsHotMark
import app.search.type.ThirdFilterTab as PriceOpenState
import app.search.category.SecondHotMarkType as SafetyConvenienceMultimediaHotMark
import app.search.category.FourthHotMarkType as VehicleFeaturesHotMark
import app.search.type.SecondFilterTab as YearOpenState
import util.PriceFormatter
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import sort.DistanceSort
import sort.EndingSoonSort
import sort.PriceHighSort
import sort.PriceLowSort
import sort.RecentlyRegisteredSort
import app.util2.HandleTypeProvider as HandleTypeData
import app.util2.TimeProvider as TimeUtil
import javax.inject.Inject

/**
 * Hilt injects the use cases. The data-store use cases are called like plain functions that return
 * values at once, for example in setRequestParamsData, setCurrency, setViewModeType and
 * getIsLogin.
 */
@HiltViewModel
class NewSearchCarViewModel @Inject constructor(application: Application,
    private val getCarListUseCase: NewGetCarListUseCase,
    private val getCarFilterUseCase: GetCarFilterUseCase,
    private val getCarAdUseCase: GetCarAdUseCase,
    val postWishItemUseCase: PostWishItemUseCase,
    val deleteWishItemUseCase: DeleteWishItemUseCase,
    private val getLUDSIsLoginUseCase: GetLUDSIsLoginUseCase,
    getLUDSLoginUserInfoUseCase: GetLUDSLoginUserInfoUseCase,
    private val getLUDSUserCdUseCase: GetLUDSUserCdUseCase,
    private val getDSTransactionIdUseCase: GetDSTransactionIdUseCase,
    private val getDeviceOSTypeUseCase: GetDeviceOSTypeUseCase,
    private val getDSAppIdUseCase: GetDSAppIdUseCase,
    private val getDSLocaleUseCase: GetDSLocaleUseCase,
    private val getDSDeviceCountryCodeUseCase : GetDSDeviceCountryCodeUseCase,
    private val getDSCurrencyUseCase: GetDSCurrencyUseCase,
    private val getDSListTypeUseCase: GetDSListTypeUseCase,
    private val putDSListTypeUseCase: PutDSListTypeUseCase
) : BaseContextViewModel(application) {
    /**
     * Used to read string resources for the app bar title and for matching sort labels in
     * getSortCode.
     */
    private val app: Application = getApplication()

    //AppBarTitle
    val appBarTitle : MutableState<String> = mutableStateOf(app.getString(R.string.search_car))

    //currency
    val currency : MutableState<String> = mutableStateOf("USD")
    /**
     * Holds the symbol for the currency code. It stays empty until setCurrency runs.
     */
    val currencyMark : MutableState<String> = mutableStateOf("")

    /**
     * This class only reads it, passing it with currency to the list use case on every getCarList
     * call.
     */
    val rate : MutableStateFlow<Double> = MutableStateFlow(0.0)

    //view
    val noDataIsVisible : MutableState<Boolean> = mutableStateOf(false)
    /**
     * setViewModeType replaces this with the stored list type. setNoDataIsVisible compares it with
     * "gallery" to pick its empty-state rule.
     */
    val viewModeType : MutableState<String> = mutableStateOf(
        DefaultViewType.viewType)

    // sort dialog state
    val sortDialogIsVisible : MutableState<Boolean> = mutableStateOf(false)
    /**
     * Holds a sort code, not a display label. Empty means no sort, and getCarList sends that as
     * null.
     */
    val selectedSortType : MutableState<String> = mutableStateOf("")
    // filter dialog state
    val filterCarInfo : MutableState<FilterCarRequest> = mutableStateOf(FilterCarRequest())
    /**
     * The option lists returned by the filter use case. Setters flip isSelected on these objects
     * in place. The request lists built by selectedOrNull hold the same element objects, because
     * filter copies references, not elements, so one flag change shows in both places.
     */
    val filterCarResItem : MutableState<NewFilterCar> = mutableStateOf(NewFilterCar())
    /**
     * Kept so each getFilterData call can cancel the previous load, leaving only the latest
     * request free to write filterCarResItem.
     */
    private var filterJob: Job? = null
    private val filterFlag : MutableState<Boolean> = mutableStateOf(false)
    /**
     * Total result count from the last list response. getCarList uses it to work out the last
     * page.
     */
    val totalCount : MutableState<Int> = mutableStateOf(0)
    /**
     * This class only ever sets it to true, inside resetSelectedFilterInfo.
     */
    val resetFlag : MutableState<Boolean> = mutableStateOf(false)

    /**
     * Results build up page by page. The list is cleared only when getCarList starts at page 1.
     */
    val carItems = mutableStateListOf<NewSearchCarDataItems>()
    // scroll
    val scrollTopIsVisible : MutableState<Boolean> = mutableStateOf(false)
    // filter button
    private val filterCarCopy : MutableState<NewFilterCar> = mutableStateOf(NewFilterCar())
    /**
     * Rebuilt on every getCarList call. The part of each chip's tag before the first comma matches
     * the filterType names that deleteFilterItemsInfo handles.
     */
    val selectedFilterList  = mutableStateListOf<SearchFilterInfo>()
    /**
     * True when at least one chip was built on the last getCarList call.
     */
    val isSelectedFilter = mutableStateOf(false)
    val modelIsVisible= mutableStateOf(false)
    val yearIsVisible= mutableStateOf(false)
    // year
    val inputFromYear: MutableState<Int?> = mutableStateOf(0)
    val inputToYear: MutableState<Int?> = mutableStateOf(0)

    val priceIsVisible= mutableStateOf(false)
    // price
    val inputFromPrice : MutableState<String> = mutableStateOf("")
    val inputToPrice : MutableState<String> = mutableStateOf("")

    /**
     * Clears only the typed text fields. The request in filterCarInfo is left as it is, so a
     * search already applied stays active.
     */
    fun resetInputValues () {
        inputFromPrice.value = ""
        inputToPrice.value = ""
        inputFromEngineVolume.value = ""
        inputToEngineVolume.value = ""
        inputFromYear.value = 0
        inputToYear.value = 0
    }

    /**
     * Each flag says whether one filter section is open. initIsOpenState sets them all to false;
     * setIsOpenState can open only five of them.
     */
    val fuelIsVisible = mutableStateOf(false)
    val featuredIsVisible = mutableStateOf(false)
    val vehicleIsVisible = mutableStateOf(false)
    val transmissionIsVisible = mutableStateOf(false)
    val driveTypeIsVisible = mutableStateOf(false)
    val conditionIsVisible = mutableStateOf(false)
    val passengerIsVisible = mutableStateOf(false)
    val engineVolumeIsVisible = mutableStateOf(false)
    val inputFromEngineVolume : MutableState<String> = mutableStateOf("")
    val inputToEngineVolume : MutableState<String> = mutableStateOf("")
    val optionIsVisible = mutableStateOf(false)
    val colorIsVisible = mutableStateOf(false)
    val steeringIsVisible = mutableStateOf(false)
    val locationIsVisible = mutableStateOf(false)
    val hotMarkIsVisible = mutableStateOf(false)
    val exteriorInteriorOptionIsVisible = mutableStateOf(false)
    val safetyConvenienceMultimediaIsVisible = mutableStateOf(false)
    val otherOptionsIsVisible= mutableStateOf(false)
    val vehicleFeaturesIsVisible = mutableStateOf(false)
    val searchKeywordIsVisible = mutableStateOf(false)
    /**
     * Kept private so only setNavIsVisible can change it. Views read it through the read-only
     * navIsVisible.
     */
    private val navIsVisibleState : MutableStateFlow<Boolean> = MutableStateFlow(true)
    val navIsVisible = navIsVisibleState.asStateFlow()

    /**
     * Fires when checkSavedItem finds the user is not logged in, instead of saving.
     */
    private val loginEventSource = SharedEventFlow<Unit>()
    val loginEvent = loginEventSource.flow

    /**
     * Receives the item copy with its wish state flipped, after setWishCount has updated the list.
     */
    val wishItemCompleteSource = SharedEventFlow<NewSearchCarDataItems>()
    val wishItemCompleteEvent = wishItemCompleteSource.flow

    /**
     * Filled by setRequestParamsData. Until that runs they are empty strings in the save and
     * delete requests.
     */
    private var requestAppId: String = ""
    private var requestAppVersion: String = ""
    private var requestTransactionId: String = ""
    private var requestOsType: String = ""
    private var requestCountryCode: String = ""
    private var requestLocale: String = ""
    private var requestUserCd: String = ""

    // 광고 검색어: 서브모델명 + 제조사명
    private fun getCarAd(list: List<NewSearchCarDataItems>) {
        // Builds the ad keyword as sub-model then make, trimmed and lowercased, or null when both
        // are missing. For example "Camry" and "Toyota" give "camry toyota". Here it is only
        // logged.
        val subModelName = filterCarInfo.value.subModel?.name ?: ""
        val makeName = filterCarInfo.value.make?.name ?: ""
        val keyword = "$subModelName $makeName".trim().lowercase().takeUnless { it.isBlank() }
        Log.d("AP_LOG", "getCarAd_keyword : $keyword")
        // Appends the page to the list instead of replacing it, then updates the empty state and
        // hides the loading that getCarList turned on.
        viewModelScope.launch {
            carItems.addAll(list)
            setNoDataIsVisible()
            setIsLoading(false)
        }
    }

    // 현재 필터 요청 값을 필터 항목의 선택 상태에 반영
    private fun initFilterResInfo(filterCar: NewFilterCar) {
        // Marks the make only when the request has a non-empty make code that exists in the
        // options. Every option with that code is marked. Flags are only ever set to true here,
        // never cleared.
        val selectedMake = filterCar.carMake.find { it.code == (filterCarInfo.value.make?.code ?: "") }
        if (filterCar.carMake.isNotEmpty() && !filterCarInfo.value.make?.code.isNullOrEmpty() && selectedMake != null) {
            filterCar.carMake.filter { it.code == selectedMake.code }.forEach { it.isSelected = true }
        }
        val selectedSubModel = filterCar.carSubModel.find { it.code == (filterCarInfo.value.subModel?.code ?: "") }
        if (filterCar.carSubModel.isNotEmpty() && !filterCarInfo.value.subModel?.code.isNullOrEmpty() && selectedSubModel != null) {
            filterCar.carSubModel.filter { it.code == selectedSubModel.code }.forEach { it.isSelected = true }
        }
        // Make, sub-model and model are single picks. The multi-select lists below instead mark
        // each option whose code appears in the request, and skip request codes with no matching
        // option.
        val selectedModel = filterCar.carModel.find { it.code == (filterCarInfo.value.model?.code ?: "") }
        if (filterCar.carModel.isNotEmpty() && !filterCarInfo.value.model?.code.isNullOrEmpty() && selectedModel != null) {
            filterCar.carModel.filter { it.code == selectedModel.code }.forEach { it.isSelected = true }
        }
        filterCarInfo.value.fuelType?.forEach { info -> filterCar.fuelType.find { it.code == info.code }?.isSelected = true }
        filterCarInfo.value.featured?.forEach { info -> filterCar.featured.find { it.code == info.code }?.isSelected = true }
        filterCarInfo.value.vehicleType?.forEach { info -> filterCar.vehicleType.find { it.code == info.code }?.isSelected = true }
        filterCarInfo.value.transmission?.forEach { info -> filterCar.transmission.find { it.code == info.code }?.isSelected = true }
        filterCarInfo.value.driveType?.forEach { info -> filterCar.driveType.find { it.code == info.code }?.isSelected = true }
        filterCarInfo.value.condition?.forEach { info -> filterCar.condition.find { it.code == info.code }?.isSelected = true }
        filterCarInfo.value.numberOfPassenger?.forEach { info -> filterCar.numberOfPassenger.find { it.code == info.code }?.isSelected = true }
        filterCarInfo.value.carOption?.forEach { info -> filterCar.carOption.find { it.code == info.code }?.isSelected = true }
        filterCarInfo.value.color?.forEach { info -> filterCar.exteriorColor.find { it.code == info.code }?.isSelected = true }
        // When the request selects no colour, the "All" option is marked as the default.
        if (filterCar.exteriorColor.none { it.isSelected }) {
            filterCar.exteriorColor.find { it.code == "All" }?.isSelected = true
        }
        filterCarInfo.value.steering?.forEach { info -> filterCar.steering.find { it.code == info.code }?.isSelected = true }
        filterCarInfo.value.location?.forEach { info -> filterCar.location.find { it.code == info.code }?.isSelected = true }
        // Each hotmark code in the request is looked up across the four groups in this order. Only
        // the first group that has the code gets it marked.
        val hotMark = filterCar.hotmark.copy()
        filterCarInfo.value.hotmark?.forEach { info ->
            (hotMark.exteriorInteriorOption.find { it.code == info.code }
                ?: hotMark.safetyConvenienceMultimedia.find { it.code == info.code }
                ?: hotMark.otherOptions.find { it.code == info.code }
                ?: hotMark.vehicleFeatures.find { it.code == info.code })?.isSelected = true
        }
        filterCar.hotmark = hotMark
        // Publishes the marked options, which the filter sheets read back through
        // filterCarResItem.
        filterCarResItem.value = filterCar
        Log.d("AP_LOG", "carMake : ${filterCarResItem.value.featured}")
    }

    /**
     * Shows loading, then flips the item's wish state in the list through setWishCount.
     * setWishCount also hides loading again after it emits.
     */
    fun savedItem(item: NewSearchCarDataItems) {
        setIsLoading(true)
        SaveItemRequest(requestAppId, requestAppVersion, requestTransactionId, requestOsType, requestLocale, requestCountryCode, requestUserCd, item.listingId, item.code, TimeUtil.currentTime)
        viewModelScope.launch {
            setWishCount(item)
        }
    }

    private fun setTotalCount(count: Int) {
        totalCount.value = count
    }

    /**
     * Finds the item by itemKey and moves the count one step: saved goes down by one, unsaved goes
     * up by one. For example, wishCount 5 with wishByUser false becomes 6 with wishByUser true.
     */
    private fun setWishCount(item: NewSearchCarDataItems) {
        val index = carItems.indexOfFirst { it.itemKey == item.itemKey }
        val wishCount = when (item.wishByUser) {
            true -> item.wishCount - 1
            false -> item.wishCount + 1
        }
        // A new copy is stored because replacing the list element is what the state list sees as a
        // change. If the item is not in the list, only the event goes out.
        val changedItem = item.copy(wishByUser = !item.wishByUser, wishCount = wishCount)
        if (index != -1) {
            carItems[index] = changedItem
        }
        viewModelScope.launch {
            wishItemCompleteEvent.emit(changedItem)
            setIsLoading(false)
        }
    }

    /**
     * Same local flip as savedItem. The loading shown here is hidden by setWishCount.
     */
    fun unSavedItem(item: NewSearchCarDataItems) {
        setIsLoading(true)
        DeleteSavedItemRequest(requestAppId, requestAppVersion, requestTransactionId, requestOsType, requestCountryCode, requestLocale, requestUserCd, listOf(item.code), TimeUtil.currentTime)
        viewModelScope.launch {
            setWishCount(item)
        }
    }

    /**
     * Calls to save or unsave only go ahead when logged in. The item's current wishByUser decides
     * which one runs.
     */
    fun checkSavedItem(item : NewSearchCarDataItems){
        viewModelScope.launch {
            if (!getIsLogin()) loginEvent.emit(Unit)
            else if (item.wishByUser) unSavedItem(item)
            else savedItem(item)
        }
    }

    /**
     * Reads the login flag synchronously from the data-store use case.
     */
    fun getIsLogin(): Boolean = getLUDSIsLoginUseCase()

    /** 스크롤 시트 이동 */
    fun checkScrollIndex(key: String) = when (key) {
        "year" -> 1
        "price" -> 2
        "fuel" -> 3
        "featured" -> 4
        "vehicleType" -> 5
        "transmission" -> 6
        "driveType" -> 7
        "condition" -> 8
        "passenger" -> 9
        "engineVolume" -> 10
        "option" -> 11
        "color" -> 12
        "steering" -> 13
        "location" -> 14
        "hotMark" -> 15
        "keyword" -> 16
        "model" -> 0
        else -> 0
    }

    /**
     * Formats an integer for display. setAppBarTitle uses it for the result count.
     */
    fun convertNumberFormatComma(num: Int) = PriceFormatter.getNumberFormatComma(num)

    // 코드가 일치하는 항목의 선택 상태 반전
    private fun toggleSelection(list: List<FilterResInfo>?, code: String) {
        // A null list counts as empty. Every option whose code matches is flipped in place, and
        // since the request lists share these objects, their flags flip too.
        list.orEmpty()
            .filter { it.code == code }
            .forEach { it.isSelected = !it.isSelected }
    }

    // 선택된 항목 반환
    private fun selectedOrNull(list: List<FilterResInfo>?) = list.orEmpty().filter { it.isSelected }.toMutableList().takeIf { it.isNotEmpty() }


    /**
     * Removes one chip's filter. filterType is the chip tag's first part. "maker" clears make plus
     * the dependent sub-model and model, and "model" clears sub-model plus model. Multi-select
     * types drop entries equal to tagInfo and become null once nothing is left. Range types clear
     * both ends and their text inputs.
     */
    fun deleteFilterItemsInfo(filterType: String, tagInfo: String) {
        // Works on a copy, so the value written back to filterCarInfo at the end counts as a new
        // state value.
        val currentFilterCar = filterCarInfo.value.copy()
        when (filterType) {
            "keyword" -> currentFilterCar.keyword = null
            "maker" -> {
                currentFilterCar.make = null
                currentFilterCar.subModel = null
                currentFilterCar.model = null
            }
            "model" -> {
                currentFilterCar.subModel = null
                currentFilterCar.model = null
            }
            "detailModel" -> currentFilterCar.model = null
            "year" -> {
                currentFilterCar.modelYearFrom = null
                currentFilterCar.modelYearTo = null
                inputToYear.value = 0
                inputFromYear.value = 0
            }
            "price" -> {
                currentFilterCar.priceFrom = null
                currentFilterCar.priceTo = null
                inputFromPrice.value = ""
                inputToPrice.value = ""
            }
            "fuelType" -> currentFilterCar.fuelType = currentFilterCar.fuelType?.filter { it.code != tagInfo }?.toMutableList()?.takeIf { it.isNotEmpty() }
            "Featured" -> currentFilterCar.featured = currentFilterCar.featured?.filter { it.code != tagInfo }?.toMutableList()?.takeIf { it.isNotEmpty() }
            "vehicleType" -> currentFilterCar.vehicleType = currentFilterCar.vehicleType?.filter { it.code != tagInfo }?.toMutableList()?.takeIf { it.isNotEmpty() }
            "transmission" -> currentFilterCar.transmission = currentFilterCar.transmission?.filter { it.code != tagInfo }?.toMutableList()?.takeIf { it.isNotEmpty() }
            "driveType" -> currentFilterCar.driveType = currentFilterCar.driveType?.filter { it.code != tagInfo }?.toMutableList()?.takeIf { it.isNotEmpty() }
            "condition" -> currentFilterCar.condition = currentFilterCar.condition?.filter { it.code != tagInfo }?.toMutableList()?.takeIf { it.isNotEmpty() }
            "passenger" -> currentFilterCar.numberOfPassenger = currentFilterCar.numberOfPassenger?.filter { it.code != tagInfo }?.toMutableList()?.takeIf { it.isNotEmpty() }
            "engineVolume" -> {
                currentFilterCar.engineVolumeFrom = null
                currentFilterCar.engineVolumeTo = null
                inputFromEngineVolume.value = ""
                inputToEngineVolume.value = ""
            }
            "option" -> currentFilterCar.carOption = currentFilterCar.carOption?.filter { it.code != tagInfo }?.toMutableList()?.takeIf { it.isNotEmpty() }
            "color" -> currentFilterCar.color = currentFilterCar.color?.filter { it.code != tagInfo}?.toMutableList()?.takeIf { it.isNotEmpty() }
            "steering" -> currentFilterCar.steering = currentFilterCar.steering?.filter { it.code != tagInfo }?.toMutableList()?.takeIf { it.isNotEmpty() }
            "location" -> currentFilterCar.location = currentFilterCar.location?.filter { it.code != tagInfo }?.toMutableList()?.takeIf { it.isNotEmpty() }
            "hotmark" -> currentFilterCar.hotmark = currentFilterCar.hotmark?.filter { it.code != tagInfo }?.toMutableList()?.takeIf { it.isNotEmpty() }
            "luxury" -> {
                // Removing the luxury chip also clears vehicleType and priceFrom. priceTo is left
                // as it was.
                currentFilterCar.luxury = false
                currentFilterCar.vehicleType = null
                currentFilterCar.priceFrom = null
            }
        }
        filterCarInfo.value = currentFilterCar
        // Also clears isSelected on the matching option objects, so the sheets show them as
        // unselected. Types mapped to null here, such as year or price, have no option list to
        // update.
        val res = filterCarResItem.value
        when (filterType) {
            "fuelType" -> res.fuelType
            "Featured" -> res.featured
            "vehicleType" -> res.vehicleType
            "transmission" -> res.transmission
            "driveType" -> res.driveType
            "condition" -> res.condition
            "passenger" -> res.numberOfPassenger
            "option" -> res.carOption
            "steering" -> res.steering
            "location" -> res.location
            "hotmark" -> res.hotmark.run { exteriorInteriorOption.orEmpty() + safetyConvenienceMultimedia.orEmpty() + otherOptions.orEmpty() + vehicleFeatures.orEmpty() }
            else -> null
        }.orEmpty().filter { it.code == tagInfo }.forEach { it.isSelected = false }
        // Colour options are kept in exteriorColor rather than in the shared mapping above, so
        // they are cleared separately.
        if (filterType == "color") res.exteriorColor.orEmpty().filter { it.code == tagInfo }.forEach { it.isSelected = false }
        // Restarts the search from page 1 with the reduced request.
        initOffset(true)
    }

    /**
     * Loads one page and rebuilds the chips. Callers start a fresh search by calling
     * initOffset(true), which clears pageOffset first. Calling it again without that loads the
     * next page.
     */
    fun getCarList() {
        // When pageOffset is null the offset is 1, and the apply block clears the list. That block
        // runs only on this fallback branch, never when paging onward.
        val offset = filterCarInfo.value.pageOffset?.plus(1) ?: 1.apply {
            carItems.clear()
        }

        // Rounds totalCount divided by page size up, defaulting to a page size of 30. For example,
        // total 65 with size 30 gives (65+29)/30 = 3 pages, so offset 4 returns at once. Page 1
        // always goes ahead.
        if (offset != 1 && offset > (totalCount.value + (filterCarInfo.value.pageSize ?: 30) - 1) / (filterCarInfo.value.pageSize ?: 30)) {
            return
        }

        setIsLoading(true) // show loading

        // Shows the default title while loading. The count title replaces it once results arrive.
        setAppBarTitle(true, 0)    //appBarTitle
        //selected filters
        selectedFilterList.clear()
        // Each chip's tag starts with the filterType that deleteFilterItemsInfo expects. For
        // option, colour and hotmark, the tag carries the name before the code.
        val tempSelectedList = mutableListOf<SearchFilterInfo>()
        filterCarInfo.value.apply {
            // luxury
            if (luxury == true) tempSelectedList.add(SearchFilterInfo().apply { title = " luxury"; tag = "luxury,Y" })
            // maker
            if (make?.code.orEmpty().isNotEmpty()) tempSelectedList.add(SearchFilterInfo().apply { title = make?.name; tag = "maker,${make?.code}" })
            // model
            if (subModel?.code.orEmpty().isNotEmpty()) tempSelectedList.add(SearchFilterInfo().apply { title = subModel?.name; tag = "model,${subModel?.code}" })
            // detailModel
            if (model?.code.orEmpty().isNotEmpty()) tempSelectedList.add(SearchFilterInfo().apply { title = model?.name; tag = "detailModel,${model?.code}" })
            // Y.2015 - 2023
            if (modelYearFrom != null || modelYearTo != null) {
                // A missing end shows as blank. For example, only modelYearFrom 2015 gives the
                // title "Y.2015 - ".
                val modelYearFromInfo = modelYearFrom ?: ""
                val modelYearToInfo = modelYearTo ?: ""
                tempSelectedList.add(SearchFilterInfo().apply { title = "Y.$modelYearFromInfo - $modelYearToInfo"; tag = "year,${modelYearFrom ?: ""},${modelYearTo ?: ""}" })
            }
            // price
            if ((priceFrom != null || priceTo != null) && luxury != true) {
                // The price chip is left out while luxury is on, since luxury also sets the price.
                tempSelectedList.add(SearchFilterInfo().apply {
                    title = buildString {
                        append(PriceFormatter.getCurrencyMark(currency.value))
                        append(priceFrom?.let { PriceFormatter.getNumberFormatComma(it) } ?: "")
                        append(" - ")
                        append(priceTo?.let { PriceFormatter.getNumberFormatComma(it) } ?: "")
                    };
                    tag = "price,${priceFrom},${priceTo}" })
            }
            // fuelType
            fuelType.orEmpty().filter { it.isSelected }.forEach { item -> tempSelectedList.add(SearchFilterInfo().apply { title = item.name; tag = "fuelType,${item.code}" }) }
            // featured
            featured.orEmpty().filter { it.isSelected }.forEach { item -> tempSelectedList.add(SearchFilterInfo().apply { title = item.name; tag = "Featured,${item.code}" }) }
            // vehicleType
            vehicleType.orEmpty().filter { it.isSelected }.forEach { item -> tempSelectedList.add(SearchFilterInfo().apply { title = item.name; tag = "vehicleType,${item.code}" }) }
            // transmission
            transmission.orEmpty().filter { it.isSelected }.forEach { item -> tempSelectedList.add(SearchFilterInfo().apply { title = item.name; tag = "transmission,${item.code}" }) }
            // driveType
            driveType.orEmpty().filter { it.isSelected }.forEach { item -> tempSelectedList.add(SearchFilterInfo().apply { title = item.name; tag = "driveType,${item.code}" }) }
            // condition
            condition.orEmpty().filter { it.isSelected }.forEach { item -> tempSelectedList.add(SearchFilterInfo().apply { title = item.name; tag = "condition,${item.code}" }) }
            // passenger
            numberOfPassenger.orEmpty().filter { it.isSelected }.forEach { item -> tempSelectedList.add(SearchFilterInfo().apply { title = item.name; tag = "passenger,${item.code}" }) }
            // engineVolume
            if (engineVolumeFrom != null || engineVolumeTo != null) tempSelectedList.add(
                SearchFilterInfo().apply {
                    // The engine volume tag carries the formatted strings ending in "cc", not the
                    // raw numbers.
                    val formatEngineVolumeFrom =
                        engineVolumeFrom?.let { PriceFormatter.getNumberFormatComma(it) + "cc" } ?: ""
                    val formatEngineVolumeTo =
                        engineVolumeTo?.let { PriceFormatter.getNumberFormatComma(it) + "cc" } ?: ""
                    title = "$formatEngineVolumeFrom - $formatEngineVolumeTo"; tag =
                    "engineVolume,$formatEngineVolumeFrom,$formatEngineVolumeTo"
                })
            // option
            carOption.orEmpty().filter { it.isSelected }.forEach { item -> tempSelectedList.add(SearchFilterInfo().apply { title = item.name; tag = "option,${item.name},${item.code}" }) }
            // color
            color.orEmpty().filter { it.code != "All" && it.isSelected }.forEach { item -> tempSelectedList.add(SearchFilterInfo().apply { title = item.name; tag = "color,${item.name},${item.code}" }) }
            // steering
            steering.orEmpty().filter { it.isSelected }.forEach { item -> tempSelectedList.add(SearchFilterInfo().apply { title = item.name; tag = "steering,${item.code}" }) }
            // location
            location.orEmpty().filter { it.isSelected }.forEach { item -> tempSelectedList.add(SearchFilterInfo().apply { title = item.name; tag = "location,${item.code}" }) }
            // hotmark
            hotmark.orEmpty().filter { it.isSelected }.forEach { item -> tempSelectedList.add(SearchFilterInfo().apply { title = item.name; tag = "hotmark,${item.name},${item.code}" }) }
            // keyword
            if (!keyword.isNullOrEmpty()) tempSelectedList.add(SearchFilterInfo().apply { title = keyword; tag = "keyword,${keyword}" })
        }
        // The chips are built in a temporary list and then added in one call.
        selectedFilterList.addAll(tempSelectedList)
        isSelectedFilter.value = tempSelectedList.isNotEmpty()

        // Writes the page and sort into the current request object in place. This is not a new
        // state value, but the use case call below reads it.
        filterCarInfo.value.apply {
            pageOffset = offset
            sorting = selectedSortType.value.ifEmpty { null }
        }
        viewModelScope.launch {
            // Each emitted result updates the total, the title and the appended items. The three
            // callback arguments are passed as no-op lambdas.
            getCarListUseCase(currency.value, rate.value, filterCarInfo.value, {}, {}, {}).collect { result ->
                setTotalCount(result.totalCount)
                setAppBarTitle(false, result.totalCount)
                getCarAd(result.items)
            }
        }
    }

    /**
     * Passes currency, price and rate straight to PriceFormatter for display.
     */
    fun getConvertPrice(currency: String, price: Any?, rate: Double?): String {
        return PriceFormatter.getFormatPrice(currency, price, rate)
    }

    /**
     * Shows loading and loads the filter options for the current request. A cancelled earlier job
     * never reaches the line that hides loading; the newest job hides it when its collect ends.
     */
    fun getFilterData(){
        isLoadingVisible.value = true
        filterJob?.cancel()
        filterJob = viewModelScope.launch {
            getCarFilterUseCase(filterCarInfo.value, {}, {}, {}).collect { initFilterResInfo(it) }
            isLoadingVisible.value = false
        }
    }

    /** key 검색 */
    fun getSortCode(text: String): String? {
        // Matches the label against localized resource strings, so labels must come from the same
        // resources. "All" and unknown labels give null, which selectedSortType stores as empty.
        return when (text) {
            app.getString(R.string.all) -> null
            app.getString(R.string.recently_registered) -> RecentlyRegisteredSort.sortType
            app.getString(R.string.price_low) -> PriceLowSort.sortType
            app.getString(R.string.price_high) -> PriceHighSort.sortType
            app.getString(R.string.distance) -> DistanceSort.sortType
            app.getString(R.string.ending_soon) -> EndingSoonSort.sortType
            else -> null
        }
    }

    /**
     * Uses a new default request when given null. It then makes sure the steering list holds an
     * entry with code "C020" that is marked selected, before storing the request and its sort
     * code.
     */
    fun initFilterCartInfo(requestInfo: FilterCarRequest?) {
        val currentFilterCar = requestInfo ?: FilterCarRequest()

        // There are three cases: no steering list, so one is created with the entry; the entry
        // exists, so it is marked selected; the entry is missing, so it is appended.
        HandleTypeData.getHandleType().firstOrNull { it.code == "C020" }?.let { find ->
            if (currentFilterCar.steering.isNullOrEmpty()) { currentFilterCar.steering = mutableListOf(FilterResInfo(find.code.orEmpty(), find.name.orEmpty(), isSelected = true)) }
            else {
                if (currentFilterCar.steering?.find { it.code == "C020" } != null) {
                    currentFilterCar.steering?.find { it.code == "C020" }?.isSelected = true
                }else{
                    (currentFilterCar.steering as MutableList<FilterResInfo>).add(FilterResInfo(find.code.orEmpty(), find.name.orEmpty(), isSelected = true))
                }
            }
        }
        filterCarInfo.value = currentFilterCar
        // Restores the sort chosen in the incoming request, using empty for none.
        selectedSortType.value = filterCarInfo.value.sorting ?: ""
    }


    /**
     * Closes every filter section and clears the typed inputs. The request itself is left
     * unchanged.
     */
    fun initIsOpenState() {
        modelIsVisible.value = false
        yearIsVisible.value = false
        priceIsVisible.value = false
        fuelIsVisible.value = false
        featuredIsVisible.value = false
        vehicleIsVisible.value = false
        transmissionIsVisible.value = false
        driveTypeIsVisible.value = false
        conditionIsVisible.value = false
        passengerIsVisible.value = false
        engineVolumeIsVisible.value = false
        optionIsVisible.value = false
        colorIsVisible.value = false
        steeringIsVisible.value = false
        locationIsVisible.value = false
        hotMarkIsVisible.value = false
        exteriorInteriorOptionIsVisible.value = false
        safetyConvenienceMultimediaIsVisible.value = false
        otherOptionsIsVisible.value = false
        vehicleFeaturesIsVisible.value = false
        searchKeywordIsVisible.value = false

        resetInputValues()
    }

    /**
     * Clears pageOffset in place, so the next getCarList starts at page 1 and empties the list.
     * Passing false only marks this for a later call.
     */
    fun initOffset(isRequestCar : Boolean) {
        filterCarInfo.value.pageOffset = null
        if (isRequestCar)
            getCarList()
    }

    /**
     * Toggles the dialog, so a call from selectedSortType closes it only if it was open.
     */
    fun onClickSortByBtn() {
        sortDialogIsVisible.value = !sortDialogIsVisible.value
    }

    /**
     * Resets the request before getFilterData, so the options load without any selections. Options
     * are emptied first so old flags do not show during the reload, and then the list reloads from
     * page 1.
     */
    fun resetSelectedFilterInfo() {
        initIsOpenState()
        resetInputValues()
        filterCarInfo.value = FilterCarRequest()
        filterCarResItem.value = NewFilterCar()
        viewModelScope.launch {
            resetFlag.value = true
        }
        getFilterData()
        initOffset(true)
    }

    /**
     * With withDefault true it shows the plain search title. Otherwise it adds the formatted count
     * in parentheses.
     */
    fun setAppBarTitle(withDefault: Boolean, totalCount: Int) {
        appBarTitle.value = when {
            withDefault -> app.getString(R.string.search_car)
            else -> "${app.getString(R.string.search_result_count)} (${convertNumberFormatComma(totalCount)})"
        }
    }


    /**
     * Saves the list type, then reads it back so viewModeType shows the stored value.
     */
    fun saveViewModeType(type: String) {
        viewModelScope.launch {
            putDSListTypeUseCase(type)
            setViewModeType()
        }
    }

    /**
     * Stores the code for the chosen label, toggles the dialog, and reloads from page 1.
     */
    fun selectedSortType(type: String) {
        selectedSortType.value = getSortCode(type).orEmpty()
        onClickSortByBtn()
        initOffset(true)
    }

    /**
     * Flips the tapped colour, then keeps "All" apart from the rest. If "All" ends up selected and
     * another colour was tapped, "All" is cleared. If "All" itself was tapped, every other colour
     * is cleared. For example, with All on, tapping Red leaves only Red; tapping All then leaves
     * only All.
     */
    fun setColorInfo(selectedColor: FilterColorCar) {
        filterCarResItem.value.exteriorColor.orEmpty().let { list ->
            list.filter { it.code == selectedColor.code }.forEach { color -> color.isSelected = !color.isSelected }
            list.find { it.code == "All" && it.isSelected }?.apply {
                if (code != selectedColor.code)
                    list.find { it.code == "All" }?.isSelected = false
                else list.filter { it.code != "All" && it.isSelected }.forEach { color -> color.isSelected = false }
            }
            // The request colour list is the selected options, or null when none are selected.
            filterCarInfo.value = filterCarInfo.value.copy(color = list.filter { color -> color.isSelected }.toMutableList().takeIf { color -> color.isNotEmpty() })
            initOffset(true)
        }
    }

    /**
     * Toggles the option, then stores the selected options, or null when none, in a new request
     * and reloads. Most multi-select setters below follow this same pattern.
     */
    fun setCondition(selectedCondition: FilterResInfo) {
        toggleSelection(filterCarResItem.value.condition,selectedCondition.code)
        filterCarInfo.value = filterCarInfo.value.copy(condition = selectedOrNull(filterCarResItem.value.condition))
        initOffset(true)
    }

    /**
     * Reads the stored currency code and derives its display symbol.
     */
    fun setCurrency(){
        val currencyCode = getDSCurrencyUseCase()
        currency.value = currencyCode
        currencyMark.value = PriceFormatter.getCurrencyMark(currencyCode)
    }

    /**
     * An empty code stands for no detail model and clears the field.
     */
    fun setDetailModelInfo(selectedDetailModel: FilterResInfo) {
        filterCarInfo.value = filterCarInfo.value.copy(model = if (selectedDetailModel.code.isEmpty()) null else selectedDetailModel)
        initOffset(true)
    }

    /**
     * Drive type toggle, using the same select, store and reload pattern.
     */
    fun setDriveType(selectedDriveType: FilterResInfo) {
        toggleSelection(filterCarResItem.value.driveType,selectedDriveType.code)
        filterCarInfo.value = filterCarInfo.value.copy(driveType = selectedOrNull(filterCarResItem.value.driveType))
        initOffset(true)
    }

    /**
     * Featured toggle, using the same select, store and reload pattern.
     */
    fun setFeaturedInfo(selectedFeatured: FilterResInfo) {
        toggleSelection(filterCarResItem.value.featured,selectedFeatured.code)
        filterCarInfo.value = filterCarInfo.value.copy(featured = selectedOrNull(filterCarResItem.value.featured))
        initOffset(true)
    }

    /**
     * Replaces the whole request and reloads from page 1.
     */
    fun setFilterCarInfo(info: FilterCarRequest) {
        Log.d("AP_LOG", "setFilterCarInfo info : $info")
        filterCarInfo.value = info
        initOffset(true)
    }

    /**
     * Fuel type toggle, using the same select, store and reload pattern.
     */
    fun setFuelTypeInfo(selectedFuelType: FilterResInfo) {
        toggleSelection(filterCarResItem.value.fuelType, selectedFuelType.code)
        filterCarInfo.value = filterCarInfo.value.copy(fuelType = selectedOrNull(filterCarResItem.value.fuelType))
        initOffset(true)
    }

    /**
     * Toggles the option only within the group named by code; an unknown code toggles nothing. The
     * request hotmark list is then rebuilt from the selected options of all four groups, even when
     * none are selected.
     */
    fun setHotMark(code: String, selectedHotMark: FilterResInfo) {
        val list = filterCarResItem.value.hotmark

        when (code) {
            ExteriorInteriorOptionHotMark.hotMarkType -> list.exteriorInteriorOption = list.exteriorInteriorOption.also { toggleSelection(it, selectedHotMark.code) }
            SafetyConvenienceMultimediaHotMark.hotMarkType -> list.safetyConvenienceMultimedia = list.safetyConvenienceMultimedia.also { toggleSelection(it, selectedHotMark.code) }
            OtherOptionsHotMark.hotMarkType -> list.otherOptions = list.otherOptions.also { toggleSelection(it, selectedHotMark.code) }
            VehicleFeaturesHotMark.hotMarkType -> list.vehicleFeatures = list.vehicleFeatures.also { toggleSelection(it, selectedHotMark.code) }
        }

        filterCarInfo.value = filterCarInfo.value.copy(
            hotmark = mutableListOf<FilterResInfo>().apply {
                addAll(list.exteriorInteriorOption.orEmpty().filter { it.isSelected })
                addAll(list.safetyConvenienceMultimedia.orEmpty().filter { it.isSelected })
                addAll(list.otherOptions.orEmpty().filter { it.isSelected })
                addAll(list.vehicleFeatures.orEmpty().filter { it.isSelected })
            }
        )
        initOffset(true)
    }
    /**
     * Fills the text inputs from the request. Fields that are null leave their input unchanged.
     */
    fun setInputValue() {
        filterCarInfo.value.apply {
            priceFrom?.let { inputFromPrice.value = PriceFormatter.getNumberFormatComma(it) }
            priceTo?.let { inputToPrice.value = PriceFormatter.getNumberFormatComma(it)}
            engineVolumeFrom?.let { inputFromEngineVolume.value = PriceFormatter.getNumberFormatComma(it) }
            engineVolumeTo?.let { inputToEngineVolume.value = PriceFormatter.getNumberFormatComma(it) }
            modelYearFrom?.let { inputFromYear.value = it }
            modelYearTo?.let { inputToYear.value = it }
        }
    }

    /**
     * Opens only the matching section and closes none. Null or other codes change nothing.
     */
    fun setIsOpenState(openState: String?) {
        val code = openState ?: ""
        when (code) {
            ModelOpenState.openState -> modelIsVisible.value = true
            YearOpenState.openState -> yearIsVisible.value = true
            PriceOpenState.openState -> priceIsVisible.value = true
            FuelOpenState.openState -> fuelIsVisible.value = true
            FeaturedOpenState.openState -> featuredIsVisible.value = true
        }
    }


    /**
     * An empty keyword is stored as null.
     */
    fun setKeyWord(inputKeyword: String) {
        filterCarInfo.value = filterCarInfo.value.copy(keyword = if (inputKeyword.isEmpty()) null else inputKeyword)
        initOffset(true)
    }

    /**
     * Location toggle, using the same select, store and reload pattern.
     */
    fun setLocation(selectedLocation: FilterResInfo) {
        toggleSelection(filterCarResItem.value.location, selectedLocation.code)
        filterCarInfo.value = filterCarInfo.value.copy(location = selectedOrNull(filterCarResItem.value.location))
        initOffset(true)
    }

    /**
     * Changing the make also clears sub-model and model. An empty code clears the make.
     */
    fun setMakerInfo(selectedMake: FilterResInfo) {
        filterCarInfo.value = filterCarInfo.value.copy(make = if (selectedMake.code.isEmpty()) null else selectedMake, subModel = null, model = null)
        initOffset(true)
    }

    /**
     * Updates the value read through navIsVisible.
     */
    fun setNavIsVisible(isVisible : Boolean) {
        navIsVisibleState.value = isVisible
    }

    /**
     * Gallery mode shows the empty state only when the list is empty. Other modes also show it
     * when every item's key contains "AD_", which includes an empty list.
     */
    fun setNoDataIsVisible() {
       noDataIsVisible.value = when(viewModeType.value) {
           "gallery" -> { carItems.isEmpty() }
           else -> { carItems.all { it.itemKey.contains("AD_") } }
       }
    }

    /**
     * Passenger count toggle, using the same select, store and reload pattern.
     */
    fun setNumberOfPassenger(selectedPassenger: FilterResInfo) {
        toggleSelection(filterCarResItem.value.numberOfPassenger, selectedPassenger.code)
        filterCarInfo.value = filterCarInfo.value.copy(numberOfPassenger = selectedOrNull(filterCarResItem.value.numberOfPassenger))
        initOffset(true)
    }

    /**
     * Car option toggle, using the same select, store and reload pattern.
     */
    fun setOptions(selectedOption: FilterResInfo) {
        toggleSelection(filterCarResItem.value.carOption,selectedOption.code)
        filterCarInfo.value = filterCarInfo.value.copy(carOption = selectedOrNull(filterCarResItem.value.carOption))
        initOffset(true)
    }

    /**
     * Sets both price ends at once. Null clears an end.
     */
    fun setPriceInfo(from: Int?, to: Int?) {
        filterCarInfo.value = filterCarInfo.value.copy(priceFrom = from, priceTo = to)
        initOffset(true)
    }

    /**
     * Caches the request fields from the data-store use cases, then loads the filter options.
     */
    fun setRequestParamsData(appVersion: String, appName: String) {
        requestAppId = getDSAppIdUseCase()
        requestAppVersion = appVersion
        requestTransactionId = getDSTransactionIdUseCase()
        requestOsType = getDeviceOSTypeUseCase()
        requestCountryCode = getDSDeviceCountryCodeUseCase()
        requestLocale = getDSLocaleUseCase()
        requestUserCd = getLUDSUserCdUseCase()
        getFilterData()
    }

    /**
     * Steering toggle, using the same select, store and reload pattern.
     */
    fun setSteering(selectedSteering: FilterResInfo) {
        toggleSelection(filterCarResItem.value.steering,selectedSteering.code)
        filterCarInfo.value = filterCarInfo.value.copy(steering = selectedOrNull(filterCarResItem.value.steering))
        initOffset(true)
    }

    /**
     * Changing the sub-model clears the detail model. An empty code clears the sub-model.
     */
    fun setSubModelInfo(selectedSubModel: FilterResInfo) {
        filterCarInfo.value = filterCarInfo.value.copy(subModel = if (selectedSubModel.code.isEmpty()) null else selectedSubModel, model = null)
        initOffset(true)
    }

    /**
     * Transmission toggle, using the same select, store and reload pattern.
     */
    fun setTransmission(selectedTransmission: FilterResInfo) {
        toggleSelection(filterCarResItem.value.transmission,selectedTransmission.code)
        filterCarInfo.value = filterCarInfo.value.copy(transmission = selectedOrNull(filterCarResItem.value.transmission))
        initOffset(true)
    }

    /**
     * Vehicle type toggle, using the same select, store and reload pattern.
     */
    fun setVehicleTypeInfo(selectedVehicleType: FilterResInfo) {
        toggleSelection(filterCarResItem.value.vehicleType,selectedVehicleType.code)
        filterCarInfo.value = filterCarInfo.value.copy(vehicleType = selectedOrNull(filterCarResItem.value.vehicleType))
        initOffset(true)
    }

    /**
     * Reads the stored list type synchronously.
     */
    fun setViewModeType() {
        viewModeType.value = getDSListTypeUseCase()
    }

    /**
     * Sets both engine volume ends at once. Null clears an end.
     */
    fun setVolumeInfo(from: Int?, to: Int?) {
        filterCarInfo.value = filterCarInfo.value.copy(engineVolumeFrom = from, engineVolumeTo = to)
        initOffset(true)
    }

    /**
     * Sets both year ends at once. Null clears an end, then it reloads from page 1.
     */
    fun setYearInfo(from: Int?, to: Int?) {
        Log.d("dev", "setYearInfo: $from, $to")
        filterCarInfo.value = filterCarInfo.value.copy(modelYearFrom = from, modelYearTo = to)
        initOffset(true)
    }

}
