/*
 * Holds the state of the bus search screen and builds the requests it sends. Values given to
 * setRequestParamsData are stored privately and copied into every search, save and unsave request,
 * so that call should come first. getBusList fills a shared request object and collects the use
 * case's flow through SearchBusResponseCollector, which writes searchBusResponse and
 * itemPositionFlag back here. saveBus and unSaveBus each build a fresh request and subscribe
 * through addDisposable. Every request path sets isLoading to true and clears it again later.
 * Click handlers only post events for the screen to observe, and setActivity keeps the current
 * activity in live data until it is destroyed.
 */
package com.cyrabex.buyer.viewmodel.fragment.search.bus

import livedata.EventLiveData
import android.app.Activity
import android.app.Application
import android.os.Bundle
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.cyrabex.buyer.base.viewodel.BaseViewModel
import com.example.domain.model.bus.SearchBusFilterData
import com.example.domain.model.bus.SearchBusFilterInfo
import com.example.domain.model.bus.SearchBusRequest
import com.example.domain.model.bus.SearchBusResponse
import com.example.domain.model.save.saved.DeleteSavedItemRequest
import com.example.domain.model.save.saved.DeleteSavedItemResponse
import com.example.domain.model.save.saved.SaveItemRequest
import com.example.domain.model.save.saved.SaveItemResponse
import com.example.domain.usecase.search.bus.GetBusListUseCase
import com.example.domain.usecase.search.save.SaveItemUseCase
import com.example.domain.usecase.search.save.UnSaveItemUseCase
import dagger.hilt.android.lifecycle.HiltViewModel
import observer.SingleResultObserver
import javax.inject.Inject
import kotlinx.coroutines.launch

@HiltViewModel
class SearchBusViewModel @Inject constructor(
    private val getBusListUseCase: GetBusListUseCase,
    private val saveItemUseCase: SaveItemUseCase,
    private val unSaveItemUseCase: UnSaveItemUseCase
) : BaseViewModel() {
    /**
     * Written by setActivity and set back to null when that activity is destroyed, so observers
     * must handle a null value.
     */
    val vmActivity = MutableLiveData<Activity>()
    var noneDataFlag = MutableLiveData<Boolean>()
    var currentYear: Int = 0
    /**
     * A single instance is reused and overwritten field by field on each getBusList call, so it
     * always shows the values of the most recent search.
     */
    var searchBusRequest = SearchBusRequest()
        private set

    /**
     * Set to true by the collector after each accepted response, and nothing in this class sets it
     * back to false.
     */
    val itemPositionFlag = MutableLiveData(false)

    val searchBySearchFlag = EventLiveData<String>()
    private val searchTitle = MutableLiveData("For Sale")
    /**
     * Maps a search option code to its title, e.g. "01" gives "All" and "03" gives "Sold Item". A
     * null or unknown code falls back to "For Sale", which is also the initial title.
     */
    fun setSearchBySearchTitle(searchVal: String?) {
        val searchStr = when (searchVal) {
            "03" -> "Sold Item"
            "01" -> "All"
            "02" -> "For Sale"
            else -> "For Sale"
        }
        searchTitle.value = searchStr
    }

    val sortBySearchFlag = EventLiveData<String>()

    /* Event */
    val sortByEvent = EventLiveData<Unit>()
    val backIconEvent = EventLiveData<Unit>()
    val maxItemCount = MutableLiveData<String>()

    val searchFilterEvent = EventLiveData<Unit>()
    val viewModeChangeEvent = EventLiveData<Boolean>()

    val viewModeValue = MutableLiveData(true)

    val searchBusResponse = MutableLiveData<SearchBusResponse>()

    private val filterBusInfo = MutableLiveData<SearchBusFilterData>()
    /**
     * Kept only in memory, so getFilterBusInfo returns null until this has been called.
     */
    fun setFilterBusInfo(filterBusInfo: SearchBusFilterData) {
        this.filterBusInfo.value = filterBusInfo
    }

    private var appId = ""
    private var appVersion = ""
    private var transactionId = ""
    private var deviceOsType = ""
    private var deviceCountryCode = ""
    private var deviceLangCode = ""
    private var userCd = ""

    /**
     * Keeps the callback registered for the current activity so that a later setActivity call can
     * unregister it first.
     */
    private var activityCallbacks: Application.ActivityLifecycleCallbacks? = null

    fun setActivity(activity: Activity) {
        // Removes the previous callback before registering a new one, so repeated calls do not
        // pile up registrations on the application.
        activityCallbacks?.let { activity.application.unregisterActivityLifecycleCallbacks(it) }
        vmActivity.value = activity
        // The held activity is released once it is destroyed; a recreated screen sets it again.
        val callbacks = object : Application.ActivityLifecycleCallbacks {
            override fun onActivityCreated(a: Activity, savedInstanceState: Bundle?) {}
            override fun onActivityStarted(a: Activity) {}
            override fun onActivityResumed(a: Activity) {}
            override fun onActivityPaused(a: Activity) {}
            override fun onActivityStopped(a: Activity) {}
            override fun onActivitySaveInstanceState(a: Activity, outState: Bundle) {}
            override fun onActivityDestroyed(a: Activity) {
                // Lifecycle callbacks are application-wide, so the destruction of any other
                // activity is ignored here.
                if (a !== activity) return
                // Clears the field only if it still holds this activity, so a newer activity that
                // was already stored is left in place.
                if (vmActivity.value === activity) vmActivity.value = null
                a.application.unregisterActivityLifecycleCallbacks(this)
                // The same identity check stops this from discarding a callback registered by a
                // later setActivity call.
                if (activityCallbacks === this) activityCallbacks = null
            }
        }
        activityCallbacks = callbacks
        activity.application.registerActivityLifecycleCallbacks(callbacks)
    }

    /**
     * Starts a page load. The request is filled synchronously on the caller's thread before the
     * coroutine runs, and the result arrives later through the collector.
     */
    fun getBusList(
        pagingIndex: Int,
        searchOption: String,
        sortOption: String,
        searchBusFilterInfo: SearchBusFilterInfo,
        viewMode: String,
        currentTime: String,
        networkInfo: Array<String>?,
        resetFlag: Boolean,
        currency: String
    ) {
        isLoading.value = true
        searchBusRequest.appId = appId
        searchBusRequest.appVersion = appVersion
        searchBusRequest.transactionId = transactionId
        // A reset always requests the first page. For example, pagingIndex 3 with resetFlag true
        // sends "1", and with resetFlag false it sends "3".
        searchBusRequest.pagingIndex = if (resetFlag) "1" else pagingIndex.toString()
        searchBusRequest.searchOption = searchOption
        searchBusRequest.sortOption = sortOption
        searchBusRequest.deviceOSType = deviceOsType
        searchBusRequest.deviceCountryCode = deviceCountryCode
        searchBusRequest.filterInfo = searchBusFilterInfo
        searchBusRequest.userCd = userCd
        searchBusRequest.viewMode = viewMode
        searchBusRequest.deviceLangCode = deviceLangCode
        searchBusRequest.requestDate = currentTime
        searchBusRequest.networkInfo = networkInfo

        // Runs in viewModelScope, so the collection is cancelled when the view model is cleared.
        viewModelScope.launch {
            // The first callback clears isLoading with postValue and the other two do nothing.
            // Responses the collector rejects still end loading through that callback.
            getBusListUseCase.invoke(
                currency,
                searchBusRequest,
                { isLoading.postValue(false) },
                {},
                {}
            ).collect(SearchBusResponseCollector(resetFlag, this@SearchBusViewModel))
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

    fun onClickViewGalleryModeBtn() {
        // The event is set only when the mode actually changes, so repeated taps on the current
        // mode send nothing. Because the event starts empty, the first tap in either direction
        // goes through.
        if (viewModeChangeEvent.value == true) return
        viewModeChangeEvent.value = true
    }

    fun onClickViewlistModeBtn() {
        // Mirrors the gallery check: nothing is sent when list mode is already the current value.
        if (viewModeChangeEvent.value == false) return
        viewModeChangeEvent.value = false
    }

    fun getFilterBusInfo(): SearchBusFilterData? {
        return filterBusInfo.value
    }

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
     * Each save uses a new request built from the stored parameters plus the item identifiers. The
     * response content is not read; it only ends the loading state.
     */
    fun saveBus(
        listingId: String,
        itemCd: String,
        currentTime: String
    ) {
        isLoading.value = true
        val saveItemRequest = SaveItemRequest()
        saveItemRequest.appId = appId
        saveItemRequest.appVersion = appVersion
        saveItemRequest.transactionId = transactionId
        saveItemRequest.deviceOSType = deviceOsType
        saveItemRequest.deviceLangCode = deviceLangCode
        saveItemRequest.deviceCountryCode = deviceCountryCode
        saveItemRequest.userCd = userCd
        saveItemRequest.listingId = listingId
        saveItemRequest.itemCd = itemCd
        saveItemRequest.requestDate = currentTime

        // The subscription is handed to the base class's addDisposable. On success or failure
        // isLoading is cleared, and on failure the error is also passed to onErrorEvent.
        addDisposable(
            saveItemUseCase.buildUseCaseObservable(SaveItemUseCase.Params(saveItemRequest)),
            object : SingleResultObserver<SaveItemResponse>() {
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
     * Removes all the given item codes with one request, and handles loading and errors the same
     * way as saveBus.
     */
    fun unSaveBus(
        itemCdList: List<String>,
        currentTime: String
    ) {
        isLoading.value = true
        val unSaveItemRequest = DeleteSavedItemRequest()
        unSaveItemRequest.appId = appId
        unSaveItemRequest.appVersion = appVersion
        unSaveItemRequest.transactionId = transactionId
        unSaveItemRequest.deviceOSType = deviceOsType
        unSaveItemRequest.deviceLangCode = deviceLangCode
        unSaveItemRequest.deviceCountryCode = deviceCountryCode
        unSaveItemRequest.userCd = userCd
        unSaveItemRequest.itemCdList = itemCdList
        unSaveItemRequest.requestDate = currentTime

        addDisposable(
            unSaveItemUseCase.buildUseCaseObservable(UnSaveItemUseCase.Params(unSaveItemRequest)),
            object : SingleResultObserver<DeleteSavedItemResponse>() {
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
