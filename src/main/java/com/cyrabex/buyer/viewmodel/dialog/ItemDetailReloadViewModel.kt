/*
 * Dialog view model with two one-shot events, reload the page and go to main, each posted with
 * Unit by its own click handler.
 */
package com.cyrabex.buyer.viewmodel.dialog

import livedata.EventLiveData

import com.cyrabex.buyer.base.viewodel.BaseViewModel

import dagger.hilt.android.lifecycle.HiltViewModel

import javax.inject.Inject

@HiltViewModel
class ItemDetailReloadViewModel @Inject constructor(
) : BaseViewModel() {
    val reloadPageEvent = EventLiveData<Unit>()
    val goToMainEvent = EventLiveData<Unit>()
    fun onClickReloadPage() {
        reloadPageEvent.postValue(Unit)
    }
    fun onClickGoToMain() {
        goToMainEvent.postValue(Unit)
    }
}
