/*
 * Receives search responses from a flow and applies each one to the view model on the main thread,
 * posting the reset flag given at construction.
 */
package com.cyrabex.buyer.viewmodel.fragment.search.car

import androidx.lifecycle.viewModelScope
import com.example.domain.model.car.SearchCarResponse
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class SearchResultCollector(
    private val model: SearchCarViewModel,
    private val reset: Boolean
) : FlowCollector<SearchCarResponse> {
    /**
     * emit returns once the coroutine is launched, so the flow never waits for the update.
     */
    override suspend fun emit(value: SearchCarResponse) {
        model.viewModelScope.launch {
            withContext(Dispatchers.Main) {
                model.bResetFlag.postValue(reset)
                // Only a result of "Y" replaces carListItem and signals itemPositionFlag; other
                // responses keep the old list but still post the reset flag.
                if (value.result == "Y") {
                    model.carListItem = value
                    model.itemPositionFlag.postValue(true)
                }
            }
        }
    }
}
