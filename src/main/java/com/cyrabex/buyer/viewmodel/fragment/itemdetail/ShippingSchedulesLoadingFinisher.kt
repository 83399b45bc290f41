/*
 * Completion callback for the shipping schedules request that posts false to the view model's
 * loading flag.
 */
package com.cyrabex.buyer.viewmodel.fragment.itemdetail

internal class ShippingSchedulesLoadingFinisher(
    private val viewModel: ItemDetailViewModel,
) : () -> Unit {
    override fun invoke() {
        viewModel.isLoading.postValue(false)
    }
}
