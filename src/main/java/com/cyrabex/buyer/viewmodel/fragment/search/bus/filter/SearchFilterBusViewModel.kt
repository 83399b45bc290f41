/*
 * Backs the bus search filter screen: it holds the user's current filter in
 * currentSearchFilterBusData, publishes selection flags and one-shot UI events as LiveData, and
 * sends requests through four injected use cases whose results arrive in callbacks registered with
 * addDisposable. setRequestParamsData should run first, because every request copies the app and
 * device fields it stores. Loading the screen calls getBusFilterInfo, whose success publishes
 * filterBusInfoResponse and then chains getFilterLocationInfo("init"). Save and search either fire
 * their event at once or, when a location is selected, first re-request location info and let
 * checkSelectedLocation drop a selection the reply no longer lists. Saved searches are loaded into
 * savedSearchList, checked for duplicates and inserted separately.
 */
package com.cyrabex.buyer.viewmodel.fragment.search.bus.filter

import livedata.EventLiveData
import android.util.Log
import android.view.View
import androidx.lifecycle.MutableLiveData
import com.cyrabex.buyer.base.viewodel.BaseViewModel
import com.example.domain.model.bus.SearchBusFilterData
import com.example.domain.model.bus.filter.FilterBusInfoRequest
import com.example.domain.model.bus.filter.FilterBusInfoResponse
import com.example.domain.model.save.search.SavedSearch
import com.example.domain.model.save.search.SearchPrice
import com.example.domain.model.save.search.SearchVolume
import com.example.domain.model.save.search.SearchYear
import com.example.domain.model.searchfilter.FilterLocationInfoData
import com.example.domain.model.searchfilter.FilterLocationInfoRequest
import com.example.domain.model.searchfilter.FilterLocationInfoResponse
import com.example.domain.usecase.save.GetSavedSearchListUseCase
import com.example.domain.usecase.save.InsertSaveSearchUseCase
import com.example.domain.usecase.search.bus.GetBusFilterInfoUseCase
import com.example.domain.usecase.searchfilter.FilterLocationInfoUseCase
import com.google.gson.Gson
import dagger.hilt.android.lifecycle.HiltViewModel
import observer.CompletableCallback
import observer.SingleCallback
import javax.inject.Inject
import util.NetworkUtils
import util.SearchUtils

/**
 * Hilt injects the four use cases; BaseViewModel supplies isLoading, onErrorEvent, backEvent and
 * addDisposable, which this class uses for the loading indicator, error reporting, the back button
 * and subscribing to use-case results.
 */
@HiltViewModel
class SearchFilterBusViewModel @Inject constructor(
    private val getBusFilterInfoUseCase: GetBusFilterInfoUseCase,
    private val insertSaveSearchUseCase: InsertSaveSearchUseCase,
    private val getSavedSearchListUseCase: GetSavedSearchListUseCase,
    private val filterLocationInfoUseCase: FilterLocationInfoUseCase
) : BaseViewModel() {
    /**
     * Must be set before the save, search or check actions, or checkSelectedLocation run;
     * they read it without an isInitialized guard, unlike getFilterLocationInfo and
     * resetLocationInfo.
     */
    lateinit var currentSearchFilterBusData: SearchBusFilterData

    /**
     * Carries the clicked view so the observer can hide the keyboard for it; it is set with value,
     * so it must be set on the main thread.
     */
    val hideKeyboardEvent: EventLiveData<View> = EventLiveData()

    /**
     * The click events below use postValue, which can be called from any thread but reaches
     * observers on a later main-thread pass.
     */
    val keywordEditEvent = EventLiveData<Unit>()
    val resetEvent = EventLiveData<Unit>()
    val saveEvent = EventLiveData<Unit>()

    val fromPriceEditEvent = EventLiveData<Unit>()
    val toPriceEditEvent = EventLiveData<Unit>()

    val fromYearTextEvent = EventLiveData<Unit>()
    val toYearTextEvent = EventLiveData<Unit>()

    // 최근 검색어로 저장
    val insertSaveSearchEvent = EventLiveData<Unit>()
    /**
     * Posted when insertSaveSearch fails; insertSaveSearchEvent is posted on success.
     */
    val insertSaveSearchErrorEvent = EventLiveData<Unit>()
    // api 요청
    val searchEvent = EventLiveData<Unit>()

    // 저장된 최근검색어 리스트 요청
    val savedSearchListEvent = EventLiveData<Unit>()
    /**
     * Filled by getSavedSearchList with idx nulled and saveDate blanked on each entry; a non-empty
     * reply replaces the list object, so a reference held across a reload goes stale.
     */
    var savedSearchList: ArrayList<SavedSearch> = arrayListOf()

    // region Search Filter ViewModel
    /*
    * selected flag
    * 0. make
    * 1. model
    * 2. passenger
    */
    private val makeFlag = MutableLiveData<Boolean>()
    private val modelFlag = MutableLiveData<Boolean>()
    private val passengerFlag = MutableLiveData<Boolean>()

    /**
     * resetLocationInfo forces this false whenever the selected location is cleared.
     */
    private val locationFlag = MutableLiveData<Boolean>()

    // bus filter api
    private val filterBusInfoRequest = FilterBusInfoRequest()
    /**
     * Set on success of getBusFilterInfo; the request object above is one instance that each call
     * overwrites field by field.
     */
    val filterBusInfoResponse = MutableLiveData<FilterBusInfoResponse>()

    // filter location info api
    private val filterLocationInfoRequest = FilterLocationInfoRequest()
    /**
     * Receives location replies tagged "init", "update" or "check"; replies for save and search
     * are not published here.
     */
    val filterLocationInfoResponse = MutableLiveData<FilterLocationInfoResponse>()

    /**
     * Clears the selected location and its flag; the isInitialized guard lets it run on the "init"
     * reply before the screen has supplied its filter data, and the flag is cleared in either
     * case.
     */
    fun resetLocationInfo() {
        if (::currentSearchFilterBusData.isInitialized)
            currentSearchFilterBusData.selectedLocation = null
        locationFlag.value = false
    }

    /**
     * Routes a location reply by the mode given to getFilterLocationInfo: "init" and "request"
     * clear the selection and publish the reply tagged "init" or "update", while "check", "save"
     * and "search" go to checkSelectedLocation. Any other mode publishes nothing and only clears
     * the loading state.
     */
    internal class FilterLocationInfoCallback(private val mode: String, private val model: SearchFilterBusViewModel) : SingleCallback<FilterLocationInfoResponse>() {
        override fun onSuccess(t: FilterLocationInfoResponse) {
            Log.d("홍길동", "truck getFilterLocationInfo Response : ${Gson().toJson(t)}")
            when(mode) {
                "init" -> {
                    model.resetLocationInfo()

                    // The reply object itself carries the tag, so observers read the mode from the
                    // published value.
                    t.mode = "init"
                    model.filterLocationInfoResponse.value = t
                }
                "request" -> {
                    model.resetLocationInfo()

                    t.mode = "update"
                    model.filterLocationInfoResponse.value = t
                }
                "check" -> {
                    model.checkSelectedLocation(t, mode)
                }
                "save" -> {
                    model.checkSelectedLocation(t, mode)
                }
                "search" -> {
                    model.checkSelectedLocation(t, mode)
                }
            }

            // Runs after every branch, including unknown modes, so a successful reply always
            // clears the loading state.
            model.isLoading().value = false
        }

        override fun onError(e: Throwable) {
            Log.d("홍길동", "truck getFilterLocationInfo Response Error : ${e}")
            // The failure goes out through onErrorEvent and no save or search event is posted, so
            // that action ends here.
            model.onErrorEvent.value = e
            model.isLoading().value = false

        }
    }

    /**
     * Reached only when a location was selected at request time. Example: a selected code X with a
     * reply listing Y and Z, or a null list, clears the selection and location flag; a reply that
     * lists X keeps it.
     */
    private fun checkSelectedLocation(filterLocationInfoResponse: FilterLocationInfoResponse, mode: String) {
        // the selection is cleared when the response has no locations or none matching it
        if (filterLocationInfoResponse.location?.none {
                currentSearchFilterBusData.selectedLocation?.code == it.code
            } != false)
            resetLocationInfo()

        // Runs after the possible reset, so save and search observers see
        // currentSearchFilterBusData with a stale location already removed.
        when(mode) {
            "save" -> saveEvent.postValue(Unit)
            "search" -> searchEvent.postValue(Unit)
            "check" -> {
                // Only "check" republishes the reply, tagged so observers can tell it apart from
                // the initial and updated lists.
                filterLocationInfoResponse.mode = mode
                this.filterLocationInfoResponse.value = filterLocationInfoResponse
            }
        }
    }

    /**
     * App and device values copied into every request; they stay empty strings until
     * setRequestParamsData runs.
     */
    private var appId: String = ""
    private var appVersion: String = ""
    private var transactionId: String = ""
    private var deviceOsType: String = ""
    private var deviceCountryCode: String = ""
    private var deviceLangCode: String = ""
    private var userCd: String = ""

    // endregion

    // region Obeserve
    fun onSelectedMake(): MutableLiveData<Boolean> {
        return makeFlag
    }

    /**
     * The flag setters assign value directly, so they must be called on the main thread.
     */
    fun setMakeFlag(flag:Boolean) {
        makeFlag.value = flag
    }

    fun onSelectedModel(): MutableLiveData<Boolean> {
        return modelFlag
    }

    fun setModelFlag(flag: Boolean) {
        modelFlag.value = flag
    }

    fun onSelectedNumberOfPassenger(): MutableLiveData<Boolean> {
        return passengerFlag
    }

    fun setNumberOfPassengerFlag(flag: Boolean) {
        passengerFlag.value = flag
    }

    fun onSelectedLocation(): MutableLiveData<Boolean> {
        return locationFlag
    }

    fun setLocationFlag(flag: Boolean) {
        locationFlag.value = flag
    }

    // endregion

    // region API
    fun getBusFilterInfo(filterType: String, currentTime: String) {
        // Fills the reused request from the stored device fields plus the given filter type and
        // time, then subscribes.
        isLoading().value = true

        filterBusInfoRequest.let {
            it.appId = appId
            it.appVersion = appVersion
            it.transactionId = transactionId
            it.deviceOSType = deviceOsType
            it.filterType = filterType
            it.deviceCountryCode = deviceCountryCode
            it.deviceLangCode = deviceLangCode
            it.requestDate = currentTime
        }

        addDisposable(
            getBusFilterInfoUseCase.buildUseCaseObservable(GetBusFilterInfoUseCase.Params(filterBusInfoRequest)),
            object : SingleCallback<FilterBusInfoResponse>() {
                override fun onSuccess(t: FilterBusInfoResponse) {
                    filterBusInfoResponse.value = t

                    // Location info is requested only after bus filter info succeeds, with mode
                    // "init", which also clears any selected location.
                    getFilterLocationInfo("init")

                    isLoading().value = false
                }

                override fun onError(e: Throwable) {
                    onErrorEvent.value = e
                    isLoading().value = false
                }
            }
        )
    }


    // endregion

    // onClickEvent
    fun onClickKeyboardHide(view: View) {
        hideKeyboardEvent.value = view
    }
    fun onClickFromPriceEditText() {
        fromPriceEditEvent.postValue(Unit)
    }

    fun onClickToPriceEditText() {
        toPriceEditEvent.postValue(Unit)
    }

    fun onClickFromYearTextEvent() {
        fromYearTextEvent.postValue(Unit)
    }

    fun onClickToYearTextEvent() {
        toYearTextEvent.postValue(Unit)
    }

    fun onClickKeywordEditText() {
        keywordEditEvent.postValue(Unit)
    }

    fun onClickResetBtn() {
        resetEvent.postValue(Unit)
    }

    fun onClickBackBtn() {
        backEvent.postValue(Unit)
    }

    /**
     * Needs currentSearchFilterBusData to be set. With no location selected the save event fires
     * at once; otherwise the location list is fetched again and the event fires only from
     * checkSelectedLocation, and not at all if that request fails.
     */
    fun onClickSaveBtn() {
        if (currentSearchFilterBusData.selectedLocation == null) {
            saveEvent.postValue(Unit)
        } else {
            getFilterLocationInfo("save")
        }
    }

    /**
     * Same two paths as onClickSaveBtn, ending in searchEvent instead.
     */
    fun onClickSearchBtn() {
        if (currentSearchFilterBusData.selectedLocation == null) {
            searchEvent.postValue(Unit)
        } else {
            getFilterLocationInfo("search")
        }
    }

    /**
     * Stores the values copied into later requests; appName is accepted but not stored.
     */
    fun setRequestParamsData(appId: String,
                             appVersion: String,
                             appName: String,
                             transactionId: String,
                             deviceOsType: String,
                             countryCode: String,
                             langCode: String,
                             userCd: String) {
        this.appId = appId
        this.appVersion = appVersion
        this.transactionId = transactionId
        this.deviceOsType = deviceOsType
        this.deviceCountryCode = countryCode
        this.deviceLangCode = langCode
        this.userCd = userCd
    }

    /**
     * Revalidates only a selected location; with none selected nothing is requested and no event
     * fires.
     */
    fun checkLocationRequest() {
        if (currentSearchFilterBusData.selectedLocation != null)
            getFilterLocationInfo("check")
    }

    /**
     * Builds the location request from the stored device fields and the current filter,
     * normalizing that filter in place, then subscribes with a callback that acts on mode.
     */
    fun getFilterLocationInfo(mode: String) {
        isLoading().value = true

        filterLocationInfoRequest.let {
            it.appId = appId
            it.appVersion = appVersion
            it.transactionId = transactionId
            it.filterType = "03"
            // Before the filter data is set, an empty FilterLocationInfoData is sent instead.
            it.filterInfo = if (!::currentSearchFilterBusData.isInitialized)
                FilterLocationInfoData()
            else {
                val data = FilterLocationInfoData()

                data.let { param ->
                    with(currentSearchFilterBusData) {
                        // year
                        if (selectedFromYear != null) {
                            // Missing or non-positive bounds are replaced: years by the
                            // SearchUtils minimum and maximum, price by 0 and 150000, engine
                            // volume by 0 and 20000. Example: fromPrice -5 and toPrice null become
                            // 0 and 150000, and those values stay in currentSearchFilterBusData.
                            // Bounds are never reordered.
                            if (selectedFromYear!! <= 0)
                                selectedFromYear = SearchUtils.getMinYear()

                        } else
                            selectedFromYear = SearchUtils.getMinYear()

                        if (selectedToYear != null) {
                            if (selectedToYear!! <= 0)
                                selectedToYear = SearchUtils.getMaxYear()
                        } else
                            selectedToYear = SearchUtils.getMaxYear()

                        // price
                        if (selectedFromPrice != null) {
                            if (selectedFromPrice!! <= 0)
                                selectedFromPrice = 0
                        } else
                            selectedFromPrice = 0

                        if (selectedToPrice != null) {
                            if (selectedToPrice!! <= 0)
                                selectedToPrice = 150000
                        } else
                            selectedToPrice = 150000

                        // cc
                        if (selectedFromEngineVolume != null) {
                            if (selectedFromEngineVolume!! <= 0)
                                selectedFromEngineVolume = 0
                        } else
                            selectedFromEngineVolume = 0

                        if (selectedToEngineVolume != null) {
                            if (selectedToEngineVolume!! <= 0)
                                selectedToEngineVolume = 20000
                        } else
                            selectedToEngineVolume = 20000


                        // condition
                        val tempConditions = arrayListOf<String>()
                        // Each selected condition adds its code, with a null code becoming an
                        // empty string; a null condition list leaves typeCd empty.
                        selectedCondition?.forEach {
                            tempConditions.add(it.code ?: "")
                        }

                        param.let { request ->
                            request.loadingValue = null
                            request.categoryCd = null
                            // Only the make and model codes come from the selection; the other
                            // category fields are sent as null.
                            request.makeCd = selectedBusMaker?.makerCd
                            request.seriesCd = null
                            request.modelCd = selectedBusModel?.modelCd
                            request.fuelType = null
                            request.year = SearchYear().apply {
                                // Both bounds are non-null after the normalization above, so
                                // toString yields the number rather than "null".
                                this.from = selectedFromYear.toString()
                                this.to = selectedToYear.toString()
                            }
                            request.price = SearchPrice().apply {
                                this.from = selectedFromPrice.toString()
                                this.to = selectedToPrice.toString()
                            }

                            request.colorCd = null
                            request.optionCd = null
                            request.vehicleType = null
                            request.transmission = null
                            request.driveType = null
                            request.typeCd = tempConditions
                            request.steering = null
                            // The selected location is left out of the request;
                            // checkSelectedLocation compares it with the reply afterwards.
                            request.location = null

                            request.engineVolume = SearchVolume().apply {
                                this.from = selectedFromEngineVolume.toString()
                                this.to = selectedToEngineVolume.toString()
                            }

                            request.passenger = selectedPassenger
                            request.keyword = selectedKeyword

                            request.freshStock = ""
                            request.luxury = false
                        }
                    }
                }
                data
            }
            it.searchOption = "02"
            it.deviceOSType = deviceOsType
            it.deviceCountryCode = deviceCountryCode
            it.userCd = userCd
            it.deviceLangCode = deviceLangCode
            // The request time is read here when the request is sent, unlike getBusFilterInfo,
            // which takes it from its caller.
            it.requestDate = SearchUtils.getCurrentTime()
            it.networkInfo = NetworkUtils.getNetworkIp4Addresses()
        }

        // Logs the whole serialized request, including userCd and the device network addresses.
        Log.d("홍길동", "truck getFilterLocationInfo Request : ${Gson().toJson(filterLocationInfoRequest)}")
        addDisposable(
            filterLocationInfoUseCase.buildUseCaseObservable(FilterLocationInfoUseCase.Params(filterLocationInfoRequest)),
            FilterLocationInfoCallback(mode, this)
        )
    }

    // region Save Search
    fun getSavedSearchList(userId: String) {
        // The list is emptied when the call starts, so it stays empty while the reply is pending
        // and after an empty or failed reply.
        if(savedSearchList.size > 0)
            savedSearchList.clear()

        addDisposable(
            getSavedSearchListUseCase.buildUseCaseObservable(GetSavedSearchListUseCase.Params(userId)),
            object : SingleCallback<List<SavedSearch>>() {
                override fun onSuccess(t: List<SavedSearch>) {
                    if(t.isNotEmpty()) {
                        // A copy replaces the list, and each entry's idx and saveDate are blanked;
                        // checkSavedSearchOverlapData blanks saveDate on the argument too.
                        savedSearchList = ArrayList(t)
                        savedSearchList.forEach {
                            it.idx = null
                            it.saveDate = ""
                        }
                    }

                    savedSearchListEvent.postValue(Unit)
                }

                override fun onError(e: Throwable) {
                    // Failure also posts the event, so observers carry on with an empty list
                    // rather than waiting.
                    savedSearchListEvent.postValue(Unit)
                }
            }
        )
    }

    /**
     * Returns true when no stored entry equals checkData, meaning it is not a duplicate. Blanking
     * saveDate on both sides first keeps differing dates out of the == comparison; the argument is
     * changed in place.
     */
    fun checkSavedSearchOverlapData(checkData: SavedSearch): Boolean {
        checkData.saveDate = ""
        savedSearchList.forEach {
            it.saveDate = ""
        }

        return savedSearchList.filter { it == checkData }.isEmpty()
    }

    /**
     * Either outcome clears loading and posts exactly one of the two insert events.
     */
    fun insertSaveSearch(savedSearch: SavedSearch) {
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
    // endregion
}
