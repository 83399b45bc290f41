/*
 * Flow collector that calls RecentlyViewedModel._access$setWishCount for the item it was built
 * with on every emitted Boolean. The emitted value itself is ignored, so true and false trigger
 * the same update.
 */
package app.ui.recentlyviewed;

import app.lang.UnitValue;

import com.cyrabex.buyer.ui.fragment.compose.ui.recently_viewed.RecentlyViewedModel;
import com.example.domain.model.search.keyword.SearchVehicleItem;

import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.FlowCollector;

public final class WishCountCollector implements FlowCollector {
    public final RecentlyViewedModel model;
    public final SearchVehicleItem item;

    public WishCountCollector(RecentlyViewedModel model, SearchVehicleItem item) {
        this.model = model;
        this.item = item;
    }

    @Override
    public Object emit(Object obj, Continuation continuation) {
        // Unboxing means a null emission throws NullPointerException before the update runs.
        return emit(((Boolean) obj).booleanValue(), continuation);
    }

    public final Object emit(boolean z, Continuation<? super UnitValue> continuation) {
        RecentlyViewedModel._access$setWishCount(this.model, this.item);
        return UnitValue.INSTANCE;
    }
}
