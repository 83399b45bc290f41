/*
 * Holds a selected value in LiveData and, when the back button is clicked, sends that value once
 * through a single-fire event.
 */
package com.cyrabex.buyer.viewmodel.fragment.find.selectCountry

import androidx.lifecycle.MutableLiveData

import com.cyrabex.buyer.base.viewodel.BaseViewModel

import dagger.hilt.android.lifecycle.HiltViewModel

import app.notify.SingleLiveEvent

import javax.inject.Inject

@HiltViewModel
class SelectCountryViewModel @Inject constructor() : BaseViewModel() {

    val selectInfoData: MutableLiveData<Any> = MutableLiveData()
    val customBackEvent = SingleLiveEvent<Any>()
    fun onClickBackBtn() {
        // The value is read at click time, so if nothing has been selected yet the event carries
        // null.
        customBackEvent.value = selectInfoData.value
    }

}
