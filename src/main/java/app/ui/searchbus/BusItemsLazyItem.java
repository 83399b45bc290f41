/*
 * Renders one row of a Compose lazy list of bus search results. invoke looks up the item at the
 * given index, picks the gallery or list layout from the UI state's view mode, and draws the row
 * with a remembered callback. The generic four-argument invoke unboxes the index and flags and
 * forwards them to the typed one. items, uiState, text and viewModel are captured once and shared
 * by every row.
 */
package app.ui.searchbus;

import kotlin.Unit;

import androidx.compose.foundation.lazy.LazyItemScope;
import androidx.compose.runtime.Composable;
import androidx.compose.runtime.Composer;

import app.search.event.SearchBusUiState;

import com.cyrabex.buyer.ui.fragment.compose.ui.search.bus.view_model.SearchBusViewModel;
import com.example.domain.model.bus.NewSearchBusItem;
import com.example.domain.model.search.route.SearchViewModeType;

import util.HashCombiner;

import androidx.compose.runtime.ComposerKt;

import java.util.List;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function4;

public final class BusItemsLazyItem implements Function4 {

    public final List<NewSearchBusItem> items;

    public final SearchBusUiState uiState;

    public final String text;

    public final SearchBusViewModel viewModel;

    public BusItemsLazyItem(List<NewSearchBusItem> list, SearchBusUiState searchBusUiState, String str, SearchBusViewModel searchBusViewModel) {
        this.items = list;
        this.uiState = searchBusUiState;
        this.text = str;
        this.viewModel = searchBusViewModel;
    }

    @Override
    public Object invoke(Object obj, Object obj2, Object obj3, Object obj4) {
        invoke((LazyItemScope) obj, ((Number) obj2).intValue(), (Composer) obj3, ((Number) obj4).intValue());
        return Unit.INSTANCE;
    }

    @Composable
    public final void invoke(LazyItemScope lazyItemScope, int i2, Composer composer, int i3) {
        int i4;
        // If the caller left the scope bits (mask 6) empty, the code records whether the
        // LazyItemScope changed: 4 if it did, 2 if not. The index is handled the same way under
        // mask 48, with 32 or 16.
        if ((i3 & 6) == 0) {
            i4 = (composer.changed(lazyItemScope) ? 4 : 2) | i3;
        } else {
            i4 = i3;
        }
        if ((i3 & 48) == 0) {
            i4 |= composer.changed(i2) ? 32 : 16;
        }
        int viewMode = 0;
        // Mask 147 keeps bits 0, 1, 4 and 7, and the row is skipped only when they equal 146. For
        // example, 128|16|2 = 146 skips, while 128|16|4 = 148 masks to 144 and runs, and 147 (bit
        // 0 set) also runs.
        if (!composer.shouldExecute((i4 & 147) != 146, i4 & 1)) {
            composer.skipToGroupEnd();
            return;
        }
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(802480018, i4, -1, "androidx.compose.foundation.lazy.items.<anonymous> (LazyDsl.kt:178)");
        }
        // If i2 is past the end of items, List.get throws IndexOutOfBoundsException.
        NewSearchBusItem newSearchBusItem = this.items.get(i2);
        composer.startReplaceGroup(1803648575);
        // Only GALLERY gives viewMode 1; every other view mode falls through to the list layout
        // (0).
        if (this.uiState.getViewModelType() == SearchViewModeType.GALLERY) {
            viewMode = 1;
        }
        if (viewMode == 1) {
            composer.startReplaceGroup(1803710047);
            composer.startReplaceGroup(-1633490746);
            // The callback is rebuilt only when the view model or item instance changes, or when
            // nothing is remembered yet; otherwise the stored one is reused.
            boolean zChangedInstance = composer.changedInstance(this.viewModel) | composer.changedInstance(newSearchBusItem);
            SearchBusViewModel searchBusViewModel = this.viewModel;
            Object objRememberedValue = composer.rememberedValue();
            if (zChangedInstance || objRememberedValue == Composer.Companion.getEmpty()) {
                objRememberedValue = new BusItemEventDispatcher(searchBusViewModel, newSearchBusItem);
                composer.updateRememberedValue(objRememberedValue);
            }
            Function1 function1 = (Function1) objRememberedValue;
            composer.endReplaceGroup();
            BusGalleryKt.BusGalleryUI(newSearchBusItem, this.text, this.viewModel, function1, composer, 0);
            composer.endReplaceGroup();
        } else {
            if (viewMode != 0) {
                // viewMode is only ever 0 or 1 here, so this throw is not reached.
                throw HashCombiner.noWhenBranchMatched(composer, 58182212);
            }
            composer.startReplaceGroup(1804613573);
            composer.startReplaceGroup(-1633490746);
            boolean zChangedInstance2 = composer.changedInstance(this.viewModel) | composer.changedInstance(newSearchBusItem);
            SearchBusViewModel searchBusViewModel2 = this.viewModel;
            Object objRememberedValue2 = composer.rememberedValue();
            if (zChangedInstance2 || objRememberedValue2 == Composer.Companion.getEmpty()) {
                objRememberedValue2 = new BusItemClickDispatcher(searchBusViewModel2, newSearchBusItem);
                composer.updateRememberedValue(objRememberedValue2);
            }
            Function1 function12 = (Function1) objRememberedValue2;
            composer.endReplaceGroup();
            BusListKt.BusListUI(this.text, newSearchBusItem, this.viewModel, function12, composer, 0);
            composer.endReplaceGroup();
        }
        composer.endReplaceGroup();
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
    }
}
