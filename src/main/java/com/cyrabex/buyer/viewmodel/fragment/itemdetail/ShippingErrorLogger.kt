/*
 * Error callback for the country shipping info call that logs the message under the tmk tag.
 */
package com.cyrabex.buyer.viewmodel.fragment.itemdetail

import android.util.Log

internal object ShippingErrorLogger : (String) -> Unit {
    override fun invoke(it: String) {
        Log.d("tmk", "getCountryShippingInfo error :" + it)
    }
}
