/*
 * Defers a three-string composable until a Composer is supplied. Variant 0 renders the auction
 * notice text and every other variant renders the quotation item. Both receive title, body and
 * footer, plus the stored flags with bit 0 set and passed through updateChangedFlags.
 */
package app.search.ui;

import androidx.compose.runtime.Composer;

import app.ui.booking.BookingStep3Composables;

import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class AuctionNoticeComposable implements Function2 {

    public final int variant;
    public final String title;
    public final String body;
    public final String footer;
    public final int flags;

    /**
     * Parameter order is flags, variant, then the three strings; swapping the two ints still
     * compiles but picks the wrong branch.
     */
    public AuctionNoticeComposable(int $changed, int variant, String title, String body, String footer) {
        this.variant = variant;
        this.title = title;
        this.body = body;
        this.footer = footer;
        this.flags = $changed;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        int variant = this.variant;
        // The second argument is unboxed and then dropped; the branch taken and its output do not
        // depend on it.
        Composer composer = (Composer) p1;
        ((Integer) p2).intValue();
        switch (variant) {
            case 0 -> {
                int $changed = RecomposeScopeImplKt.updateChangedFlags(flags | 1);
                AuctionDetailComposables.AuctionNoticeTextUI(title, body, footer, composer, $changed);
                return Unit.INSTANCE;
            }
            default -> {
                int $changed = RecomposeScopeImplKt.updateChangedFlags(flags | 1);
                BookingStep3Composables.quotationItemUi(title, body, footer, composer, $changed);
                return Unit.INSTANCE;
            }
        }
    }
}
