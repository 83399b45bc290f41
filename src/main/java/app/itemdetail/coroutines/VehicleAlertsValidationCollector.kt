/*
 * Handles each vehicle alerts validation response by logging it and pushing its subscription data
 * into view model flows.
 */
package app.itemdetail.coroutines

import android.util.Log
import androidx.lifecycle.viewModelScope
import com.cyrabex.buyer.ui.fragment.compose.ui.itemdetail.viewmodel.NewItemDetailViewModel
import com.example.domain.model.vehiclealerts.VehicleAlertsValidationResponse
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.launch

internal class VehicleAlertsValidationCollector(
    private val viewModel: NewItemDetailViewModel,
    private val showDialog: Boolean
) : FlowCollector<VehicleAlertsValidationResponse> {
    override suspend fun emit(value: VehicleAlertsValidationResponse) {
        val response = value
        Log.d("AP_LOG", "CheckVehicleAlertsValidation collect :$response")
        // The emissions run in a new viewModelScope coroutine, so emit returns without waiting for
        // them. The count is always emitted first, and availability follows only when showDialog
        // is true.
        viewModel.viewModelScope.launch {
            viewModel.vehicleAlertsCount.emit(response.data.currentSubscriptions)
            if (showDialog) {
                viewModel.subscriptionsAvailabilityFlow.emit(response.data)
            }
        }
    }
}
