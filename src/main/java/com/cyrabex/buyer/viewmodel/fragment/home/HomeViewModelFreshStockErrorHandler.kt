/*
 * Error callback that ignores the message and posts false to checkFreshStockVisibility.
 */
package com.cyrabex.buyer.viewmodel.fragment.home

class HomeViewModelFreshStockErrorHandler(
    private val viewModel: HomeViewModel
) : (String) -> Unit {
    override fun invoke(it: String) {
        viewModel.checkFreshStockVisibility.postValue(false)
    }
}
