/*
 * Dialog view model for choosing a sort order. Each of the six option clicks posts Unit to its own
 * event, and the back click posts to the inherited back event.
 */
package com.cyrabex.buyer.viewmodel.dialog

import livedata.EventLiveData

import androidx.lifecycle.MutableLiveData

import com.cyrabex.buyer.base.viewodel.BaseViewModel

import dagger.hilt.android.lifecycle.HiltViewModel

import javax.inject.Inject

@HiltViewModel
class SortByViewModel @Inject constructor(
) : BaseViewModel() {

    /**
     * Starts at "06"; no method here changes it, so observers see that value until outside code
     * sets it.
     */
    val selectSortByOptionFlag =MutableLiveData("06")

    val featuredEvent = EventLiveData<Unit>()
    val recentDateEvent = EventLiveData<Unit>()
    val priceLowToHigh = EventLiveData<Unit>()
    val priceHighToLow = EventLiveData<Unit>()
    val yearLowToHigh = EventLiveData<Unit>()
    val yearHighToLow = EventLiveData<Unit>()

    fun onClickBackBtn() {
        backEvent.postValue(Unit)
    }

    fun onClickFeaturedBtn() {
        featuredEvent.postValue(Unit)
    }

    fun onClickRecentDateBtn() {
        recentDateEvent.postValue(Unit)
    }

    fun onClickPriceLowToHighBtn() {
        priceLowToHigh.postValue(Unit)
    }

    fun onClickPriceHighToLowBtn() {
        priceHighToLow.postValue(Unit)
    }

    fun onClickYearLowToHighBtn() {
        yearLowToHigh.postValue(Unit)
    }

    fun onClickYearHighToLowBtn() {
        yearHighToLow.postValue(Unit)
    }


}
