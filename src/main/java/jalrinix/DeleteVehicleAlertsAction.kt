/*
 * Deletes a vehicle alert through the view model's use case, publishing each result and refreshing
 * the alert list.
 */
package jalrinix

import com.cyrabex.buyer.ui.fragment.compose.ui.jalrinix.VehicleAlertsViewModel
import com.example.domain.model.vehiclealerts.DeleteVehicleAlertsRequest

suspend fun deleteVehicleAlertsAction(model: VehicleAlertsViewModel, vehAlertPurchaseLoc: DeleteVehicleAlertsRequest) {
    model.deleteVehicleAlertsUseCase(
        deleteVehicleAlertsRequest = vehAlertPurchaseLoc,
        tokenExpired = {
            model.tokenExpired.value = it
        },
        onLoading = {},
        onError = { _, _ -> },
    ).collect {
        // postValue allows the update from a coroutine off the main thread. After every emission
        // the list is reloaded without a loader.
        model.deleteVehicleAlertsMutable.postValue(it)

        model.getVehicleAlertsData(showLoader = false)
    }
}
