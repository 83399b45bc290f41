/*
 * Renders one truck result in a lazy list. It fetches the item at the index and chooses a gallery
 * card when the UI state's view mode is GALLERY, otherwise a list row. It pairs each with a
 * remembered click handler bound to the view model and that item, and passes along the state's
 * currency. The changed flags for scope and index decide whether the body runs or is skipped.
 */
package search.truck.list;

import app.event.CalnoToUiState;

import kotlin.Unit;

import androidx.compose.foundation.lazy.LazyItemScope;
import androidx.compose.runtime.Composable;
import androidx.compose.runtime.Composer;

import com.cyrabex.buyer.ui.fragment.compose.ui.search.truck.view_model.CalnoToViewModel;
import com.example.domain.model.search.route.SearchViewModeType;
import com.example.domain.model.truck.NewCalnoToItems;

import androidx.compose.runtime.ComposerKt;

import util.HashCombiner;

import java.util.List;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function4;

public final class TruckItem implements Function4 {

    public final List items;
    public final CalnoToUiState viewConfig;
    public final CalnoToViewModel viewModel;

    public TruckItem(List list, CalnoToUiState calnoToUiState, CalnoToViewModel calnoToViewModel) {
        this.items = list;
        this.viewConfig = calnoToUiState;
        this.viewModel = calnoToViewModel;
    }

    @Override
    public Object invoke(Object obj, Object obj2, Object obj3, Object obj4) {
        invoke((LazyItemScope) obj, ((Number) obj2).intValue(), (Composer) obj3, ((Number) obj4).intValue());
        return Unit.INSTANCE;
    }

    @Composable
    public final void invoke(LazyItemScope lazyItemScope, int index, Composer composer, int i) {
        int i2;
        // If the caller gave no scope state, the composer decides: 4 for changed, 2 for unchanged.
        // The index bits are filled with 32 or 16 in the same way.
        if ((i & 6) == 0) {
            i2 = (composer.changed(lazyItemScope) ? 4 : 2) | i;
        } else {
            i2 = i;
        }
        if ((i & 48) == 0) {
            i2 |= composer.changed(index) ? 32 : 16;
        }
        // The body is skipped only when the masked flags equal 146. Any other combination, such as
        // 18 from unknown caller flags with nothing changed, makes the first argument true.
        if (composer.shouldExecute((i2 & 147) != 146, i2 & 1)) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(802480018, i2, -1, "androidx.compose.foundation.lazy.items.<anonymous> (LazyDsl.kt:178)");
            }
            NewCalnoToItems newCalnoToItems = (NewCalnoToItems) items.get(index);
            composer.startReplaceGroup(-1471773146);
            CalnoToUiState calnoToUiState = viewConfig;
            // Only GALLERY selects the gallery branch. Every other view mode, including null, goes
            // to the list branch.
            boolean z2 = calnoToUiState.getViewModelType() == SearchViewModeType.GALLERY;
            Composer.Companion emptyValueHolder2 = Composer.Companion;
            Object obj = viewModel;
            if (z2) {
                composer.startReplaceGroup(-1471712108);
                String currency = calnoToUiState.getCurrency();
                // The wish handler is cached in the composition and recreated only when the
                // view-model or item instance differs from the last pass. This keeps the callback
                // identity stable for TruckGalleryUI.
                composer.startReplaceGroup(-1633490746);
                boolean zChangedInstance = composer.changedInstance(obj) | composer.changedInstance(newCalnoToItems);
                Object objRememberedValue = composer.rememberedValue();
                if (zChangedInstance || objRememberedValue == emptyValueHolder2.getEmpty()) {
                    objRememberedValue = new TruckWishEventHandler((CalnoToViewModel) obj, newCalnoToItems);
                    composer.updateRememberedValue(objRememberedValue);
                }
                Function1 function1 = (Function1) objRememberedValue;
                composer.endReplaceGroup();
                TruckGalleryKt.TruckGalleryUI(newCalnoToItems, currency, viewModel, function1, composer, 0);
                composer.endReplaceGroup();
            } else if (z2) {
                // Unreachable: the view mode is either gallery or list.
                throw HashCombiner.noBranchMatched(composer, -1987139203);
            } else {
                composer.startReplaceGroup(-1470774513);
                String currency2 = calnoToUiState.getCurrency();
                // Same caching as the gallery branch, but it builds the list-row handler. Each
                // branch opens and closes its own groups, so switching modes replaces the group
                // rather than reusing the other branch's remembered value.
                composer.startReplaceGroup(-1633490746);
                boolean zChangedInstance2 = composer.changedInstance(obj) | composer.changedInstance(newCalnoToItems);
                Object objRememberedValue2 = composer.rememberedValue();
                if (zChangedInstance2 || objRememberedValue2 == emptyValueHolder2.getEmpty()) {
                    objRememberedValue2 = new TruckItemEventHandler((CalnoToViewModel) obj, newCalnoToItems);
                    composer.updateRememberedValue(objRememberedValue2);
                }
                Function1 function12 = (Function1) objRememberedValue2;
                composer.endReplaceGroup();
                TruckListKt.TruckListUI(newCalnoToItems, currency2, viewModel, function12, composer, 0);
                composer.endReplaceGroup();
            }
            // Closes the outer replace group opened before the branch choice. Every branch must
            // reach here with its inner groups already closed.
            composer.endReplaceGroup();
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            composer.skipToGroupEnd();
        }
    }
}
