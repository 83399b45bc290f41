/*
 * Error callback that ignores the message and only posts false to checkBestMatchesVisibility.
 */
package com.cyrabex.buyer.viewmodel.fragment.home

class HomeViewModelBestMatchesErrorHide(
    private val viewModel: HomeViewModel
) : (String) -> Unit {
    override fun invoke(it: String) {
        viewModel.checkBestMatchesVisibility.postValue(false)
    }
}
