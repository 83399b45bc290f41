/*
 * Collects country-list responses from a flow and stores each one in the item detail view model's
 * country-list holder, replacing whatever was there before.
 */
package app.coroutines;

import com.cyrabex.buyer.viewmodel.activity.ItemDetailActViewModel;
import com.example.domain.model.countrylist.GetCountryListResponse;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.FlowCollector;

public final class ItemDetailCountryListCollector implements FlowCollector {
    public final ItemDetailActViewModel this$0;

    public ItemDetailCountryListCollector(ItemDetailActViewModel viewModel) {
        this.this$0 = viewModel;
    }

    @Override
    public Object emit(Object value, Continuation continuation) {
        // The untyped emit casts to GetCountryListResponse, so a value of another type throws
        // ClassCastException before anything is stored.
        return emit((GetCountryListResponse) value, continuation);
    }

    public final Object emit(GetCountryListResponse getCountryListResponse, Continuation<? super Unit> continuation) {
        this.this$0.getGetCountryListResponse().setValue(getCountryListResponse);
        // Returns Unit without suspending, so the flow moves on as soon as the value is stored.
        return Unit.INSTANCE;
    }
}
