/*
 * Each emitted delete response is logged under the AP_LOG tag and then triggers
 * getVehicleAlertsList on the shared view model, so every delete is followed by a list request.
 */
package jalrinix;

import android.util.Log;

import com.cyrabex.buyer.ui.fragment.compose.ui.jalrinix.VehicleAlertsViewModel;
import com.example.domain.model.vehiclealerts.DeleteVehicleAlertsResponse;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.FlowCollector;

public final class DeleteVehicleAlertsCollector implements FlowCollector<DeleteVehicleAlertsResponse> {

    public final VehicleAlertsViewModel viewModel;

    public DeleteVehicleAlertsCollector(VehicleAlertsViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public Object emit(DeleteVehicleAlertsResponse result, Continuation<? super Unit> $completion) {
        Log.d("AP_LOG", "getVhicleAlertsList result " + result);
        this.viewModel.getVehicleAlertsList();
        // Returns Unit directly, so emit never suspends and the continuation goes unused.
        return Unit.INSTANCE;
    }
}
