/*
 * Runs the vehicle alerts validation use case for one request and collects the results with a
 * VehicleAlertsValidationCollector.
 */
package app.itemdetail.coroutines

import com.cyrabex.buyer.ui.fragment.compose.ui.itemdetail.viewmodel.NewItemDetailViewModel
import com.example.domain.model.vehiclealerts.VehicleAlertsValidationRequest
import app.searchcar.CaseHandler

internal class ValidateVehicleAlertsAction(
    private val viewModel: NewItemDetailViewModel,
    private val request: VehicleAlertsValidationRequest,
    private val showDialog: Boolean
) {
    suspend operator fun invoke() {
        // showDialog only travels to the collector, which publishes subscription availability only
        // when it is true.
        viewModel.vehicleAlertsValidationUseCase(
            request,
            IntCaseCallback(viewModel, 1),
            CaseHandler(16),
            CaseHandler(17)
        ).collect(VehicleAlertsValidationCollector(viewModel, showDialog))
    }
}
