/*
 * Collects port-list responses from a flow, logs each one under AP_LOG and stores it in the item
 * detail view model's port-list holder.
 */
package app.coroutines;

import android.util.Log;

import com.cyrabex.buyer.viewmodel.activity.ItemDetailActViewModel;
import com.example.domain.model.itemdetail.GetPortListResponse;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.FlowCollector;

public final class ItemDetailPortListCollector implements FlowCollector {
    public final ItemDetailActViewModel this$0;

    public ItemDetailPortListCollector(ItemDetailActViewModel viewModel) {
        this.this$0 = viewModel;
    }

    @Override
    public Object emit(Object value, Continuation continuation) {
        return emit((GetPortListResponse) value, continuation);
    }

    public final Object emit(GetPortListResponse getPortListResponse, Continuation<? super Unit> continuation) {
        // The dollar sign is literal text in the log line, and the response is appended through
        // its toString.
        Log.d("AP_LOG", "getPortListUsecase : $" + getPortListResponse);
        // Overwrites the previous port list on each emission.
        this.this$0.getGetPortListResponse().setValue(getPortListResponse);
        return Unit.INSTANCE;
    }
}
