/*
 * Completion callback that posts false to the view model's loading flag.
 */
package com.cyrabex.buyer.viewmodel.fragment.itemdetail

internal class FinishLoadingAction(private val model: ItemDetailViewModel) : () -> Unit {
    override fun invoke() {
        model.isLoading.postValue(false)
    }
}
