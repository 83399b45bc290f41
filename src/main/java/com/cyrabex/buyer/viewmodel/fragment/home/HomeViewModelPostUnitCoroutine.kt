/*
 * Suspend action that posts Unit to the view model's winiBonusPopupEvent.
 */
package com.cyrabex.buyer.viewmodel.fragment.home

class HomeViewModelPostUnitCoroutine(
    private val viewModel: HomeViewModel
) {
    suspend operator fun invoke() {
        viewModel.winiBonusPopupEvent.postValue(Unit)
    }
}
