/*
 * Renders one entry of a lazy row of filter buttons. It looks up the filter type at the given
 * index, picks its localized label, and passes that label plus a remembered FilterButtonClick to
 * FilterButtonUI. The Compose changed-flags protocol decides whether the body runs or the group is
 * skipped.
 */
package search.truck.list;

import kotlin.Unit;

import androidx.compose.foundation.lazy.LazyItemScope;
import androidx.compose.runtime.Composable;
import androidx.compose.runtime.Composer;

import com.cyrabex.buyer.ui.fragment.compose.ui.search.truck.view_model.CalnoToViewModel;
import com.example.domain.model.search.route.SelectedFilterType;

import androidx.compose.runtime.ComposerKt;

import java.util.List;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function4;

import util.HashCombiner;

import ui.search.common.FilterButtonUiKt;

public final class FilterButtonItem implements Function4 {

    public final List filterTypes;
    public final CalnoToViewModel viewModel;

    public FilterButtonItem(List filterTypes, CalnoToViewModel viewModel) {
        this.filterTypes = filterTypes;
        this.viewModel = viewModel;
    }

    @Override
    public Object invoke(Object obj, Object obj2, Object obj3, Object obj4) {
        invoke((LazyItemScope) obj, ((Number) obj2).intValue(), (Composer) obj3, ((Number) obj4).intValue());
        return Unit.INSTANCE;
    }

    @Composable
    public final void invoke(LazyItemScope lazyItemScope, int i, Composer composer, int i2) {
        String strStringResource;
        int i3;
        // When the caller left the scope's flag bits unset, the composer is asked directly: 4
        // marks it changed and 2 marks it the same. The index bits get 32 or 16 in the same way.
        if ((i2 & 6) == 0) {
            i3 = (composer.changed(lazyItemScope) ? 4 : 2) | i2;
        } else {
            i3 = i2;
        }
        if ((i2 & 48) == 0) {
            i3 |= composer.changed(i) ? 32 : 16;
        }
        // The first argument is true unless the masked flags equal 146. Example: caller flags 0
        // with scope and index both unchanged give 2 | 16 = 18, and 18 & 147 = 18, so it is true.
        // Otherwise the composer may skip to the group end.
        if (composer.shouldExecute((i3 & 147) != 146, i3 & 1)) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(802480018, i3, -1, "androidx.compose.foundation.lazy.items.<anonymous> (LazyDsl.kt:178)");
            }
            // The index comes from the lazy list, so it must be within filterTypes or List.get
            // throws.
            SelectedFilterType selectedFilterType = (SelectedFilterType) filterTypes.get(i);
            composer.startReplaceGroup(-880334409);
            switch (selectedFilterType) {
                case Model:
                    strStringResource = HashCombiner.stringResource(composer, 248699656, 2131886618, composer, 0);
                    break;
                case Year:
                    strStringResource = HashCombiner.stringResource(composer, 248702663, 2131886733, composer, 0);
                    break;
                case Price:
                    strStringResource = HashCombiner.stringResource(composer, 248705672, 2131886654, composer, 0);
                    break;
                case Feature:
                    strStringResource = HashCombiner.stringResource(composer, 248708784, 2131887566, composer, 0);
                    break;
                // Filter types without a label still open and close an empty group so the group
                // structure stays balanced, and they show an empty label.
                default:
                    composer.startReplaceGroup(-879881440);
                    composer.endReplaceGroup();
                    strStringResource = "";
                    break;
            }
            // The click handler is remembered and reused across recompositions. It is rebuilt only
            // when the view-model instance or the filter's ordinal changes, so FilterButtonUI
            // receives a stable callback.
            composer.startReplaceGroup(-1633490746);
            Object obj = this.viewModel;
            boolean zChanged = composer.changedInstance(obj) | composer.changed(selectedFilterType.ordinal());
            Object objRememberedValue = composer.rememberedValue();
            if (zChanged || objRememberedValue == Composer.Companion.getEmpty()) {
                objRememberedValue = new FilterButtonClick((CalnoToViewModel) obj, selectedFilterType);
                composer.updateRememberedValue(objRememberedValue);
            }
            Function0 function0 = (Function0) objRememberedValue;
            composer.endReplaceGroup();
            FilterButtonUiKt.FilterButtonUI(strStringResource, function0, composer, 0);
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
