/*
 * Receives bus search results and, only when a response's result is "Y", tags it with the reset
 * flag and publishes it to the view model's live data.
 */
package com.cyrabex.buyer.viewmodel.fragment.search.bus

import com.example.domain.model.bus.SearchBusResponse
import kotlinx.coroutines.flow.FlowCollector

class SearchBusResponseCollector(
    private val resetFlag: Boolean,
    private val viewModel: SearchBusViewModel
) : FlowCollector<SearchBusResponse> {
    override suspend fun emit(value: SearchBusResponse) {
        if (value.result == "Y") {
            value.resetFlag = resetFlag
            viewModel.searchBusResponse.value = value
            viewModel.itemPositionFlag.value = true
        }
    }
}
