/*
 * Flow collector that logs each emitted list of recent shipment items as JSON and then sets it as
 * the MyInfoViewModel's shipment recent items.
 */
package jalrinix;

import com.cyrabex.buyer.ui.fragment.compose.ui.jalrinix.MyInfoViewModel;
import com.example.domain.model.myinfo.ShipmentRecentItems;
import com.google.gson.Gson;

import kotlin.Unit;

import java.util.List;

import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.FlowCollector;

import util.StringFormatter;

public final class ShipmentRecentCollector implements FlowCollector {
    public final MyInfoViewModel $viewModel;

    public ShipmentRecentCollector(MyInfoViewModel myInfoViewModel) {
        this.$viewModel = myInfoViewModel;
    }

    @Override // kotlinx.coroutines.flow.FlowCollector
    public Object emit(Object obj, Continuation continuation) {
        return emit((List) obj, continuation);
    }

    public final Object emit(List<ShipmentRecentItems> list, Continuation<? super Unit> continuation) {
        // A new Gson serializes the whole list on every emission, only for the log line tagged
        // AP_LOG.
        StringFormatter.log("getShipmentRecentResponse collect : ", new Gson().toJson(list), "AP_LOG");
        // The list is set as received, so an empty list replaces the previous value just like a
        // full one.
        this.$viewModel.getShipmentRecentItems().setValue(list);
        return Unit.INSTANCE;
    }
}
