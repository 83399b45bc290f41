/*
 * Suspend action that publishes a country-notice response to _homeCountryNoticeResponse only when
 * its result equals SUCCESS.
 */
package com.cyrabex.buyer.viewmodel.fragment.home

import com.example.domain.model.notice.HomeCountryNoticeResponse

class HomeViewModelCountryNoticeCoroutine(
    private val response: HomeCountryNoticeResponse,
    private val viewModel: HomeViewModel
) {
    suspend operator fun invoke() {
        // Any other result posts nothing, so observers keep their prior value.
        if (response.result == "SUCCESS") {
            val data = response.data
            viewModel._homeCountryNoticeResponse.postValue(response)
        }
    }
}
