/*
 * Holds a truck search filter as Compose state and keeps it in step with the filter options the
 * use case returns. Each setter edits filterTruckRequest, and for choice groups the isSelected
 * flags of the current filterTruckResponse, then calls fetchTruckFilterInfo. That method cancels
 * any running fetch and launches the use case with the current request. When the response arrives,
 * checkSelectedFilterInfo marks entries that match the request, adds a leading entry to several
 * lists, and only then publishes the response. Setters mostly change the shared request and
 * response objects in place rather than replacing them.
 */
package com.cyrabex.buyer.ui.fragment.compose.ui.search.truck.ui.search_filter_ui

import android.app.Application
import android.util.Log
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.viewModelScope
import com.cyrabex.buyer.R
import com.cyrabex.buyer.base.viewodel.BaseContextViewModel
import com.example.domain.model.searchfilter.FilterLoadingWeightInfo
import com.example.domain.model.searchfilter.FilterResInfo
import com.example.domain.model.truck.filter.FilterTruckRequest
import com.example.domain.model.truck.filter.SearchFilterTruckResponse
import com.example.domain.usecase.search.truck.GetSearchFilterTruckUseCase
import com.google.gson.Gson
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import app.util2.TimeProvider as ModelYearRange
import filterdefaults.PriceRange

/**
 * Hilt builds this with the Application and the use case; the Application is also kept to read the
 * strings for the leading list entries.
 */
@HiltViewModel
class NewSearchFilterTruckViewModel  @Inject constructor(
    application: Application, private val getSearchFilterTruckUseCase: GetSearchFilterTruckUseCase,
) : BaseContextViewModel(application) {
    private val application = getApplication<Application>()

    val appBarTitle: MutableState<String> = mutableStateOf(application.getString(R.string.search_filter_detail))

    /**
     * Set to true by resetSelectedFilterInfo; nothing in this class sets it back to false.
     */
    val resetFlag: MutableState<Boolean> = mutableStateOf(false)

    /**
     * The filter sent on every fetch; most setters assign its fields in place on the same object
     * instead of storing a new request.
     */
    val filterTruckRequest: MutableState<FilterTruckRequest> = mutableStateOf(FilterTruckRequest())
    /**
     * The last published response. The toggle setters read and flip its isSelected flags directly
     * before refetching.
     */
    val filterTruckResponse: MutableState<SearchFilterTruckResponse> = mutableStateOf(SearchFilterTruckResponse())

    val keyWord: MutableState<String> = mutableStateOf("")
    val selectedDialogType: MutableState<String> = mutableStateOf("")

    /**
     * Default bounds that resetSelectedFilterInfo copies into a fresh request.
     */
    private val initMinYear = mutableStateOf(ModelYearRange.minYear)
    private val initMaxYear = mutableStateOf(ModelYearRange.maxYear)

    val initMinPrice: MutableState<Int> = mutableStateOf(PriceRange.minPrice)
    val initMaxPrice: MutableState<Int> = mutableStateOf(PriceRange.maxPrice)

    val initMinVolume: MutableState<Int> = mutableStateOf(PriceRange.minVolume)
    val initMaxVolume: MutableState<Int> = mutableStateOf(PriceRange.maxVolume)
    /**
     * The running fetch, kept so the next call can cancel it.
     */
    private var filterJob: Job? = null

    fun fetchTruckFilterInfo() {
        Log.d("hsh", "getTruckFilterInfo request : ${Gson().toJson(filterTruckRequest)}")

        setIsLoading(true)

        // An earlier request still running is cancelled, so only the latest one writes
        // filterTruckResponse.
        filterJob?.cancel()
        filterJob = viewModelScope.launch {
            // Sends filterTruckRequest.value as it is when the coroutine runs, and marks the
            // response against the request as it is when the call returns.
            val response = getSearchFilterTruckUseCase(filterTruckRequest.value)
            checkSelectedFilterInfo(response)
            // A job cancelled while suspended in the use case does not reach this line; the newer
            // job turns loading off instead.
            setIsLoading(false)
        }
    }

    // Marks the entries of the new response that match the current request and prepends the "all" entries.
    private fun checkSelectedFilterInfo(response: SearchFilterTruckResponse) {
        // Matches by name. With no weight in the request, it compares against an empty name.
        val selectedLoadingWeight = response.loadingWeight.find {
            it.name == (filterTruckRequest.value.loadingWeight?.name ?: "")
        }
        if (response.loadingWeight.isNotEmpty()) {
            // Entries are marked only when the requested weight has a from value and its name is
            // still in the new list.
            if (filterTruckRequest.value.loadingWeight?.from != null && selectedLoadingWeight != null) {
                response.loadingWeight.filter { it.name == selectedLoadingWeight.name }.forEach { it.isSelected = true }
            }
        }
        // The isSelected argument is evaluated before add runs, so isEmpty sees the list as
        // returned. For example, with no weight in the request the match is null, so the leading
        // entry is selected.
        response.loadingWeight.add(
            0,
            FilterLoadingWeightInfo(
                application.getString(2131886579),
                isSelected = response.loadingWeight.isEmpty() || selectedLoadingWeight?.from == null,
            ),
        )

        val selectedCategory = response.truckCategory.find {
            it.code == (filterTruckRequest.value.category?.code ?: "")
        }
        if (response.truckCategory.isNotEmpty()) {
            // A requested category missing from the new list is removed from the request, as is
            // any category when the list is empty, so later fetches stop sending it.
            if (!filterTruckRequest.value.category?.code.isNullOrEmpty()) {
                if (selectedCategory != null) {
                    response.truckCategory.filter { it.code == selectedCategory.code }.forEach { it.isSelected = true }
                } else {
                    filterTruckRequest.value.category = null
                }
            }
        } else {
            filterTruckRequest.value.category = null
        }
        response.truckCategory.add(
            0,
            FilterResInfo(
                name = application.getString(2131886485),
                isSelected = response.truckCategory.isEmpty() || selectedCategory?.code.isNullOrEmpty(),
            ),
        )

        val selectedMake = response.truckMake.find {
            it.code == (filterTruckRequest.value.make?.code ?: "")
        }
        if (response.truckMake.isNotEmpty()) {
            // Make and model are not cleared when the new list lacks them; only the leading
            // entry's isSelected reflects the miss.
            if (!filterTruckRequest.value.make?.code.isNullOrEmpty() && selectedMake != null) {
                response.truckMake.filter { it.code == selectedMake.code }.forEach { it.isSelected = true }
            }
        }
        response.truckMake.add(
            0,
            FilterResInfo(
                name = application.getString(2131886585),
                isSelected = response.truckMake.isEmpty() || selectedMake?.code.isNullOrEmpty(),
            ),
        )

        val selectedModel = response.truckModel.find {
            it.code == (filterTruckRequest.value.model?.code ?: "")
        }
        if (response.truckModel.isNotEmpty()) {
            if (!filterTruckRequest.value.model?.code.isNullOrEmpty() && selectedModel != null) {
                response.truckModel.filter { it.code == selectedModel.code }.forEach { it.isSelected = true }
            }
        }
        response.truckModel.add(
            0,
            FilterResInfo(
                name = application.getString(2131886592),
                isSelected = response.truckModel.isEmpty() || selectedModel?.code.isNullOrEmpty(),
            ),
        )

        // Condition, odometer and engine number get no leading entry. Every response entry whose
        // code equals any requested code is marked.
        filterTruckRequest.value.condition?.forEach { selected ->
            response.condition.filter { it.code == selected.code }.forEach { it.isSelected = true }
        }

        filterTruckRequest.value.odometerReading?.forEach { selected ->
            response.odometerReading.filter { it.code == selected.code }.forEach { it.isSelected = true }
        }

        filterTruckRequest.value.location?.forEach { selected ->
            response.location.filter { it.code == selected.code }.forEach { it.isSelected = true }
        }
        // Read after the marking above, so the leading location entry is selected only when no
        // requested code was found.
        val selectedLocation = response.location.find { it.isSelected }
        response.location.add(
            0,
            FilterResInfo(
                name = application.getString(2131886581),
                isSelected = response.location.isEmpty() || selectedLocation == null,
            ),
        )

        filterTruckRequest.value.engineNumber?.forEach { selected ->
            response.engineNumber.filter { it.code == selected.code }.forEach { it.isSelected = true }
        }

        // Assigned last, so observers get the list only after all flags and leading entries are
        // set.
        filterTruckResponse.value = response
    }

    /**
     * Replaces the request with one holding only the default range bounds, so every choice group
     * is absent. The response is emptied before the refetch and the keyword is cleared.
     */
    fun resetSelectedFilterInfo() {
        keyWord.value = ""

        var filterTruckRequest = FilterTruckRequest(
            engineVolumeFrom = initMinVolume.value,
            engineVolumeTo = initMaxVolume.value,
            modelYearFrom = initMinYear.value,
            modelYearTo = initMaxYear.value,
            priceFrom = initMinPrice.value,
            priceTo = initMaxPrice.value,
        )

        this.filterTruckRequest.value = filterTruckRequest
        this.filterTruckResponse.value = SearchFilterTruckResponse()

        resetFlag.value = true

        fetchTruckFilterInfo()
    }

    fun setFilterTruckRequest(filterTruckRequest: FilterTruckRequest) {
        this.filterTruckRequest.value = filterTruckRequest.copy()

        // A null keyword leaves the previous keyWord value in place.
        if (filterTruckRequest.keyword != null) {
            keyWord.value = filterTruckRequest.keyword!!
        }

        fetchTruckFilterInfo()
    }

    fun setSelectedCategory(category: FilterResInfo) {
        // An entry with an empty code clears the category rather than being stored.
        filterTruckRequest.value.category = if (category.code.isEmpty()) null else category

        fetchTruckFilterInfo()
    }

    fun setSelectedCondition(selectedCondition: FilterResInfo) {
        // Multi-choice: clicking an entry flips it, and the request is rebuilt from all selected
        // entries. For example, clicking A twice gives [A] then an empty list, which is stored as
        // null.
        filterTruckResponse.value.condition.filter { it.code == selectedCondition.code }.forEach { it.isSelected = !it.isSelected }

        filterTruckRequest.value.condition = filterTruckResponse.value.condition.filter { it.isSelected }.toMutableList().ifEmpty { null }

        fetchTruckFilterInfo()
    }

    fun setSelectedEngineNumber(selectedEngineNumber: FilterResInfo) {
        filterTruckResponse.value.engineNumber.forEach {
            // Single choice: every other entry is cleared. Clicking the selected entry again
            // clears it too, so find returns null and the request's engineNumber becomes null.
            it.isSelected = if (it.code == selectedEngineNumber.code) !it.isSelected else false
        }

        filterTruckRequest.value.engineNumber = filterTruckResponse.value.engineNumber.find { it.code == selectedEngineNumber.code && it.isSelected }?.let {
            mutableListOf(it)
        }

        fetchTruckFilterInfo()
    }

    fun setSelectedEngineVolume(from: Int, to: Int) {
        // Stored as given, without the ordering that setSelectedPrice applies; setSelectedYear
        // does the same.
        filterTruckRequest.value.engineVolumeFrom = from
        filterTruckRequest.value.engineVolumeTo = to

        fetchTruckFilterInfo()
    }

    fun setSelectedLoadingWeight(selectedLoadingWeight: FilterLoadingWeightInfo) {
        // A weight with no from value clears the loading weight filter.
        filterTruckRequest.value.loadingWeight = if (selectedLoadingWeight.from == null) null else selectedLoadingWeight

        fetchTruckFilterInfo()
    }

    fun setSelectedLocation(selectedLocation: FilterResInfo) {
        for (item in filterTruckResponse.value.location) {
            // An item with an empty code is never selected, so choosing one clears every location,
            // and the request's location becomes null.
            if (item.code.isNotEmpty() && item.code == selectedLocation.code) {
                item.isSelected = true
            } else {
                if (item.isSelected) {
                    item.isSelected = false
                }
            }
        }

        filterTruckRequest.value.location = filterTruckResponse.value.location.filter { it.isSelected }.toMutableList().ifEmpty { null }

        fetchTruckFilterInfo()
    }

    fun setSelectedMake(make: FilterResInfo) {
        filterTruckRequest.value.make = if (make.code.isEmpty()) null else make
        // Model is cleared whenever make changes, so a model chosen under the previous make is not
        // sent with the new one.
        filterTruckRequest.value.model = null

        fetchTruckFilterInfo()
    }

    fun setSelectedModel(model: FilterResInfo) {
        filterTruckRequest.value.model = if (model.code.isEmpty()) null else model

        fetchTruckFilterInfo()
    }

    fun setSelectedOdometerReading(selectedOdometerReading: FilterResInfo) {
        filterTruckResponse.value.odometerReading.filter { it.code == selectedOdometerReading.code }.forEach { it.isSelected = !it.isSelected }

        filterTruckRequest.value.odometerReading = filterTruckResponse.value.odometerReading.filter { it.isSelected }.toMutableList().ifEmpty { null }

        fetchTruckFilterInfo()
    }

    fun setSelectedPrice(from: Int, to: Int) {
        // The bounds are ordered here. For example, from=500 and to=200 give priceFrom=200 and
        // priceTo=500.
        filterTruckRequest.value.priceFrom = from.coerceAtMost(to)
        filterTruckRequest.value.priceTo = from.coerceAtLeast(to)

        fetchTruckFilterInfo()
    }

    fun setSelectedYear(from: Int, to: Int) {
        filterTruckRequest.value.modelYearFrom = from
        filterTruckRequest.value.modelYearTo = to

        fetchTruckFilterInfo()
    }
}
