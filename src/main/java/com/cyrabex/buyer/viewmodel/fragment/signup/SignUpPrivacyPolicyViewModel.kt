/*
 * Backs the privacy-policy screen, whose only action posts Unit on the inherited backEvent to go
 * back.
 */
package com.cyrabex.buyer.viewmodel.fragment.signup

import com.cyrabex.buyer.base.viewodel.BaseViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
class SignUpPrivacyPolicyViewModel @Inject constructor() : BaseViewModel() {

    /**
     * 뒤로가기 버튼 클릭
     */
    fun onClickBackBtn() {
        backEvent.postValue(Unit)
    }
}
