/*
 * Adds the fresh-stock items from each API response to the view model's fresh-stock list, after
 * logging the response as JSON. The untyped emit casts each value and forwards it to the typed
 * emit.
 */
package app.home;

import android.util.Log;

import com.cyrabex.buyer.ui.fragment.compose.ui.home.NewHomeViewModel;
import com.example.domain.model.common.CommonV2ApiResponse;
import com.example.domain.model.home.NewFreshStockItem;

import java.util.List;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.FlowCollector;

public final class FreshStockCollector implements FlowCollector {
    public final NewHomeViewModel viewModel;

    public FreshStockCollector(NewHomeViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override // kotlinx.coroutines.flow.FlowCollector
    public Object emit(Object obj, Continuation continuation) {
        return emit((CommonV2ApiResponse) obj, continuation);
    }

    public final Object emit(CommonV2ApiResponse<List<NewFreshStockItem>> commonV2ApiResponse, Continuation<? super Unit> continuation) {
        Log.d("hsh", "HomeF FreshStock Response : " + new com.google.gson.Gson().toJson(commonV2ApiResponse));
        List list = (List) commonV2ApiResponse.getData();
        // Items are appended only when the data is non-null and non-empty; the XOR with true is a
        // plain negation of isEmpty.
        if (list != null && (list.isEmpty() ^ true)) {
            this.viewModel.getFreshStockItems().addAll(list);
        }
        return Unit.INSTANCE;
    }
}
