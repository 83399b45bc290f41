/*
 * Completion callback that posts false to both the loading flag and the loading visibility.
 */
package com.cyrabex.buyer.viewmodel.fragment.itemdetail

internal class DetailHideLoadingState(private val model: ItemDetailViewModel) : () -> Unit {
    override fun invoke() {
        model.isLoading.postValue(false)
        model.loadingVisible.postValue(false)
    }
}
