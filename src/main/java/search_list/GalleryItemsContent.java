/*
 * Renders one equipment item inside a lazy list: a gallery card when the UI state's view mode is
 * GALLERY, and a list row otherwise. The index selects the item and the state supplies the
 * currency. A click handler bound to the view model and that item is remembered, so recompositions
 * reuse it. The body is skipped when neither the scope nor the index changed.
 */
package search_list;

import kotlin.Unit;

import androidx.compose.foundation.lazy.LazyItemScope;
import androidx.compose.runtime.Composable;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import com.cyrabex.buyer.ui.fragment.compose.ui.search.equip.view_model.RenbeNorViewModel;
import com.example.domain.model.equip.NewRenbeNorItem;
import com.example.domain.model.search.route.SearchViewModeType;

import java.util.List;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function4;

import app.search.ui4.RenbeNorUiState;

import util.HashCombiner;

public final class GalleryItemsContent implements Function4 {
    public final List items;
    public final RenbeNorUiState state;
    public final RenbeNorViewModel viewModel;

    public GalleryItemsContent(List list, RenbeNorUiState renbeNorUiState, RenbeNorViewModel RenbeNorViewModel) {
        this.items = list;
        this.state = renbeNorUiState;
        this.viewModel = RenbeNorViewModel;
    }

    @Override
    public Object invoke(Object scope, Object index, Object composer, Object changed) {
        invoke((LazyItemScope) scope, ((Number) index).intValue(), (Composer) composer, ((Number) changed).intValue());
        return Unit.INSTANCE;
    }

    @Composable
    public final void invoke(LazyItemScope lazyItemScope, int i, Composer composer, int value) {
        int changed;
        // The scope's bits are 4 when composer.changed reports a change and 2 when not, unless the
        // caller already set them.
        if ((value & 6) == 0) {
            changed = (composer.changed(lazyItemScope) ? 4 : 2) | value;
        } else {
            changed = value;
        }
        if ((value & 0x30) == 0) {
            changed |= composer.changed(i) ? 32 : 16;
        }
        // The body runs unless scope and index both reported unchanged (mask 146), or when bit 1
        // forces it.
        if (composer.shouldExecute((changed & 0x93) != 146, changed & 1)) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(802480018, changed, -1, "androidx.compose.foundation.lazy.items.<anonymous> (LazyDsl.kt:178)");
            }
            NewRenbeNorItem equipItem = (NewRenbeNorItem) items.get(i);
            composer.startReplaceGroup(-760925284);
            RenbeNorUiState renbeNorUiState = state;
            // i2 is 1 only for GALLERY and 0 for every other view mode, so the list branch covers
            // all non-gallery modes.
            int i2 = (renbeNorUiState.getViewModelType() == SearchViewModeType.GALLERY) ? 1 : 0;
            Composer.Companion companion = Composer.Companion;
            RenbeNorViewModel renbeNorViewModel = viewModel;
            if (i2 == 1) {
                composer.startReplaceGroup(-760860526);
                String currency = renbeNorUiState.getCurrency();
                composer.startReplaceGroup(-1633490746);
                // The handler is recreated when the view model or the item instance changes, so a
                // slot now showing a different item never keeps the previous item's handler.
                boolean isChanged = composer.changedInstance(renbeNorViewModel) | composer.changedInstance(equipItem);
                Object rememberedValue = composer.rememberedValue();
                if (isChanged || rememberedValue == companion.getEmpty()) {
                    rememberedValue = new EquipItemEventHandler(renbeNorViewModel, equipItem);
                    composer.updateRememberedValue(rememberedValue);
                }
                Function1 function1 = (Function1) rememberedValue;
                composer.endReplaceGroup();
                // Each branch sits in its own replace group with a distinct key, so switching view
                // mode replaces the item's content rather than updating it in place.
                EquipGalleryUiKt.EquipGalleryUI(equipItem, currency, viewModel, function1, composer, 0);
                composer.endReplaceGroup();
            } else {
                if (i2 != 0) {
                    throw HashCombiner.branchError(composer, -24545977);
                }
                composer.startReplaceGroup(-760002570);
                String currency2 = renbeNorUiState.getCurrency();
                composer.startReplaceGroup(-1633490746);
                boolean isChanged2 = composer.changedInstance(renbeNorViewModel) | composer.changedInstance(equipItem);
                Object rememberedValue2 = composer.rememberedValue();
                if (isChanged2 || rememberedValue2 == companion.getEmpty()) {
                    rememberedValue2 = new EquipItemEventHandler2(renbeNorViewModel, equipItem);
                    composer.updateRememberedValue(rememberedValue2);
                }
                Function1 function12 = (Function1) rememberedValue2;
                composer.endReplaceGroup();
                EquipListUiKt.EquipListUI(equipItem, currency2, viewModel, function12, composer, 0);
                composer.endReplaceGroup();
            }
            composer.endReplaceGroup();
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
            return;
        }
        // Skipping keeps this item's earlier composition unchanged.
        composer.skipToGroupEnd();
    }
}
