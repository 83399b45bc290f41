/*
 * Re-invokes one of three price composables with the captured $lang string and vehicle item when
 * called with a Composer and a boxed flag. $route chooses which one. Each call gets $retryCounter,
 * with its lowest bit set, through updateChangedFlags as its flags.
 */
package app.home.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import com.example.domain.model.search.keyword.SearchVehicleItem;

import kotlin.jvm.functions.Function2;

import kotlin.Unit;

import app.ui.recentlyviewed.RecentlyViewedListUIKt;
import app.savedlist.SavedItemListKt;

public final class ReviewItemWrapper implements Function2 {
    public final int $route;
    public final String $lang;
    public final SearchVehicleItem $callback;
    public final int $retryCounter;

    /**
     * The last int becomes $route and the one before it becomes $retryCounter, the reverse of the
     * field order.
     */
    public ReviewItemWrapper(String str, SearchVehicleItem searchVehicleItem, int i, int i2) {
        this.$route = i2;
        this.$lang = str;
        this.$callback = searchVehicleItem;
        this.$retryCounter = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The cast and unboxing are done once for all branches. The boxed value itself is unused.
        Composer p = (Composer) obj;
        ((Integer) obj2).intValue();
        // $route 0 selects ReviewItemPriceUI and 1 selects PriceUI. Any other value, for example 2
        // or -1, falls to SavedItemListKt.priceUI.
        switch (this.$route) {
            case 0:
                // ORing in 1 sets the lowest bit. For example, $retryCounter = 8 gives 9 before
                // updateChangedFlags adjusts it.
                int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.$retryCounter | 1);
                HomeRecentlyViewKt.ReviewItemPriceUI(this.$lang, this.$callback, p, updateChangedFlags);
                return Unit.INSTANCE;
            case 1:
                int updateChangedFlags2 = RecomposeScopeImplKt.updateChangedFlags(this.$retryCounter | 1);
                RecentlyViewedListUIKt.PriceUI(this.$lang, this.$callback, p, updateChangedFlags2);
                return Unit.INSTANCE;
            default:
                int updateChangedFlags3 = RecomposeScopeImplKt.updateChangedFlags(this.$retryCounter | 1);
                SavedItemListKt.priceUI(this.$lang, this.$callback, p, updateChangedFlags3);
                return Unit.INSTANCE;
        }
    }
}
