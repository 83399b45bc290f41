/*
 * Flow collector that logs each vehicle alerts list response and then sets its data as the
 * MyInfoViewModel's vehicle alerts items.
 */
package jalrinix;

import android.util.Log;

import com.cyrabex.buyer.ui.fragment.compose.ui.jalrinix.MyInfoViewModel;
import com.example.domain.model.vehiclealerts.GetVehicleAlertsListResponse;

import kotlin.Unit;

import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.FlowCollector;

public final class VehicleAlertsCollector implements FlowCollector {
    public final MyInfoViewModel $viewModel;

    public VehicleAlertsCollector(MyInfoViewModel myInfoViewModel) {
        this.$viewModel = myInfoViewModel;
    }

    @Override // kotlinx.coroutines.flow.FlowCollector
    public Object emit(Object obj, Continuation continuation) {
        // Untyped entry point; a value of another type throws ClassCastException.
        return emit((GetVehicleAlertsListResponse) obj, continuation);
    }

    public final Object emit(GetVehicleAlertsListResponse getVehicleAlertsListResponse, Continuation<? super Unit> continuation) {
        // The response is logged through its toString under the tag AP_LOG.
        Log.d("AP_LOG", "getVhicleAlertsList result " + getVehicleAlertsListResponse);
        // Unlike RecentlyViewedCollector, there is no null check, so a null response throws
        // NullPointerException at getData.
        this.$viewModel.getVehicleAlertsItems().setValue(getVehicleAlertsListResponse.getData());
        return Unit.INSTANCE;
    }
}
