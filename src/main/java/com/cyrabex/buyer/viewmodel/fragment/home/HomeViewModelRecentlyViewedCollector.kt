/*
 * Flow collector that puts each recently-viewed response's items into recentlyViewedItemList. When
 * that list is null or empty, it first resets the current index to 1.
 */
package com.cyrabex.buyer.viewmodel.fragment.home

import com.example.domain.model.save.recently.GetRecentlyViewedItemResponse
import com.example.domain.model.save.recently.RecentlyViewedItem
import kotlinx.coroutines.flow.FlowCollector

class HomeViewModelRecentlyViewedCollector(
    private val viewModel: HomeViewModel
) : FlowCollector<GetRecentlyViewedItemResponse> {
    override suspend fun emit(response: GetRecentlyViewedItemResponse) {
        if(response.items == null || response.items?.size == 0){
            viewModel.setCurrentRecentlyViewedItemIndex(1)
        }
        // The as? cast yields null when items is not an ArrayList, so observers may get null even
        // for a non-empty list. The setter needs the main thread.
        viewModel.recentlyViewedItemList.value =
            response.items as? ArrayList<RecentlyViewedItem>
    }

}
