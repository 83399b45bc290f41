/*
 * Backs the truck search-filter screen: it holds the user's current filter selections, turns them
 * into requests for truck filter options and for available locations, and reports results back
 * through LiveData, Compose state and one-shot events. Request identity values must be stored
 * through setRequestParamsData before any request is built, since both request builders copy them.
 * getTruckFilterInfo loads the filter options and then chains into getFilterLocationInfo("init").
 * Later location requests carry a mode string that FilterLocationInfoCallback uses to decide
 * whether to publish the response, clear the chosen location, or fire the save or search event.
 * Saved searches are loaded into savedSearchList so a candidate can be compared against them
 * before it is saved.
 */
package com.cyrabex.buyer.viewmodel.fragment.search.truck.filter

import livedata.EventLiveData
import android.util.Log
import android.view.View
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.MutableLiveData
import com.cyrabex.buyer.base.viewodel.BaseViewModel
import com.example.domain.model.car.filter.OdometerReading
import com.example.domain.model.save.search.SavedSearch
import com.example.domain.model.save.search.SearchPrice
import com.example.domain.model.save.search.SearchVolume
import com.example.domain.model.save.search.SearchYear
import com.example.domain.model.searchfilter.FilterLocationInfoData
import com.example.domain.model.searchfilter.FilterLocationInfoRequest
import com.example.domain.model.searchfilter.FilterLocationInfoResponse
import com.example.domain.model.truck.CalnoToFilterData
import com.example.domain.model.truck.filter.FilterTruckInfoRequest
import com.example.domain.model.truck.filter.FilterTruckInfoResponse
import com.example.domain.model.truck.filter.TruckFilterInfo
import com.example.domain.usecase.save.GetSavedSearchListUseCase
import com.example.domain.usecase.save.InsertSaveSearchUseCase
import com.example.domain.usecase.search.truck.GetTruckFilterInfoUseCase
import com.example.domain.usecase.searchfilter.FilterLocationInfoUseCase
import com.google.gson.Gson
import dagger.hilt.android.lifecycle.HiltViewModel
import callback.BaseCallback
import callback.BaseCompletableCallback
import javax.inject.Inject
import util.DateUtil
import util.NetworkUtil

/**
 * Each use case result is handed to addDisposable from BaseViewModel together with a callback. The
 * truck filter, location and insert callbacks clear the loading flag on both success and error;
 * the saved-search load does not touch it.
 */
@HiltViewModel
class SearchFilterTruckViewModel @Inject constructor(
    private val getTruckFilterInfoUseCase: GetTruckFilterInfoUseCase,
    private val insertSaveSearchUseCase: InsertSaveSearchUseCase,
    private val getSavedSearchListUseCase: GetSavedSearchListUseCase,
    private val filterLocationInfoUseCase: FilterLocationInfoUseCase
) : BaseViewModel(){

    /**
     * Current filter selections, shared with the screen and read by every location request. The
     * click handlers and checkLocationRequest read it without an initialization check, so it must
     * be assigned before they run; getFilterLocationInfo and resetLocationInfo check first and
     * tolerate it being unset.
     */
    lateinit var currentSearchFilterTruckData : CalnoToFilterData

    /**
     * Carries the view whose keyboard should be hidden.
     */
    val hideKeyboardEvent = EventLiveData<View>()
    val keywordEditEvent = EventLiveData<Unit>()
    /**
     * One-shot signals for the reset, save and search actions. Save and search fire directly only
     * when no location is selected; otherwise they fire after a location check.
     */
    val resetEvent = EventLiveData<Unit>()
    val saveEvent = EventLiveData<Unit>()
    val searchEvent = EventLiveData<Unit>()

    /**
     * Signals for opening the price and year pickers, each raised with postValue by the matching
     * onClick handler.
     */
    val fromPriceTextEvent = EventLiveData<Unit>()
    val toPriceTextEvent = EventLiveData<Unit>()

    val fromYearTextEvent = EventLiveData<Unit>()
    val toYearTextEvent = EventLiveData<Unit>()
    /**
     * Outcome of insertSaveSearch: exactly one of these two events fires per call.
     */
    val insertSaveSearchEvent = EventLiveData<Unit>()
    val insertSaveSearchErrorEvent = EventLiveData<Unit>()
    /**
     * Fires after every saved-search load, successful or not, so the observer should read
     * savedSearchList when it arrives.
     */
    val savedSearchListEvent = EventLiveData<Unit>()
    /**
     * Cleared at the start of each load and replaced wholesale when a load returns entries; those
     * entries have idx and saveDate blanked.
     */
    var savedSearchList = ArrayList<SavedSearch>()

    /**
     * Selection flags for each filter group, exposed through the onSelected getters and written by
     * the set methods; resetLocationInfo also forces the location flag to false.
     */
    private val loadingWeightFlag = MutableLiveData<Boolean>()
    private val categoryFlag = MutableLiveData<Boolean>()
    private val makeFlag = MutableLiveData<Boolean>()
    private val modelFlag = MutableLiveData<Boolean>()
    private val locationFlag = MutableLiveData<Boolean>()

    /**
     * A single request instance that is reused and overwritten on each getTruckFilterInfo call.
     */
    private val filterTruckInfoRequest = FilterTruckInfoRequest()
    val filterTruckInfoResponse = MutableLiveData<FilterTruckInfoResponse>()

    /**
     * Likewise reused for every location request; all of its fields are reassigned on each call.
     */
    private val filterLocationInfoRequest = FilterLocationInfoRequest()
    /**
     * Published only for the init, request and check modes; its mode field tells the observer
     * which case produced it ("init", "update" or "check").
     */
    val filterLocationInfoResponse = MutableLiveData<FilterLocationInfoResponse>()

    /**
     * Starts with one default OdometerReading, so the list is never empty before the server
     * responds. It is replaced with the server's odometer list after getTruckFilterInfo succeeds.
     */
    val odometerReadingItems: MutableState<List<OdometerReading>> = mutableStateOf(mutableListOf(OdometerReading()))
    /**
     * Holds the user's odometer choices, written only through setSelectedOdometerItems.
     */
    val odometerReadingSelectedItems: MutableState<List<OdometerReading>> = mutableStateOf(mutableListOf(OdometerReading()))

    /**
     * Request identity values, left as empty strings until setRequestParamsData runs.
     */
    private var appId = ""
    private var appVersion = ""
    private var transactionId = ""
    private var deviceOsType = ""
    private var deviceCountryCode = ""
    private var deviceLangCode = ""
    private var userCd = ""

    /**
     * Stores the identity values used by both request builders. It must run before
     * getTruckFilterInfo or getFilterLocationInfo, or those requests go out with empty strings.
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
        this.deviceCountryCode = countryCode
        this.deviceLangCode = langCode
        this.userCd = userCd
    }

    /**
     * Handles the location response for one request. The mode is fixed at construction and a new
     * instance is made for each call, so overlapping requests keep their own mode.
     */
    internal class FilterLocationInfoCallback(
        private val mode: String,
        private val model: SearchFilterTruckViewModel
    ) : BaseCallback<FilterLocationInfoResponse>() {

        override fun onError(e: Throwable) {
            Log.d("홍길동", "truck getFilterLocationInfo Response Error : $e")
            // Forwards the error to the shared error event and ends loading. Mode plays no part
            // here, so a failed save or search check fires neither saveEvent nor searchEvent.
            model.onErrorEvent.value = e
            model.isLoading().value = false
        }

        override fun onSuccess(t: FilterLocationInfoResponse) {
            Log.d("홍길동", "truck getFilterLocationInfo Response : ${Gson().toJson(t)}")

            // Dispatch by mode. The init and request modes publish the fresh list after dropping
            // the selected location. The search, save and check modes first validate the selection
            // against the list. An unrecognized mode publishes nothing and only clears loading.
            when (mode) {
                "init" -> {
                    model.resetLocationInfo()
                    // Tags the response so the observer can tell the first load apart from a later
                    // refresh.
                    t.mode = "init"
                    model.filterLocationInfoResponse.value = t
                }
                "search" -> {
                    checkSelectedLocation(model, t, mode)
                }
                "save" -> {
                    checkSelectedLocation(model, t, mode)
                }
                "check" -> {
                    checkSelectedLocation(model, t, mode)
                }
                "request" -> {
                    model.resetLocationInfo()
                    // The request mode is published as "update", not "request".
                    t.mode = "update"
                    model.filterLocationInfoResponse.value = t
                }
            }

            // Runs after every mode, including unrecognized ones.
            model.isLoading().value = false
        }
    }

    /**
     * Revalidates the chosen location against a fresh location list; no request is sent when no
     * location is chosen.
     */
    fun checkLocationRequest() {
        if (currentSearchFilterTruckData.selectedLocation != null) {
            getFilterLocationInfo("check")
        }
    }

    /**
     * Returns true when no saved search equals checkData, meaning saving it would not duplicate an
     * entry. saveDate is blanked on the candidate and on every stored entry first, so the date
     * cannot set two searches apart. Example: with stored entries A and B and a candidate matching
     * B except for its date, the filter finds B and the method returns false. Both the caller's
     * object and the stored entries are modified.
     */
    fun checkSavedSearchOverlapData(checkData: SavedSearch): Boolean {
        checkData.saveDate = ""

        savedSearchList.map {
            it.saveDate = ""
        }

        return savedSearchList.filter { it == checkData }.isEmpty()
    }

    /**
     * Builds a location request from the current selections and sends it. The mode travels to
     * FilterLocationInfoCallback and decides what happens with the reply. Loading is switched on
     * here and switched off in that callback.
     */
    fun getFilterLocationInfo(mode: String) {
        isLoading().value = true
        filterLocationInfoRequest.apply {
            this.appId = this@SearchFilterTruckViewModel.appId
            this.appVersion = this@SearchFilterTruckViewModel.appVersion
            this.transactionId = this@SearchFilterTruckViewModel.transactionId
            // A fixed filter type code is sent with every location request, whereas
            // getTruckFilterInfo takes its filter type from the caller.
            this.filterType = "02"
            // If the selections have not been assigned yet, an empty FilterLocationInfoData is
            // sent instead, which avoids reading the unset lateinit property.
            this.filterInfo = if (!this@SearchFilterTruckViewModel::currentSearchFilterTruckData.isInitialized) {
                FilterLocationInfoData()
            } else {
                FilterLocationInfoData().apply {
                    // Range bounds that are null or not positive are replaced with defaults. The
                    // defaults are written back into currentSearchFilterTruckData, so the screen's
                    // own selections change as a side effect. Example: a null selectedFromYear
                    // becomes DateUtil.minYear. Positive values pass through unchanged.
                    if (this@SearchFilterTruckViewModel.currentSearchFilterTruckData.selectedFromYear != null) {
                        if (this@SearchFilterTruckViewModel.currentSearchFilterTruckData.selectedFromYear!! <= 0) {
                            this@SearchFilterTruckViewModel.currentSearchFilterTruckData.selectedFromYear =
                                DateUtil.minYear
                        }
                    } else {
                        this@SearchFilterTruckViewModel.currentSearchFilterTruckData.selectedFromYear =
                            DateUtil.minYear
                    }

                    if (this@SearchFilterTruckViewModel.currentSearchFilterTruckData.selectedToYear != null) {
                        if (this@SearchFilterTruckViewModel.currentSearchFilterTruckData.selectedToYear!! <= 0) {
                            this@SearchFilterTruckViewModel.currentSearchFilterTruckData.selectedToYear =
                                DateUtil.maxYear
                        }
                    } else {
                        this@SearchFilterTruckViewModel.currentSearchFilterTruckData.selectedToYear =
                            DateUtil.maxYear
                    }

                    // Prices default to 0 and 150000. Example: a selectedToPrice of 0 becomes
                    // 150000 and is sent as price.to "150000".
                    if (this@SearchFilterTruckViewModel.currentSearchFilterTruckData.selectedFromPrice != null) {
                        if (this@SearchFilterTruckViewModel.currentSearchFilterTruckData.selectedFromPrice!! <= 0) {
                            this@SearchFilterTruckViewModel.currentSearchFilterTruckData.selectedFromPrice =
                                0
                        }
                    } else {
                        this@SearchFilterTruckViewModel.currentSearchFilterTruckData.selectedFromPrice =
                            0
                    }

                    if (this@SearchFilterTruckViewModel.currentSearchFilterTruckData.selectedToPrice != null) {
                        if (this@SearchFilterTruckViewModel.currentSearchFilterTruckData.selectedToPrice!! <= 0) {
                            this@SearchFilterTruckViewModel.currentSearchFilterTruckData.selectedToPrice =
                                150000
                        }
                    } else {
                        this@SearchFilterTruckViewModel.currentSearchFilterTruckData.selectedToPrice =
                            150000
                    }

                    // Engine volumes default to 0 and 20000 and are sent as strings in
                    // engineVolume.
                    if (this@SearchFilterTruckViewModel.currentSearchFilterTruckData.selectedFromEngineVolume != null) {
                        if (this@SearchFilterTruckViewModel.currentSearchFilterTruckData.selectedFromEngineVolume!! <= 0) {
                            this@SearchFilterTruckViewModel.currentSearchFilterTruckData.selectedFromEngineVolume =
                                0
                        }
                    } else {
                        this@SearchFilterTruckViewModel.currentSearchFilterTruckData.selectedFromEngineVolume =
                            0
                    }

                    if (this@SearchFilterTruckViewModel.currentSearchFilterTruckData.selectedToEngineVolume != null) {
                        if (this@SearchFilterTruckViewModel.currentSearchFilterTruckData.selectedToEngineVolume!! <= 0) {
                            this@SearchFilterTruckViewModel.currentSearchFilterTruckData.selectedToEngineVolume =
                                20000
                        }
                    } else {
                        this@SearchFilterTruckViewModel.currentSearchFilterTruckData.selectedToEngineVolume =
                            20000
                    }

                    // Collects the codes of the selected conditions. A condition with a null code
                    // contributes an empty string, and no selection yields an empty list.
                    typeCd = ArrayList<String>().apply {

                        this@SearchFilterTruckViewModel.currentSearchFilterTruckData.selectedCondition?.forEach {
                            add(it.code ?: "")
                        }
                    }

                    // Maps the loading weight size code to the server's loading class name
                    loadingValue =
                        when (this@SearchFilterTruckViewModel.currentSearchFilterTruckData.selectedTruckLoadingWeight?.sizeCd) {
                            "1" -> "Small1"
                            "2" -> "Small2"
                            "3" -> "Small3"
                            "4" -> "Small4"
                            "5" -> "Small5"
                            "6" -> "Mid"
                            "7" -> "Large"
                            "8" -> "Super"
                            else -> null
                        }

                    // The category, maker and model codes are sent as null when nothing is
                    // selected in that group; series and fuel type are always null.
                    categoryCd =
                        this@SearchFilterTruckViewModel.currentSearchFilterTruckData.selectedTruckCategory?.code

                    makeCd =
                        this@SearchFilterTruckViewModel.currentSearchFilterTruckData.selectedTruckMakerModel?.makerCd

                    seriesCd = null

                    modelCd =
                        this@SearchFilterTruckViewModel.currentSearchFilterTruckData.selectedTruckModel?.modelCd

                    fuelType = null

                    // Year, price and engine volume are sent as strings. Because the bounds were
                    // normalized above, toString never yields "null" for them.
                    year = SearchYear().apply {
                        from = this@SearchFilterTruckViewModel.currentSearchFilterTruckData.selectedFromYear.toString()
                        to = this@SearchFilterTruckViewModel.currentSearchFilterTruckData.selectedToYear.toString()
                    }

                    price = SearchPrice().apply {
                        from =
                            this@SearchFilterTruckViewModel.currentSearchFilterTruckData.selectedFromPrice.toString()
                        to =
                            this@SearchFilterTruckViewModel.currentSearchFilterTruckData.selectedToPrice.toString()
                    }

                    // Color, option, vehicle type, transmission, drive type, steering, location
                    // and passenger are always sent as null for trucks.
                    colorCd = null

                    optionCd = null

                    vehicleType = null

                    transmission = null

                    driveType = null

                    steering = null

                    location = null

                    engineVolume = SearchVolume().apply {
                        from =
                            this@SearchFilterTruckViewModel.currentSearchFilterTruckData.selectedFromEngineVolume.toString()
                        to =
                            this@SearchFilterTruckViewModel.currentSearchFilterTruckData.selectedToEngineVolume.toString()
                    }

                    passenger = null

                    // The keyword is sent as stored, null included.
                    keyword = this@SearchFilterTruckViewModel.currentSearchFilterTruckData.selectedKeyword

                    freshStock = ""

                    luxury = false
                }
            }
            // A fixed search option code is sent alongside the device and user fields from
            // setRequestParamsData. requestDate and networkInfo are read fresh each time a request
            // is built.
            this.searchOption = "02"
            this.deviceOSType = this@SearchFilterTruckViewModel.deviceOsType
            this.deviceCountryCode = this@SearchFilterTruckViewModel.deviceCountryCode
            this.deviceLangCode = this@SearchFilterTruckViewModel.deviceLangCode
            this.userCd = this@SearchFilterTruckViewModel.userCd
            this.requestDate = DateUtil.currentTime
            this.networkInfo = NetworkUtil.getNetworkIp4Addresses()
        }

        Log.d(
            "홍길동",
            "truck getFilterLocationInfo Request : ${Gson().toJson(filterLocationInfoRequest)}"
        )

        this.addDisposable(
            filterLocationInfoUseCase.buildUseCaseObservable(
                FilterLocationInfoUseCase.Params(
                    filterLocationInfoRequest
                )
            ),
            FilterLocationInfoCallback(mode, this)
        )
    }

    /**
     * Loads the truck filter options for filterType using the caller-supplied timestamp. On
     * success it publishes the response and starts an "init" location request. It also replaces
     * the odometer list with the one in the first filterInfo entry, which is cast to
     * TruckFilterInfo.
     */
    fun getTruckFilterInfo(filterType: String, currentTime: String) {
        isLoading().value = true
        filterTruckInfoRequest.apply {
            this.appId = this@SearchFilterTruckViewModel.appId
            this.appVersion = this@SearchFilterTruckViewModel.appVersion
            this.transactionId = this@SearchFilterTruckViewModel.transactionId
            this.deviceOSType = this@SearchFilterTruckViewModel.deviceOsType
            this.filterType = filterType
            this.deviceCountryCode = this@SearchFilterTruckViewModel.deviceCountryCode
            this.deviceLangCode = this@SearchFilterTruckViewModel.deviceLangCode
            this.requestDate = currentTime
        }

        this.addDisposable(
            getTruckFilterInfoUseCase.buildUseCaseObservable(GetTruckFilterInfoUseCase.Params(filterTruckInfoRequest)),
            object : BaseCallback<FilterTruckInfoResponse>() {
                override fun onError(e: Throwable) {
                    // The error goes to the shared error event and no location request is made, so
                    // the location list stays unloaded.
                    this@SearchFilterTruckViewModel.onErrorEvent.value = e
                    isLoading().value = false
                }

                override fun onSuccess(t: FilterTruckInfoResponse) {
                    filterTruckInfoResponse.value = t

                    // Chains the initial location load; its callback clears any selected location
                    // and publishes the list tagged "init".
                    getFilterLocationInfo("init")

                    odometerReadingItems.value = (t.filterInfo[0] as TruckFilterInfo).odometerReading

                    isLoading().value = false
                }
            }
        )
    }

    /**
     * Saves savedSearch. The result is reported only through insertSaveSearchEvent or
     * insertSaveSearchErrorEvent, both delivered with postValue.
     */
    fun insertSaveSearch(savedSearch: SavedSearch) {
        Log.d("홍길동", "truck insertSaveSearch request $savedSearch")
        isLoading().value = true

        this.addDisposable(insertSaveSearchUseCase.buildUseCaseObservable(InsertSaveSearchUseCase.Params(savedSearch)),object : BaseCompletableCallback() {
            override fun onComplete() {
                insertSaveSearchEvent.postValue(Unit)
                isLoading().value = false
            }

            override fun onError(e: Throwable) {
                Log.d("홍길동", "truck insertSaveSearch response error ${e.message}")
                insertSaveSearchErrorEvent.postValue(Unit)
                isLoading().value = false

            }
        })
    }

    fun onClickBackBtn(){
        backEvent.postValue(Unit)
    }

    fun onClickFromPriceTextEvent(){
        fromPriceTextEvent.postValue(Unit)
    }

    fun onClickFromYearTextEvent(){
        fromYearTextEvent.postValue(Unit)
    }

    fun onClickKeyboardHide(view: View){
        // Uses value rather than postValue, so LiveData requires this call to run on the main
        // thread.
        hideKeyboardEvent.value = view
    }

    fun onClickKeywordEditText(){
        keywordEditEvent.postValue(Unit)
    }

    fun onClickResetBtn(){
        resetEvent.postValue(Unit)
    }

    /**
     * With no location selected, the save event fires at once. Otherwise the location list is
     * fetched first, and checkSelectedLocation fires saveEvent after clearing the location if it
     * is no longer offered.
     */
    fun onClickSaveBtn(){
        if (currentSearchFilterTruckData.selectedLocation == null) {
            saveEvent.postValue(Unit)
        } else {
            getFilterLocationInfo("save")
        }
    }

    /**
     * Follows the same flow as onClickSaveBtn but ends in searchEvent.
     */
    fun onClickSearchBtn(){
        if (currentSearchFilterTruckData.selectedLocation == null) {
            searchEvent.postValue(Unit)
        } else {
            getFilterLocationInfo("search")
        }
    }

    fun onClickToPriceTextEvent(){
        toPriceTextEvent.postValue(Unit)
    }

    fun onClickToYearTextEvent(){
        toYearTextEvent.postValue(Unit)
    }

    /**
     * These expose the mutable flags directly, so callers can both observe and write them.
     */
    fun onSelectedCategory(): MutableLiveData<Boolean> = categoryFlag

    fun onSelectedLoadingWeight(): MutableLiveData<Boolean> = loadingWeightFlag

    fun onSelectedLocation(): MutableLiveData<Boolean> = locationFlag

    fun onSelectedMake(): MutableLiveData<Boolean> = makeFlag

    fun onSelectedModel(): MutableLiveData<Boolean> = modelFlag

    /**
     * Drops the selected location, skipping that step when the selections are not yet assigned,
     * and always lowers the location flag.
     */
    fun resetLocationInfo(){
        if (::currentSearchFilterTruckData.isInitialized)
            currentSearchFilterTruckData.selectedLocation = null
        locationFlag.value = false
    }

    fun setCategoryFlag(flag: Boolean){
        categoryFlag.value = flag
    }
    fun setLoadingWeightFlag(flag: Boolean){
        loadingWeightFlag.value = flag
    }

    fun setLocationFlag(flag: Boolean){
        locationFlag.value = flag
    }
    fun setMakeFlag(flag: Boolean){
        makeFlag.value = flag
    }
    fun setModelFlag(flag: Boolean){
        modelFlag.value = flag
    }
    fun setSelectedOdometerItems(items: List<OdometerReading>) {
        odometerReadingSelectedItems.value = items
    }

    /**
     * Loads the saved searches for userId into savedSearchList. The list is emptied first, so it
     * stays empty on error or on an empty result. savedSearchListEvent fires in every case.
     */
    fun getSavedSearchList(userId: String) {
        if (savedSearchList.size > 0) {
            savedSearchList.clear()
        }

        this.addDisposable(getSavedSearchListUseCase.buildUseCaseObservable(GetSavedSearchListUseCase.Params(userId)),object : BaseCallback<List<SavedSearch>>() {
            override fun onError(e: Throwable) {
                savedSearchListEvent.postValue(Unit)
            }

            override fun onSuccess(t: List<SavedSearch>) {
                if (t.isNotEmpty()) {
                    // A copy of the result replaces the list. idx and saveDate are then blanked on
                    // each entry, so checkSavedSearchOverlapData can compare entries without those
                    // fields.
                    savedSearchList = ArrayList(t)

                    savedSearchList.map {
                        it.idx = null
                        it.saveDate = ""
                    }
                }

                savedSearchListEvent.postValue(Unit)
            }
        })
    }

    companion object {

        // Clears the selected location when the response no longer contains it, then continues the requested action
        private fun checkSelectedLocation(
            model: SearchFilterTruckViewModel,
            response: FilterLocationInfoResponse,
            mode: String
        ) {
            // The selection survives only if some location in the response has the same code. A
            // null location list resets it on the first branch, and a list with no match resets it
            // on the second. Example: with selected code "A" and response codes "B" and "C", the
            // filter yields an empty list, any() is false and the location is cleared.
            if (response.location?.filterIndexed { _, searchLocation -> model.currentSearchFilterTruckData.selectedLocation?.code == searchLocation.code } == null) {
                model.resetLocationInfo()
            } else if (response.location?.filterIndexed { _, searchLocation -> model.currentSearchFilterTruckData.selectedLocation?.code == searchLocation.code }?.any() != true) {
                model.resetLocationInfo()
            }

            // After validation, the check mode publishes the response tagged "check". Save and
            // search only fire their events, so their observers read the possibly cleared
            // selection from currentSearchFilterTruckData.
            when (mode) {
                "check" -> {
                    response.mode = mode
                    model.filterLocationInfoResponse.value = response
                }

                "save" -> {
                    model.saveEvent.postValue(Unit)
                }

                "search" -> {
                    model.searchEvent.postValue(Unit)
                }
            }
        }
    }
}
