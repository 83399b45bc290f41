/*
 * View model that turns go-to-main and membership clicks into Unit events on public EventLiveData
 * fields for the access screen to observe.
 */
package com.cyrabex.buyer.viewmodel.fragment.itemdetail

import livedata.EventLiveData
import com.cyrabex.buyer.base.viewodel.BaseViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
class ItemDetailAccessViewModel @Inject constructor() :
    BaseViewModel() {

    val goToMainEvent = EventLiveData<Unit>()
    fun onClickGoToMain() {
        goToMainEvent.postValue(Unit)
    }

    val goToMemberShipEvent = EventLiveData<Unit>()
    fun onClickMemberShipMain() {
        goToMemberShipEvent.postValue(Unit)
    }
}
