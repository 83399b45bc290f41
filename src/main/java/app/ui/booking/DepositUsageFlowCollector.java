/*
 * A flow collector for deposit usage conditions. Each emission is logged as JSON, and then any
 * non-null emission is stored in the step 4 view model's state holder.
 */
package app.ui.booking;

import android.util.Log;

import com.cyrabex.buyer.ui.fragment.compose.ui.itemdetail.booking.BookingStep4ViewModel;
import com.example.domain.model.myinfo.mywallet.GetDepositUsageConditionsResponse;
import com.google.gson.Gson;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.FlowCollector;

public final class DepositUsageFlowCollector implements FlowCollector<GetDepositUsageConditionsResponse> {
    public final BookingStep4ViewModel $viewModel;

    public DepositUsageFlowCollector(final BookingStep4ViewModel $viewModel) {
        this.$viewModel = $viewModel;
    }

    @Override
    public final Object emit(final GetDepositUsageConditionsResponse value, final Continuation<? super Unit> $completion) {
        // Logging runs before the null check, so a null emission is still logged; Gson writes it
        // as "null".
        Log.d("DEV_LOG", "getMyWalletBalance collect : " + new Gson().toJson(value));
        // A null emission is dropped, and the value already held stays in place.
        if (value != null) {
            this.$viewModel.getDepositUsageConditionsResponse().setValue(value);
        }
        return Unit.INSTANCE;
    }
}
