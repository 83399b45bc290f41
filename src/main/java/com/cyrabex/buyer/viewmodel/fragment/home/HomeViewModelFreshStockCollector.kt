/*
 * Flow collector that posts each fresh-stock response to getFreshStockResponse; postValue works
 * off the main thread, and rapid posts may merge into the latest.
 */
package com.cyrabex.buyer.viewmodel.fragment.home

import com.example.domain.model.membership.GetFreshStockResponse
import kotlinx.coroutines.flow.FlowCollector

class HomeViewModelFreshStockCollector(
    private val viewModel: HomeViewModel
) : FlowCollector<GetFreshStockResponse> {
    override suspend fun emit(response: GetFreshStockResponse) {
        viewModel.getFreshStockResponse.postValue(response)
    }

}
