/*
 * Receives each import-regulation result a flow emits, logs it under the "dev" tag and stores it
 * in the step-one view model's observable holder. Each new emission replaces the value stored
 * before it.
 */
package app.ui.booking;

import android.util.Log;

import com.cyrabex.buyer.ui.fragment.compose.ui.itemdetail.booking.BookingStep1ViewModel;
import com.example.domain.model.itemdetail.GetImportRegulationInfo;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.FlowCollector;

public final class ImportRegulationCollector implements FlowCollector<GetImportRegulationInfo> {
    public final BookingStep1ViewModel viewModel;

    public ImportRegulationCollector(BookingStep1ViewModel bookingStep1ViewModel) {
        this.viewModel = bookingStep1ViewModel;
    }

    @Override
    public final Object emit(GetImportRegulationInfo importRegulationInfo, Continuation<? super Unit> continuation) {
        Log.d("dev", "getImportRegulation collect :" + importRegulationInfo);
        this.viewModel.getImportRegulationInfo().setValue(importRegulationInfo);
        return Unit.INSTANCE;
    }
}
