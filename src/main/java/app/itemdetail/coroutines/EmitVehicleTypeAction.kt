/*
 * Emits "Vehicle" on alertTypeFlow, suspending until the flow accepts it, and only then updates
 * the vehicle alerts dialog state.
 */
package app.itemdetail.coroutines

import com.cyrabex.buyer.ui.fragment.compose.ui.itemdetail.viewmodel.NewItemDetailViewModel

internal class EmitVehicleTypeAction(private val viewModel: NewItemDetailViewModel) {
    suspend operator fun invoke() {
        viewModel.alertTypeFlow.emit("Vehicle")
        viewModel.setVehicleAlertsDialogState()
    }
}
