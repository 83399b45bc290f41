/*
 * Lazy-list itemsIndexed body for vehicle entries. For index i it takes items[i] and builds or
 * reuses a remembered VehicleDetailClick that sends the item's detail URL to onClick. It then
 * renders RecentlyViewedItemUI with the item, sourceTag and index. The flag checks at the top let
 * the composer skip an item whose scope and index are unchanged.
 */
package app.home.ui;

import androidx.compose.foundation.lazy.LazyItemScope;
import androidx.compose.runtime.Composable;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import com.example.domain.model.search.keyword.SearchVehicleItem;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function4;

public final class IndexedVehicleItems implements Function4 {
    public final List items;
    public final String sourceTag;
    public final Function1 onClick;

    public IndexedVehicleItems(List list, String str, Function1 function1) {
        this.items = list;
        this.sourceTag = str;
        this.onClick = function1;
    }

    @Override
    public Object invoke(Object obj, Object obj2, Object obj3, Object obj4) {
        invoke((LazyItemScope) obj, ((Number) obj2).intValue(), (Composer) obj3, ((Number) obj4).intValue());
        return Unit.INSTANCE;
    }

    @Composable
    public final void invoke(LazyItemScope itemsIndexed, int i, Composer composer, int i2) {
        // Fills in unknown change bits by asking the composer. The scope gets 4 if changed and 2
        // if the same, and the index gets 32 or 16.
        if ((i2 & 6) == 0) {
            i2 |= composer.changed(itemsIndexed) ? 4 : 2;
        }
        if ((i2 & 48) == 0) {
            i2 |= composer.changed(i) ? 32 : 16;
        }
        // i2 & 147 equal to 146 is the only case where the composer may skip. For example, i2 = 18
        // still runs the body.
        if (!composer.shouldExecute((i2 & 147) != 146, i2 & 1)) {
            composer.skipToGroupEnd();
            return;
        }
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(2039820996, i2, -1, "androidx.compose.foundation.lazy.itemsIndexed.<anonymous> (LazyDsl.kt:214)");
        }
        SearchVehicleItem searchVehicleItem = (SearchVehicleItem) this.items.get(i);
        composer.startReplaceGroup(1991095925);
        composer.startReplaceGroup(-1633490746);
        // Bitwise | rather than || makes both comparisons run, and each stores its argument in the
        // composer's slots. The handler is rebuilt when onClick or the item instance changes, or
        // on first composition, when the slot holds Empty.
        boolean changed = composer.changed(this.onClick) | composer.changedInstance(searchVehicleItem);
        Object rememberedValue = composer.rememberedValue();
        if (changed || rememberedValue == Composer.Companion.getEmpty()) {
            rememberedValue = new VehicleDetailClick(this.onClick, searchVehicleItem);
            composer.updateRememberedValue(rememberedValue);
        }
        composer.endReplaceGroup();
        // Shifts the index's change bits (mask 112) up three places into mask 896, the slot of the
        // callee's third argument. For example, i2 = 32 (index changed) becomes 256, and every
        // other bit is dropped.
        HomeRecentlyViewKt.RecentlyViewedItemUI(searchVehicleItem, this.sourceTag, i, (Function0) rememberedValue, composer, (i2 << 3) & 896);
        composer.endReplaceGroup();
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
    }
}
