/*
 * View model for the sign-up coupon dialog that turns close and join-now clicks into Unit events
 * on EventLiveData, exposed to the dialog as read-only LiveData.
 */
package com.cyrabex.buyer.viewmodel.fragment.home.dialog

import livedata.EventLiveData
import androidx.lifecycle.LiveData
import com.cyrabex.buyer.base.viewodel.BaseViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
class SignUpCouponDialogViewModel @Inject constructor() :
    BaseViewModel() {

    /**
     * Kept private so that only the click handlers can post to it.
     */
    private val closeIconEvent = EventLiveData<Unit>()
    val getOnClickCloseIconEvent: LiveData<Unit> get() = closeIconEvent
    fun onClickCloseIcon() {
        closeIconEvent.postValue(Unit)
    }

    private val joinNowEvent = EventLiveData<Unit>()
    val getOnClickJoinNowEvent: LiveData<Unit> get() = joinNowEvent
    fun onClickJoinNow() {
        joinNowEvent.postValue(Unit)
    }
}
