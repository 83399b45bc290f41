/*
 * Click callback bound to one vehicle alert that hands the captured model to the view model's
 * onClickMoveFragmentEvent.
 */
package jalrinix;

import com.cyrabex.buyer.ui.fragment.compose.ui.jalrinix.VehicleAlertsViewModel;
import com.example.domain.model.vehiclealerts.GetVehicleAlertsModel;

import kotlin.jvm.functions.Function0;

import kotlin.Unit;

public final class VehicleAlertMoveAction implements Function0 {
    public final VehicleAlertsViewModel viewModel;
    /**
     * The alert model captured at construction and passed unchanged on each click.
     */
    public final GetVehicleAlertsModel vhicleAlertsData;

    public VehicleAlertMoveAction(VehicleAlertsViewModel vehicleAlertsViewModel, GetVehicleAlertsModel getVehicleAlertsModel) {
        this.viewModel = vehicleAlertsViewModel;
        this.vhicleAlertsData = getVehicleAlertsModel;
    }

    @Override
    public Object invoke() {
        performClick();
        return Unit.INSTANCE;
    }

    public final void performClick() {
        // Each click sends the same captured model.
        this.viewModel.onClickMoveFragmentEvent(this.vhicleAlertsData);
    }
}
