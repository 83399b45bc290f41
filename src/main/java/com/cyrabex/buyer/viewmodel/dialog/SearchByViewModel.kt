/*
 * Turns the dialog's All, For Sale and Sold clicks into one-shot events and holds the selected
 * option flag, which starts as "02".
 */
package com.cyrabex.buyer.viewmodel.dialog

import androidx.lifecycle.MutableLiveData
import com.cyrabex.buyer.base.viewodel.BaseViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import app.notify.SingleLiveEvent

@HiltViewModel
class SearchByViewModel @Inject constructor() : BaseViewModel() {
    // 선택된 Option
    val selectSearchByOptionFlag = MutableLiveData("02")
    /**
     * Each event carries no data, and postValue lets the handlers run from any thread.
     */
    val allEvent = SingleLiveEvent<Unit>()
    val forSaleEvent = SingleLiveEvent<Unit>()
    val soldEvent = SingleLiveEvent<Unit>()


    /**
     * ui click Listener event
     *
     */
    fun onClickAllBtn() {
        allEvent.postValue(Unit)
    }

    fun onClickForSaleBtn() {
        forSaleEvent.postValue(Unit)
    }

    fun onClickSoldBtn() {
        soldEvent.postValue(Unit)
    }

    fun onClickBackBtn() {
        backEvent.postValue(Unit)
    }
}
