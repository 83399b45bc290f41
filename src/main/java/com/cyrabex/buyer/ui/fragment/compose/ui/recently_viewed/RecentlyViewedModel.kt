/*
 * Shows a paged list of the recently viewed vehicle listings for a logged-in user and lets the
 * user add each listing to the wish list or remove it. getRecentlyItemList fetches one page at a
 * time and appends only listings not already shown. It moves to the next page after each full page
 * until a short page marks the end. refreshRecentlyItemList clears the paging state and the list
 * before fetching again. checkSavedItem calls the add or delete use case depending on the item's
 * current wish state, and on each emitted result setWishCount swaps in a toggled copy of the item.
 */
package com.cyrabex.buyer.ui.fragment.compose.ui.recently_viewed

import android.app.Application
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.viewModelScope
import com.cyrabex.buyer.R
import com.cyrabex.buyer.base.viewodel.BaseContextViewModel
import com.example.domain.usecase.data_store.currency.GetDSCurrencyUseCase
import com.example.domain.usecase.data_store.login_util.GetLUDSIsLoginUseCase
import com.example.domain.usecase.search.recentlyviewed.GetRecentViewedUseCase
import com.example.domain.usecase.search.wish.DeleteWishItemUseCase
import com.example.domain.usecase.search.wish.PostWishItemUseCase
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import com.example.domain.model.search.keyword.SearchVehicleItem

@HiltViewModel
class RecentlyViewedModel @Inject constructor(
    application: Application,
    private val getRecentViewedUseCase: GetRecentViewedUseCase,
    private val postWishItemUseCase: PostWishItemUseCase,
    private val deleteWishItemUseCase: DeleteWishItemUseCase,
    private val getLUDSIsLoginUseCase: GetLUDSIsLoginUseCase,
    private val getDSCurrencyUseCase: GetDSCurrencyUseCase
) : BaseContextViewModel(application) {
    private val application: Application = getApplication()
    val isNoDataFlag = mutableStateOf(false)
    val recentlyViewedItems = mutableStateListOf<SearchVehicleItem>()
    val currency = mutableStateOf("USD")
    /**
     * Set once a page returns fewer than PAGE_SIZE items, and blocks all further loads until
     * refreshRecentlyItemList clears it.
     */
    private var endReached = false

    /**
     * Next page to request, starting at 1; it is incremented only after a full page arrives.
     */
    private val pageNumber = mutableIntStateOf(1)

    private val PAGE_SIZE = 20

    /**
     * The branch is chosen from wishByUser as it is at call time, and setWishCount replaces the
     * item only if recentlyViewedItems still holds an equal element.
     */
    fun checkSavedItem(item: SearchVehicleItem) {
        if(item.wishByUser) {
            setIsLoading(true)
            viewModelScope.launch {
                deleteWishItemUseCase.invoke(
                    listingIds = arrayListOf(item.listingId),
                    onComplete = {},
                    onError = { setDataLoaded(false, "No Access to Media") }).collect {
                    setWishCount(item)
                    setDataLoaded(true, "")
                }
            }

        } else {
            setIsLoading(true)
            viewModelScope.launch {
                postWishItemUseCase.invoke(
                    listingId = item.listingId,
                    onComplete = {},
                    onError = { setDataLoaded(false, "No Access to Media") }).collect {
                    setWishCount(item)
                    setDataLoaded(true, "")
                }
            }
        }
    }

    // Replaces the item with a copy whose wish state is toggled and shows a toast.
    private fun setWishCount(item: SearchVehicleItem) {
        // Looked up before any change; if no equal item is in the list (index -1), the list is
        // left alone but the toast is still shown.
        val index = recentlyViewedItems.indexOf(item)
        // A copy is changed and assigned back, leaving the passed-in object as it was; for
        // example, wishCount 5 with wishByUser true gives a copy with 4 and false.
        val updatedItem = item.copy()
        updatedItem.wishCount = when (item.wishByUser) {
            true -> item.wishCount - 1
            false -> item.wishCount + 1
        }
        updatedItem.wishByUser = !item.wishByUser
        if (index != -1) {
            recentlyViewedItems[index] = updatedItem
        }
        val message = when (updatedItem.wishByUser) {
            true -> "${updatedItem.itemName} ${application.getString(2131887045)}"
            false -> application.getString(2131887046)
        }
        showComposeToastMsg(message, 2L)
    }

    fun getRecentlyItemList() {
        // Nothing is fetched when the user is not logged in or the last page has already arrived.
        if(getLUDSIsLoginUseCase.invoke() && !endReached) {
            // Skips the request while the base loading flag is up, so repeated triggers do not
            // request the same page twice.
            if(!isLoadingVisible.value) {
                setIsLoading(true)
                viewModelScope.launch {
                        getRecentViewedUseCase.invoke(
                            page = pageNumber.intValue,
                            size = PAGE_SIZE,
                            currency = getDSCurrencyUseCase.invoke(),
                            onComplete = {},
                            onError = { message ->
                                setDataLoaded(false, message.ifEmpty { "Something went wrong." })
                            })
                            .collect {
                                // The empty flag follows the server's totalCount, not the size of
                                // the local list.
                                isNoDataFlag.value = it.totalCount == 0
                                if(recentlyViewedItems.isEmpty()) {
                                    recentlyViewedItems.addAll(it.items)
                                } else {
                                    // Drops new listings whose listingId is already shown, for
                                    // example one that shifted between pages; each new item is
                                    // checked against the whole list.
                                    val removedDuplicate = it.items.filterNot { newItem ->
                                        recentlyViewedItems.any { old -> old.listingId == newItem.listingId }
                                    }
                                    recentlyViewedItems.addAll(removedDuplicate)
                                }
                                setDataLoaded(true, "")
                                // A full page means there may be more; a shorter one was the last.
                                if (it.items.size >= PAGE_SIZE) {
                                    pageNumber.intValue++
                                } else {
                                    endReached = true
                                }
                            }
                }
            }
        }
    }

    /**
     * Ends the loading state; a failed load shows its message as a toast for 2 seconds.
     */
    private fun setDataLoaded(success: Boolean, message: String) {
        setIsLoading(false)
        if (!success && message.isNotEmpty()) {
            showComposeToastMsg(message, 2L)
        }
    }

    /**
     * Resets the page, the end flag and the list so the next load starts at page 1; if a request
     * is still loading, getRecentlyItemList returns without fetching.
     */
    fun refreshRecentlyItemList() {
        pageNumber.intValue = 1
        endReached = false
        recentlyViewedItems.clear()
        getRecentlyItemList()
    }

    fun setRequestParamsData(
        appVersion: String,
        appName: String
    ) {
        currency.value = getDSCurrencyUseCase.invoke()
    }

}
