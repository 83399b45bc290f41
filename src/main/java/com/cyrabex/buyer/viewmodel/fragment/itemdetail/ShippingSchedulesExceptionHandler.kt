/*
 * Exception callback for the shipping schedules request: it logs the message and posts null to the
 * type-size response, the same as the error handler does.
 */
package com.cyrabex.buyer.viewmodel.fragment.itemdetail

import android.util.Log

internal class ShippingSchedulesExceptionHandler(
    private val viewModel: ItemDetailViewModel,
) : (String) -> Unit {
    override fun invoke(exception: String) {
        Log.d("hsh", "getShippingSchedulesList onException :$exception")
        viewModel.getTypeSizeListResponse.postValue(null)
    }
}
