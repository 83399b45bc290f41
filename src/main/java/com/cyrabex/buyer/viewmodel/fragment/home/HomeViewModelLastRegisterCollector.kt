/*
 * Flow collector that stores each last-register response in getLastRegisterItemsResponse.
 */
package com.cyrabex.buyer.viewmodel.fragment.home

import com.example.domain.model.lastregister.LastRegisterItemsResponse
import kotlinx.coroutines.flow.FlowCollector

class HomeViewModelLastRegisterCollector(
    private val viewModel: HomeViewModel
) : FlowCollector<LastRegisterItemsResponse> {
    override suspend fun emit(response: LastRegisterItemsResponse) {
        // This uses the value setter, not postValue, so emit must run on the main thread or
        // LiveData throws.
        viewModel.getLastRegisterItemsResponse.value = response
    }

}
