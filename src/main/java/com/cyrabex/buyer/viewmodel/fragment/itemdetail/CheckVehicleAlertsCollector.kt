/*
 * Collects the vehicle-alerts validation response. Each emission stores the current subscription
 * count on the view model. The response data goes to the availability state only when updateState
 * was true at construction, so a caller can refresh the count without triggering state observers.
 */
package com.cyrabex.buyer.viewmodel.fragment.itemdetail

import android.util.Log
import com.example.domain.model.vehiclealerts.VehicleAlertsValidationResponse
import kotlinx.coroutines.flow.FlowCollector

internal class CheckVehicleAlertsCollector(
    private val model: ItemDetailViewModel,
    private val updateState: Boolean,
) : FlowCollector<VehicleAlertsValidationResponse> {
    override suspend fun emit(response: VehicleAlertsValidationResponse) {
        Log.d("TR_LOG", "CheckVehicleAlertsValidation collect :" + response)
        // 구독 수는 항상 갱신.
        model.vehicleAlertsCount = response.data.currentSubscriptions
        if (updateState) {
            // 요청 시에만 응답 데이터를 상태로 emit.
            model.vehicleAlertsAvailabilityState.emit(response.data)
        }
    }
}
