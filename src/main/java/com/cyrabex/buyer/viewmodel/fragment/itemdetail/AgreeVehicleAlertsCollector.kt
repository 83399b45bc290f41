/*
 * Collects the agree-vehicle-alerts response, logs it, and sets the dialog state string on the
 * shared ItemDetailViewModel.
 */
package com.cyrabex.buyer.viewmodel.fragment.itemdetail

import android.util.Log
import com.example.domain.model.vehiclealerts.AgreeVehicleAlertsResponse
import kotlinx.coroutines.flow.FlowCollector

internal class AgreeVehicleAlertsCollector(private val model: ItemDetailViewModel) : FlowCollector<AgreeVehicleAlertsResponse> {
    override suspend fun emit(response: AgreeVehicleAlertsResponse) {
        Log.d("TR_LOG", "agreeVehicleAlertsUseCase collect :" + response)
        // True data gives "success"; false gives "fail".
        model.vehicleAlertsDialogState = if (response.data) "success" else "fail"
    }
}
