/*
 * Receives each CNEE info value from a flow, logs it as JSON and always stores it in the view
 * model's flow. Only when built with updateState true does it also push the value into the view
 * model's editable state.
 */
package app.ui.booking;

import com.cyrabex.buyer.ui.fragment.compose.ui.itemdetail.booking.BookingStep5ViewModel;
import com.example.domain.model.booking.BookingCNEEInfo;
import com.google.gson.Gson;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.Boxing;

import kotlinx.coroutines.flow.FlowCollector;

import logging.DebugLog;

// FlowCollector for the Step5 CNEE info: stores it and, when updateState is set, applies it to the view model.
// Captured: [0] BookingStep5ViewModel viewModel; [1] Boolean updateState.
public final class CneeInfoCollector implements FlowCollector {
    public final BookingStep5ViewModel viewModel;
    public final boolean updateState;

    public CneeInfoCollector(BookingStep5ViewModel viewModel, boolean updateState) {
        this.viewModel = viewModel;
        this.updateState = updateState;
    }

    @Override
    public Object emit(Object obj, Continuation continuation) {
        // The untyped entry point from FlowCollector casts the value to BookingCNEEInfo, so any
        // other type emitted on the flow fails with ClassCastException.
        return emit((BookingCNEEInfo) obj, (Continuation<? super Unit>) continuation);
    }

    public final Object emit(BookingCNEEInfo bookingCNEEInfo, Continuation<? super Unit> continuation) {
        DebugLog.log("booking onSuccess : ", new Gson().toJson(bookingCNEEInfo), "hsh");
        BookingStep5ViewModel viewModel = this.viewModel;
        // Stored before the updateState check, so the flow holds the latest value even when the
        // form state is left untouched.
        viewModel.bookingCneeInfoFlow.setValue(bookingCNEEInfo);
        if (updateState) {
            viewModel.applyCNEEInfo(bookingCNEEInfo);
            viewModel.getHasPreviousConsignee().setValue(Boxing.boxBoolean(bookingCNEEInfo.getHasPreviousConsignee()));
            // previousPurchaseIsChecked is only ever set to true here; when hasPreviousConsignee
            // is false, the existing value stays.
            if (bookingCNEEInfo.getHasPreviousConsignee()) {
                viewModel.getPreviousPurchaseIsChecked().setValue(Boxing.boxBoolean(true));
            }
        }
        return Unit.INSTANCE;
    }
}
