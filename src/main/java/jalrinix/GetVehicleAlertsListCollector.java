/*
 * Collects list responses, logs each whole response, and then publishes its data into the view
 * model's vehicle alert items holder.
 */
package jalrinix;

import android.util.Log;

import com.cyrabex.buyer.ui.fragment.compose.ui.jalrinix.VehicleAlertsViewModel;
import com.example.domain.model.vehiclealerts.GetVehicleAlertsListResponse;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.FlowCollector;

public final class GetVehicleAlertsListCollector implements FlowCollector<GetVehicleAlertsListResponse> {

    public final VehicleAlertsViewModel viewModel;

    public GetVehicleAlertsListCollector(VehicleAlertsViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public Object emit(GetVehicleAlertsListResponse result, Continuation<? super Unit> $completion) {
        Log.d("AP_LOG", "getVhicleAlertsList result " + result);
        // A null response is still logged, but then throws NullPointerException here; every
        // emission replaces the holder's value wholesale.
        this.viewModel.getVehicleAlertsItems().setValue(result.getData());
        return Unit.INSTANCE;
    }
}
