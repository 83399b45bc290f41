/*
 * Runs the ViewModel's vehicleAlertsListUseCase for one request and passes each value it produces
 * to a GetVehicleAlertsListCollector built on the same ViewModel.
 */
package jalrinix

import com.cyrabex.buyer.ui.fragment.compose.ui.jalrinix.VehicleAlertsViewModel
import com.example.domain.model.vehiclealerts.GetVehicleAlertsListRequest

internal class VehicleAlertsLoader2(
    private val viewModel: VehicleAlertsViewModel,
    private val request: GetVehicleAlertsListRequest
) {
    suspend fun load() {
        // The sold-out and model-list callbacks are empty, so only modifyDataAction and the
        // collector act on the results, and collect returns only when the flow ends.
        viewModel.vehicleAlertsListUseCase(
            request = request,
            defaultDataAction = viewModel::modifyDataAction,
            defaultSoldOutModelList = { },
            defaultModelList = { }
        ).collect(GetVehicleAlertsListCollector(viewModel))
    }
}
