/*
 * Renders one filter button per row of a Compose lazy list. invoke takes the SelectedFilterType at
 * the given index, turns it into a label and passes it to FilterButtonUI with a remembered action
 * that sends that filter to the view model. The generic invoke unboxes its arguments and forwards
 * them to the typed one. The scope and index change tracking works like the bus rows.
 */
package app.ui.searchbus;

import kotlin.Unit;

import androidx.compose.foundation.lazy.LazyItemScope;
import androidx.compose.runtime.Composable;
import androidx.compose.runtime.Composer;

import com.cyrabex.buyer.ui.fragment.compose.ui.search.bus.view_model.SearchBusViewModel;
import com.example.domain.model.search.route.SelectedFilterType;

import util.HashCombiner;

import androidx.compose.runtime.ComposerKt;

import java.util.List;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function4;

import ui.search.common.FilterButtonUiKt;

public final class FilterButtonsLazyItem implements Function4 {

    public final List<SelectedFilterType> items;

    public final SearchBusViewModel viewModel;

    public FilterButtonsLazyItem(List<SelectedFilterType> list, SearchBusViewModel searchBusViewModel) {
        this.items = list;
        this.viewModel = searchBusViewModel;
    }

    @Override
    public Object invoke(Object obj, Object obj2, Object obj3, Object obj4) {
        invoke((LazyItemScope) obj, ((Number) obj2).intValue(), (Composer) obj3, ((Number) obj4).intValue());
        return Unit.INSTANCE;
    }

    @Composable
    public final void invoke(LazyItemScope lazyItemScope, int i2, Composer composer, int i3) {
        String label;
        int i4;
        if ((i3 & 6) == 0) {
            i4 = (composer.changed(lazyItemScope) ? 4 : 2) | i3;
        } else {
            i4 = i3;
        }
        if ((i3 & 48) == 0) {
            i4 |= composer.changed(i2) ? 32 : 16;
        }
        // The skip rule matches the bus rows: the row is skipped only when the flags masked with
        // 147 equal 146.
        if (!composer.shouldExecute((i4 & 147) != 146, i4 & 1)) {
            composer.skipToGroupEnd();
            return;
        }
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(802480018, i4, -1, "androidx.compose.foundation.lazy.items.<anonymous> (LazyDsl.kt:178)");
        }
        // If i2 is past the end of items, List.get throws IndexOutOfBoundsException.
        SelectedFilterType selectedFilterType = this.items.get(i2);
        composer.startReplaceGroup(1993434854);
        // Model, Year and Price each read a string resource by id; any other filter type gets an
        // empty label and an empty replace group.
        switch (selectedFilterType) {
            case Model:
                label = HashCombiner.stringResource(composer, -1044071325, 2131886618, composer, 0);
                break;
            case Year:
                label = HashCombiner.stringResource(composer, -1044068318, 2131886733, composer, 0);
                break;
            case Price:
                label = HashCombiner.stringResource(composer, -1044065309, 2131886654, composer, 0);
                break;
            default:
                composer.startReplaceGroup(1993786949);
                composer.endReplaceGroup();
                label = "";
                break;
        }
        composer.startReplaceGroup(-1633490746);
        SearchBusViewModel searchBusViewModel = this.viewModel;
        // The key uses the enum ordinal, so the action is rebuilt when the view model instance or
        // the filter type at this index changes, or when nothing is remembered yet.
        boolean zChanged = composer.changedInstance(searchBusViewModel) | composer.changed(selectedFilterType.ordinal());
        Object objRememberedValue = composer.rememberedValue();
        if (zChanged || objRememberedValue == Composer.Companion.getEmpty()) {
            objRememberedValue = new FilterSelectAction(searchBusViewModel, selectedFilterType);
            composer.updateRememberedValue(objRememberedValue);
        }
        composer.endReplaceGroup();
        FilterButtonUiKt.FilterButtonUI(label, (Function0) objRememberedValue, composer, 0);
        composer.endReplaceGroup();
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
    }
}
