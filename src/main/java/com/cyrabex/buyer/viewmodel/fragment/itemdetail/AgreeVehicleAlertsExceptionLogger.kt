/*
 * Exception callback for the agree-vehicle-alerts call that logs the message under the TR_LOG tag.
 */
package com.cyrabex.buyer.viewmodel.fragment.itemdetail

import android.util.Log

internal object AgreeVehicleAlertsExceptionLogger : (String) -> Unit {
    override fun invoke(message: String) {
        Log.d("TR_LOG", "agreeVehicleAlertsUseCase onException :" + message)
    }
}
