/*
 * Error callback that discards its text and sets checkFreshStockVisibility to false by posting.
 */
package com.cyrabex.buyer.viewmodel.fragment.home

class HomeViewModelFreshStockErrorHide(
    private val viewModel: HomeViewModel
) : (String) -> Unit {
    override fun invoke(it: String) {
        viewModel.checkFreshStockVisibility.postValue(false)
    }
}
