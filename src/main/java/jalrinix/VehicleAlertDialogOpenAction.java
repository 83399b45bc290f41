/*
 * Click callback bound to one vehicle alert that records the alert's subscription id as the view
 * model's dialog state. VehicleAlertsDialogAction later resets that state to -1.
 */
package jalrinix;

import com.cyrabex.buyer.ui.fragment.compose.ui.jalrinix.VehicleAlertsViewModel;
import com.example.domain.model.vehiclealerts.GetVehicleAlertsModel;

import kotlin.jvm.functions.Function0;

import kotlin.Unit;

public final class VehicleAlertDialogOpenAction implements Function0 {
    public final VehicleAlertsViewModel viewModel;
    /**
     * The alert this callback belongs to, captured when the list item is built.
     */
    public final GetVehicleAlertsModel vhicleAlertsData;

    public VehicleAlertDialogOpenAction(VehicleAlertsViewModel vehicleAlertsViewModel, GetVehicleAlertsModel getVehicleAlertsModel) {
        this.viewModel = vehicleAlertsViewModel;
        this.vhicleAlertsData = getVehicleAlertsModel;
    }

    @Override
    public Object invoke() {
        performClick();
        return Unit.INSTANCE;
    }

    public final void performClick() {
        // Read when the click happens, from the model captured at construction.
        int subscriptionId = this.vhicleAlertsData.getSubscriptionId();
        this.viewModel.setVehicleAlertsDialogState(subscriptionId);
    }
}
