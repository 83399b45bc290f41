/*
 * Loads vehicle alerts with only the loading state reported. Each response replaces the view
 * model's alert list, then the refresh flag is cleared, loading is marked finished and whether the
 * list is empty is recorded.
 */
package jalrinix

import com.cyrabex.buyer.ui.fragment.compose.ui.jalrinix.MyInfoViewModel
import com.example.domain.model.vehiclealerts.GetVehicleAlertsListRequest

class VehicleAlertsLoader(
    private val viewModel: MyInfoViewModel,
    private val param: GetVehicleAlertsListRequest
) {
    suspend fun load() {
        viewModel.vehicleAlertsListUseCase(
            param,
            { viewModel.loadingStateEvent(it) },
            {},
            {}
        ).collect { model ->
            viewModel.vehicleAlerts.clear()
            // An empty response still clears the old alerts.
            viewModel.vehicleAlerts.addAll(model)

            viewModel.apply {
                isRefresh = false
                isLoadFinish = true
                isVehicleAlertEmpty = model.isEmpty()
            }
        }
    }
}
