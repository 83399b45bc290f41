/*
 * Collects GetPortListResponse values from a flow, logs each one, and stores a mutable copy of its
 * port list into a BookingStep1ViewModel through a static accessor.
 */
package app.ui.booking;

import android.util.Log;

import com.cyrabex.buyer.ui.fragment.compose.ui.itemdetail.booking.BookingStep1ViewModel;
import com.example.domain.model.itemdetail.DetailItemPortInfo;
import com.example.domain.model.itemdetail.GetPortListResponse;

import java.util.Collection;
import java.util.List;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.FlowCollector;

public final class PortListCollector2 implements FlowCollector {
    public final BookingStep1ViewModel $viewModel;

    public PortListCollector2(BookingStep1ViewModel bookingStep1ViewModel) {
        this.$viewModel = bookingStep1ViewModel;
    }

    @Override
    public Object emit(Object obj, Continuation continuation) {
        return emit((GetPortListResponse) obj, continuation);
    }

    public final Object emit(GetPortListResponse getPortListResponse, Continuation<? super Unit> continuation) {
        // The whole response is logged at debug level under the AP_LOG tag before its list is
        // read.
        Log.d("AP_LOG", "getPortListUsecase : $" + getPortListResponse);
        // A null emission throws NullPointerException here.
        List<DetailItemPortInfo> response = getPortListResponse.getResponse();
        // A null list stays null. Otherwise toMutableList builds a new list, so later changes to
        // the view model's list do not affect the response.
        List list = response != null ? CollectionsKt.toMutableList((Collection) response) : null;
        // The list, possibly null, replaces the view model's port list on every emission.
        BookingStep1ViewModel._access$setPortList(this.$viewModel, list);
        return Unit.INSTANCE;
    }
}
