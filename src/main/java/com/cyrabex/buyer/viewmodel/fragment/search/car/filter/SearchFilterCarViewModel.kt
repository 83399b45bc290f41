/*
 * Holds the state of the car search filter screen: a bundled filter handed in by the caller and a
 * working copy that the screen edits. The chip lists (colour, option, transmission, condition,
 * drive type, steering) are built from "code,name" strings, pre-selected from the bundled filter
 * and mirrored into the working copy. A change with checkList true triggers a location re-check.
 * The class also loads filter ranges and the maker tree, loads and inserts saved searches, and
 * sends the location request that LocationInfoCallback answers. setBundledCarData must run before
 * anything that reads currentSearchFilterCarData, and setRequestParamsData before requests,
 * because header fields and userId start empty.
 */
package com.cyrabex.buyer.viewmodel.fragment.search.car.filter

import android.content.res.TypedArray
import android.util.Log
import android.view.View

import androidx.lifecycle.MutableLiveData

import callback.CompletableCallback
import callback.SingleCallback

import com.cyrabex.buyer.base.viewodel.BaseViewModel
import com.example.domain.model.car.SearchCarFilterData
import com.example.domain.model.car.filter.CarDetailModel
import com.example.domain.model.car.filter.CarMaker
import com.example.domain.model.car.filter.CarModel
import com.example.domain.model.car.filter.Color
import com.example.domain.model.car.filter.Condition
import com.example.domain.model.car.filter.DriveType
import com.example.domain.model.car.filter.FilterCarInfoRequest
import com.example.domain.model.car.filter.FilterCarInfoResponse
import com.example.domain.model.car.filter.FuelType
import com.example.domain.model.car.filter.Option
import com.example.domain.model.car.filter.Steering
import com.example.domain.model.car.filter.Transmission
import com.example.domain.model.save.search.SavedSearch
import com.example.domain.model.save.search.SearchDetailModel
import com.example.domain.model.save.search.SearchFuelType
import com.example.domain.model.save.search.SearchLocation
import com.example.domain.model.save.search.SearchMaker
import com.example.domain.model.save.search.SearchModel
import com.example.domain.model.save.search.SearchPrice
import com.example.domain.model.save.search.SearchVolume
import com.example.domain.model.save.search.SearchYear
import com.example.domain.model.searchfilter.FilterColorItemInfo
import com.example.domain.model.searchfilter.FilterLocationInfoData
import com.example.domain.model.searchfilter.FilterLocationInfoRequest
import com.example.domain.model.searchfilter.FilterLocationInfoResponse
import com.example.domain.model.searchfilter.FilterSelectedItemInfo
import com.example.domain.model.searchfilter.FilterTransmissionItemInfo
import com.example.domain.usecase.save.GetSavedSearchListUseCase
import com.example.domain.usecase.save.InsertSaveSearchUseCase
import com.example.domain.usecase.search.car.GetCarFilterInfoUseCase
import com.example.domain.usecase.searchfilter.FilterLocationInfoUseCase
import com.google.gson.Gson

import dagger.hilt.android.lifecycle.HiltViewModel

import app.notify.SingleLiveEvent

import javax.inject.Inject

import app.util2.TimeProvider as AppConfig
import util.JsonUtil
import util.NetworkUtil

@HiltViewModel
class SearchFilterCarViewModel @Inject constructor(
    private val getSavedSearchListUseCase: GetSavedSearchListUseCase,
    private val insertSaveSearchUseCase: InsertSaveSearchUseCase,
    private val getCarFilterInfoUseCase: GetCarFilterInfoUseCase,
    private val filterLocationInfoUseCase: FilterLocationInfoUseCase
) : BaseViewModel() {

    /**
     * Filter as the caller passed it, or a default. It supplies the pre-selections, the luxury
     * flag and the maker, model and detail model rebuilt by searchBundledSearchFilterCarInfo.
     */
    lateinit var bundledSearchFilterCarInfo: SearchCarFilterData
    /**
     * Working copy written by the set*Info methods and read when saving, searching and building
     * the location request. It is lateinit, so any access before setBundledCarData throws.
     */
    lateinit var currentSearchFilterCarData: SearchCarFilterData

    /**
     * Both limits are in thousands. getCarFilterInfo overwrites them with the response price range
     * divided by 1000, so "150000" becomes 150.
     */
    var limitMinPrice: Int = 0
    var limitMaxPrice: Int = 150

    /**
     * Returns the constant 0 and does not read limitMinPrice.
     */
    fun getMinPrice(): Int {
        return 0
    }

    fun getMinEngineVolume(): Int {
        return 0
    }

    /**
     * With null input, a fresh SearchCarFilterData whose to-year is maxYear becomes the bundle.
     * The working copy receives only the listed flags, sort and search settings and vehicle type.
     * Maker, model, ranges, chip selections and location keep the SearchCarFilterData defaults
     * until the init* and set* methods fill them.
     */
    fun setBundledCarData(bundledData: SearchCarFilterData?) {
        bundledSearchFilterCarInfo = (bundledData ?: SearchCarFilterData().apply { selectedToYear = maxYear }).also { value ->
            val currentCarData = SearchCarFilterData().apply {
                selectedFlagGuaranteeYn = value.selectedFlagGuaranteeYn
                selectedFreshStockYn = value.selectedFreshStockYn
                selectedPriviRaYn = value.selectedPriviRaYn
                selectedSearchByFlag = value.selectedSearchByFlag
                selectedSortByFlag = value.selectedSortByFlag
                // The to-year is forced to maxYear even when the bundle carries another value.
                selectedToYear = maxYear
                selectedLuxuryYn = value.selectedLuxuryYn
                selectedVehicleType = value.selectedVehicleType
                selectedFasterShipping = value.selectedFasterShipping

                selectedInspectionReportUpload = value.selectedInspectionReportUpload
            }
            currentSearchFilterCarData = currentCarData
        }
    }

    /**
     * Carries the tapped view so the observer can hide the keyboard for it.
     */
    val hideKeyboardEvent = SingleLiveEvent<View>()

    //region Events
    val keywordEditEvent = SingleLiveEvent<Unit>()
    val resetEvent = SingleLiveEvent<Unit>()
    val saveEvent = SingleLiveEvent<Unit>()

    val searchEvent = SingleLiveEvent<Unit>()
    val fromPriceTextEvent = SingleLiveEvent<Unit>()
    val toPriceTextEvent = SingleLiveEvent<Unit>()
    val fromYearTextEvent = SingleLiveEvent<Unit>()
    val toYearTextEvent = SingleLiveEvent<Unit>()
    val savedSearchListEvent = SingleLiveEvent<Unit>()
    /**
     * Replaced wholesale by getSavedSearchList and compared against by
     * checkSavedSearchOverlapData.
     */
    var savedSearchList = ArrayList<SavedSearch>()
    val insertSaveSearchEvent = SingleLiveEvent<Unit>()
    val insertSaveSearchErrorEvent = SingleLiveEvent<Unit>()
    //endregion

    val savedSearchData = MutableLiveData<List<SavedSearch>>()

    /**
     * One request object is reused and overwritten in place by each getCarFilterInfo call; the
     * same holds for filterLocationInfoRequest below.
     */
    private var filterCarInfoRequest = FilterCarInfoRequest()
    val filterCarInfoResponse = MutableLiveData<FilterCarInfoResponse>()

    private var filterLocationInfoRequest = FilterLocationInfoRequest()
    val filterLocationInfoResponse = MutableLiveData<FilterLocationInfoResponse?>()

    //region additional header data
    private var appId = ""
    /**
     * These header values stay empty strings until setRequestParamsData copies them in. Every
     * request built here reads them.
     */
    private var appVersion = ""
    private var transactionId = ""
    private var deviceOsType = ""
    private var countryCode = ""
    private var langCode = ""
    private var userCd = ""
    private var userId = ""
    //endregion

    fun checkSavedSearchOverlapData(checkData: SavedSearch): Boolean {
        // The candidate and every stored entry get a blank saveDate first, so differing save times
        // cannot make otherwise equal searches unequal. This changes the passed object and the
        // list in place. The method returns true only when no stored entry equals the candidate.
        checkData.saveDate = ""
        savedSearchList.forEach {
            it.saveDate = ""
        }

        return savedSearchList.none { it == checkData }
    }

    /**
     * MAKER
     */
    private val makeFlag = MutableLiveData<Boolean>()
    /**
     * The flag is exposed as MutableLiveData, so observers can also write it. The other *Flag
     * pairs below follow the same pattern.
     */
    fun onSelectedMake(): MutableLiveData<Boolean> {
        return makeFlag
    }

    fun setMakeFlag(makeFlag: Boolean) {
        this.makeFlag.value = makeFlag
    }

    /**
     * All three levels are replaced together, so passing null for model or detail clears a deeper
     * choice left from an earlier maker.
     */
    fun setMakerInfo(maker: CarMaker?, model: CarModel?, detail: CarDetailModel?) {
        currentSearchFilterCarData.selectedCarMaker = maker
        currentSearchFilterCarData.selectedCarModel = model
        currentSearchFilterCarData.selectedCarCarDetailModel = detail
    }


    /**
     * MODEL
     */
    private val modelFlag = MutableLiveData<Boolean>()
    fun onSelectedModel(): MutableLiveData<Boolean> {
        return modelFlag
    }

    fun setModelFlag(modelFlag: Boolean) {
        this.modelFlag.value = modelFlag
    }

    /**
     * The maker is kept; only the model and its detail model change.
     */
    fun setModelInfo(model: CarModel?, detail: CarDetailModel?) {
        currentSearchFilterCarData.selectedCarModel = model
        currentSearchFilterCarData.selectedCarCarDetailModel = detail
    }


    /**
     * DETAIL MODEL
     */
    private val detailModelFlag = MutableLiveData<Boolean>()
    fun onSelectedDetailModel(): MutableLiveData<Boolean> {
        return detailModelFlag
    }

    fun setDetailModelFlag(detailModelFlag: Boolean) {
        this.detailModelFlag.value = detailModelFlag
    }

    fun setDetailModelInfo(detail: CarDetailModel?) {
        currentSearchFilterCarData.selectedCarCarDetailModel = detail
    }


    /**
     * FUEL
     */
    private val fuelFlag = MutableLiveData<Boolean>()
    fun onSelectedFeul(): MutableLiveData<Boolean> {
        return fuelFlag
    }

    fun setFuelFlag(fuelFlag: Boolean) {
        this.fuelFlag.value = fuelFlag
    }

    fun setFuelTypeInfo(fuel: FuelType?) {
        currentSearchFilterCarData.selectedFuelType = fuel
    }


    /**
     * NUMBER OF PASSENGER
     */
    private val numberOfPassengerFlag = MutableLiveData<Boolean>()
    fun onSelectedNumberOfPassenger(): MutableLiveData<Boolean> {
        return numberOfPassengerFlag
    }

    fun setNumberOfPassengerFlag(numberOfPassengerFlag: Boolean) {
        this.numberOfPassengerFlag.value = numberOfPassengerFlag
    }

    fun setNumberOfPassengerInfo(numberOfPassenger: String?) {
        currentSearchFilterCarData.selectedPassenger = numberOfPassenger
    }


    /**
     * LOCATION
     */
    private val locationFlag = MutableLiveData<Boolean>()
    fun onSelectedLocation(): MutableLiveData<Boolean> {
        return locationFlag
    }

    fun setLocationFlag(locationFlag: Boolean) {
        this.locationFlag.value = locationFlag
    }

    fun setLocationInfo(location: SearchLocation?) {
        currentSearchFilterCarData.selectedLocation = location
    }


    /**
     * YEAR
     */
    fun setYearInfo(selectedFromYear: Int, selectedToYear: Int) {
        // The range is stored as given, without ordering or bounds checks; getFilterLocationInfo
        // later replaces null or non-positive values with defaults.
        currentSearchFilterCarData.selectedFromYear = selectedFromYear
        currentSearchFilterCarData.selectedToYear = selectedToYear
    }


    /**
     * PRICE
     */
    fun setPriceInfo(selectedFromPrice: Int, selectedToPrice: Int) {
        currentSearchFilterCarData.selectedFromPrice = selectedFromPrice
        currentSearchFilterCarData.selectedToPrice = selectedToPrice
    }


    /**
     * ENGINE VOLUME
     */
    fun setEngineVolumeInfo(selectedFromEngineVolume: Int, selectedToEngineVolume: Int) {
        currentSearchFilterCarData.selectedFromEngineVolume = selectedFromEngineVolume
        currentSearchFilterCarData.selectedToEngineVolume = selectedToEngineVolume
    }


    /**
     * COLOR
     */
    val colorItems = MutableLiveData<ArrayList<FilterColorItemInfo>>()

    /**
     * Code of the catch-all colour entry. getCheckSearchData sends it, and initColorOption skips
     * it when copying bundled selections.
     */
    val colorAllCode = "C998"
    val colorAllName = "All"
    /**
     * backgroundItems and codeItems are parallel. The loop runs over the typed array's length, so
     * codeItems needs at least that many entries, and each entry needs a comma or the [1] access
     * throws. For example, "A,Red" becomes code "A" and name "Red".
     */
    fun initColorOption(backgroundItems: TypedArray, codeItems: List<String>) {
        val list = ArrayList<FilterColorItemInfo>()
        for (index in 0 until backgroundItems.length()) {
            val colorValue = codeItems[index].split(",")

            val item = FilterColorItemInfo()
            item.code = colorValue[0]
            item.name = colorValue[1]
            item.image = backgroundItems.getResourceId(index, 0)
            // The first entry starts selected and acts as the default when nothing else is chosen.
            if (index == 0) item.isSelected = true

            list.add(item)
        }

        // Each bundled colour marks its matching item, stopping at the first match. Any real match
        // also deselects entry 0, so the default and a specific colour never stay selected
        // together.
        this.bundledSearchFilterCarInfo.selectedColors?.forEach {
            for (i in list) {
                if (it.code == colorAllCode) continue
                if (it.code == i.code) {
                    i.isSelected = true
                    if (list[0].isSelected) {
                        list[0].isSelected = false
                    }
                    break
                }
            }
        }

        this.colorItems.value = list
        // false keeps initialisation from firing a location request.
        setCurrentColorInfo(false)
    }

    fun resetColorInfo() {
        // colorItems must already hold a list, which initColorOption provides.
        val list = colorItems.value!!
        list.filter { it.isSelected }.forEach { it.isSelected = false }
        // Reset returns to entry 0 being selected, so the working copy ends with that one colour
        // rather than none.
        list[0].isSelected = true
        colorItems.value = list
        setCurrentColorInfo(false)
    }

    /**
     * Rebuilds selectedColors from every selected item. Unlike the other chip lists, an empty
     * selection is stored as an empty list, not null.
     */
    fun setCurrentColorInfo(checkList: Boolean) {
        val list = ArrayList<Color>()
        colorItems.value?.forEach {
            if (it.isSelected) {
                list.add(Color(null, null, userId, it.code, it.name))
            }
        }

        currentSearchFilterCarData.selectedColors = list

        // Passing true re-checks the selected location against the new filter.
        // checkLocationRequest does nothing when no location is chosen.
        if (checkList) checkLocationRequest()
    }


    /**
     * OPTION
     */
    val optionItems = MutableLiveData<ArrayList<FilterSelectedItemInfo>>()
    /**
     * Each "code,name" string becomes an unselected item. A string without a comma makes the [1]
     * access throw.
     */
    fun initOptions(codeItems: List<String>) {
        val list = ArrayList<FilterSelectedItemInfo>()
        for (s in codeItems) {
            val optionValue = s.split(",")

            val item = FilterSelectedItemInfo()
            item.code = optionValue[0]
            item.name = optionValue[1]

            list.add(item)
        }

        this.bundledSearchFilterCarInfo.selectedOptions?.forEach {
            // Every item whose code matches a bundled option is selected, so a duplicated code
            // marks all of its copies.
            list.filter { fil -> fil.code == it.code }.forEach { it.isSelected = true }
        }

        this.optionItems.value = list
        setCurrentOptionInfo(false)
    }

    fun resetOptionInfo() {
        val list = optionItems.value!!
        list.filter { it.isSelected }.forEach { it.isSelected = false }
        optionItems.value = list
        setCurrentOptionInfo(false)
    }

    fun setCurrentOptionInfo(checkList: Boolean) {
        val list = ArrayList<Option>()
        optionItems.value?.forEach {
            if (it.isSelected) {
                list.add(Option(null, null, userId, it.code, it.name))
            }
        }

        // No selection is stored as null, not as an empty list. Transmission, condition, drive
        // type and steering do the same.
        currentSearchFilterCarData.selectedOptions = list.ifEmpty { null }

        if (checkList) checkLocationRequest()
    }


    /**
     * TRANSMISSION
     */
    val transmissionItems = MutableLiveData<ArrayList<FilterTransmissionItemInfo>>()
    /**
     * Same build and pre-select steps as initOptions, applied to transmission codes.
     */
    fun initTransmission(codeItems: List<String>) {
        val list = ArrayList<FilterTransmissionItemInfo>()
        for (s in codeItems) {
            val transmissionValue = s.split(",")

            val item = FilterTransmissionItemInfo()
            item.code = transmissionValue[0]
            item.name = transmissionValue[1]

            list.add(item)
        }

        // Bundled transmissions may hold null entries only if the model allows it;
        // getFilterLocationInfo maps a null code to "".
        this.bundledSearchFilterCarInfo.selectedTransmission?.forEach {
            list.filter { fil -> fil.code == it.code }.forEach { it.isSelected = true }
        }

        this.transmissionItems.value = list
        setCurrentTransmissionInfo(false)
    }

    fun resetTransmissionInfo() {
        val list = transmissionItems.value!!
        list.filter { it.isSelected }.forEach { it.isSelected = false }
        transmissionItems.value = list
        setCurrentTransmissionInfo(false)
    }

    fun setCurrentTransmissionInfo(checkList: Boolean) {
        val list = ArrayList<Transmission>()
        transmissionItems.value?.forEach {
            if (it.isSelected) {
                list.add(Transmission(it.code, it.name))
            }
        }

        // An empty selection is stored as null.
        currentSearchFilterCarData.selectedTransmission = list.ifEmpty { null }

        if (checkList) checkLocationRequest()
    }

    /****** condition *******/

    val conditionItems = MutableLiveData<ArrayList<FilterSelectedItemInfo>>()
    /**
     * Same build and pre-select steps as initOptions, for vehicle condition codes.
     */
    fun initCondition(codeItems: List<String>) {
        val list = ArrayList<FilterSelectedItemInfo>()
        for (s in codeItems) {
            val optionValue = s.split(",")

            val item = FilterSelectedItemInfo()
            item.code = optionValue[0]
            item.name = optionValue[1]

            list.add(item)
        }

        this.bundledSearchFilterCarInfo.selectedCondition?.forEach {
            list.filter { fil -> fil.code == it.code }.forEach { fil -> fil.isSelected = true }
        }

        this.conditionItems.value = list
        setCurrentConditionInfo(false)
    }

    fun resetConditionInfo() {
        val list = conditionItems.value!!
        list.filter { it.isSelected }.forEach { it.isSelected = false }
        conditionItems.value = list
        setCurrentConditionInfo(false)
    }

    fun setCurrentConditionInfo(checkList: Boolean) {
        val list = ArrayList<Condition>()
        conditionItems.value?.forEach {
            if (it.isSelected) {
                list.add(Condition(it.code, it.name))
            }
        }

        currentSearchFilterCarData.selectedCondition = list.ifEmpty { null }

        if (checkList) checkLocationRequest()
    }

    /****** condition *******/

    /**
     * DRIVETYPE
     */
    val driveTypeItems = MutableLiveData<ArrayList<FilterSelectedItemInfo>>()
    /**
     * Same build and pre-select steps as initOptions, for drive type codes.
     */
    fun initDriveType(codeItems: List<String>) {
        val list = ArrayList<FilterSelectedItemInfo>()
        for (s in codeItems) {
            val driveTypeValue = s.split(",")

            val item = FilterSelectedItemInfo()
            item.code = driveTypeValue[0]
            item.name = driveTypeValue[1]

            list.add(item)
        }

        this.bundledSearchFilterCarInfo.selectedDriveType?.forEach {
            list.filter { fil -> fil.code == it.code }.forEach { it.isSelected = true }
        }

        this.driveTypeItems.value = list
        setCurrentDriveTypeInfo(false)
    }

    fun resetDriveTypeInfo() {
        val list = driveTypeItems.value!!
        list.filter { it.isSelected }.forEach { it.isSelected = false }
        driveTypeItems.value = list
        setCurrentDriveTypeInfo(false)
    }

    fun setCurrentDriveTypeInfo(checkList: Boolean) {
        val list = ArrayList<DriveType>()
        driveTypeItems.value?.forEach {
            if (it.isSelected) {
                list.add(DriveType(it.code, it.name))
            }
        }

        currentSearchFilterCarData.selectedDriveType = list.ifEmpty { null }

        if (checkList) checkLocationRequest()
    }


    /**
     * STEERING
     */
    val steeringItems = MutableLiveData<ArrayList<FilterSelectedItemInfo>>()
    /**
     * Same build and pre-select steps as initOptions, for steering codes.
     */
    fun initSteering(codeItems: List<String>) {
        val list = ArrayList<FilterSelectedItemInfo>()
        for (s in codeItems) {
            val steeringValue = s.split(",")

            val item = FilterSelectedItemInfo()
            item.code = steeringValue[0]
            item.name = steeringValue[1]

            list.add(item)
        }

        // Items matching a bundled steering code start selected; setCurrentSteeringInfo(false)
        // then copies them into the working copy.
        this.bundledSearchFilterCarInfo.selectedSteering?.forEach {
            list.filter { fil -> fil.code == it.code }.forEach { it.isSelected = true }
        }

        this.steeringItems.value = list
        setCurrentSteeringInfo(false)
    }

    /**
     * RESET [FILTER DATA]
     */
    fun resetLocationInfo() {
        // The isInitialized guard lets this run before setBundledCarData, for example from an
        // early location reply. The flag is cleared in both cases.
        if (::currentSearchFilterCarData.isInitialized)
            currentSearchFilterCarData.selectedLocation = null
        locationFlag.value = false
    }

    /**
     * Requires steeringItems to be set by initSteering, or the !! throws.
     */
    fun resetSteeringInfo() {
        val list = steeringItems.value!!
        list.filter { it.isSelected }.forEach { it.isSelected = false }
        steeringItems.value = list
        setCurrentSteeringInfo(false)
    }

    fun setCurrentSteeringInfo(checkList: Boolean) {
        val list = ArrayList<Steering>()
        steeringItems.value?.forEach {
            if (it.isSelected) {
                list.add(Steering(it.code, it.name))
            }
        }

        currentSearchFilterCarData.selectedSteering = list.ifEmpty { null }

        if (checkList) checkLocationRequest()
    }

    /**
     * Restores range defaults and clears the maker tree and every chip selection in the working
     * copy. The selected location, fresh stock and the other flags are not touched. The chip
     * LiveData lists are reset separately by the reset*Info methods.
     */
    fun resetCurrentFilterData() {
        currentSearchFilterCarData.selectedCarMaker = null
        currentSearchFilterCarData.selectedCarModel = null
        currentSearchFilterCarData.selectedCarCarDetailModel = null
        currentSearchFilterCarData.selectedFuelType = null
        currentSearchFilterCarData.selectedVehicleType = null
        // The defaults match the slider scales below: price 150 × priceStep 1000 = 150000, engine
        // 200 × engineVolumeStep 100 = 20000.
        currentSearchFilterCarData.selectedFromYear = 1985
        currentSearchFilterCarData.selectedToYear = maxYear
        currentSearchFilterCarData.selectedFromPrice = 0
        currentSearchFilterCarData.selectedToPrice = 150000
        currentSearchFilterCarData.selectedColors = null
        currentSearchFilterCarData.selectedOptions = null
        currentSearchFilterCarData.selectedTransmission = null
        currentSearchFilterCarData.selectedCondition = null
        currentSearchFilterCarData.selectedDriveType = null
        currentSearchFilterCarData.selectedSteering = null
        currentSearchFilterCarData.selectedFromEngineVolume = 0
        currentSearchFilterCarData.selectedToEngineVolume = 20000
        currentSearchFilterCarData.selectedPassenger = null
        currentSearchFilterCarData.selectedKeyword = null
        currentSearchFilterCarData.selectedLuxuryYn = "N"
    }

    /**
     * The click handlers only post events; the observing view does the actual work.
     */
    fun onClickResetBtn() {
        resetEvent.postValue(Unit)
    }

    fun onClickBackBtn() {
        backEvent.postValue(Unit)
    }

    fun onClickKeyboardHide(view: View) {
        hideKeyboardEvent.value = view
    }

    fun onClickKeywordEditText() {
        keywordEditEvent.postValue(Unit)
    }

    fun onClickFromPriceTextEvent() {
        fromPriceTextEvent.postValue(Unit)
    }

    fun onClickToPriceTextEvent() {
        toPriceTextEvent.postValue(Unit)
    }

    fun onClickFromYearTextEvent() {
        fromYearTextEvent.postValue(Unit)
    }

    fun onClickToYearTextEvent() {
        toYearTextEvent.postValue(Unit)
    }

    /**
     * Slider positions are multiplied by these steps. For example, price position 25 × 1000 =
     * 25000 and engine position 15 × 100 = 1500.
     */
    val priceStep = 1000
    val maxPrice = 150
    val engineVolumeStep = 100
    val maxEngineVolume = 200
    /**
     * Year bounds come from the shared configuration, so they are read once, when the view model
     * is created.
     */
    val minYear = AppConfig.minYear
    val maxYear = AppConfig.maxYear

    //region SaveSearch data

    fun onClickSaveBtn() {
        // With no location, the save goes ahead at once. Otherwise a "save" location request runs
        // first, and its callback may clear a location that no longer matches before posting
        // saveEvent.
        if (currentSearchFilterCarData.selectedLocation == null) {
            saveEvent.postValue(Unit)
        } else {
            getFilterLocationInfo("save")
        }
    }

    /**
     * Builds a SavedSearch from the working copy and stamps it with userId and type "car". It also
     * writes the keyword back into the working copy.
     */
    fun getSavedSearchCar(keyWord: String): SavedSearch {
        val data = SavedSearch()

        data.apply {
            userId = this@SearchFilterCarViewModel.userId
            type = "car"

            // Maker, model, detail model and fuel type are set only when both the code and the
            // name are non-null; otherwise the field becomes null.
            searchMaker = currentSearchFilterCarData.selectedCarMaker?.makerCd?.let { code ->
                currentSearchFilterCarData.selectedCarMaker?.makerName?.let { name ->
                    SearchMaker(code, name)
                }
            }

            searchModel = currentSearchFilterCarData.selectedCarModel?.modelCd?.let { code ->
                currentSearchFilterCarData.selectedCarModel?.modelName?.let { name ->
                    SearchModel(code, name)
                }
            }

            searchDetailModel = currentSearchFilterCarData.selectedCarCarDetailModel?.detailModelCd?.let { code ->
                currentSearchFilterCarData.selectedCarCarDetailModel?.detailModelDescription?.let { name ->
                    SearchDetailModel(code, name)
                }
            }

            fuelType = currentSearchFilterCarData.selectedFuelType?.code?.let { code ->
                currentSearchFilterCarData.selectedFuelType?.name?.let { name ->
                    SearchFuelType(code, name)
                }
            }

            // year, price and engineVolume are filled in place on the SavedSearch's own objects,
            // with numbers turned into strings. A null number becomes "null".
            year.apply {
                from = currentSearchFilterCarData.selectedFromYear.toString()
                to = currentSearchFilterCarData.selectedToYear.toString()
            }

            price.apply {
                from = currentSearchFilterCarData.selectedFromPrice.toString()
                to = currentSearchFilterCarData.selectedToPrice.toString()
            }

            colors = currentSearchFilterCarData.selectedColors

            options = currentSearchFilterCarData.selectedOptions

            transmission = currentSearchFilterCarData.selectedTransmission

            condition = currentSearchFilterCarData.selectedCondition

            driveType = currentSearchFilterCarData.selectedDriveType

            steeringInfo = currentSearchFilterCarData.selectedSteering

            engineVolume.apply {
                from = currentSearchFilterCarData.selectedFromEngineVolume.toString()
                to = currentSearchFilterCarData.selectedToEngineVolume.toString()
            }

            passenger = currentSearchFilterCarData.selectedPassenger

            locationInfo = currentSearchFilterCarData.selectedLocation

            // An empty keyword is stored as null in both the working copy and the saved search.
            currentSearchFilterCarData.selectedKeyword = if (keyWord.isEmpty()) null else keyWord
            this.keyword = currentSearchFilterCarData.selectedKeyword

            // The save date comes from the shared time source. checkSavedSearchOverlapData later
            // blanks it for comparison.
            saveDate = AppConfig.currentDatePatternFull

            // The engine-number-photo flag is copied as is.
            hasEngineNumberPhoto = currentSearchFilterCarData.hasEngineNumberPhoto
        }

        return data
    }
    //endregion

    fun onClickSearchBtn() {

        // Same gate as saving: a selected location is re-checked in "search" mode before
        // searchEvent fires.
        if (currentSearchFilterCarData.selectedLocation == null) {
            searchEvent.postValue(Unit)
        } else {
            getFilterLocationInfo("search")
        }
    }

    /**
     * Called by the set*Info methods when checkList is true. Without a selected location there is
     * nothing to re-check and no request is sent.
     */
    fun checkLocationRequest() {
        if (currentSearchFilterCarData.selectedLocation != null) {
            getFilterLocationInfo("check")
        }
    }

    /**
     * Builds a baseline saved search with the full year range, the "All" colour and no options or
     * steering. Other fields keep the SavedSearch defaults.
     */
    fun getCheckSearchData(): SavedSearch {
        return SavedSearch().apply {
            this.userId = this@SearchFilterCarViewModel.userId
            this.type = "car"

            year.apply {
                to = maxYear.toString()
                from = minYear.toString()
            }

            options = null
            steeringInfo = null
            saveDate = AppConfig.currentDatePatternFull
            // The list holds a single entry, the catch-all colour, tagged with the current userId.
            colors = listOf(
                Color(
                    null,
                    null,
                    this@SearchFilterCarViewModel.userId,
                    this@SearchFilterCarViewModel.colorAllCode,
                    this@SearchFilterCarViewModel.colorAllName
                )
            )
        }
    }

    /**
     * request header data
     */
    fun setRequestParamsData(
        appId: String,
        appVersion: String,
        appName: String,
        transactionId: String,
        deviceOsType: String,
        countryCode: String,
        langCode: String,
        userCd: String,
        userId: String
    ) {
        // userId set here also tags colours, options and saved searches built later.
        this.appId = appId
        this.appVersion = appVersion
        this.transactionId = transactionId
        this.deviceOsType = deviceOsType
        this.countryCode = countryCode
        this.langCode = langCode
        this.userCd = userCd
        this.userId = userId
    }

    /**
     * saved search
     */

    fun getSavedSearchList(userId: String) {
        // The list is emptied first, so after an error or an empty reply it stays empty.
        if (savedSearchList.isNotEmpty()) {
            savedSearchList.clear()
        }

        // addDisposable ties the subscription to the view model. The reply is handled through the
        // anonymous SingleCallback.
        addDisposable(
            getSavedSearchListUseCase.buildUseCaseObservable(GetSavedSearchListUseCase.Params(userId)),
            object : SingleCallback<List<SavedSearch>>() {
                override fun onSuccess(t: List<SavedSearch>) {
                    if (t.isNotEmpty()) {
                        // The stored copies have idx nulled and saveDate blanked, ready for
                        // comparison in checkSavedSearchOverlapData.
                        savedSearchList = t.toCollection(ArrayList())

                        savedSearchList.forEach {
                            it.idx = null
                            it.saveDate = ""
                        }
                    }

                    // The event fires on success, even with no entries, so the observer always
                    // continues.
                    savedSearchListEvent.postValue(Unit)
                }

                override fun onError(e: Throwable) {
                    // A failure is reported the same way as an empty reply, with no error event.
                    savedSearchListEvent.postValue(Unit)
                }
            }
        )
    }

    /**
     * request filter car info
     */

    fun getCarFilterInfo(filterType: String, currentTime: String) {
        // Loading is switched on here and switched off in both callbacks.
        isLoading().value = true

        filterCarInfoRequest.apply {
            this.appId = this@SearchFilterCarViewModel.appId
            this.appVersion = this@SearchFilterCarViewModel.appVersion
            this.transactionId = this@SearchFilterCarViewModel.transactionId
            this.deviceOSType = this@SearchFilterCarViewModel.deviceOsType
            // The luxury flag comes from the bundled filter, not from the working copy.
            this.isLuxury = bundledSearchFilterCarInfo.selectedLuxuryYn == "Y"
            this.filterType = filterType
            this.deviceCountryCode = this@SearchFilterCarViewModel.countryCode
            this.deviceLangCode = this@SearchFilterCarViewModel.langCode
            this.requestDate = currentTime
        }

        Log.d(
            "Hong Gildong", "filterCarInfoRequest : ${JsonUtil.toJson(filterCarInfoRequest)}"
        )

        addDisposable(
            getCarFilterInfoUseCase.buildUseCaseObservable(GetCarFilterInfoUseCase.Params(filterCarInfoRequest)),
            object : SingleCallback<FilterCarInfoResponse>() {
                override fun onSuccess(t: FilterCarInfoResponse) {
                    // Only the first filterInfo entry is read, so the reply must contain at least
                    // one. For example, from "5000" gives limitMinPrice 5. An empty or null bound
                    // keeps the previous limit.
                    t.filterInfo[0].price.from.let {
                        if (!it.isNullOrEmpty()) limitMinPrice = it.toInt() / 1000
                    }
                    t.filterInfo[0].price.to.let {
                        if (!it.isNullOrEmpty()) limitMaxPrice = it.toInt() / 1000
                    }

                    // The tree is rebuilt only when the bundle names a maker by code but carries
                    // no models for it. Otherwise the reply is published directly.
                    if (bundledSearchFilterCarInfo.selectedCarMaker?.makerCd?.isNotEmpty() == true
                        && (bundledSearchFilterCarInfo.selectedCarMaker?.carModels.isNullOrEmpty())
                    ) {
                        searchBundledSearchFilterCarInfo(t)
                    } else {
                        filterCarInfoResponse.value = t
                    }

                    // After car info arrives, the location request runs in "init" mode. Its
                    // callback clears the selected location and publishes the reply tagged "init".
                    getFilterLocationInfo("init")
                    isLoading().value = false
                }

                override fun onError(e: Throwable) {
                    Log.e("Hong Gildong", "FilterCarInfo onError: $e")
                    onErrorEvent.value = e
                    isLoading().value = false
                }
            }
        )
    }

    // Rebuilds the bundled maker's model tree from the response and re-selects the bundled model and detail model
    private fun searchBundledSearchFilterCarInfo(t: FilterCarInfoResponse) {
        // Matches makers by code. A null bundled code is compared as "", and only the first match
        // is used.
        val searchMaker = t.filterInfo[0].makers.filter {
            it.makeCd == (bundledSearchFilterCarInfo.selectedCarMaker?.makerCd ?: "")
        }

        if (searchMaker.isNotEmpty()) {
            val carMaker = CarMaker().apply {
                makerCd = searchMaker[0].makeCd
                makerName = searchMaker[0].makeNm
                carModels = ArrayList<CarModel>().apply {
                    // Each series key is "code,name" and each value string is
                    // "code,description,amount". For example, "S1,Sedan" gives modelCd "S1", and
                    // "D1,Base,3" gives a detail model with amount "3".
                    for (seriesMap in searchMaker[0].series.entries) {
                        add(CarModel().apply {
                            modelCd = seriesMap.key.split(",")[0]
                            modelName = seriesMap.key.split(",")[1]
                            carDetailModels = ArrayList<CarDetailModel>().apply {
                                for (flattenMap in seriesMap.value) {
                                    add(CarDetailModel().apply {
                                        detailModelCd = flattenMap.split(",")[0]
                                        detailModelDescription = flattenMap.split(",")[1]
                                        // Strings with fewer parts than expected make the split
                                        // index throw inside onSuccess.
                                        detailModelAmount = flattenMap.split(",")[2]
                                    })
                                }
                            }
                        })
                    }
                }
            }

            bundledSearchFilterCarInfo.selectedCarMaker = carMaker

            // The bundled model is looked up in the rebuilt tree by code. No match leaves the old
            // model object in place.
            val searchModel = bundledSearchFilterCarInfo.selectedCarMaker?.carModels?.filter {
                it.modelCd == (bundledSearchFilterCarInfo.selectedCarModel?.modelCd ?: "")
            }

            if (searchModel?.isNotEmpty() == true) {
                bundledSearchFilterCarInfo.selectedCarModel = searchModel[0]

                // The detail model is re-matched only when the bundle has a detail code and the
                // model was found.
                if (!bundledSearchFilterCarInfo.selectedCarCarDetailModel?.detailModelCd.isNullOrEmpty()) {
                    val searchDetailModel = bundledSearchFilterCarInfo.selectedCarModel?.carDetailModels?.filter {
                        it.detailModelCd == (bundledSearchFilterCarInfo.selectedCarCarDetailModel?.detailModelCd ?: "")
                    }

                    if (searchDetailModel?.isNotEmpty() == true) {
                        bundledSearchFilterCarInfo.selectedCarCarDetailModel = searchDetailModel[0]
                    }
                }
            }
        }

        // The reply is published whether or not a maker matched.
        filterCarInfoResponse.value = t
    }

    /**
     * insert saved search
     */

    fun insertSaveSearch(savedSearch: SavedSearch) {
        // Completion and error each post their own event and both switch loading off.
        isLoading().value = true

        addDisposable(
            insertSaveSearchUseCase.buildUseCaseObservable(InsertSaveSearchUseCase.Params(savedSearch)),
            object : CompletableCallback() {
                override fun onComplete() {
                    insertSaveSearchEvent.postValue(Unit)
                    isLoading().value = false
                }

                override fun onError(e: Throwable) {
                    insertSaveSearchErrorEvent.postValue(Unit)
                    isLoading().value = false
                }
            }
        )
    }

    /**
     * location info update
     */
    fun getFilterLocationInfo(mode: String) {
        // Loading is switched off by LocationInfoCallback on success or error.
        isLoading().value = true

        // Fills the shared request in place. The filter part is taken from the working copy, or
        // left empty if setBundledCarData has not run yet.
        filterLocationInfoRequest.apply {
            appId = this@SearchFilterCarViewModel.appId
            appVersion = this@SearchFilterCarViewModel.appVersion
            transactionId = this@SearchFilterCarViewModel.transactionId
            filterType = "01"

            // Before setBundledCarData there is no working copy, so a blank FilterLocationInfoData
            // is sent.
            filterInfo = if (!::currentSearchFilterCarData.isInitialized) {
                FilterLocationInfoData()
            } else {
                currentSearchFilterCarData.run {
                    // run makes the working copy the receiver, so these defaults are written back
                    // into currentSearchFilterCarData, not only into the request. For example, a
                    // to-price of 0 becomes 150000, while a from-price of 0 stays 0.
                    if (selectedFromYear == null || selectedFromYear!! <= 0) {
                        this.selectedFromYear = AppConfig.minYear
                    }

                    if (selectedToYear == null || selectedToYear!! <= 0) {
                        this.selectedToYear = AppConfig.maxYear
                    }

                    if (selectedFromPrice == null || selectedFromPrice!! <= 0) {
                        this.selectedFromPrice = 0
                    }

                    if (selectedToPrice == null || selectedToPrice!! <= 0) {
                        this.selectedToPrice = 150000
                    }

                    if (selectedFromEngineVolume == null || selectedFromEngineVolume!! <= 0) {
                        this.selectedFromEngineVolume = 0
                    }

                    if (selectedToEngineVolume == null || selectedToEngineVolume!! <= 0) {
                        this.selectedToEngineVolume = 20000
                    }

                    // Each chip selection is reduced to a list of codes. A null selection gives an
                    // empty list.
                    val selectedColorCodes = ArrayList<String>()
                    selectedColors?.forEach { selectedColorCodes.add(it.code) }

                    val selectedOptionCodes = ArrayList<String>()
                    selectedOptions?.forEach { selectedOptionCodes.add(it.code) }

                    val selectedTransmissionCodes = ArrayList<String>()
                    // A null entry in these lists is sent as "".
                    selectedTransmission?.forEach { selectedTransmissionCodes.add(it?.code ?: "") }

                    val selectedDriveTypeCodes = ArrayList<String>()
                    selectedDriveType?.forEach { selectedDriveTypeCodes.add(it?.code ?: "") }

                    val selectedSteeringCodes = ArrayList<String>()
                    selectedSteering?.forEach { selectedSteeringCodes.add(it?.code ?: "") }

                    val selectedConditionCodes = ArrayList<String>()
                    selectedCondition?.forEach { selectedConditionCodes.add(it?.code ?: "") }

                    FilterLocationInfoData().apply {
                        this.loadingValue = null
                        this.categoryCd = null
                        this.makeCd = selectedCarMaker?.makerCd
                        this.seriesCd = selectedCarModel?.modelCd
                        this.modelCd = selectedCarCarDetailModel?.detailModelCd
                        this.fuelType = selectedFuelType?.code
                        this.year = SearchYear().apply {
                            from = selectedFromYear.toString()
                            to = selectedToYear.toString()
                        }
                        this.price = SearchPrice().apply {
                            from = selectedFromPrice.toString()
                            to = selectedToPrice.toString()
                        }
                        this.colorCd = selectedColorCodes
                        this.optionCd = selectedOptionCodes
                        // The vehicle types are copied into a new list; a null selection gives an
                        // empty one.
                        this.vehicleType = selectedVehicleType?.toList() ?: emptyList()
                        this.transmission = selectedTransmissionCodes
                        this.driveType = selectedDriveTypeCodes
                        this.typeCd = selectedConditionCodes
                        this.steering = selectedSteeringCodes
                        // Location is always sent empty. LocationInfoCallback then checks the
                        // selected location against the location list in the reply.
                        this.location = emptyList()
                        this.engineVolume = SearchVolume().apply {
                            from = selectedFromEngineVolume.toString()
                            to = selectedToEngineVolume.toString()
                        }
                        this.passenger = selectedPassenger
                        this.keyword = selectedKeyword
                        this.freshStock = selectedFreshStockYn ?: "N"
                        // Like the car info request, luxury follows the bundled filter.
                        this.luxury = bundledSearchFilterCarInfo.selectedLuxuryYn == "Y"
                    }
                }
            }

            // filterType "01" and searchOption "02" are sent as fixed values on every location
            // request.
            searchOption = "02"
            deviceOSType = this@SearchFilterCarViewModel.deviceOsType
            deviceCountryCode = this@SearchFilterCarViewModel.countryCode
            userCd = this@SearchFilterCarViewModel.userCd
            deviceLangCode = langCode
            // The request date and local IPv4 addresses are read fresh on each call.
            requestDate = AppConfig.currentTime
            networkInfo = NetworkUtil.networkIp4Addresses
        }

        Log.d(
            "Hong Gildong", "getFilterLocationInfo Request : ${Gson().toJson(filterLocationInfoRequest)}"
        )

        // The callback gets this view model and the mode, and it alone decides what happens to the
        // selected location and which event fires.
        addDisposable(
            filterLocationInfoUseCase.buildUseCaseObservable(FilterLocationInfoUseCase.Params(filterLocationInfoRequest)),
            LocationInfoCallback(mode, this)
        )
    }
}
