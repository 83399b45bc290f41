/*
 * Restart lambda for three list composables that share one shape: a list, a one-argument selection
 * callback, a Composer and changed flags. Kind 0 and kind 1 choose two of them, and any other kind
 * chooses the third.
 */
package app.search.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import search.tab.RecommendedKeywordUiKt;
import app.home.ui.MenuCategoryUIKt;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ListContentLambda implements Function2 {
    public final int kind;
    public final List items;
    public final Function1 onSelect;
    public final int changedFlags;

    public ListContentLambda(List items, int changedFlags, int kind, Function1 onSelect) {
        this.kind = kind;
        this.items = items;
        this.onSelect = onSelect;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object invoke(Object composerObj, Object intObj) {
        Composer composer = (Composer) composerObj;
        ((Number) intObj).intValue();
        switch (kind) {
            case 0: {
                // ORing in 1 sets the forced-recomposition bit before the flags are updated, so
                // the restarted composable does not skip its body.
                int changed = RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1);
                AuctionDetailComposables.AuctionContactUsUI(items, onSelect, composer, changed);
                return Unit.INSTANCE;
            }
            case 1: {
                int changed = RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1);
                RecommendedKeywordUiKt.RecommendedKeywordUI(items, onSelect, composer, changed);
                return Unit.INSTANCE;
            }
            // Any kind other than 0 or 1, negatives included, ends here.
            default: {
                int changed = RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1);
                MenuCategoryUIKt.MenuCategoryUI(items, onSelect, composer, changed);
                return Unit.INSTANCE;
            }
        }
    }
}
