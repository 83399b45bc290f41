/*
 * A callable that publishes a token response to the home view model, replacing any result other
 * than SUCCESS with an empty default response.
 */
package com.cyrabex.buyer.viewmodel.fragment.home

import com.example.domain.model.zendesk.ZendeskTokenResponse

class ZendeskTokenUpdate(
    private val response: ZendeskTokenResponse,
    private val model: HomeViewModel
) {
    suspend operator fun invoke() {
        if (response.result.equals("SUCCESS")) {
            model._zendeskTokenResponse.postValue(response)
        } else {
            model._zendeskTokenResponse.postValue(ZendeskTokenResponse())
        }
    }
}
