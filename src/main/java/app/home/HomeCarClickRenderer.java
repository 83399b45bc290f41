/*
 * Draws one car row of a lazy list as an indexed item. It takes the entry at the given index from
 * items and gets the home view model from fragment. It passes both, with label and a remembered
 * RecommendedItemClickHandler, to HomeVerticalCarItemUI. The generic invoke unboxes its arguments
 * for the typed Composable invoke.
 */
package app.home;

import androidx.compose.foundation.lazy.LazyItemScope;
import androidx.compose.runtime.Composable;
import androidx.compose.runtime.Composer;

import com.cyrabex.buyer.ui.fragment.compose.ui.home.NewHomeViewModel;
import com.example.domain.model.car.NewSearchCarDataItems;

import ui.home.common.HomeVerticalCarItemKt;

import java.util.List;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function4;

import runtime.ComposerCompanion;
import androidx.compose.runtime.ComposerKt;

import kotlin.Unit;

public final class HomeCarClickRenderer implements Function4 {

    public final List items;
    public final String label;
    public final NewHomeFragment fragment;
    public final boolean showFavorite;

    public HomeCarClickRenderer(List items, String label, NewHomeFragment fragment, boolean showFavorite) {
        this.items = items;
        this.label = label;
        this.fragment = fragment;
        this.showFavorite = showFavorite;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3, Object obj4) {
        invoke((LazyItemScope) obj, ((Number) obj2).intValue(), (Composer) obj3, ((Number) obj4).intValue());
        return Unit.INSTANCE;
    }

    @Composable
    public final void invoke(LazyItemScope lazyItemScope, int i, Composer composer, int i2) {
        int i3;
        Object rememberedValue;
        // Builds change flags. Bits under mask 6 describe the scope: 4 when it changed, 2 when
        // not. Bits under mask 48 describe the index: 32 or 16. Flags the caller already set are
        // kept.
        if ((i2 & 6) == 0) {
            i3 = (composer.changed(lazyItemScope) ? 4 : 2) | i2;
        } else {
            i3 = i2;
        }
        if ((i2 & 48) == 0) {
            i3 |= composer.changed(i) ? 32 : 16;
        }
        // Runs the body unless the masked flags equal 146. For example, caller flags 0 with both
        // inputs unchanged give 18, and 18 & 147 is 18, so the body runs. Otherwise skipToGroupEnd
        // keeps the earlier output.
        if (composer.shouldExecute((i3 & 147) != 146, i3 & 1)) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(2039820996, i3, -1,
                        "androidx.compose.foundation.lazy.itemsIndexed.<anonymous> (LazyDsl.kt:214)");
            }
            // Throws IndexOutOfBoundsException if the index lies outside items.
            NewSearchCarDataItems newSearchCarDataItems = (NewSearchCarDataItems) items.get(i);
            int i4 = i3 & 126;
            composer.startReplaceGroup(1841999406);
            NewHomeViewModel newHomeViewModel = NewHomeFragment.access$getMViewModel(fragment);
            composer.startReplaceGroup(-1633490746);
            boolean showFavorite2 = showFavorite;
            boolean changed = composer.changed(showFavorite2) | composer.changedInstance(fragment);
            Object rememberedValue2 = composer.rememberedValue();
            // The handler is rebuilt only when showFavorite or the fragment instance changed, or
            // when the slot is still empty. With unchanged inputs, the same handler object is
            // passed on each recomposition.
            if (changed || rememberedValue2 == ComposerCompanion.INSTANCE.getEmpty()) {
                RecommendedItemClickHandler recommendedItemClickHandler = new RecommendedItemClickHandler(showFavorite2, fragment);
                composer.updateRememberedValue(recommendedItemClickHandler);
                rememberedValue = recommendedItemClickHandler;
            } else {
                rememberedValue = rememberedValue2;
            }
            composer.endReplaceGroup();
            // Moves the index flags into the first-argument slot. With i3 of 18, i4 is 18;
            // shifting by 3 gives 2, and masking with 14 keeps 2, meaning the index is unchanged.
            HomeVerticalCarItemKt.HomeVerticalCarItemUI(i, label, newSearchCarDataItems, newHomeViewModel, (Function2) rememberedValue, composer, (i4 >> 3) & 14);
            composer.endReplaceGroup();
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
            return;
        }
        composer.skipToGroupEnd();
    }
}
