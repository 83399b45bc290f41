/*
 * Runs the view model's agree-vehicle-alerts use case for one request and hands each value it
 * emits to an AgreeVehicleAlertsCollector.
 */
package app.itemdetail.coroutines

import com.cyrabex.buyer.ui.fragment.compose.ui.itemdetail.viewmodel.NewItemDetailViewModel
import com.example.domain.model.vehiclealerts.VehicleAlertsValidationRequest
import app.searchcar.CaseHandler

internal class AgreeVehicleAlertsAction(
    private val viewModel: NewItemDetailViewModel,
    private val request: VehicleAlertsValidationRequest
) {
    /**
     * Suspends for as long as the returned flow is being collected.
     */
    suspend operator fun invoke() {
        viewModel.agreeVehicleAlertsUseCase.invoke(
            request,
            IntCaseCallback(viewModel, 0),
            CaseHandler(14),
            CaseHandler(15)
        ).collect(AgreeVehicleAlertsCollector(viewModel))
    }
}
