/*
 * Wraps a call to BusGalleryUI or BusListUI as a two-argument Compose function taking a Composer
 * and an int, so the call can run again later with the same item, text, view model, callback and
 * changed flags. The constructor used sets the variant: the one taking the item first gives 0, and
 * the one taking the text first gives 1. invoke switches on that variant.
 */
package app.ui.searchbus;

import kotlin.Unit;

import androidx.compose.runtime.Composer;

import com.cyrabex.buyer.ui.fragment.compose.ui.search.bus.view_model.SearchBusViewModel;
import com.example.domain.model.bus.NewSearchBusItem;

import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class BusContentLambda implements Function2 {

    // 0 renders the gallery item, anything else the list item
    public final int variant;
    public final NewSearchBusItem item;
    public final String text;
    public final SearchBusViewModel viewModel;
    public final Function1 onEvent;
    public final int changed;

    public BusContentLambda(NewSearchBusItem newSearchBusItem, String str, SearchBusViewModel searchBusViewModel, Function1 function1, int changed) {
        this.variant = 0;
        this.item = newSearchBusItem;
        this.text = str;
        this.viewModel = searchBusViewModel;
        this.onEvent = function1;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.variant) {
            case 0: {
                Composer composer = (Composer) obj;
                ((Integer) obj2).intValue();
                // The stored changed flags go to updateChangedFlags with bit 0 set; the int passed
                // to invoke is unboxed but not used.
                BusGalleryKt.BusGalleryUI(this.item, this.text, this.viewModel, this.onEvent, composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
                return Unit.INSTANCE;
            }
            default: {
                Composer composer = (Composer) obj;
                ((Integer) obj2).intValue();
                // This is the same call as the gallery branch, except that BusListUI takes the
                // text before the item.
                BusListKt.BusListUI(this.text, this.item, this.viewModel, this.onEvent, composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
                return Unit.INSTANCE;
            }
        }
    }

    public BusContentLambda(String str, NewSearchBusItem newSearchBusItem, SearchBusViewModel searchBusViewModel, Function1 function1, int changed) {
        this.variant = 1;
        this.text = str;
        this.item = newSearchBusItem;
        this.viewModel = searchBusViewModel;
        this.onEvent = function1;
        this.changed = changed;
    }
}
