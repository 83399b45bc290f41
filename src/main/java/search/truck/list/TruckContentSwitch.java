/*
 * A composable callback that re-renders one truck entry either as a gallery card or as a list row,
 * depending on a mode fixed at construction. It replays the same item, currency, view model and
 * click handler each time, with the stored changed flags updated before they are passed on.
 */
package search.truck.list;

import kotlin.Unit;

import androidx.compose.runtime.Composer;

import com.cyrabex.buyer.ui.fragment.compose.ui.search.truck.view_model.CalnoToViewModel;
import com.example.domain.model.truck.NewCalnoToItems;

import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class TruckContentSwitch implements Function2 {

    public final int mode;
    public final NewCalnoToItems items;
    public final String currency;
    public final CalnoToViewModel viewModel;
    public final Function1 onItemClick;
    public final int changedFlags;

    /**
     * The fourth int argument becomes the changed flags and the last one becomes the mode, which
     * is the reverse of the field order.
     */
    public TruckContentSwitch(NewCalnoToItems newCalnoToItems, String str, CalnoToViewModel calnoToViewModel, Function1 function1, int i, int i2) {
        this.mode = i2;
        this.items = newCalnoToItems;
        this.currency = str;
        this.viewModel = calnoToViewModel;
        this.onItemClick = function1;
        this.changedFlags = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Mode 0 selects the gallery layout, and any other value selects the list layout.
        switch (this.mode) {
            case 0:
                Composer composer = (Composer) obj;
                ((Integer) obj2).intValue();
                // The stored flags are ORed with 1 before updateChangedFlags, so the low bit is
                // always set on the value passed down.
                TruckGalleryKt.TruckGalleryUI(this.items, this.currency, this.viewModel, this.onItemClick, composer, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1));
                return Unit.INSTANCE;
            default:
                Composer composer2 = (Composer) obj;
                ((Integer) obj2).intValue();
                TruckListKt.TruckListUI(this.items, this.currency, this.viewModel, this.onItemClick, composer2, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1));
                return Unit.INSTANCE;
        }
    }
}
