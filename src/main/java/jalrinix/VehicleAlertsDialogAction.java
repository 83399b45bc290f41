/*
 * Zero-argument callback bound to a VehicleAlertsViewModel, with its action chosen by kind. 0
 * clears the dialog state, 1 deletes the selected alert and then clears the state, and any other
 * value posts false to the loading holder.
 */
package jalrinix;

import com.cyrabex.buyer.ui.fragment.compose.ui.jalrinix.VehicleAlertsViewModel;

import kotlin.jvm.functions.Function0;

import kotlin.Unit;

public final class VehicleAlertsDialogAction implements Function0 {
    public final VehicleAlertsViewModel viewModel;
    public final int kind;

    public VehicleAlertsDialogAction(VehicleAlertsViewModel vehicleAlertsViewModel, int kind) {
        this.kind = kind;
        this.viewModel = vehicleAlertsViewModel;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                // -1 is the cleared value; VehicleAlertDialogOpenAction sets a subscription id
                // instead.
                this.viewModel.setVehicleAlertsDialogState(-1);
                return Unit.INSTANCE;
            case 1:
                VehicleAlertsViewModel vehicleAlertsViewModel = this.viewModel;
                // The selected id is read at click time and the delete starts before the state is
                // reset. A null selection throws NullPointerException at intValue.
                vehicleAlertsViewModel.deleteVehicleAlerts(((Number) vehicleAlertsViewModel.getSelectedVehicleAlertsItem().getValue()).intValue());
                this.viewModel.setVehicleAlertsDialogState(-1);
                return Unit.INSTANCE;
            case 2:
                // Kinds 2 and higher all end here or in default with the same effect.
                this.viewModel.isLoading().postValue(Boolean.FALSE);
                return Unit.INSTANCE;
            default:
                this.viewModel.isLoading().postValue(Boolean.FALSE);
                return Unit.INSTANCE;
        }
    }
}
