/*
 * Error callback that discards its text and empties recentlyViewedItemList by posting null.
 */
package com.cyrabex.buyer.viewmodel.fragment.home

class HomeViewModelRecentlyViewedErrorReset(
    private val viewModel: HomeViewModel
) : (String) -> Unit {
    override fun invoke(it: String) {
        viewModel.recentlyViewedItemList.postValue(null)
    }
}
