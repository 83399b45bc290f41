/*
 * Error callback for the agree-vehicle-alerts call that only logs the error info, which may be
 * null.
 */
package com.cyrabex.buyer.viewmodel.fragment.itemdetail

import android.util.Log
import com.example.domain.model.error.CommonErrorInfo

internal object AgreeVehicleAlertsErrorLogger : (CommonErrorInfo?) -> Unit {
    override fun invoke(info: CommonErrorInfo?) {
        Log.d("TR_LOG", "agreeVehicleAlertsUseCase error :" + info)
    }
}
