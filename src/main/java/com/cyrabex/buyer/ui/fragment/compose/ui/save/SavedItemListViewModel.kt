/*
 * Loads the user's saved listings in pages of 30 and removes sold ones. getSavedItem uses
 * pageNumber and totalPages to decide whether another page may be requested. Each result goes
 * through checkSavedItemInfo, which appends the listings and recomputes the sold flag, the empty
 * flag, the title count and the page total. deleteSoldItems deletes one listing or every held SOLD
 * listing, then removes them from saveItems once the use case emits. setCurrency should run before
 * getSavedItem, because the request reads currency.value.
 */
package com.cyrabex.buyer.ui.fragment.compose.ui.save

import android.app.Application
import android.util.Log
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.viewModelScope
import com.cyrabex.buyer.R
import com.cyrabex.buyer.base.viewodel.BaseContextViewModel
import com.example.domain.model.search.keyword.SearchVehicleItem
import com.example.domain.model.search.wish.GetWishItemResponse
import com.example.domain.usecase.data_store.currency.GetDSCurrencyUseCase
import com.example.domain.usecase.data_store.login_util.GetLUDSIsLoginUseCase
import com.example.domain.usecase.search.wish.DeleteWishItemUseCase
import com.example.domain.usecase.search.wish.GetWishItemUseCase
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

@HiltViewModel
class SavedItemListViewModel @Inject constructor(
    application: Application,
    private val getWishItemUseCase: GetWishItemUseCase,
    private val deleteWishItemUseCase: DeleteWishItemUseCase,
    private val getLUDSIsLoginUseCase: GetLUDSIsLoginUseCase,
    private val getDSCurrencyUseCase: GetDSCurrencyUseCase
) : BaseContextViewModel(application) {
    private val application = getApplication<Application>()

    val appBarTitle = mutableStateOf("")
    val deleteSavedItemSoldFlag = mutableStateOf(false)
    val isOpenDeleteSoldItemsDialog = mutableStateOf(false)

    /**
     * Starts with one default item, which getSavedItem clears before it requests page 1.
     */
    val saveItems = mutableStateListOf<SearchVehicleItem>(SearchVehicleItem())
    val isNoDataFlag = mutableStateOf(false)

    val currency = mutableStateOf("")

    /**
     * 0 means nothing is loaded yet or a refresh is pending; otherwise it holds the last page
     * requested.
     */
    private val pageNumber = mutableIntStateOf(0)
    private val totalPages = mutableIntStateOf(0)

    private fun checkSavedItemInfo(response: GetWishItemResponse?) {
        response?.wishlist?.let { saveItems.addAll(it) }
        // Checked over every loaded item, not just the new page, so the flag is true if any held
        // listing has status SOLD.
        deleteSavedItemSoldFlag.value = saveItems.find { it.status == "SOLD" } != null
        isNoDataFlag.value = saveItems.isEmpty()
        // The total is the sum of the five category aggregations, and a null response or
        // aggregation counts as 0.
        val totalCount = listOf(
            response?.aggregation?.car ?: 0,
            response?.aggregation?.bus ?: 0,
            response?.aggregation?.truck ?: 0,
            response?.aggregation?.equip ?: 0,
            response?.aggregation?.parts ?: 0
        ).sum()
        // The title shows (0) whenever no items are held, even when the aggregations are nonzero.
        appBarTitle.value = if (saveItems.isNotEmpty()) "($totalCount)" else "(0)"
        // pages of 30 items, rounded up
        totalPages.intValue = if (totalCount % 30 > 0) totalCount / 30 + 1 else totalCount / 30
    }

    fun deleteSoldItems(singleSoldItem: SearchVehicleItem?) {
        // A non-null argument deletes only that listing; null gathers the listingIds of every
        // loaded SOLD item, which may be an empty list.
        val soldItems = if(singleSoldItem != null) arrayListOf(singleSoldItem.listingId) else saveItems.filter { it.status == "SOLD" }.map { it.listingId }.toCollection(ArrayList())
        Log.d("AP_LOG", "deleteSoldItem soldItems : $soldItems")
        setIsLoading(true)
        viewModelScope.launch {
            deleteWishItemUseCase.invoke(
                listingIds = soldItems,
                onComplete = {},
                onError = { setDataLoaded(false, it?.userMessage ?: "") }
            ).collect {
                // Items are removed locally only after the use case emits, so on error the list
                // keeps them.
                soldItems.forEach { saveItems.find { s -> s.listingId == it }?.let { found -> saveItems.remove(found) } }
                setDataLoaded(true)
            }
        }
    }

    fun getSavedItem(isRefreshing: Boolean) {
        if(isRefreshing) {
            pageNumber.intValue = 0
            totalPages.intValue = 0
        }
        // Requests only the first page or a page below totalPages; for example, with totalPages 3
        // and pageNumber 3 the call does nothing.
        if(pageNumber.intValue == 0 || pageNumber.intValue < totalPages.intValue) {
            var page: Int
            if (pageNumber.intValue == 0) {
                isNoDataFlag.value = false
                saveItems.clear()
                page = 1
            } else {
                page = pageNumber.intValue + 1
            }
            setIsLoading(true)
            // Stored before the request, so a second call made while loading asks for the
            // following page rather than the same one.
            pageNumber.intValue = page
            viewModelScope.launch() {
                // On error the counter is rolled back by one, but only if no later call has moved
                // it, so the failed page can be requested again.
                getWishItemUseCase.invoke(
                    page = page,
                    size = 30,
                    currency = currency.value,
                    onComplete = {},
                    onError = {
                        if (pageNumber.intValue == page) pageNumber.intValue = page - 1
                        setDataLoaded(false, it)
                    }
                ).collect {
                    checkSavedItemInfo(it)
                    setDataLoaded(true)
                }
            }
        }
    }

    /**
     * Ends the loading state; a failed load shows its message as a toast for 2 seconds.
     */
    private fun setDataLoaded(success: Boolean, message: String = "") {
        setIsLoading(false)
        if (!success && message.isNotEmpty()) {
            showComposeToastMsg(message, 2L)
        }
    }

    fun setCurrency(){
        currency.value = getDSCurrencyUseCase.invoke()
    }


    fun getIsLogin(): Boolean {
        return getLUDSIsLoginUseCase.invoke()
    }
}
