/*
 * Error callback that ignores the message and fires lastRegisterItemErrorEvent with Unit.
 */
package com.cyrabex.buyer.viewmodel.fragment.home

class HomeViewModelRegisterErrorEvent(
    private val viewModel: HomeViewModel
) : (String) -> Unit {
    override fun invoke(it: String) {
        viewModel.lastRegisterItemErrorEvent.postValue(Unit)
    }
}
