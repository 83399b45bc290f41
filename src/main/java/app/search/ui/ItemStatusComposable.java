/*
 * Packages a label and a one-argument callback for one of three composables and renders it when
 * invoked. Variant 0 renders the app bar, 1 the deposit state filter, and any other value the item
 * detail status. Each receives the stored flags with bit 0 set and passed through
 * updateChangedFlags.
 */
package app.search.ui;

import androidx.compose.runtime.Composer;

import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import app.ui.depositcharge.DepositStateUIKt;

import app.itemdetail2.ItemDetailStatusKt;

public final class ItemStatusComposable implements Function2 {

    public final int variant;
    public final String text;
    public final Function1 action;
    public final int flags;

    /**
     * Unlike the other composable wrappers here, the constructor takes text and onClick first,
     * then the change flags, then variant.
     */
    public ItemStatusComposable(String text, Function1 onClick, int $changed, int variant) {
        this.variant = variant;
        this.text = text;
        this.action = onClick;
        this.flags = $changed;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        int variant = this.variant;
        // p2 is only unboxed, so it must be a non-null Integer.
        Composer composer = (Composer) p1;
        ((Integer) p2).intValue();
        switch (variant) {
            case 0 -> {
                int $changed = RecomposeScopeImplKt.updateChangedFlags(flags | 1);
                AuctionDetailComposables.AppBarUI(text, action, composer, $changed);
                return Unit.INSTANCE;
            }
            case 1 -> {
                int $changed = RecomposeScopeImplKt.updateChangedFlags(flags | 1);
                DepositStateUIKt.DepositStateFilter(text, action, composer, $changed);
                return Unit.INSTANCE;
            }
            default -> {
                int $changed = RecomposeScopeImplKt.updateChangedFlags(flags | 1);
                ItemDetailStatusKt.ItemDetailStatusUI(text, action, composer, $changed);
                return Unit.INSTANCE;
            }
        }
    }
}
