/*
 * Composes one row of a lazy recent-search list: the item at the given index supplies the keyword
 * shown, and two click handlers are built for it. Each handler is remembered in its own replace
 * group and rebuilt only when its callback or the item changes, so a row keeps the same handler
 * objects across recompositions.
 */
package search.tab;

import kotlin.Unit;

import androidx.compose.foundation.lazy.LazyItemScope;
import androidx.compose.runtime.Composable;
import androidx.compose.runtime.Composer;

import com.example.domain.model.search.tab.RecentlySearchItem;

import compose.ComposerCompanion;
import compose.ComposerKt;

import java.util.List;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function4;

public final class RecentSearchLazyItem implements Function4 {
    public final List items;
    public final Function1 onItemClick;
    public final Function1 onKeywordClick;

    /**
     * Second argument is the keyword callback, third the item callback, the reverse of the field
     * order.
     */
    public RecentSearchLazyItem(List list, Function1 function1, Function1 function12) {
        this.items = list;
        this.onKeywordClick = function1;
        this.onItemClick = function12;
    }

    @Override
    public Object invoke(Object obj, Object obj2, Object obj3, Object obj4) {
        invoke((LazyItemScope) obj, ((Number) obj2).intValue(), (Composer) obj3, ((Number) obj4).intValue());
        return Unit.INSTANCE;
    }

    @Composable
    public final void invoke(LazyItemScope lazyItemScope, int i, Composer composer, int i2) {
        int i3;
        // If the caller left the scope bits (mask 6) unset, the scope is compared now: 4 means
        // changed, 2 unchanged.
        if ((i2 & 6) == 0) {
            i3 = i2 | (composer.changed(lazyItemScope) ? 4 : 2);
        } else {
            i3 = i2;
        }
        // The index uses the next slot: 32 means changed, 16 unchanged.
        if ((i2 & 48) == 0) {
            i3 |= composer.changed(i) ? 32 : 16;
        }
        // The body is skipped when the masked flags equal 146, e.g. 2 + 16 + 128 with bit 1 clear.
        if (composer.shouldExecute((i3 & 147) != 146, i3 & 1)) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(802480018, i3, -1, "androidx.compose.foundation.lazy.items.<anonymous> (LazyDsl.kt:178)");
            }
            RecentlySearchItem recentlySearchItem = (RecentlySearchItem) this.items.get(i);
            composer.startReplaceGroup(1762723653);
            String keyword = recentlySearchItem.getKeyword();
            composer.startReplaceGroup(-1633490746);
            Function1 function1 = this.onKeywordClick;
            // Bitwise OR, not ||, so both changed checks always run and the composer's slot reads
            // stay in step.
            boolean zChanged = composer.changed(function1) | composer.changedInstance(recentlySearchItem);
            Object objRememberedValue = composer.rememberedValue();
            if (zChanged || objRememberedValue == ComposerCompanion.INSTANCE.getEmpty()) {
                objRememberedValue = new RecentKeywordClick(function1, recentlySearchItem);
                composer.updateRememberedValue(objRememberedValue);
            }
            Function0 function0 = (Function0) objRememberedValue;
            composer.endReplaceGroup();
            composer.startReplaceGroup(-1633490746);
            Function1 function12 = this.onItemClick;
            boolean zChanged2 = composer.changed(function12) | composer.changedInstance(recentlySearchItem);
            Object objRememberedValue2 = composer.rememberedValue();
            if (zChanged2 || objRememberedValue2 == ComposerCompanion.INSTANCE.getEmpty()) {
                objRememberedValue2 = new RecentItemClick(function12, recentlySearchItem);
                composer.updateRememberedValue(objRememberedValue2);
            }
            Function0 function02 = (Function0) objRememberedValue2;
            composer.endReplaceGroup();
            // Changed flags of 0 make the row compare its own arguments.
            SearchTabContent.RecentlySearchItemUI(keyword, function0, function02, composer, 0);
            composer.endReplaceGroup();
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
            return;
        }
        composer.skipToGroupEnd();
    }
}
