/*
 * Error callback for the shipping schedules request that logs the error and clears the type-size
 * response.
 */
package com.cyrabex.buyer.viewmodel.fragment.itemdetail

import android.util.Log
import com.example.domain.model.error.CommonErrorInfo

internal class ShippingSchedulesErrorHandler(
    private val viewModel: ItemDetailViewModel,
) : (CommonErrorInfo?) -> Unit {
    override fun invoke(error: CommonErrorInfo?) {
        Log.d("hsh", "getShippingSchedulesList error :$error")
        // Posting null replaces any earlier list, so old schedules do not stay after a failure.
        viewModel.getTypeSizeListResponse.postValue(null)
    }
}
