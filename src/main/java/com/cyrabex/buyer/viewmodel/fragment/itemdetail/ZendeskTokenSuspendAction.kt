/*
 * Publishes a token result to the view model: the response itself when its result equals the
 * success string, otherwise a new default response.
 */
package com.cyrabex.buyer.viewmodel.fragment.itemdetail

import com.example.domain.model.zendesk.ZendeskTokenResponse
import kotlinx.coroutines.CoroutineScope

internal suspend fun ZendeskTokenSuspendAction.invoke(scope: CoroutineScope) {
    // Any other result, null included, goes to the else branch.
    if (response.result == "SUCCESS") {
        viewModel._zendeskTokenResponse.postValue(response)
    } else {
        viewModel._zendeskTokenResponse.postValue(ZendeskTokenResponse())
    }
}

/**
 * Holds the response and view model that the invoke extension reads.
 */
internal class ZendeskTokenSuspendAction(
    val response: ZendeskTokenResponse,
    val viewModel: ItemDetailViewModel,
)
