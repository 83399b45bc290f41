/*
 * Lambda that Compose calls with a composer to run HomeBannerItemUI again with the captured index,
 * pager state, item list and click handler. The changed argument it receives is unboxed and then
 * dropped. The composable instead gets the stored changedBits, with bit 1 set and passed through
 * updateChangedFlags.
 */
package app.home.ui;

import androidx.compose.runtime.Composer;

import androidx.compose.runtime.RecomposeScopeImplKt;

import java.util.List;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import pager.PagerState;

import kotlin.Unit;

public final class HomeBannerItemLambda implements Function2 {
    public final int variant;
    public final int index;
    public final PagerState item;
    public final List items;
    public final Function1 onClick;
    public final int changedBits;

    public HomeBannerItemLambda(int index, PagerState item, List items, Function1 onClick, int changedBits, int variant) {
        this.variant = variant;
        this.index = index;
        this.item = item;
        this.items = items;
        this.onClick = onClick;
        this.changedBits = changedBits;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        // Both branches make the identical call, so the variant value never alters what is drawn.
        switch (variant) {
            case 0:
                Composer composer = (Composer) composerArg;
                ((Integer) changedArg).intValue();
                // OR-ing in 1 sets the force flag, so the composable runs this time instead of
                // skipping; e.g. changedBits 6 becomes 7.
                int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(changedBits | 1);
                HomeBannerItemKt.HomeBannerItemUI(index, item, items, onClick, composer, updateChangedFlags);
                return Unit.INSTANCE;
            default:
                Composer composer2 = (Composer) composerArg;
                ((Integer) changedArg).intValue();
                int updateChangedFlags2 = RecomposeScopeImplKt.updateChangedFlags(changedBits | 1);
                HomeBannerItemKt.HomeBannerItemUI(index, item, items, onClick, composer2, updateChangedFlags2);
                return Unit.INSTANCE;
        }
    }
}
