/*
 * A single Function0 class that covers several model actions, chosen by the id given at
 * construction.
 */
package app.ui.recentlyviewed;

import kotlin.Unit;

import com.cyrabex.buyer.ui.fragment.compose.ui.recently_viewed.RecentlyViewedModel;

import kotlin.jvm.functions.Function0;

public final class RecentlyViewedAction implements Function0 {
    public final RecentlyViewedModel model;
    public final int actionId;

    public RecentlyViewedAction(RecentlyViewedModel recentlyViewedModel, int i) {
        this.actionId = i;
        this.model = recentlyViewedModel;
    }

    @Override
    public final Object invoke() {
        // Id 0 requests the recently viewed list and discards the call's return value. Ids 1, 2
        // and any other value only clear the loading flag, so id 7 behaves like id 1.
        switch (this.actionId) {
            case 0:
                this.model.getRecentlyItemList();
                return Unit.INSTANCE;
            case 1:
                this.model.setIsLoading(false);
                return Unit.INSTANCE;
            case 2:
                this.model.setIsLoading(false);
                return Unit.INSTANCE;
            default:
                this.model.setIsLoading(false);
                return Unit.INSTANCE;
        }
    }
}
