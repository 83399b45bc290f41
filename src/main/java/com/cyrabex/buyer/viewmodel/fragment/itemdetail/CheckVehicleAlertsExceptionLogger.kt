/*
 * Exception callback for the vehicle-alerts validation call that logs the message under the TR_LOG
 * tag.
 */
package com.cyrabex.buyer.viewmodel.fragment.itemdetail

import android.util.Log

internal object CheckVehicleAlertsExceptionLogger : (String) -> Unit {
    override fun invoke(message: String) {
        Log.d("TR_LOG", "CheckVehicleAlertsValidation onException :" + message)
    }
}
