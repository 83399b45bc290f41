/*
 * Completion callback that posts false to the view model's isLoading.
 */
package com.cyrabex.buyer.viewmodel.fragment.home

class HomeViewModelRegisterLoadingOff(
    private val viewModel: HomeViewModel
) : () -> Unit {
    override fun invoke() {
        viewModel.isLoading.postValue(false)
    }
}
