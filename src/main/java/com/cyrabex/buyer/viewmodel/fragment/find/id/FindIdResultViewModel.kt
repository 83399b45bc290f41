/*
 * Holds the values shown on the found-ID result screen and turns its button clicks into one-shot
 * events for the screen to observe.
 */
package com.cyrabex.buyer.viewmodel.fragment.find.id

import androidx.lifecycle.MutableLiveData
import com.cyrabex.buyer.base.viewodel.BaseViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import app.notify.SingleLiveEvent
import javax.inject.Inject

@HiltViewModel
class FindIdResultViewModel @Inject constructor(

) : BaseViewModel() {

    /**
     * userId, regDate and customUserId start null until a screen sets them.
     */
    val userId = MutableLiveData<String?>()
    val regDate = MutableLiveData<String?>()
    val customUserId = MutableLiveData<String?>()

    /**
     * SingleLiveEvent is used so a click is handled once and not replayed after rotation.
     */
    val signInEvent = SingleLiveEvent<Unit>()
    val findPwEvent = SingleLiveEvent<Unit>()

    fun onClickBackBtn() {
        // backEvent comes from BaseViewModel; postValue delivers it on the main thread.
        backEvent.postValue(Unit)
    }

    fun onClickSignInBtn() {
        signInEvent.postValue(Unit)
    }

    fun onClickFindPwBtn() {
        findPwEvent.postValue(Unit)
    }

    init {
        // live data instances that are created but never kept
        MutableLiveData<Any?>()
        MutableLiveData<String?>("")
    }
}
