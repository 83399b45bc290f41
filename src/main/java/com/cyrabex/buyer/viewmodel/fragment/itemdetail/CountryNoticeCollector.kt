/*
 * Collects the country notice response and applies it to the view model through
 * CountryNoticeUpdate.
 */
package com.cyrabex.buyer.viewmodel.fragment.itemdetail

import com.example.domain.model.itemdetail.CountryNoticeResponse
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.FlowCollector

internal class CountryNoticeCollector(private val model: ItemDetailViewModel) : FlowCollector<CountryNoticeResponse> {
    override suspend fun emit(response: CountryNoticeResponse) {
        // update assigns countryNoticeInfo.value directly instead of posting it, so it runs on the
        // main dispatcher.
        withContext(Dispatchers.Main) { CountryNoticeUpdate(this, response, model).update()
        }
    }
}
