/*
 * Dialog view model that holds reload-page and go-to-main events; no method here posts to them.
 */
package com.cyrabex.buyer.viewmodel.dialog

import livedata.EventLiveData

import com.cyrabex.buyer.base.viewodel.BaseViewModel

import dagger.hilt.android.lifecycle.HiltViewModel

import javax.inject.Inject

@HiltViewModel
class ItemDetailStateViewModel @Inject constructor(
) : BaseViewModel() {
    val reloadPageEvent = EventLiveData<Unit>()
    val goToMainEvent = EventLiveData<Unit>()
}
