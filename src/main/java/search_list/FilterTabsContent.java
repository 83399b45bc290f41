/*
 * Renders one filter tab inside a lazy list. The filter type at the given index picks a label
 * string resource, and a remembered FilterSelectAction forwards the tab's clicks to the view
 * model. The body is skipped when neither the scope nor the index changed.
 */
package search_list;

import kotlin.Unit;

import androidx.compose.foundation.lazy.LazyItemScope;
import androidx.compose.runtime.Composable;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import com.cyrabex.buyer.ui.fragment.compose.ui.search.equip.view_model.RenbeNorViewModel;
import com.example.domain.model.search.route.SelectedFilterType;

import java.util.List;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function4;

import ui.search.common.FilterButtonUiKt;

import util.HashCombiner;

public final class FilterTabsContent implements Function4 {
    public final List filters;
    public final RenbeNorViewModel viewModel;

    public FilterTabsContent(List list, RenbeNorViewModel renbeNorViewModel) {
        this.filters = list;
        this.viewModel = renbeNorViewModel;
    }

    @Override
    public Object invoke(Object scope, Object index, Object composer, Object changed) {
        invoke((LazyItemScope) scope, ((Number) index).intValue(), (Composer) composer, ((Number) changed).intValue());
        return Unit.INSTANCE;
    }

    @Composable
    public final void invoke(LazyItemScope lazyItemScope, int i, Composer composer, int value) {
        int changed;
        // Bits 0x6 of the changed mask describe the scope; when the caller left them unset,
        // composer.changed decides between 4 (changed) and 2 (same).
        if ((value & 6) == 0) {
            changed = (composer.changed(lazyItemScope) ? 4 : 2) | value;
        } else {
            changed = value;
        }
        // Bits 0x30 do the same for the index, giving 32 when it changed and 16 when it did not.
        if ((value & 0x30) == 0) {
            changed |= composer.changed(i) ? 32 : 16;
        }
        // 146 is 2 | 16 | 128, meaning every parameter reported unchanged; the body then runs only
        // if bit 1 forces it.
        if (composer.shouldExecute((changed & 0x93) != 146, changed & 1)) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(802480018, changed, -1, "androidx.compose.foundation.lazy.items.<anonymous> (LazyDsl.kt:178)");
            }
            SelectedFilterType selectedFilterType = (SelectedFilterType) filters.get(i);
            composer.startReplaceGroup(529071519);
            String text;
            switch (selectedFilterType) {
                case Category: {
                    text = HashCombiner.stringResourceInGroup(composer, 986901222, 2131886501, composer, 0);
                    break;
                }
                case Year: {
                    text = HashCombiner.stringResourceInGroup(composer, 986904322, 2131886733, composer, 0);
                    break;
                }
                case Price: {
                    text = HashCombiner.stringResourceInGroup(composer, 986907331, 2131886654, composer, 0);
                    break;
                }
                // Filter types other than Category, Year and Price get an empty label inside an
                // empty group.
                default: {
                    composer.startReplaceGroup(529429349);
                    composer.endReplaceGroup();
                    text = "";
                    break;
                }
            }
            composer.startReplaceGroup(-1633490746);
            RenbeNorViewModel renbeNorViewModel = viewModel;
            boolean isChanged = composer.changedInstance(renbeNorViewModel) | composer.changed(selectedFilterType.ordinal());
            Object rememberedValue = composer.rememberedValue();
            // The action is rebuilt only when the view model instance or the filter type's ordinal
            // changed, or nothing was remembered yet; otherwise FilterButtonUI keeps receiving the
            // same callback object.
            if (isChanged || rememberedValue == Composer.Companion.getEmpty()) {
                rememberedValue = new FilterSelectAction(renbeNorViewModel, selectedFilterType);
                composer.updateRememberedValue(rememberedValue);
            }
            Function0 function0 = (Function0) rememberedValue;
            composer.endReplaceGroup();
            FilterButtonUiKt.FilterButtonUI(text, function0, composer, 0);
            composer.endReplaceGroup();
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
            return;
        }
        // Skipping leaves this tab's earlier composition in place.
        composer.skipToGroupEnd();
    }
}
