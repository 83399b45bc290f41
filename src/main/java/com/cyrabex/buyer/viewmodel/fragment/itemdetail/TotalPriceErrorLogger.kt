/*
 * Error callback for the total price request that only logs the error, which may be null.
 */
package com.cyrabex.buyer.viewmodel.fragment.itemdetail

import android.util.Log
import com.example.domain.model.error.CommonErrorInfo

internal object TotalPriceErrorLogger : (CommonErrorInfo?) -> Unit {
    override fun invoke(error: CommonErrorInfo?) {
        Log.d("hsh", "getTotalPrice error :$error")
    }
}
