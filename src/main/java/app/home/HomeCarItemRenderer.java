/*
 * Renders a single indexed row in a lazy list of cars. The flow matches HomeCarClickRenderer,
 * except that taps go to a remembered InspectedItemClickHandler and the replace group uses a
 * different key. The item at the index, the view model read from fragment, label and the handler
 * are handed to HomeVerticalCarItemUI.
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

public final class HomeCarItemRenderer implements Function4 {

    public final List items;
    public final String label;
    public final NewHomeFragment fragment;
    public final boolean showFavorite;

    public HomeCarItemRenderer(List items, String label, NewHomeFragment fragment, boolean showFavorite) {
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
        // Scope flags sit under mask 6 and index flags under mask 48. Each is filled in only when
        // the caller left it zero: 4 or 32 for a changed value, 2 or 16 for an unchanged one.
        if ((i2 & 6) == 0) {
            i3 = (composer.changed(lazyItemScope) ? 4 : 2) | i2;
        } else {
            i3 = i2;
        }
        if ((i2 & 48) == 0) {
            i3 |= composer.changed(i) ? 32 : 16;
        }
        // Skipping happens only when the masked flags are exactly 146. Caller flags 0 plus two
        // unchanged inputs yield 18, which masks to 18 and so executes the body.
        if (composer.shouldExecute((i3 & 147) != 146, i3 & 1)) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(2039820996, i3, -1,
                        "androidx.compose.foundation.lazy.itemsIndexed.<anonymous> (LazyDsl.kt:214)");
            }
            // An index past the end of items throws IndexOutOfBoundsException here.
            NewSearchCarDataItems newSearchCarDataItems = (NewSearchCarDataItems) items.get(i);
            int i4 = i3 & 126;
            composer.startReplaceGroup(2016925623);
            NewHomeViewModel newHomeViewModel = NewHomeFragment.access$getMViewModel(fragment);
            composer.startReplaceGroup(-1633490746);
            boolean showFavorite2 = showFavorite;
            boolean changed = composer.changed(showFavorite2) | composer.changedInstance(fragment);
            Object rememberedValue2 = composer.rememberedValue();
            // Reuses the stored handler unless showFavorite or the fragment instance differs from
            // the last composition, or nothing has been stored yet. A new handler is saved before
            // it is used.
            if (changed || rememberedValue2 == ComposerCompanion.INSTANCE.getEmpty()) {
                InspectedItemClickHandler inspectedItemClickHandler = new InspectedItemClickHandler(showFavorite2, fragment);
                composer.updateRememberedValue(inspectedItemClickHandler);
                rememberedValue = inspectedItemClickHandler;
            } else {
                rememberedValue = rememberedValue2;
            }
            composer.endReplaceGroup();
            // The shift by 3 and mask 14 turn the index flags into the callee's first-parameter
            // flags; for example, 16 becomes 2.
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
