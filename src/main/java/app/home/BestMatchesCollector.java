/*
 * Appends the car models from each best-match API response to the view model's best-matches list.
 * The untyped emit casts every value and forwards it to the typed emit, which does the work.
 */
package app.home;

import android.util.Log;

import com.cyrabex.buyer.ui.fragment.compose.ui.home.NewHomeViewModel;
import com.example.domain.model.common.CommonV2ApiResponse;
import com.example.domain.model.topviewsbyuser.TopViewsByUserData;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.FlowCollector;

public final class BestMatchesCollector implements FlowCollector {
    public final NewHomeViewModel viewModel;

    public BestMatchesCollector(NewHomeViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override // kotlinx.coroutines.flow.FlowCollector
    public Object emit(Object obj, Continuation continuation) {
        return emit((CommonV2ApiResponse) obj, continuation);
    }

    public final Object emit(CommonV2ApiResponse<TopViewsByUserData> commonV2ApiResponse, Continuation<? super Unit> continuation) {
        // The whole response is serialized to JSON for the debug log before any check, so a
        // response without data is logged too.
        Log.d("hsh", "getBestMatchesList Response : " + new com.google.gson.Gson().toJson(commonV2ApiResponse));
        TopViewsByUserData data = commonV2ApiResponse.getData();
        // A response without data adds nothing, and nothing here clears the list, so earlier items
        // stay.
        if (data != null) {
            this.viewModel.getBestMatchesItems().addAll(data.getCarModelWithHighViewsByUser());
        }
        return Unit.INSTANCE;
    }
}
