/*
 * Click callback for one vehicle alert that, like VehicleAlertMoveAction, passes the captured
 * model to the view model's onClickMoveFragmentEvent.
 */
package jalrinix;

import com.cyrabex.buyer.ui.fragment.compose.ui.jalrinix.VehicleAlertsViewModel;
import com.example.domain.model.vehiclealerts.GetVehicleAlertsModel;

import kotlin.jvm.functions.Function0;

import kotlin.Unit;

public final class VehicleAlertMoveFallbackAction implements Function0 {
    public final VehicleAlertsViewModel viewModel;
    /**
     * Alert model fixed at construction and forwarded on every click.
     */
    public final GetVehicleAlertsModel vhicleAlertsData;

    public VehicleAlertMoveFallbackAction(VehicleAlertsViewModel vehicleAlertsViewModel, GetVehicleAlertsModel getVehicleAlertsModel) {
        this.viewModel = vehicleAlertsViewModel;
        this.vhicleAlertsData = getVehicleAlertsModel;
    }

    @Override
    public Object invoke() {
        performClick();
        return Unit.INSTANCE;
    }

    public final void performClick() {
        // Identical in effect to VehicleAlertMoveAction.performClick.
        this.viewModel.onClickMoveFragmentEvent(this.vhicleAlertsData);
    }
}
