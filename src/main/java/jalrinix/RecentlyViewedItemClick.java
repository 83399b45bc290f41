/*
 * Click callback for a recently viewed vehicle. invoke runs onClick, which hands the item's detail
 * URL to the model's onClickRecentlyItem, then returns Unit.
 */
package jalrinix;

import com.cyrabex.buyer.ui.fragment.compose.ui.jalrinix.MyInfoViewModel;
import com.example.domain.model.search.keyword.SearchVehicleItem;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class RecentlyViewedItemClick implements Function0 {
    /**
     * Captured per row; RecentlyViewedItemContent remembers this object and rebuilds it when the
     * item or model instance changes.
     */
    public final SearchVehicleItem item;
    public final MyInfoViewModel model;

    public RecentlyViewedItemClick(MyInfoViewModel model, SearchVehicleItem item) {
        this.model = model;
        this.item = item;
    }

    @Override
    public Object invoke() {
        onClick();
        return Unit.INSTANCE;
    }

    public final void onClick() {
        model.onClickRecentlyItem(item.getDetailUrl());
    }
}
