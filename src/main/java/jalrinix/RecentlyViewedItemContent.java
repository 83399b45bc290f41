/*
 * Item content for an indexed lazy list of recently viewed vehicles. For each position it reads
 * the SearchVehicleItem and remembers a RecentlyViewedItemClick for it in the composer. It then
 * draws RecentlyViewedItemUI with the shared tag and index. The boxed invoke unwraps Compose's
 * arguments, and the typed invoke does the work.
 */
package jalrinix;

import androidx.compose.foundation.lazy.LazyItemScope;
import androidx.compose.runtime.Composable;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import app.home.ui.HomeRecentlyViewKt;

import com.cyrabex.buyer.ui.fragment.compose.ui.jalrinix.MyInfoViewModel;
import com.example.domain.model.search.keyword.SearchVehicleItem;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function4;

public final class RecentlyViewedItemContent implements Function4 {
    public final List items;
    public final MyInfoViewModel model;
    public final String tag;

    public RecentlyViewedItemContent(List items, String tag, MyInfoViewModel model) {
        this.items = items;
        this.tag = tag;
        this.model = model;
    }

    @Override
    public Object invoke(Object item, Object index, Object param, Object compCount) {
        invoke((LazyItemScope) item, ((Number) index).intValue(), (Composer) param, ((Number) compCount).intValue());
        return Unit.INSTANCE;
    }

    @Composable
    public final void invoke(final LazyItemScope item, final int index, Composer composer, int compCount) {
        int flags;
        int $changedBits = compCount;
        // When bits 1-2 of compCount hold no change state for item, the composer is asked and 4
        // (changed) or 2 (same) is recorded; bits 4-5 do the same for index with 32 or 16.
        if ((compCount & 6) == 0) {
            flags = (composer.changed(item) ? 4 : 2) | compCount;
        } else {
            flags = $changedBits;
        }
        if ((compCount & 48) == 0) {
            flags |= composer.changed(index) ? 32 : 16;
        }
        // Drawing is skipped only when the masked flags equal 146. For example, compCount 0 with
        // item and index unchanged gives flags 18, and 18 & 147 is 18, so the body still runs.
        boolean $dirty = (flags & 147) != 146;
        if (composer.shouldExecute($dirty, flags & 1)) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(2039820996, flags, -1, "androidx.compose.foundation.lazy.itemsIndexed.<anonymous> (LazyDsl.kt:214)");
            }
            Object listItem = items.get(index);
            int $changed$iv$iv$iv = (flags & 126) | 0 | 0;
            final SearchVehicleItem recentlyItem = (SearchVehicleItem) listItem;
            composer.startReplaceGroup(-1889902502);
            composer.startReplaceGroup(-1633490746);
            // The remembered click callback is rebuilt only if model or item is a different
            // instance, or nothing has been stored yet, so unchanged rows keep the same callback
            // object.
            boolean invalid$iv$iv = composer.changedInstance(this.model) | composer.changedInstance(recentlyItem);
            Object thecalculation$iv$iv$iv = composer.rememberedValue();
            if (invalid$iv$iv || thecalculation$iv$iv$iv == Composer.Companion.getEmpty()) {
                thecalculation$iv$iv$iv = new RecentlyViewedItemClick(this.model, recentlyItem);
                composer.updateRememberedValue(thecalculation$iv$iv$iv);
            }
            Object onClick = thecalculation$iv$iv$iv;
            composer.endReplaceGroup();
            // Shifting left by 3 and masking with 896 moves index's change bits into the third
            // parameter's slot, e.g. 32 becomes 256; item and tag are passed with no change state.
            HomeRecentlyViewKt.RecentlyViewedItemUI(recentlyItem, tag, index, (Function0) onClick, composer, ($changed$iv$iv$iv << 3) & 896);
            composer.endReplaceGroup();
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            composer.skipToGroupEnd();
        }
    }
}
