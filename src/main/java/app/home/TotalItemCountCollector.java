/*
 * Flow collector that writes each emitted item count, passed through the view model's comma
 * formatter, into the total count state, and logs the raw count.
 */
package app.home;

import app.util.StringFormatter;

import com.cyrabex.buyer.ui.fragment.compose.ui.home.NewHomeViewModel;
import com.google.gson.Gson;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.FlowCollector;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class TotalItemCountCollector implements FlowCollector {
    public final NewHomeViewModel viewModel;

    public TotalItemCountCollector(NewHomeViewModel newHomeViewModel) {
        this.viewModel = newHomeViewModel;
    }

    @Override
    public Object emit(Object o, Continuation continuation) {
        // Unboxes through Number, so any boxed numeric type is accepted. A fractional value is
        // truncated by intValue.
        return emit(((Number) o).intValue(), continuation);
    }

    @Nullable
    public final Object emit(int i, @NotNull Continuation<? super Unit> continuation) {
        NewHomeViewModel viewmodel = viewModel;
        viewmodel.getTotalItemCount().setValue(viewmodel.getNumberFormatComma(i));
        // Gson writes a bare int as its decimal text, so the log shows the raw count, not the
        // formatted one.
        StringFormatter.logConcat("getTotalItemCount Response : ", new Gson().toJson(i), "AP_LOG");
        return Unit.INSTANCE;
    }
}
