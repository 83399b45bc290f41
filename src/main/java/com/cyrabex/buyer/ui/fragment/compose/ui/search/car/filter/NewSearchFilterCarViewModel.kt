/*
 * Holds the state of a car search filter screen: a request object describing the chosen filters,
 * and the latest filter options returned for that request. Each setter changes fields of the
 * request, or the isSelected flags of option items, in place and then calls getFilterData.
 * getFilterData cancels any running fetch and collects the use case's flow for the current
 * request. Every response passes through initFilterResInfo, which marks the options matching the
 * request as selected and adds a header item at index 0 of the single-choice lists. Only then is
 * the response published as filterCarResItem. The setters read filterCarResItem's items, so before
 * the first response arrives they act on a default NewFilterCar.
 */
package com.cyrabex.buyer.ui.fragment.compose.ui.search.car.filter

import android.app.Application
import android.util.Log
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.viewModelScope
import com.cyrabex.buyer.R
import com.cyrabex.buyer.base.viewodel.BaseContextViewModel
import com.example.domain.model.car.filter.FilterCarRequest
import com.example.domain.model.searchfilter.FilterResInfo
import com.example.domain.model.searchfilter.car.FilterColorCar
import com.example.domain.model.searchfilter.car.NewFilterCar
import com.example.domain.usecase.search.car.GetCarFilterUseCase
import com.google.gson.Gson
import dagger.hilt.android.lifecycle.HiltViewModel
import app.notify.SharedEventFlow as EventFlow
import javax.inject.Inject
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import sort.PassengerComparator
import util.YearRange

@HiltViewModel
class NewSearchFilterCarViewModel @Inject constructor(
    application: Application,
    private val getCarFilterUseCase: GetCarFilterUseCase,
) : BaseContextViewModel(application) {
    /**
     * The Application is used here only to read the header names for the single-choice lists from
     * string resources.
     */
    val mContext = getApplication<Application>()

    /**
     * Default range bounds. The getters return the MutableState itself, so callers can change
     * these values. resetSelectedFilterInfo and onClickSave read them when they build a request
     * that spans the full ranges.
     */
    private val _initMinPrice = mutableStateOf(0)
    val initMinPrice get() = _initMinPrice

    private val _initMaxPrice = mutableStateOf(150000)
    val initMaxPrice get() = _initMaxPrice

    private val _initMinVolume = mutableStateOf(0)
    val initMinVolume get() = _initMinVolume

    private val _initMaxVolume = mutableStateOf(20000)
    val initMaxVolume get() = _initMaxVolume


    /**
     * Latest processed response. The setters flip isSelected on its items in place, so a toggle
     * changes an item without replacing this State's value.
     */
    var filterCarResItem = mutableStateOf(NewFilterCar())
        private set

    /**
     * Request sent on every fetch. Setters assign its fields directly; only setFilterRequestInfo
     * and resetSelectedFilterInfo replace the whole object.
     */
    var requestFilterCar = mutableStateOf(FilterCarRequest())
        private set

    var keyWord = mutableStateOf("")
        private set

    /**
     * Set by checkIsLuxury so that resetSelectedFilterInfo knows whether to bring the default
     * minimum price back to 0.
     */
    private var isLuxury = mutableStateOf(false)

    var selectedDialogType = mutableStateOf("")
        private set

    /**
     * Set to true by resetSelectedFilterInfo and never cleared in this class.
     */
    var resetFlag = mutableStateOf(false)
        private set

    /**
     * Emits once for each onClickSave call whose code is not "SavedSearch"; observers collect it
     * through onClickSearchEvent.
     */
    private val eventSource = EventFlow<Unit>()
    /**
     * Handle to the running fetch, so that a new call can cancel the previous one before it
     * starts.
     */
    private var filterJob: Job? = null
    val onClickSearchEvent = eventSource.flow


    /**
     * Luxury mode raises the default minimum price: true sets it to 30000 and false sets it to 0.
     * Only the default changes; the current request's priceFrom is left as it is.
     */
    fun checkIsLuxury(isCk: Boolean) {
        if (isCk) {
            _initMinPrice.value = 30000
        } else if (!isCk) {
            _initMinPrice.value = 0
        }
        isLuxury.value = isCk
    }

    /**
     * Shows the loading state, then runs the use case with the current request value. The complete
     * callback hides loading, while errors and exceptions are only logged.
     */
    fun getFilterData() {
        Log.d("dbg", "getFilterData : " + Gson().toJson(requestFilterCar))

        isLoadingVisible().value = true
        // Cancelling first keeps at most one fetch collecting, so only the latest request's flow
        // feeds initFilterResInfo.
        filterJob?.cancel()
        filterJob = viewModelScope.launch {
            getCarFilterUseCase(requestFilterCar.value,
                complete = {
                    isLoadingVisible().value = false
                },
                onError = { error ->
                    Log.e("dbg", "getFilterData OnError : " + error)
                },
                onException = { exception ->
                    Log.e("dbg", "getFilterData onException : " + exception)
                }
            ).collectLatest { response ->
                Log.d("dbg", "getFilterData collect : " + response.hotmark.toString())

                // This launch belongs to the scope of filterJob, not to the collectLatest block. A
                // newer emission therefore does not cancel it, but the next getFilterData call
                // does.
                launch {
                    initFilterResInfo(response)
                }
            }
        }
    }


    /**
     * With "SavedSearch" the current request is checked against the default request; any other
     * code triggers a search event.
     */
    fun onClickSave(code: String) {
        if (code == "SavedSearch") {

            // Builds a request with every range at its default bounds and nothing else set. The
            // comparison below depends on how FilterCarRequest defines equality.
            val emptyModel = FilterCarRequest().apply {
                modelYearFrom = YearRange.minYear
                modelYearTo = YearRange.maxYear
                priceFrom = initMinPrice.value
                priceTo = initMaxPrice.value
                engineVolumeFrom = initMinVolume.value
                engineVolumeTo = initMaxVolume.value
            }

            Log.d("dbg", "emptyModel : " + Gson().toJson(emptyModel) + ", filter.... " + Gson().toJson(requestFilterCar.value))

            // A request that differs from the default is only logged; one equal to the default
            // reports an error through setErrorMsg.
            if (emptyModel != requestFilterCar.value) {
                 Log.d("dbg", "값이 비어있음")
            } else {
                setErrorMsg("값이 비ek..")
            }
        } else {
            // Emitting needs a coroutine, so it runs in viewModelScope.
            viewModelScope.launch {
                eventSource.emit(Unit)
            }
        }
    }

    /**
     * Clears the keyword and every selection, restores the full ranges and fetches again.
     */
    fun resetSelectedFilterInfo() {
        keyWord.value = ""

        // If luxury mode raised the default minimum to 30000, it drops back to 0 here, while
        // isLuxury itself stays true.
        if(isLuxury.value) {
            initMinPrice.value = 0
        }


        // A fresh request that holds only the full ranges; make, models and all option selections
        // are dropped.
        requestFilterCar.value = FilterCarRequest(
            engineVolumeFrom = initMinVolume.value,
            engineVolumeTo = initMaxVolume.value,
            modelYearFrom = YearRange.minYear,
            modelYearTo = YearRange.maxYear,
            priceFrom = initMinPrice.value,
            priceTo = initMaxPrice.value
        )
        // Clearing the response drops every isSelected flag until the refetch below returns with
        // new lists.
        filterCarResItem.value = NewFilterCar()
        resetFlag.value = true
        getFilterData()

    }

    /**
     * Replaces the request as a whole and mirrors its keyword, turning null into an empty string.
     * Unlike the other setters it does not fetch.
     */
    fun setFilterRequestInfo(info: FilterCarRequest) {
        requestFilterCar.value = info
        keyWord.value = info.keyword ?: ""
    }

    fun setYearInfo(from: Int, to: Int) {
        Log.d("dbg", "setYearInfo: $from, $to")
        // The fields are written on the existing request object; the State keeps the same
        // instance.
        requestFilterCar.value.modelYearFrom = from
        requestFilterCar.value.modelYearTo = to
        getFilterData()
    }

    fun setPriceInfo(from: Int, to: Int) {
        // The bounds are ordered before storing. For example, from 50000 and to 10000 give
        // priceFrom 10000 and priceTo 50000; equal values store the same number in both.
        requestFilterCar.value.priceFrom = if (from < to) from else to
        requestFilterCar.value.priceTo = if (from < to) to else from
        getFilterData()
    }

    fun setVolumeInfo(from: Int, to: Int) {
        // Unlike setPriceInfo, the volume bounds are stored as given, without reordering.
        requestFilterCar.value.engineVolumeFrom = from
        requestFilterCar.value.engineVolumeTo = to
        getFilterData()
    }

    fun setMakerInfo(selectedMake: FilterResInfo) {

        // An item with an empty code clears the make instead of selecting it.
        requestFilterCar.value.make = when(selectedMake.code.isEmpty()) {
            true -> null
            else -> selectedMake
        }

        // Sub-model and model are cleared so they are not sent together with a different make.
        requestFilterCar.value.subModel = null
        requestFilterCar.value.model = null
        getFilterData()
    }

    fun setSubModelInfo(selectedSubModel: FilterResInfo) {
        requestFilterCar.value.subModel = when(selectedSubModel.code.isEmpty()) {
            true -> null
            else -> selectedSubModel
        }

        // The model is cleared for the same reason when the sub-model changes.
        requestFilterCar.value.model = null
        getFilterData()
    }

    fun setDetailModelInfo(selectedDetailModel: FilterResInfo) {
        // The model is the lowest level, so nothing below it is reset.
        requestFilterCar.value.model = when (selectedDetailModel.code.isEmpty()) {
            true -> null
            else -> selectedDetailModel
        }
        getFilterData()
    }

    fun setFuelTypeInfo(selectedFuelType: FilterResInfo) {
        // Fuel type is single-choice but is stored as a one-item list; an empty code clears it.
        requestFilterCar.value.fuelType = when(selectedFuelType.code.isEmpty()) {
            true -> null
            else -> mutableListOf(
                selectedFuelType
            )
        }
        getFilterData()
    }

    fun setEngineNumber(selectedEngineNumber: FilterResInfo) {
        // This toggles the matching item and clears the others in place. The request then takes the
        // first selected item, or null when none is selected.
        filterCarResItem.value.engineNumber.forEach { it.isSelected = if (it.code == selectedEngineNumber.code) !it.isSelected else false }
        requestFilterCar.value.engineNumber = filterCarResItem.value.engineNumber.firstOrNull { it.isSelected == true }
        getFilterData()
    }

    fun setColorInfo(selectedColor: FilterColorCar) {
        // Multi-select: the matching color is toggled, then the request takes all selected colors,
        // or null when none remain. For example, with red selected, tapping blue gives [red,
        // blue], and tapping red afterwards gives [blue].
        filterCarResItem.value.exteriorColor.filter { it.code == selectedColor.code }.forEach { it.isSelected = !it.isSelected }
        requestFilterCar.value.color = filterCarResItem.value.exteriorColor.filter { it.isSelected == true }.ifEmpty { null }?.toMutableList()
        getFilterData()
    }

    /**
     * code picks one of four hotmark groups, and the matching item is toggled in that group. An
     * unknown code toggles nothing but still rebuilds the request.
     */
    fun setHotMark(code: String, selectedHotMark: FilterResInfo) {

        when (code) {
            "exterior" -> {
                val exteriorInteriorOption = filterCarResItem.value.hotmark.exteriorInteriorOption
                exteriorInteriorOption.filter { it.code == selectedHotMark.code }.forEach { it.isSelected = !it.isSelected }
                filterCarResItem.value.hotmark.exteriorInteriorOption = exteriorInteriorOption
            }
            "safety" -> {
                val safetyConvenienceMultimedia = filterCarResItem.value.hotmark.safetyConvenienceMultimedia
                safetyConvenienceMultimedia.filter { it.code == selectedHotMark.code }.forEach { it.isSelected = !it.isSelected }
                filterCarResItem.value.hotmark.safetyConvenienceMultimedia = safetyConvenienceMultimedia
            }
            "other" -> {
                val otherOptions = filterCarResItem.value.hotmark.otherOptions
                otherOptions.filter { it.code == selectedHotMark.code }.forEach { it.isSelected = !it.isSelected }
                filterCarResItem.value.hotmark.otherOptions = otherOptions
            }
            "vehicle" -> {
                val vehicleFeatures = filterCarResItem.value.hotmark.vehicleFeatures
                vehicleFeatures.filter { it.code == selectedHotMark.code }.forEach { it.isSelected = !it.isSelected }
                filterCarResItem.value.hotmark.vehicleFeatures = vehicleFeatures
            }
        }

        // The request's hotmark is rebuilt from all four groups in the order exterior, other,
        // vehicle, safety. A change in one group therefore keeps the selections in the others.
        val hotSet = mutableListOf<FilterResInfo>()
        hotSet.addAll(filterCarResItem.value.hotmark.exteriorInteriorOption.filter { it.isSelected == true })
        hotSet.addAll(filterCarResItem.value.hotmark.otherOptions.filter { it.isSelected == true })
        hotSet.addAll(filterCarResItem.value.hotmark.vehicleFeatures.filter { it.isSelected == true })
        hotSet.addAll(filterCarResItem.value.hotmark.safetyConvenienceMultimedia.filter { it.isSelected == true })

        requestFilterCar.value.hotmark = hotSet
        getFilterData()
    }

    /**
     * Single-choice: the matching item is set rather than toggled, and any other selected item is
     * cleared. Tapping the selected location again keeps it selected.
     */
    fun setLocation(selectedLocation: FilterResInfo) {
        filterCarResItem.value.location.forEach { item ->
            when {
                item.code == selectedLocation.code -> {
                    item.isSelected = true
                }

                item.code != selectedLocation.code && item.isSelected -> {
                    item.isSelected = false
                } else -> {}
            }
        }

        // Stored as a list, which is null when no item matched the selected code.
        requestFilterCar.value.location = filterCarResItem.value.location.filter { it.isSelected == true }.ifEmpty { null }?.toMutableList()
        getFilterData()
    }

    fun setTransmission(selectedTransmission : FilterResInfo) {
        // Same multi-select toggle as setColorInfo; setDriveType, setCondition,
        // setOdometerReading, setOptions and setSteering repeat this pattern on their own lists.
        filterCarResItem.value.transmission.filter { item -> item.code == selectedTransmission.code }.forEach { item -> item.isSelected = !item.isSelected }
        requestFilterCar.value.transmission = filterCarResItem.value.transmission.filter { it.isSelected == true }.ifEmpty { null }?.toMutableList()
        getFilterData()
    }

    fun setDriveType(selectedDriveType : FilterResInfo) {
        filterCarResItem.value.driveType.filter { item -> item.code == selectedDriveType.code }.forEach { item -> item.isSelected = !item.isSelected }
        requestFilterCar.value.driveType = filterCarResItem.value.driveType.filter { it.isSelected == true }.ifEmpty { null }?.toMutableList()
        getFilterData()
    }

    fun setCondition(selectedCondition : FilterResInfo) {
        filterCarResItem.value.condition.filter { item -> item.code == selectedCondition.code }.forEach { item -> item.isSelected = !item.isSelected }
        requestFilterCar.value.condition = filterCarResItem.value.condition.filter { it.isSelected == true }.ifEmpty { null }?.toMutableList()
        getFilterData()
    }

    fun setOdometerReading(selectedOdometerReading : FilterResInfo) {
        filterCarResItem.value.odometerReading.filter { item -> item.code == selectedOdometerReading.code }.forEach { item -> item.isSelected = !item.isSelected }
        requestFilterCar.value.odometerReading = filterCarResItem.value.odometerReading.filter { it.isSelected == true }.ifEmpty { null }?.toMutableList()
        getFilterData()
    }

    fun setOptions(selectedOption : FilterResInfo) {
        filterCarResItem.value.carOption.filter { item -> item.code == selectedOption.code }.forEach { item -> item.isSelected = !item.isSelected }
        requestFilterCar.value.carOption = filterCarResItem.value.carOption.filter { it.isSelected == true }.ifEmpty { null }?.toMutableList()
        getFilterData()
    }

    fun setSteering(selectedSteering : FilterResInfo) {
        filterCarResItem.value.steering.filter { item -> item.code == selectedSteering.code }.forEach { item -> item.isSelected = !item.isSelected }
        requestFilterCar.value.steering = filterCarResItem.value.steering.filter { it.isSelected == true }.ifEmpty { null }?.toMutableList()
        getFilterData()
    }

    /**
     * Same single-choice rule as setLocation: re-selecting keeps the item, and other selected
     * items are cleared.
     */
    fun setNumberOfPassenger(selectedPassenger : FilterResInfo) {
        filterCarResItem.value.numberOfPassenger.forEach { item ->
            when {
                item.code == selectedPassenger.code -> {
                    item.isSelected = true
                }

                item.code != selectedPassenger.code && item.isSelected -> {
                    item.isSelected = false
                } else -> {}
            }
        }


        requestFilterCar.value.numberOfPassenger = filterCarResItem.value.numberOfPassenger.filter { it.isSelected == true }.ifEmpty { null }?.toMutableList()
        getFilterData()
    }


    // Marks the response items that match the current request as selected and
    // prepends a header entry to the single-choice lists.
    private fun initFilterResInfo(response: NewFilterCar) {
        // validMake is the response item whose code equals the requested make's code. With no make
        // requested, the search looks for an empty code.
        val validMake = response.carMake.find { it.code == (requestFilterCar.value.make?.code ?: "") }
        // Selection is marked only when the request names a make and the new response still
        // contains it. A make missing from the response stays in the request unchanged.
        if (response.carMake.isNotEmpty() && requestFilterCar.value.make?.code.isNullOrEmpty().not() && validMake != null) {
            response.carMake.filter { resMake -> validMake.code == resMake.code }.apply { forEach { it.isSelected = true } }
        }

        // The header's isSelected is computed before add runs, so isEmpty sees the list without
        // the header. For example, a requested make that is present gives a header of false, while
        // one absent from the response gives a header of true.
        response.carMake.add(
            0,
            FilterResInfo(
                name = mContext.getString(R.string.common_make),
                isSelected = (response.carMake.isEmpty() || validMake?.code.isNullOrEmpty()),
            )
        )


        // Sub-model and model follow the same steps as the make on their own lists, each with its
        // own header.
        val validSubModel = response.carSubModel.find { it.code == (requestFilterCar.value.subModel?.code ?: "") }
        if (response.carSubModel.isNotEmpty() && requestFilterCar.value.subModel?.code.isNullOrEmpty().not() && validSubModel != null) {
            response.carSubModel.filter { resSubModel ->
                validSubModel.code == resSubModel.code
            }.apply {
                forEach { it.isSelected = true }
            }
        }
        response.carSubModel.add(
            0,
            FilterResInfo(
                name = mContext.getString(R.string.common_model),
                isSelected = (response.carSubModel.isEmpty() || validSubModel?.code.isNullOrEmpty()),
            ))

        val validModel = response.carModel.find { it.code == (requestFilterCar.value.model?.code ?: "") }
        if (response.carModel.isNotEmpty() && requestFilterCar.value.model?.code.isNullOrEmpty().not() && validModel != null) {
            response.carModel.filter { resModel ->
                validModel.code == resModel.code
            }.apply {
                forEach { it.isSelected = true }
            }
        }
        response.carModel.add(
            0,
            FilterResInfo(
                name = mContext.getString(R.string.common_detail_model),
                isSelected = (response.carModel.isEmpty() || validModel?.code.isNullOrEmpty()),
            )
        )

        // Only the first requested fuel type is looked up, which matches the one-item list that
        // setFuelTypeInfo stores.
        val validFuelType = requestFilterCar.value.fuelType?.let { reqFuelType ->
            response.fuelType.find { it.code == reqFuelType[0].code }
        }
        // If the response has no fuel types or none is requested, the request's fuel type is set
        // to null. Fuel type is the only request field this method changes.
        when (response.fuelType.isNotEmpty() && requestFilterCar.value.fuelType.isNullOrEmpty().not()) {
            true -> if (validFuelType != null) {
                response.fuelType.filter { fuelType ->
                    validFuelType.code == fuelType.code
                }.apply {
                    forEach { it.isSelected = true }
                }
            }

            else -> requestFilterCar.value.fuelType = null
        }
        response.fuelType.add(
            0,
            FilterResInfo(
                name = mContext.getString(R.string.common_fuel_type),
                isSelected = (response.fuelType.isEmpty() || validFuelType?.code.isNullOrEmpty()),
            )
        )

        // The multi-select lists get no header. Each requested code marks matching response items;
        // requested codes missing from the response are skipped but stay in the request.
        requestFilterCar.value.color?.forEach { reqSetting ->
            response.exteriorColor.filter { exterior ->
                reqSetting.code == exterior.code
            }.apply {
                forEach { it.isSelected = true }
            }
        }

        requestFilterCar.value.transmission?.forEach { reqSetting ->
            response.transmission.filter { transmission ->
                reqSetting.code == transmission.code
            }.apply {
                forEach { it.isSelected = true }
            }
        }

        requestFilterCar.value.driveType?.forEach { reqSetting ->
            response.driveType.filter { interfier ->
                reqSetting.code == interfier.code
            }.apply {
                forEach { it.isSelected = true }
            }
        }

        requestFilterCar.value.condition?.forEach { reqSetting ->
            response.condition.filter { other ->
                reqSetting.code == other.code
            }.apply {
                forEach { it.isSelected = true }
            }
        }

        requestFilterCar.value.odometerReading?.forEach { reqSetting ->
            response.odometerReading.filter { vehicle ->
                reqSetting.code == vehicle.code
            }.apply {
                forEach { it.isSelected = true }
            }
        }

        requestFilterCar.value.carOption?.forEach { reqSetting ->
            response.carOption.filter { vehicle ->
                reqSetting.code == vehicle.code
            }.apply {
                forEach { it.isSelected = true }
            }
        }

        requestFilterCar.value.steering?.forEach { reqSetting ->
            response.steering.filter { vehicle ->
                reqSetting.code == vehicle.code
            }.apply {
                forEach { it.isSelected = true }
            }
        }

        requestFilterCar.value.numberOfPassenger?.forEach { reqSetting ->
            response.numberOfPassenger.filter { vehicle ->
                reqSetting.code == vehicle.code
            }.apply {
                forEach { it.isSelected = true }
            }
        }

        // Sorting happens before the header is inserted, so the header stays first;
        // PassengerComparator decides the order of the rest.
        if (response.numberOfPassenger.size > 1) {
            response.numberOfPassenger.sortWith(
                PassengerComparator()
            )
        }

        // validItem is searched in the request list, not in the response. The header is selected
        // when no passenger count is requested or no requested item is flagged as selected.
        val validItem = when (requestFilterCar.value.numberOfPassenger.isNullOrEmpty().not()) {
            true -> {
                requestFilterCar.value.numberOfPassenger!!.find { it.isSelected == true }
            }

            else -> null
        }

        response.numberOfPassenger.add(
            0,
            FilterResInfo(
                name = mContext.getString(R.string.common_passenger),
                isSelected = (requestFilterCar.value.numberOfPassenger.isNullOrEmpty() || validItem == null),

                )
        )
        // Engine number is a single item rather than a list; matching response items are marked,
        // and no header is added.
        requestFilterCar.value.engineNumber?.run {
            response.engineNumber.filter { it.code == this.code }.forEach { item -> item.isSelected = true }
        }

        val hotMarkList = response.hotmark
        // Selections are applied to the object returned by copy(), and that object is stored back
        // as response.hotmark below.
        val selectedHotmark = hotMarkList.copy()
        selectedHotmark.exteriorInteriorOption.forEach { resItem ->
            when (requestFilterCar.value.hotmark?.any { it.code == resItem.code }) {
                true -> resItem.isSelected = true
                else -> {}
            }
        }

        selectedHotmark.safetyConvenienceMultimedia.forEach { resItem ->
            when (requestFilterCar.value.hotmark?.any { it.code == resItem.code }) {
                true -> resItem.isSelected = true
                else -> {}
            }
        }

        selectedHotmark.otherOptions.forEach { resItem ->
            when (requestFilterCar.value.hotmark?.any { it.code == resItem.code }) {
                true -> resItem.isSelected = true
                else -> {}
            }
        }

        selectedHotmark.vehicleFeatures.forEach { resItem ->
            when (requestFilterCar.value.hotmark?.any { it.code == resItem.code }) {
                true -> resItem.isSelected = true
                else -> {}
            }
        }

        response.hotmark = selectedHotmark

        // Every requested location code marks its matching response items before the header is
        // built.
        requestFilterCar.value.location?.forEach { reqSetting ->
            response.location.filter { loc -> reqSetting.code == loc.code }.forEach { item -> item.isSelected = true }
        }

        // The header is selected when no response location ended up marked, including when the
        // list is empty.
        val validLocation = response.location.find { it.isSelected == true }

        response.location.add(
            0,
            FilterResInfo(
                name = mContext.getString(R.string.common_location),
                isSelected = (response.location.isEmpty() || validLocation == null),

                )
        )


        // Publishing last means observers see only lists that already carry their selections and
        // headers. This and the reset are the only writes to filterCarResItem.
        filterCarResItem.value = response


    }


}
