/*
 * Backs a recently viewed items screen. It loads the list through a coroutine use case flow and
 * stores it in recentlyViewedItems. The user can then save or unsave single items through Rx use
 * cases, and a successful call patches the loaded item in place. Every request copies the private
 * header fields that setRequestParamsData fills, so they are sent as empty strings until that has
 * been called. getItemCode, itemListSize and both save callbacks all index the same list by
 * position.
 */
package com.cyrabex.buyer.viewmodel.fragment.save

import livedata.EventLiveData

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope

import com.cyrabex.buyer.base.viewodel.BaseViewModel
import com.example.domain.model.save.recently.GetRecentlyViewedItemRequest
import com.example.domain.model.save.recently.GetRecentlyViewedItemResponse
import com.example.domain.model.save.recently.RecentlyViewedItem
import com.example.domain.model.save.saved.DeleteSavedItemRequest
import com.example.domain.model.save.saved.DeleteSavedItemResponse
import com.example.domain.model.save.saved.SaveItemRequest
import com.example.domain.model.save.saved.SaveItemResponse
import com.example.domain.usecase.save.DeleteSavedItemInfoUseCase
import com.example.domain.usecase.save.GetRecentlyItemListUseCase
import com.example.domain.usecase.save.InsertSavedItemInfoUseCase

import dagger.hilt.android.lifecycle.HiltViewModel

import observer.SingleResultObserver

import javax.inject.Inject

import kotlin.math.max

import kotlinx.coroutines.launch

import log.LogUtil

@HiltViewModel
class RecentlyViewedViewModel @Inject constructor(private val getRecentlyItemListUseCase: GetRecentlyItemListUseCase,
                                                  private val deleteSavedItemInfoUseCase: DeleteSavedItemInfoUseCase,
                                                  private val insertSavedItemInfoUseCase: InsertSavedItemInfoUseCase) : BaseViewModel() {
    /**
     * Kept across calls; each getRecentlyItemList call overwrites its fields before sending.
     */
    var getRecentlyViewedItemRequest = GetRecentlyViewedItemRequest()
        private set

    /**
     * A response whose items are null leaves the previous list in place rather than clearing it.
     */
    var recentlyViewedItems = MutableLiveData<ArrayList<RecentlyViewedItem>>()
        private set
    /**
     * True only when the latest response carried at least one item, so the view can show its empty
     * state.
     */
    val listDataFlag = MutableLiveData<Boolean>()

    val searchCarEvent = EventLiveData<Unit>()

    /**
     * These two request objects are reused and refilled on every delete or save call.
     */
    private var deleteSavedItemRequest = DeleteSavedItemRequest()
    private var saveItemRequest = SaveItemRequest()

    /**
     * Header values copied into every request; they stay empty until setRequestParamsData runs.
     */
    private var appId = ""
    private var appVersion = ""
    private var transactionId = ""
    private var deviceOsType = ""
    private var countryCode = ""
    private var langCode = ""
    private var userCd = ""
    private var userId = ""

    /**
     * Returns "" when no list is loaded, and position must lie within 0 until itemListSize.
     */
    fun getItemCode(position: Int): String {
        return recentlyViewedItems.value?.get(position)?.itemCode ?: ""
    }

    val itemListSize: Int
        get() = recentlyViewedItems.value?.size ?: 0

    /**
     * isLoading is cleared only by the first callback passed to the use case; the other two
     * callbacks do nothing.
     */
    fun getRecentlyItemList(currency: String, currentTime: String) {
        isLoading.value = true
        getRecentlyViewedItemRequest.apply {
            this.appId = this@RecentlyViewedViewModel.appId
            this.appVersion = this@RecentlyViewedViewModel.appVersion
            this.transactionId = this@RecentlyViewedViewModel.transactionId
            this.deviceOSType = this@RecentlyViewedViewModel.deviceOsType
            this.userCd = this@RecentlyViewedViewModel.userCd
            this.userId = this@RecentlyViewedViewModel.userId
            this.deviceCountryCode = this@RecentlyViewedViewModel.countryCode
            this.deviceLangCode = this@RecentlyViewedViewModel.langCode
            this.requestDate = currentTime
        }
        // viewModelScope cancels the collection when the ViewModel is cleared.
        viewModelScope.launch {
            getRecentlyItemListUseCase.invoke(
                currency,
                getRecentlyViewedItemRequest,
                { isLoading.postValue(false) },
                {},
                {}
            ).collect {
                checkResponseData(it)
            }
        }
    }

    /**
     * For example, items = [] replaces the list with an empty one and sets the flag to false,
     * while items = null keeps the old list and still sets the flag to false.
     */
    private fun checkResponseData(response: GetRecentlyViewedItemResponse) {
        response.items?.let { items ->
            recentlyViewedItems.value = items.toCollection(ArrayList())
        }

        //데이터 존재 여부
        listDataFlag.value = !response.items.isNullOrEmpty()
    }

    fun deleteSavedItem(pos: Int, currentTime: String) {
        deleteSavedItemRequest.apply {
            this.appId = this@RecentlyViewedViewModel.appId
            this.appVersion = this@RecentlyViewedViewModel.appVersion
            this.transactionId = this@RecentlyViewedViewModel.transactionId
            this.deviceOSType = this@RecentlyViewedViewModel.deviceOsType
            this.deviceLangCode = this@RecentlyViewedViewModel.langCode
            this.deviceCountryCode = this@RecentlyViewedViewModel.countryCode
            this.userCd = this@RecentlyViewedViewModel.userCd
            // An unloaded list yields an empty itemCdList, and the request is still sent.
            this.itemCdList = recentlyViewedItems.value?.get(pos)?.let {
                listOf(it.itemCode)
            } ?: emptyList()

            this.requestDate = currentTime
        }
        addDisposable(deleteSavedItemInfoUseCase.buildUseCaseObservable(DeleteSavedItemInfoUseCase.Params(deleteSavedItemRequest)), object : SingleResultObserver<DeleteSavedItemResponse>() {
            override fun onSuccess(t: DeleteSavedItemResponse) {
                // Only the result "Y" counts as success; any other value is logged and the list is
                // left unchanged.
                if (t.result == "Y") {
                    recentlyViewedItems.value?.get(pos)?.let {
                        it.saved = "N"
                        // The count is clamped at zero, so savedCount 0 stays 0 instead of
                        // becoming -1.
                        it.savedCount = max(0, (it.savedCount - 1))
                    }
                    // Reassigning the same instance makes observers redraw, because the item was
                    // mutated in place.
                    recentlyViewedItems.value = recentlyViewedItems.value
                } else {
                    LogUtil.d("deleteSavedItemRequest fail:  $t")
                }
            }

            override fun onError(e: Throwable) {
                LogUtil.d("deleteSavedItemRequest error : " + e.message)
            }
        })
    }

    fun insertSavedItem(pos: Int, currentTime: String) {
        saveItemRequest.apply {
            this.appId = this@RecentlyViewedViewModel.appId
            this.appVersion = this@RecentlyViewedViewModel.appVersion
            this.transactionId = this@RecentlyViewedViewModel.transactionId
            this.deviceOSType = this@RecentlyViewedViewModel.deviceOsType
            this.deviceLangCode = this@RecentlyViewedViewModel.langCode
            this.deviceCountryCode = this@RecentlyViewedViewModel.countryCode
            this.userCd = this@RecentlyViewedViewModel.userCd
            // listingId comes from the item's no and itemCd from its itemCode, each "" when the
            // list or item is missing.
            this.listingId = recentlyViewedItems.value?.get(pos)?.no ?: ""
            this.itemCd = recentlyViewedItems.value?.get(pos)?.itemCode ?: ""
            this.requestDate = currentTime
        }
        addDisposable(insertSavedItemInfoUseCase.buildUseCaseObservable(InsertSavedItemInfoUseCase.Params(saveItemRequest)), object : SingleResultObserver<SaveItemResponse>() {
            override fun onSuccess(t: SaveItemResponse) {
                if (t.result == "Y") {
                    recentlyViewedItems.value?.get(pos)?.let {
                        it.saved = "Y"
                        // Unlike delete, there is no clamp here, so a count of 3 becomes 4.
                        it.savedCount += 1
                    }
                    recentlyViewedItems.value = recentlyViewedItems.value
                } else {
                    LogUtil.d("saveItemRequest fail: ${t.result}")
                }
            }

            override fun onError(e: Throwable) {
                LogUtil.d("saveItemRequest error : " + e.message)
            }
        })
    }

    fun onClickBackBtn() {
        // backEvent comes from BaseViewModel; postValue lets this be called off the main thread.
        backEvent.postValue(Unit)
    }

    fun onClickSearchCarBtn() {
        searchCarEvent.postValue(Unit)
    }

    /**
     * appName is accepted but never stored or sent.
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
        this.appId = appId
        this.appVersion = appVersion
        this.transactionId = transactionId
        this.deviceOsType = deviceOsType
        this.countryCode = countryCode
        this.langCode = langCode
        this.userCd = userCd
        this.userId = userId
    }
}
