/*
 * Exception callback for the total price request that logs the message and changes no state.
 */
package com.cyrabex.buyer.viewmodel.fragment.itemdetail

import android.util.Log

internal object TotalPriceExceptionLogger : (String) -> Unit {
    override fun invoke(exception: String) {
        Log.d("hsh", "getTotalPrice onException :$exception")
    }
}
