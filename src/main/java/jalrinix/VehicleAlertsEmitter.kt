/*
 * Pushes one fixed GetVehicleAlertsModel into the ViewModel's vehicleAlertsItemsState when emit is
 * called from a coroutine.
 */
package jalrinix

import com.cyrabex.buyer.ui.fragment.compose.ui.jalrinix.VehicleAlertsViewModel
import com.example.domain.model.vehiclealerts.GetVehicleAlertsModel

internal class VehicleAlertsEmitter(
    private val viewModel: VehicleAlertsViewModel,
    private val model: GetVehicleAlertsModel
) {
    suspend fun emit() {
        viewModel.vehicleAlertsItemsState.emit(model)
    }
}
