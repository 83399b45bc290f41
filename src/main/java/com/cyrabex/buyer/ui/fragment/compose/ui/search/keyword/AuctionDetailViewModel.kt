/*
 * Holds the screen state for one auction item. setItemInfo stores the item together with the
 * keyword it was found under, setCurrency reads the currency code from the data store when called,
 * and getAuctionBuyers reloads the staff list. Every holder is Compose state, so the UI recomposes
 * when any of them changes.
 */
package com.cyrabex.buyer.ui.fragment.compose.ui.search.keyword

import android.app.Application
import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.viewModelScope
import com.cyrabex.buyer.base.viewodel.BaseContextViewModel
import com.example.domain.model.auction.AuctionStaff
import com.example.domain.model.search.auction.AuctionItem
import com.example.domain.usecase.auction.GetAuctionStaffListUseCase
import com.example.domain.usecase.data_store.currency.GetDSCurrencyUseCase
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.launch

@HiltViewModel
class AuctionDetailViewModel @Inject constructor(
    application: Application,
    private val getAuctionStaffListUseCase: GetAuctionStaffListUseCase,
    private val getDSCurrencyUseCase: GetDSCurrencyUseCase
) : BaseContextViewModel(application) {
    val auctionStaffList = mutableStateListOf<AuctionStaff>()
    var keyword: String = ""
        private set

    fun getAuctionBuyers() {
        viewModelScope.launch {
            // The list is cleared inside the coroutine, so a reload shows an empty list until the
            // first emission adds its items.
            auctionStaffList.clear()
            getAuctionStaffListUseCase.invoke({}, {}, {}).collect { auctionStaffList.addAll(it.data.list) }
        }
    }

    /**
     * Stays USD until setCurrency runs.
     */
    val currency = mutableStateOf<String>("USD")
    fun setCurrency() {
        currency.value = getDSCurrencyUseCase.invoke()
    }

    val itemInfo = mutableStateOf(AuctionItem())

    fun setItemInfo(item: AuctionItem, keyword: String) {
        itemInfo.value = item
        this.keyword = keyword
    }
}
