/*
 * Backs the terms-of-use screen; its back button posts Unit on the inherited backEvent to navigate
 * back.
 */
package com.cyrabex.buyer.viewmodel.fragment.signup

import com.cyrabex.buyer.base.viewodel.BaseViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
class SignUpTermsOfUseViewModel @Inject constructor() : BaseViewModel() {

    fun onClickBackBtn() {
        backEvent.postValue(Unit)
    }
}
