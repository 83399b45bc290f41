/*
 * Runs a paged vehicle search by keyword and exposes the results and titles as Compose state. The
 * keyword, currency and fresh stock permission are read when getKeywordVehicleList runs. A first
 * call resets paging, and each later call fetches the next 30-item page until the reported total
 * is covered. With fresh stock permission, each page is merged with auction items fetched by
 * keyword before it reaches searchVehicleItems. Wish toggles call the delete or post use case,
 * then flip the item's flag and count in the list.
 */
package com.cyrabex.buyer.ui.fragment.compose.ui.search.keyword

import android.app.Application
import android.util.Log
import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.viewModelScope
import app.util2.TimeProvider
import com.cyrabex.buyer.base.viewodel.BaseContextViewModel
import com.example.domain.model.save.saved.SaveItemRequest
import com.example.domain.model.search.keyword.SearchVehicleItem
import com.example.domain.model.user.UserInfo
import com.example.domain.usecase.data_store.GetDSAppIdUseCase
import com.example.domain.usecase.data_store.GetDSDeviceCountryCodeUseCase
import com.example.domain.usecase.data_store.GetDeviceOSTypeUseCase
import com.example.domain.usecase.data_store.currency.GetDSCurrencyUseCase
import com.example.domain.usecase.data_store.locale.GetDSLocaleUseCase
import com.example.domain.usecase.data_store.login_util.GetLUDSIsLoginUseCase
import com.example.domain.usecase.data_store.login_util.GetLUDSLoginUserInfoUseCase
import com.example.domain.usecase.data_store.login_util.GetLUDSUserCdUseCase
import com.example.domain.usecase.data_store.transaction.GetDSTransactionIdUseCase
import com.example.domain.usecase.search.GetSearchVehicleUseCase
import com.example.domain.usecase.search.auction.GetAuctionListUseCase
import com.example.domain.usecase.search.wish.DeleteWishItemUseCase
import com.example.domain.usecase.search.wish.PostWishItemUseCase
import dagger.hilt.android.lifecycle.HiltViewModel
import util.PriceFormatter
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancelChildren
import kotlinx.coroutines.launch
import com.example.domain.model.search.auction.GetAuctionListRequest
import com.example.domain.model.search.keyword.SearchVehicleRequest

@HiltViewModel
class NewSearchKeywordViewModel @Inject constructor(
    application: Application,
    private val getSearchVehicleUseCase: GetSearchVehicleUseCase,
    val auctionListUseCase: GetAuctionListUseCase,
    private val postWishItemUseCase: PostWishItemUseCase,
    private val deleteWishItemUseCase: DeleteWishItemUseCase,
    private val getLUDSIsLoginUseCase: GetLUDSIsLoginUseCase,
    private val getLUDSLoginUserInfoUseCase: GetLUDSLoginUserInfoUseCase,
    private val getLUDSUserCdUseCase: GetLUDSUserCdUseCase,
    private val getDSTransactionIdUseCase: GetDSTransactionIdUseCase,
    private val getDeviceOSTypeUseCase: GetDeviceOSTypeUseCase,
    private val getDSAppIdUseCase: GetDSAppIdUseCase,
    private val getDSLocaleUseCase: GetDSLocaleUseCase,
    private val getDSDeviceCountryCodeUseCase: GetDSDeviceCountryCodeUseCase,
    private val getDSCurrencyUseCase: GetDSCurrencyUseCase
) : BaseContextViewModel(application) {
    private val application = getApplication<Application>()
    /**
     * Starts as the localized search title; updateAppBarTitle replaces it.
     */
    val appBarTitle = mutableStateOf(application.getString(com.cyrabex.buyer.R.string.search_title))
    val searchKeywordTitle = mutableStateOf("")

    val maxItemCount = mutableStateOf(0)
    val searchVehicleItems = mutableStateListOf<SearchVehicleItem>()
    val selectedSortOption = mutableStateOf("")

    val currentItemCount = mutableStateOf(0)
    val isEmpty = mutableStateOf(false)
    private val freshStockPermission = mutableStateOf(false)

    fun updateAppBarTitle(
        sa: Boolean
    ) {
        Log.d("AP_LOG", "setAppBarTitle : ${maxItemCount.value}")
        // True shows the plain title, which is used while a page loads; false shows the keyword
        // followed by the formatted total in parentheses.
        appBarTitle.value = when (sa) {
            true -> {
                application.getString(com.cyrabex.buyer.R.string.search_title)
            }

            false -> {
                "${searchKeywordTitle.value} (${convertNumberFormatComma(maxItemCount.value)})"
            }
        }


    }

    fun checkSavedItem(
        item: SearchVehicleItem
    ) {

        // Wished items are removed and others are posted. In both branches the loading flag is set
        // before the launch and cleared after collecting, and setWishCount works from the state
        // the item had when clicked.
        if (item.wishByUser) {
            setIsLoading(true)
            viewModelScope.launch {
                deleteWishItemUseCase.invoke(listOf(item.listingId), {}, {}).collect {}
                setWishCount(item)
                setIsLoading(false)
            }
        } else {
            setIsLoading(true)
            SaveItemRequest(
                appId,
                appVersion,
                transactionId,
                osType,
                locale,
                countryCode,
                userCd,
                item.listingId,
                item.code ?: "",
                TimeProvider.getCurrentTime()
            )
            viewModelScope.launch {
                postWishItemUseCase.invoke(item.listingId, {}, {}).collect {}
                setWishCount(item)
                setIsLoading(false)
            }
        }
    }

    fun convertNumberFormatComma(num: Int): String {
        return PriceFormatter.getNumberFormatComma(num)
    }

    fun getIsLogin(): Boolean = getLUDSIsLoginUseCase.invoke()

    /**
     * Matches the literal 30 used in the page-limit check of getKeywordVehicleList.
     */
    private val pageSize = 30
    var startPage = 1

    /**
     * The last page loaded, where 0 means none yet.
     */
    private var pageNumber = 0
    /**
     * As a child of the ViewModel's job, these searches end when the ViewModel is cleared. As a
     * supervisor, one failed load does not cancel its siblings, and cancelChildren stops pending
     * loads while the job stays usable.
     */
    private val searchJobs = SupervisorJob(viewModelScope.coroutineContext[Job])
    fun getKeywordVehicleList(isFirst: Boolean) {

        Log.d("AP_LOG", "getKeywordVehicleList ${pageNumber} ${((maxItemCount.value + pageSize - 1) / pageSize)}")
        // A new search cancels in-flight page and auction loads before clearing the lists, so
        // stale results cannot be appended afterwards.
        if (isFirst) {
            searchJobs.cancelChildren()
            pageNumber = 0
            searchVehicleItems.clear()
            adItems.clear()
        }

        val page = pageNumber + 1

        // Uses ceiling division to find the last page: with 65 results, (65+29)/30 = 3, so page 4
        // returns early. Page 1 always proceeds, because no total is known before the first
        // response.
        if (page != 1 && page > (maxItemCount.value + 29) / 30) {
            return
        }
        setIsLoading(true)
        updateAppBarTitle(true)
        viewModelScope.launch(searchJobs) {
            var vehicleList: List<SearchVehicleItem> = emptyList()
            // Each emission overwrites vehicleList and the total, so the last emission wins.
            getSearchVehicleUseCase.invoke(
                currency.value,
                SearchVehicleRequest(page, pageSize, searchKeywordTitle.value, selectedSortOption.value),
                {}, {}, {}
            ).collect { vehicleList = it.items; maxItemCount.value = it.totalCount }
            // Advanced only after collecting finishes, so a call made while a page is in flight
            // computes and requests the same page.
            pageNumber = page
            // With freshStockPermission the vehicles are appended later, inside the auction
            // coroutine, which sets the count and empty flag again once they are in.
            if (freshStockPermission.value) {
                getAuctionList(vehicleList)
            } else {
                addVehicleItems(vehicleList)
            }
            currentItemCount.value = searchVehicleItems.size
            isEmpty.value = searchVehicleItems.isEmpty()
            updateAppBarTitle(false)
            setIsLoading(false)
        }
    }

    val loginUserInfo: UserInfo
        get() = getLUDSLoginUserInfoUseCase.invoke()


    /**
     * Read at request time by both the vehicle and auction searches.
     */
    val currency = MutableStateFlow("USD")

    /**
     * A queue of auction items not yet placed in the list. Leftovers carry over to later pages and
     * are dropped only on a first search.
     */
    private val adItems = mutableStateListOf<SearchVehicleItem>()

    private var auctionTotalCount = 0

    fun setCurrency() {
        currency.value = getDSCurrencyUseCase.invoke()
    }

    fun setFreshStockPermission(state: Boolean) {
        freshStockPermission.value = state
    }

    private val pageEnded = mutableStateOf(false)
    val scrollTopIsVisible = mutableStateOf(false)

    private var appId = ""
    private var appVersion = ""
    private var transactionId = ""
    private var osType = ""
    private var countryCode = ""
    private var locale = ""
    private var userCd = ""

    /**
     * Caches request metadata from the data store along with the given app version, for building
     * the save request in checkSavedItem.
     */
    fun setRequestParamsData(
        appVersion: String,
        appName: String
    ) {
        this.appId = getDSAppIdUseCase.invoke()
        this.appVersion = appVersion
        this.transactionId = getDSTransactionIdUseCase.invoke()
        this.osType = getDeviceOSTypeUseCase.invoke()
        this.countryCode = getDSDeviceCountryCodeUseCase.invoke()
        this.locale = getDSLocaleUseCase.invoke()
        this.userCd = getLUDSUserCdUseCase.invoke()
    }

    fun setSearchKeywordTitle(title: String) {
        searchKeywordTitle.value = title
    }

    private fun addVehicleItems(list: List<SearchVehicleItem>) {
        searchVehicleItems.addAll(list)
    }

    private fun getAuctionList(list: List<SearchVehicleItem>) {
        viewModelScope.launch(searchJobs) {
            var auctionList: List<SearchVehicleItem> = emptyList()
            // The request carries only the keyword, and its result is appended to the pending
            // queue on each page.
            auctionListUseCase.invoke(currency.value, GetAuctionListRequest(keyword = searchKeywordTitle.value.orEmpty()), {}, {}, {})
                .collect { auctionList = it.items }
            // Records the size of the latest auction fetch only.
            auctionTotalCount = auctionList.size
            adItems.addAll(auctionList)
            mergedAuctionItem(list)
            currentItemCount.value = searchVehicleItems.size
            isEmpty.value = searchVehicleItems.isEmpty()
        }
    }

    // After every tenth vehicle, one pending auction item is inserted.
    private fun mergedAuctionItem(list: List<SearchVehicleItem>) {
        val mergedList = ArrayList<SearchVehicleItem>()
        list.forEachIndexed { index, item ->
            mergedList.add(item)
            // With 25 vehicles and two queued auction items, they land after positions 10 and 20,
            // giving 27 entries. When the queue runs out, the remaining slots are skipped.
            if ((index + 1) % 10 == 0) {
                if (adItems.isNotEmpty()) {
                    mergedList.add(adItems.removeAt(0))
                }
            }
        }
        searchVehicleItems.addAll(mergedList)
    }

    // Toggles the wish flag of the item and adjusts its wish count in the list.
    private fun setWishCount(item: SearchVehicleItem) {
        // Matches by itemKey; if the item is no longer listed, for example after a new search
        // cleared the list, nothing is updated. A wished item with count 5 becomes unwished with
        // count 4.
        val index = searchVehicleItems.indexOfFirst { it.itemKey == item.itemKey }
        val wishCount = when (item.wishByUser) {
            true -> item.wishCount - 1
            false -> item.wishCount + 1
        }
        // The copy is a new instance, so assigning it into the snapshot list notifies observers
        // and recomposes the row.
        val updatedItem = item.copy(wishByUser = !item.wishByUser, wishCount = wishCount)
        if (index != -1) {
            searchVehicleItems[index] = updatedItem
        }
    }
}
