/*
 * Callable that clears the view model's isLoading flag by posting false.
 */
package com.cyrabex.buyer.viewmodel.fragment.search.car

class HideLoadingAction(private val model: SearchCarViewModel) : () -> Unit {
    override fun invoke() {
        model.isLoading.postValue(false)
    }
}
