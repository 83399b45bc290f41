/*
 * On every emitted Boolean, whatever its value, calls _access$setWishCount with the model and item
 * captured at construction, then returns without suspending.
 */
package app.ui.recentlyviewed;

import app.lang.UnitValue;

import com.cyrabex.buyer.ui.fragment.compose.ui.recently_viewed.RecentlyViewedModel;
import com.example.domain.model.search.keyword.SearchVehicleItem;

import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.FlowCollector;

public final class WishCountFlagCollector implements FlowCollector {
    public final RecentlyViewedModel model;
    public final SearchVehicleItem item;

    public WishCountFlagCollector(RecentlyViewedModel model, SearchVehicleItem item) {
        this.model = model;
        this.item = item;
    }

    @Override
    public Object emit(Object obj, Continuation continuation) {
        // A null emission fails on unboxing, so the update is skipped and the exception reaches
        // the collecting flow.
        return emit(((Boolean) obj).booleanValue(), continuation);
    }

    public final Object emit(boolean z, Continuation<? super UnitValue> continuation) {
        RecentlyViewedModel._access$setWishCount(this.model, this.item);
        return UnitValue.INSTANCE;
    }
}
