/*
 * Flow collector that adds each non-null list of shipping schedule entries to the view model's
 * shippingScheduleInfo collection. Null lists are ignored.
 */
package app.home;

import com.cyrabex.buyer.ui.fragment.compose.ui.home.NewHomeViewModel;
import com.example.domain.model.shipping.ShippingScheduleInfo;

import java.util.Collection;
import java.util.List;

import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.FlowCollector;

import kotlin.Unit;

public final class ShippingScheduleCollector implements FlowCollector {

    public final NewHomeViewModel viewModel;

    public ShippingScheduleCollector(NewHomeViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public Object emit(Object obj, Continuation continuation) {
        return emit((List) obj, continuation);
    }

    public final Object emit(List<ShippingScheduleInfo> list, Continuation<? super Unit> continuation) {
        if (list != null) {
            // Entries are added to what is already held; nothing here clears the collection first.
            viewModel.getShippingScheduleInfo().addAll((Collection) list);
        }
        return Unit.INSTANCE;
    }
}
