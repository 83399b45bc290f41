/*
 * Holds the arguments for one of three composables and renders that composable when invoked with a
 * Composer. The variant field selects the composable. The text, subtitle and onClick values are
 * passed on as stored, and the stored change flags have their lowest bit set and go through
 * updateChangedFlags first.
 */
package app.search.ui;

import androidx.compose.runtime.Composer;

import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import app.itemdetail2.ImageBoxVideoPlayerViewKt;

public final class AuctionComposable implements Function2 {

    public final int variant;
    public final String text;
    public final String subtitle;
    public final Function0 onClick;
    public final int flags;

    /**
     * The first parameter is the change-flags value, even though it is stored in flags last.
     */
    public AuctionComposable(int $changed, int variant, String text, String subtitle, Function0 onClick) {
        this.variant = variant;
        this.text = text;
        this.subtitle = subtitle;
        this.onClick = onClick;
        this.flags = $changed;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        int variant = this.variant;
        // p1 must be a Composer. p2 is only unboxed, so a non-Integer value throws
        // ClassCastException and null throws NullPointerException.
        Composer composer = (Composer) p1;
        ((Integer) p2).intValue();
        switch (variant) {
            case 0 -> {
                // Example: flags 4 becomes 5 before updateChangedFlags; a value that is already
                // odd is unchanged by the OR.
                int $changed = RecomposeScopeImplKt.updateChangedFlags(flags | 1);
                AuctionDetailComposables.AuctionWatsAppUI(text, subtitle, onClick, composer, $changed);
                return Unit.INSTANCE;
            }
            case 1 -> {
                int $changed = RecomposeScopeImplKt.updateChangedFlags(flags | 1);
                AuctionDetailComposables.AuctionMemberBoxUI(text, subtitle, onClick, composer, $changed);
                return Unit.INSTANCE;
            }
            // Any variant other than 0 or 1, such as 2 or -1, renders ImageBoxVideoPlayerView with
            // the same three values.
            default -> {
                int $changed = RecomposeScopeImplKt.updateChangedFlags(flags | 1);
                ImageBoxVideoPlayerViewKt.ImageBoxVideoPlayerView(text, subtitle, onClick, composer, $changed);
                return Unit.INSTANCE;
            }
        }
    }
}
