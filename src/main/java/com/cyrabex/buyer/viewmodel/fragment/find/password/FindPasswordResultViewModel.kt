/*
 * Turns the result screen's two buttons into events. Back goes through backEvent, inherited from
 * BaseViewModel, and sign-in goes through signInEvent. Neither carries data beyond Unit.
 */
package com.cyrabex.buyer.viewmodel.fragment.find.password

import app.notify.SingleLiveEvent
import com.cyrabex.buyer.base.viewodel.BaseViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
class FindPasswordResultViewModel @Inject constructor() : BaseViewModel(){

    //Event
    val signInEvent: SingleLiveEvent<Any> = SingleLiveEvent()

    //Perform Back
    fun onClickBackBtn(){
        backEvent.postValue(Unit)
    }

    fun onClickSignInBtn(){
        signInEvent.postValue(Unit)
    }
}
