/*
 * Error callback that ignores the message and only posts false to checkTopViewsVisibility.
 */
package com.cyrabex.buyer.viewmodel.fragment.home

class HomeViewModelTopViewsErrorHide(
    private val viewModel: HomeViewModel
) : (String) -> Unit {
    override fun invoke(it: String) {
        viewModel.checkTopViewsVisibility.postValue(false)
    }
}
