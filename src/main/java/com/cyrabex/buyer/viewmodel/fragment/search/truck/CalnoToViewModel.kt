/*
 * Backs a truck search screen by loading truck lists into an adapter, toggling badge filters,
 * holding filter-dialog state and saving or unsaving items. Truck lists come from
 * GetTruckListUseCase as a Flow collected in viewModelScope and pushed into itemsTruckAdapter.
 * Save and unsave run as RxJava Singles handed to addDisposable. One-shot UI signals go out either
 * as EventLiveData posts or as EventFlow emissions from launched coroutines, while Compose reads
 * and writes the MutableState fields. Each request sets isLoading() true first and clears it in a
 * callback passed to the use case or in the Rx observer.
 */
package com.cyrabex.buyer.viewmodel.fragment.search.truck

import android.app.Activity
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.cyrabex.buyer.base.viewodel.BaseViewModel
import com.example.domain.model.save.saved.DeleteSavedItemRequest
import com.example.domain.model.save.saved.DeleteSavedItemResponse
import com.example.domain.model.save.saved.SaveItemRequest
import com.example.domain.model.save.saved.SaveItemResponse
import com.example.domain.model.truck.CalnoToFilterData
import com.example.domain.model.truck.CalnoToPrice
import com.example.domain.model.truck.CalnoToRequest
import com.example.domain.model.truck.CalnoToYear
import com.example.domain.usecase.search.save.SaveItemUseCase
import com.example.domain.usecase.search.save.UnSaveItemUseCase
import com.example.domain.usecase.search.truck.GetTruckListUseCase
import app.notify.SharedEventFlow as EventFlow
import livedata.EventLiveData
import adapter.ItemsTruckAdapter
import dagger.hilt.android.lifecycle.HiltViewModel
import io.reactivex.rxjava3.observers.DisposableSingleObserver
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Hilt builds this ViewModel and injects the three use cases through the constructor.
 */
@HiltViewModel
class CalnoToViewModel @Inject constructor(
    private val truckListUseCase: GetTruckListUseCase,
    private val saveItemUseCase: SaveItemUseCase,
    private val unSaveItemUseCase: UnSaveItemUseCase,
) : BaseViewModel() {

    val vmActivity = MutableLiveData<Activity>()
    val itemsTruckAdapter: ItemsTruckAdapter = ItemsTruckAdapter()

    var currentYear = 2023
    val noneDataFlag: MutableLiveData<Boolean> = MutableLiveData()
    val isClickEvent: MutableState<Boolean> = mutableStateOf(true)
    /**
     * Nothing in this class assigns this property, and getTruckList takes its own request
     * parameter with the same name, so this field is not what getTruckList sends.
     */
    var calnoToRequest: CalnoToRequest = CalnoToRequest()
        private set

    val itemPositionFlag: MutableLiveData<Boolean> = MutableLiveData(false)
    val searchBySearchFlag: EventLiveData<String> = EventLiveData()
    val searchBySearchTitle: MutableLiveData<String?> = MutableLiveData("For Sale")
    val sortBySearchFlag: EventLiveData<String> = EventLiveData()

    /**guaranteeCheckChannel*/
    private val guaranteeCheckChannel: EventFlow<Boolean> = EventFlow()
    /**
     * Receives each new guarantee on/off state that onClickBadge emits for "guarantee".
     */
    val guaranteeCheckEvent = guaranteeCheckChannel.getFlow()

    private val guaranteeChannel: EventFlow<Unit> = EventFlow()
    val guaranteeEvent = guaranteeChannel.getFlow()
    val sortByEvent: EventLiveData<Unit> = EventLiveData()
    val backIconEvent: EventLiveData<Unit> = EventLiveData()
    val maxItemCount: MutableLiveData<String?> = MutableLiveData()

    private val fasterBadgeChannel: EventFlow<Boolean> = EventFlow()
    val fasterBadgeIsCheck = fasterBadgeChannel.getFlow()

    val fasterShippingEvent: EventLiveData<Unit> = EventLiveData()

    /** inspectedCheckChannel */
    private val inspectedCheckChannel: EventFlow<Boolean> = EventFlow()
    val inspectedCheckEvent = inspectedCheckChannel.getFlow()
    val inspectedEvent: EventLiveData<Unit> = EventLiveData()
    val searchFilterEvent: EventLiveData<Unit> = EventLiveData()
    val viewModeChangeEvent = EventLiveData<Boolean>()
    val viewModeValue = MutableLiveData(true)

    val calnoToListEvent: EventLiveData<Unit> = EventLiveData()

    val fastShippingIsClick: MutableState<Boolean> = mutableStateOf(false)
    val inspectedIsClick: MutableState<Boolean> = mutableStateOf(false)
    val guaranteeIsClick: MutableState<Boolean> = mutableStateOf(false)

    val selectedFilterSize: MutableState<Int> = mutableStateOf(0)
    val selectedFilterData: MutableState<CalnoToFilterData> = mutableStateOf(CalnoToFilterData())

    val showYearFilterDialog: MutableState<Boolean> = mutableStateOf(false)
    val showPriceFilterDialog: MutableState<Boolean> = mutableStateOf(false)
    val selectedCalnoToYear: MutableState<CalnoToYear> = mutableStateOf(CalnoToYear())
    /**
     * Holds the placeholder list [0] until setSelectedCalnoToYear replaces it; maxYearList starts
     * the same way.
     */
    val minYearList: MutableState<List<Int>> = mutableStateOf(mutableListOf(0))
    val maxYearList: MutableState<List<Int>> = mutableStateOf(mutableListOf(0))

    val inputCalnoToPrice: MutableState<CalnoToPrice> = mutableStateOf(CalnoToPrice())

    /**  filterApplyChannel*/
    private val filterApplyChannel: EventFlow<String> = EventFlow()
    val filterApplyEvent = filterApplyChannel.getFlow()

    /** scrollTopChannel*/
    private val scrollTopChannel: EventFlow<Unit> = EventFlow()
    val scrollTopEvent = scrollTopChannel.getFlow()

    val scrollTopVisible = MutableLiveData(false)

    /**
     * Calls the use case with the currency and the given request, then collects the emitted
     * responses for as long as the use case's Flow keeps emitting.
     */
    fun getTruckList(calnoToRequest: CalnoToRequest, updateAll: Boolean, currency : String) {
        // Uses setValue, so this method must be called on the main thread; the later reset uses
        // postValue because that callback may run on another thread.
        isLoading().value = true

        viewModelScope.launch {
            truckListUseCase.invoke(
                currency,
                calnoToRequest, {
                    isLoading().postValue(false)
                }, {}, {})
                .collect {
                    // Only responses with result "Y" reach the adapter; any other result is
                    // dropped here without notice.
                    if (it.result == "Y") {
                        // Switches to Main because updating the adapter touches the UI.
                        withContext(Dispatchers.Main) {
                            itemsTruckAdapter.updateList(it, updateAll)
                            itemPositionFlag.postValue(true)
                        }
                    }
                }
        }
    }

    /**
     * Forwards the filter type string unchanged to filterApplyEvent subscribers.
     */
    fun onApplyClick(filterType: String) {
        viewModelScope.launch {
            filterApplyChannel.emit(filterType)
        }
    }

    fun onClickBackBtn() {
        backIconEvent.postValue(Unit)
    }

    /**
     * Each badge flips its own click state and reports the new value. For example, with
     * fastShippingIsClick false, a click posts fasterShippingEvent, sets it true and emits true; a
     * second click posts nothing, sets it false and emits false.
     */
    fun onClickBadge(code: String) {
        when (code) {
            "fastShipping" -> {
                if (fastShippingIsClick.value.not()) fasterShippingEvent.postValue(Unit)
                fastShippingIsClick.value = fastShippingIsClick.value.not()
                viewModelScope.launch {
                    fasterBadgeChannel.emit(fastShippingIsClick.value)
                }
            }

            "inspected" -> {
                if (inspectedIsClick.value.not()) inspectedEvent.postValue(Unit)
                inspectedIsClick.value = inspectedIsClick.value.not()
                viewModelScope.launch {
                    inspectedCheckChannel.emit(inspectedIsClick.value)
                }
            }

            "guarantee" -> {
                // Unlike the other two badges, the "turned on" signal for guarantee goes through
                // an EventFlow rather than EventLiveData, so it needs its own coroutine.
                if (guaranteeIsClick.value.not()) viewModelScope.launch {
                    guaranteeChannel.emit(Unit)
                }
                guaranteeIsClick.value = guaranteeIsClick.value.not()

                viewModelScope.launch {
                    guaranteeCheckChannel.emit(guaranteeIsClick.value)
                }
            }
        }

        // Posted on every call, including for codes that match no branch.
        calnoToListEvent.postValue(Unit)
    }

    fun onClickFilterBtn() {
        searchFilterEvent.postValue(Unit)
    }

    fun onClickScrollTop() {
        viewModelScope.launch {
            scrollTopChannel.emit(Unit)
        }
    }

    fun onClickSortByBtn() {
        sortByEvent.postValue(Unit)
    }

    fun onClickViewGalleryModeBtn() {
        // A null value counts as unset, so the first click always sets gallery mode; a repeated
        // click while already true does nothing.
        if (viewModeChangeEvent.value != null) {
            if (viewModeChangeEvent.value == true) return
        }
        viewModeChangeEvent.value = true
    }

    fun onClickViewlistModeBtn() {
        // Mirrors the gallery check: it returns only when the value is already false, so the value
        // is assigned only when it changes or is still null.
        if (viewModeChangeEvent.value != null) {
            if (viewModeChangeEvent.value == false) return
        }
        viewModeChangeEvent.value = false
    }

    /**
     * Hands the Single and its observer to addDisposable, which ties the subscription to this
     * ViewModel; the response body itself is ignored.
     */
    fun saveTruck(saveItemRequest: SaveItemRequest) {
        isLoading().value = true
        addDisposable(
            saveItemUseCase.buildUseCaseObservable(
                params = SaveItemUseCase.Params(
                    saveItemRequest
                )
            ),
            object : DisposableSingleObserver<SaveItemResponse>() {
                override fun onSuccess(t: SaveItemResponse) {
                    isLoading().value = false
                }

                override fun onError(e: Throwable) {
                    // Hands the failure to onErrorEvent so the screen can report it; the loading
                    // flag is cleared on both outcomes.
                    onErrorEvent.value = e
                    isLoading().value = false
                }
            }
        )
    }

    fun setFilterData(filterData: CalnoToFilterData) {
        selectedFilterData.value = filterData
    }

    fun setFilterSize(filterSize: Int) {
        selectedFilterSize.value = filterSize
    }

    /**
     * Kotlin's toString on a null Int gives the text "null", so a missing bound is stored as that
     * string rather than as empty.
     */
    fun setInputCalnoToPrice(min: Int?, max: Int?) {
        inputCalnoToPrice.value = CalnoToPrice(
            priceFrom = min.toString(),
            priceTo = max.toString()
        )
    }

    /**
     * Each picker's range stops at the other picker's selection, so the minimum cannot pass the
     * chosen maximum. For example, minYear 2000, maxYear 2023 and a selection of 2010 to 2015 give
     * minYearList 2000..2015 and maxYearList 2010..2023. If selectedMaxYear is below minYear, the
     * list is empty.
     */
    fun setSelectedCalnoToYear(minYear: Int, maxYear: Int, selectedMinYear: Int, selectedMaxYear: Int) {
        selectedCalnoToYear.value = CalnoToYear(
            yearRangeFrom = selectedMinYear.toString(),
            yearRangeTo = selectedMaxYear.toString()
        )

        minYearList.value = (minYear..selectedMaxYear).toMutableList()
        maxYearList.value = (selectedMinYear..maxYear).toMutableList()
    }

    /**
     * Each call toggles the matching dialog, so the same call both opens and closes it; any other
     * type string is ignored.
     */
    fun setShowDialogState(type: String) {
        when (type) {
            "Year" -> {
                showYearFilterDialog.value = !showYearFilterDialog.value
            }

            "Price" -> {
                showPriceFilterDialog.value = !showPriceFilterDialog.value
            }
        }
    }

    /**
     * Same flow as saveTruck but with the delete use case; on success only the loading flag
     * changes.
     */
    fun unSaveTruck(deleteSavedItemRequest: DeleteSavedItemRequest) {
        isLoading().value = true
        addDisposable(
            unSaveItemUseCase.buildUseCaseObservable(
                params = UnSaveItemUseCase.Params(
                    deleteSavedItemRequest
                )
            ),
            object : DisposableSingleObserver<DeleteSavedItemResponse>() {
                override fun onSuccess(t: DeleteSavedItemResponse) {
                    isLoading().value = false
                }

                override fun onError(e: Throwable) {
                    onErrorEvent.value = e
                    isLoading().value = false
                }
            }
        )
    }
}
