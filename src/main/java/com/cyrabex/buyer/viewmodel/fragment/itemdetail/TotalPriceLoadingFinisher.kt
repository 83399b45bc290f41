/*
 * Completion callback for the total price request; it posts false to the same loading flag the
 * shipping schedules finisher clears.
 */
package com.cyrabex.buyer.viewmodel.fragment.itemdetail

internal class TotalPriceLoadingFinisher(
    private val viewModel: ItemDetailViewModel,
) : () -> Unit {
    override fun invoke() {
        viewModel.isLoading.postValue(false)
    }
}
