/*
 * Tracks whether the agreement box is ticked. When Next is pressed, it emits exactly one of two
 * events: nextEvent if checked, agreeErrorEvent otherwise.
 */
package com.cyrabex.buyer.ui.fragment.compose.ui.itemdetail.booking

import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.viewModelScope
import app.notify.SharedEventFlow
import com.cyrabex.buyer.base.viewodel.BaseViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.launch

@HiltViewModel
class BookingLocalMarketStockViewModel @Inject constructor() :
    BaseViewModel() {
    val agreeIsChecked = mutableStateOf(false)

    private val nextEventSource = SharedEventFlow<Unit>()
    val nextEvent = nextEventSource.flow

    private val errorEventSource = SharedEventFlow<Unit>()
    val agreeErrorEvent = errorEventSource.flow

    fun onClickNext(){
        viewModelScope.launch {
            // The flag is read inside the coroutine, so its value when the coroutine runs decides
            // which event is sent.
            if (agreeIsChecked.value) {
                nextEventSource.emit(Unit)
            } else {
                errorEventSource.emit(Unit)
            }
        }
    }

    fun setToastMessage(msg : String){
        // The message and 2L go straight to the base class's toast helper.
        showComposeToastMsg(msg, 2L)
    }
}
