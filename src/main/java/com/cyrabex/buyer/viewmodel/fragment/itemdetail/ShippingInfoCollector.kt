/*
 * Collects the country shipping info response and logs the whole response. It stores only the
 * inner response field, not the wrapper, in getCountryShippingResponse.
 */
package com.cyrabex.buyer.viewmodel.fragment.itemdetail

import android.util.Log
import com.example.domain.model.itemdetail.GetCountryShippingInfoResponse
import kotlinx.coroutines.flow.FlowCollector

internal class ShippingInfoCollector(private val model: ItemDetailViewModel) : FlowCollector<GetCountryShippingInfoResponse> {
    override suspend fun emit(response: GetCountryShippingInfoResponse) {
        Log.d("tmk", "getCountryShippingInfo collect :" + response)
        model.getCountryShippingResponse.value = response.response
    }
}
