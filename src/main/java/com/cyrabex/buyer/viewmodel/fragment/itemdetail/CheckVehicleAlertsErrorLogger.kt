/*
 * Error callback for the vehicle-alerts validation call that logs the error info, including null
 * info. The error-code check below leads to no further action.
 */
package com.cyrabex.buyer.viewmodel.fragment.itemdetail

import android.util.Log
import com.example.domain.model.error.CommonErrorInfo

internal object CheckVehicleAlertsErrorLogger : (CommonErrorInfo?) -> Unit {
    override fun invoke(info: CommonErrorInfo?) {
        Log.d("TR_LOG", "CheckVehicleAlertsValidation error :" + info)
        if (info?.errorCode == "0001") {
            // 이 오류 코드에 대한 별도 처리 없음.
        }
    }
}
