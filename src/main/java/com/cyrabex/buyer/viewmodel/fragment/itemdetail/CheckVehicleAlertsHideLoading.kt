/*
 * Completion callback that clears the loading flag with postValue, which can be called from any
 * thread.
 */
package com.cyrabex.buyer.viewmodel.fragment.itemdetail

internal class CheckVehicleAlertsHideLoading(private val model: ItemDetailViewModel) : () -> Unit {
    override fun invoke() {
        model.isLoading.postValue(false)
    }
}
