/*
 * Handles each port list response from a flow by copying its entries into a new mutable list and
 * handing that list to the view model through _access$setPortList.
 */
package app.ui.booking;

import com.cyrabex.buyer.ui.fragment.compose.ui.itemdetail.booking.BookingStep5ViewModel;
import com.example.domain.model.itemdetail.DetailItemPortInfo;
import com.example.domain.model.itemdetail.GetPortListResponse;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.coroutines.Continuation;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.flow.FlowCollector;

// FlowCollector for the Step5 port list; a missing list is stored as an empty one.
// Captured: [0] CoroutineScope scope (not used), [1] BookingStep5ViewModel viewModel.
public final class PortListCollector implements FlowCollector {
    public final CoroutineScope scope;
    public final BookingStep5ViewModel viewModel;

    public PortListCollector(CoroutineScope scope, BookingStep5ViewModel viewModel) {
        this.scope = scope;
        this.viewModel = viewModel;
    }

    @Override
    public Object emit(Object obj, Continuation continuation) {
        return emit((GetPortListResponse) obj, (Continuation<? super Unit>) continuation);
    }

    public final Object emit(GetPortListResponse getPortListResponse, Continuation<? super Unit> continuation) {
        List<DetailItemPortInfo> response = getPortListResponse.getResponse();
        List list;
        // Falls back to a new ArrayList when the response list is null; a response of three ports
        // gives a copy holding the same three entries, and an empty response gives an empty copy.
        if (response == null || (list = CollectionsKt.toMutableList((Collection) response)) == null) {
            list = new ArrayList<>();
        }
        // The view model always receives a fresh list and never the response's own list, so
        // changes made on either side stay separate.
        BookingStep5ViewModel._access$setPortList(viewModel, list);
        return Unit.INSTANCE;
    }
}
