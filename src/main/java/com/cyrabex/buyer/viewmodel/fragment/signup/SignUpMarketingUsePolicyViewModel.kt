/*
 * Holds the marketing-use policy URL for a Compose screen as snapshot state, so composables that
 * read it recompose when setMarketingUsePolicy replaces it.
 */
package com.cyrabex.buyer.viewmodel.fragment.signup

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import com.cyrabex.buyer.base.viewodel.BaseViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
class SignUpMarketingUsePolicyViewModel @Inject constructor() : BaseViewModel() {
    /**
     * 마케팅 정보 이용동의 약관 URL
     */
    val marketingUsePolicy: MutableState<String> = mutableStateOf("")

    /**
     * 마케팅 정보 이용동의 약관 URL 설정
     */
    fun setMarketingUsePolicy(marketingUsePolicy: String) {
        // Until this is called, the value stays an empty string.
        this.marketingUsePolicy.value = marketingUsePolicy
    }
}
