/*
 * Renders one row of a lazy list of saved vehicles. Given the row index, it takes the matching
 * SearchVehicleItem, remembers a click listener tied to that item, the outer click callback and
 * the view model, and draws the row with carUI. Change flags decide whether the row body runs or
 * is skipped.
 */
package app.savedlist;

import kotlin.Unit;

import androidx.compose.foundation.lazy.LazyItemScope;
import androidx.compose.runtime.Composable;
import androidx.compose.runtime.Composer;

import com.cyrabex.buyer.ui.fragment.compose.ui.save.SavedItemListViewModel;
import com.example.domain.model.search.keyword.SearchVehicleItem;

import composeruntime.ComposerEmpty;
import composeruntime.ComposerKt;

import java.util.List;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function4;

public final class SavedItemListItemContent implements Function4 {
    /**
     * The same text is passed to every row's carUI.
     */
    public final String contentText;
    public final List items;
    public final Function2 onItemClick;
    public final SavedItemListViewModel viewModel;

    public SavedItemListItemContent(List list, String str, Function2 function2, SavedItemListViewModel savedItemListViewModel) {
        this.items = list;
        this.contentText = str;
        this.onItemClick = function2;
        this.viewModel = savedItemListViewModel;
    }

    @Override
    public Object invoke(Object obj, Object obj2, Object obj3, Object obj4) {
        invoke((LazyItemScope) obj, ((Number) obj2).intValue(), (Composer) obj3, ((Number) obj4).intValue());
        return Unit.INSTANCE;
    }

    @Composable
    public final void invoke(LazyItemScope LazyColumn, int i, Composer composer, int i2) {
        int i3;
        if ((i2 & 6) == 0) {
            // Bits 1-2 record whether the scope changed, 4 when it did and 2 when not, unless the
            // caller already supplied them.
            i3 = (composer.changed(LazyColumn) ? 4 : 2) | i2;
        } else {
            i3 = i2;
        }
        if ((i2 & 48) == 0) {
            // Bits 4-5 do the same for the index: 32 for changed, 16 for unchanged.
            i3 |= composer.changed(i) ? 32 : 16;
        }
        // The body is skipped only when the masked flags equal 146: scope unchanged (2), index
        // unchanged (16), bit 128 set by the caller and force bit 1 clear. For example, i3 = 146
        // skips and 147 runs.
        if (composer.shouldExecute((i3 & 147) != 146, i3 & 1)) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(802480018, i3, -1, "androidx.compose.foundation.lazy.items.<anonymous> (LazyDsl.kt:178)");
            }
            // The index must be within items and the element must be a SearchVehicleItem, or this
            // throws.
            Object obj = this.items.get(i);
            SearchVehicleItem item = (SearchVehicleItem) obj;
            composer.startReplaceGroup(-729152860);
            String categoryIdString = String.valueOf(item.getContent());
            composer.startReplaceGroup(-1746271574);
            Function2 function2 = this.onItemClick;
            boolean changed = composer.changed(function2) | composer.changedInstance(item);
            SavedItemListViewModel savedItemListViewModel = this.viewModel;
            changed = changed | composer.changedInstance(savedItemListViewModel);
            Object next = composer.rememberedValue();
            // Rebuild the click handler only when one of its captured values changed.
            if (changed || next == ComposerEmpty.EmptyValueHolder.getEmpty()) {
                // The listener captures the current callback, item and view model, so a different
                // item at this position gets a fresh listener.
                next = new SavedItemClickListener(function2, item, savedItemListViewModel);
                composer.updateRememberedValue(next);
            }
            Function2 function23 = (Function2) next;
            composer.endReplaceGroup();
            SavedItemListKt.carUI(item, categoryIdString, this.contentText, function23, composer, 0);
            composer.endReplaceGroup();
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
                return;
            }
            return;
        }
        composer.skipToGroupEnd();
    }
}
