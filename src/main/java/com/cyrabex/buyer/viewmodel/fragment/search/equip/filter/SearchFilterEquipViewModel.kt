/*
 * Backs the equipment search filter screen: click handlers post events for the view to react to,
 * and the expand/collapse state of the category, category2, category3 and make sections is held in
 * private live data. Request metadata is stored by setRequestParamsData and later copied into one
 * reused FilterEquipInfoRequest when getEquipFilterInfo runs. The reply is published through
 * filterEquipInfoResponse. Saved searches are loaded into savedSearchList by getSavedSearchList,
 * and checkSavedSearchOverlapData then uses that list to tell whether a candidate search is
 * already stored.
 */
package com.cyrabex.buyer.viewmodel.fragment.search.equip.filter

import livedata.EventLiveData

import android.view.View

import androidx.lifecycle.MutableLiveData

import com.cyrabex.buyer.base.viewodel.BaseViewModel
import com.example.domain.model.equip.filter.FilterEquipInfoRequest
import com.example.domain.model.equip.filter.FilterEquipInfoResponse
import com.example.domain.model.save.search.SavedSearch
import com.example.domain.usecase.save.GetSavedSearchListUseCase
import com.example.domain.usecase.save.InsertSaveSearchUseCase
import com.example.domain.usecase.search.equip.GetEquipFilterInfoUseCase

import dagger.hilt.android.lifecycle.HiltViewModel

import callback.CompletableCallback
import callback.SingleCallback

import javax.inject.Inject

@HiltViewModel
class SearchFilterEquipViewModel @Inject constructor(
    val getEquipFilterInfoUseCase: GetEquipFilterInfoUseCase,
    val insertSaveSearchUseCase: InsertSaveSearchUseCase,
    val getSavedSearchListUseCase: GetSavedSearchListUseCase,
    ) : BaseViewModel() {
    /**
     * One request object is kept for the life of the view model, and every getEquipFilterInfo call
     * overwrites its fields.
     */
    var filterEquipInfoRequest = FilterEquipInfoRequest()

    val hideKeyboardEvent = EventLiveData<View>()

    val keywordEditEvent = EventLiveData<Unit>()

    val resetEvent = EventLiveData<Unit>()

    val saveEvent = EventLiveData<Unit>()
    val searchEvent = EventLiveData<Unit>()
    val fromPriceTextEvent = EventLiveData<Unit>()
    val toPriceTextEvent = EventLiveData<Unit>()
    val fromYearTextEvent = EventLiveData<Unit>()
    val toYearTextEvent = EventLiveData<Unit>()
    val insertSaveSearchEvent = EventLiveData<Unit>()
    val insertSaveSearchErrorEvent = EventLiveData<Unit>()
    val savedSearchListEvent = EventLiveData<Unit>()

    /**
     * Filled only by getSavedSearchList and read by checkSavedSearchOverlapData, so it should be
     * loaded before an overlap check.
     */
    var savedSearchList = arrayListOf<SavedSearch>()

    /**
     * These flags are set through the set*Flag methods and exposed through the onSelected*
     * getters; assigning with value means the setters must run on the main thread.
     */
    private val categoryFlag = MutableLiveData<Boolean>()
    private val category2Flag = MutableLiveData<Boolean>()
    private val category3Flag = MutableLiveData<Boolean>()
    private val makeFlag = MutableLiveData<Boolean>()

    val filterEquipInfoResponse = MutableLiveData<FilterEquipInfoResponse>()


    fun onSelectedCategory(): MutableLiveData<Boolean> {
        return categoryFlag
    }

    fun onSelectedCategory2(): MutableLiveData<Boolean> {
        return category2Flag
    }

    fun onSelectedCategory3(): MutableLiveData<Boolean> {
        return category3Flag
    }

    fun onSelectedMake(): MutableLiveData<Boolean> {
        return makeFlag
    }


    /**
     * Empty until setRequestParamsData runs; if getEquipFilterInfo is called earlier, these blanks
     * are copied into the request.
     */
    var appId = ""
    var appVersion = ""
    var transactionId = ""
    var deviceOsType = ""
    var deviceCountryCode = ""
    var deviceLangCode = ""

    /**
     * Only the six stored fields are kept, and countryCode and langCode are saved as
     * deviceCountryCode and deviceLangCode.
     */
    fun setRequestParamsData(
        appId: String,
        appVersion: String,
        appName: String,
        transactionId: String,
        deviceOsType: String,
        countryCode: String,
        langCode: String
    )
    {
        this.appId = appId
        this.appVersion = appVersion
        this.transactionId = transactionId
        this.deviceOsType = deviceOsType
        deviceCountryCode = countryCode
        deviceLangCode = langCode
    }


    /**
     * Loading is set true before the call and back to false in both callbacks, so the indicator
     * clears whether the call succeeds or fails.
     */
    fun getEquipFilterInfo(filterType: String, currentTime: String) {
        isLoading().value = true
        filterEquipInfoRequest.appId = appId
        filterEquipInfoRequest.appVersion = appVersion
        filterEquipInfoRequest.transactionId = transactionId
        filterEquipInfoRequest.deviceOSType = deviceOsType
        filterEquipInfoRequest.filterType = filterType
        filterEquipInfoRequest.deviceCountryCode = deviceCountryCode
        filterEquipInfoRequest.deviceLangCode = deviceLangCode
        // The caller supplies the timestamp, so the view model never reads a clock itself.
        filterEquipInfoRequest.requestDate = currentTime
        addDisposable(
            getEquipFilterInfoUseCase.buildUseCaseObservable(
                GetEquipFilterInfoUseCase.Params(
                    filterEquipInfoRequest
                )
            ),
            object : SingleCallback<FilterEquipInfoResponse>() {
                override fun onError(e: Throwable) {
                    // Failures go to the shared error event from BaseViewModel, while the response
                    // live data keeps its last value.
                    getOnErrorEvent().value = e
                    isLoading().value = false
                }

                override fun onSuccess(response: FilterEquipInfoResponse) {
                    // 카테고리 콜 완료 후 처리
                    filterEquipInfoResponse.value = response
                    isLoading().value = false
                }
            }
        )
    }

    //Closing btn 누를시 처리
    fun onClickBackBtn() {
        getBackEvent().postValue(Unit)
    }

    // 키워드 edit
    fun onClickKeywordEditText() {
        keywordEditEvent.postValue(Unit)
    }

    // Price From edit
    fun onClickFromPriceTextEvent() {
        fromPriceTextEvent.postValue(Unit)
    }

    // Price To edit
    fun onClickToPriceTextEvent() {
        toPriceTextEvent.postValue(Unit)
    }

    // Year From edit
    fun onClickFromYearTextEvent() {
        fromYearTextEvent.postValue(Unit)
    }

    // Year To edit
    fun onClickToYearTextEvent() {
        toYearTextEvent.postValue(Unit)
    }

    // Keyboard dismiss
    fun onClickKeyboardHide(view: View) {
        // The view is passed along so the observer knows which view the keyboard should be hidden
        // from.
        hideKeyboardEvent.value = view
    }

    // Category Expand close/open btn 누를시 처리
    fun setCategoryFlag(flag: Boolean) {
        categoryFlag.value = flag
    }

    // Category2 Expand close/open btn 누를시 처리
    fun setCategory2Flag(flag: Boolean) {
        category2Flag.value = flag
    }

    // Category3 Expand close/open btn 누를시 처리
    fun setCategory3Flag(flag: Boolean) {
        category3Flag.value = flag
    }

    // Make Expand close/open btn 누를시 처리
    fun setMakeFlag(flag: Boolean) {
        makeFlag.value = flag
    }

    // Reset btn 누를시 처리
    fun onClickResetBtn() {
        resetEvent.postValue(Unit)
    }

    // Save btn 누를시 처리
    fun onClickSaveBtn() {
        saveEvent.postValue(Unit)
    }

    // Save search api
    fun insertSaveSearch(savedSearch: SavedSearch) {
        // Unlike the filter call, failures here are not sent to the shared error event; only
        // insertSaveSearchErrorEvent is posted.
        isLoading().value = true
        addDisposable(
            insertSaveSearchUseCase.buildUseCaseObservable(
                InsertSaveSearchUseCase.Params(savedSearch)
            ),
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

    // Search btn 누를시 처리
    fun onClickSearchBtn() {
        searchEvent.postValue(Unit)
    }

    // 저장된 검색 리스트 가져오기
    fun getSavedSearchList(userId: String) {
        // The clear happens synchronously, before the async call starts, so the list stays empty
        // until onSuccess replaces it.
        if (savedSearchList.size > 0) {
            savedSearchList.clear()
        }

        addDisposable(
            getSavedSearchListUseCase.buildUseCaseObservable(
                GetSavedSearchListUseCase.Params(userId)
            ),
            object : SingleCallback<List<SavedSearch>>() {
                override fun onError(e: Throwable) {
                    // Posted on failure too, so observers always get a signal; the list stays
                    // empty in that case.
                    savedSearchListEvent.postValue(Unit)
                }

                override fun onSuccess(response: List<SavedSearch>) {
                    // An empty response leaves the list cleared rather than replacing it.
                    if (response.isNotEmpty()) {
                        savedSearchList = ArrayList(response)

                        // idx and saveDate are cleared on each loaded item so they cannot make the
                        // == comparison in checkSavedSearchOverlapData differ between entries that
                        // are otherwise the same search.
                        for (item in savedSearchList) {
                            item.idx = null
                            item.saveDate = ""
                        }
                    }
                    savedSearchListEvent.postValue(Unit)
                }
            }
        )
    }

    // 저장된 검색 리스트에 이미 현재 저장하려는 데이터가 있는지 확인
    fun checkSavedSearchOverlapData(checkData: SavedSearch): Boolean {
        // This blanks saveDate on the caller's object itself, which the caller keeps seeing after
        // the call returns.
        checkData.saveDate = ""

        // map is used only for its side effect; the list it returns is thrown away.
        savedSearchList.map { it.saveDate = "" }

        // Matching relies on SavedSearch's equals through ==, once idx and saveDate have been
        // blanked on the stored items.
        val collectSavedList: List<SavedSearch> = savedSearchList.filter { it == checkData }

        // Returns true when no stored search matches, so true means the candidate is not yet
        // saved; for example, with two stored items and neither equal, the filtered list is empty
        // and the result is true.
        return collectSavedList.isEmpty()
    }

}
