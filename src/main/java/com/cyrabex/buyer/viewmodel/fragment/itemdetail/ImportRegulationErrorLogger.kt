/*
 * Error callback for the import regulation request: it only logs the error, which may be null, and
 * changes no state.
 */
package com.cyrabex.buyer.viewmodel.fragment.itemdetail

import android.util.Log
import com.example.domain.model.error.CommonErrorInfo

internal object ImportRegulationErrorLogger : (CommonErrorInfo?) -> Unit {
    override fun invoke(error: CommonErrorInfo?) {
        Log.d("hsh", "getImportRegulation error :$error")
    }
}
