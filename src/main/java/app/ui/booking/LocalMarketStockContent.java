/*
 * A restart lambda for the local-market-stock screen: the runtime calls it with a Composer, and it
 * replays one composable, chosen by the constructor id, with the captured view model and masks.
 */
package app.ui.booking;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import com.cyrabex.buyer.ui.fragment.compose.ui.itemdetail.booking.BookingLocalMarketStockViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

// Recomposition lambda for the local market stock composables (AgreeUI, AppBarUI, NextBtnUI).
// Captured: [0] BookingLocalMarketStockViewModel viewModel, [1] int changed, [2] int changed1, [kind] id.
public final class LocalMarketStockContent implements Function2 {

    public final int id;
    public final BookingLocalMarketStockViewModel viewModel;
    public final int changed;
    public final int changed1;

    public LocalMarketStockContent(BookingLocalMarketStockViewModel viewModel, int changed, int changed1, int id) {
        this.id = id;
        this.viewModel = viewModel;
        this.changed = changed;
        this.changed1 = changed1;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        switch (id) {
            case 0:
                // The captured changed mask gets its low bit set and is normalised by
                // updateChangedFlags, while changed1 passes through unchanged; for example,
                // changed 8 with changed1 0 yields updateChangedFlags(9) and 0.
                BookingLocalMarketStockUiKt.AgreeUI(viewModel, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1), changed1);
                break;
            case 1:
                BookingLocalMarketStockUiKt.AppBarUI(viewModel, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1), changed1);
                break;
            // Any id other than 0 and 1 shows NextBtnUI.
            default:
                BookingLocalMarketStockUiKt.NextBtnUI(viewModel, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1), changed1);
                break;
        }
        return Unit.INSTANCE;
    }
}
