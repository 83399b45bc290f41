/*
 * Backs the sign-up completion screen: a sign-in button click posts a one-shot Unit on signInEvent
 * for the observing view to act on.
 */
package com.cyrabex.buyer.viewmodel.fragment.signup

import com.cyrabex.buyer.base.viewodel.BaseViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import app.notify.SingleLiveEvent
import javax.inject.Inject

@HiltViewModel
class SignUpCompleteViewModel @Inject constructor() : BaseViewModel() {

    /**
     * 로그인 이벤트
     */
    val signInEvent = SingleLiveEvent<Unit>()

    /**
     * 로그인 버튼 클릭
     */
    fun onClickSignInBtn() {
        signInEvent.postValue(Unit)
    }
}
