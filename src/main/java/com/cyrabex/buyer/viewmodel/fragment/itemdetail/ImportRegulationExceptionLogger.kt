/*
 * Exception callback for the import regulation request that logs the message and changes no state.
 */
package com.cyrabex.buyer.viewmodel.fragment.itemdetail

import android.util.Log

internal object ImportRegulationExceptionLogger : (String) -> Unit {
    override fun invoke(exception: String) {
        Log.d("hsh", "getImportRegulation onException :$exception")
    }
}
