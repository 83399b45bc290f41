/*
 * Re-invokes one of six step-1 composables with the view model and flag masks captured from the
 * original call. This lets the Compose runtime restart that composable later with a Composer it
 * supplies. The id fixed at construction picks the composable.
 */
package app.ui.booking;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import com.cyrabex.buyer.ui.fragment.compose.ui.itemdetail.booking.BookingStep1ViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

// Recomposition lambda for the BookingStep1UiKt composables, selected by id:
//   0 DialogContentUI; 1 PortSpinnerUI; 2 AppBarUI; 3 DialogUI; 4 NextBtnUI; other CountryRegulationInfoUI.
// Captured: [0] BookingStep1ViewModel viewModel, [1] int changed, [2] int changed1, [kind] id.
public final class BookingStep1Content implements Function2 {

    public final int id;
    public final BookingStep1ViewModel viewModel;
    public final int changed;
    public final int changed1;

    /**
     * changed and changed1 are the masks the composable was first called with; changed1 is
     * forwarded untouched, while changed is altered at each call.
     */
    public BookingStep1Content(BookingStep1ViewModel viewModel, int changed, int changed1, int id) {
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
                // changed | 1 sets the low bit, which Compose reads as forcing recomposition, and
                // updateChangedFlags normalises the rest; for example, a captured changed of 4 is
                // passed as updateChangedFlags(5).
                BookingStep1UiKt.DialogContentUI(viewModel, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1), changed1);
                break;
            case 1:
                BookingStep1UiKt.PortSpinnerUI(viewModel, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1), changed1);
                break;
            case 2:
                BookingStep1UiKt.AppBarUI(viewModel, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1), changed1);
                break;
            case 3:
                BookingStep1UiKt.DialogUI(viewModel, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1), changed1);
                break;
            case 4:
                BookingStep1UiKt.NextBtnUI(viewModel, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1), changed1);
                break;
            // Any id other than 0 to 4, including negative ones, falls through to
            // CountryRegulationInfoUI.
            default:
                BookingStep1UiKt.CountryRegulationInfoUI(viewModel, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1), changed1);
                break;
        }
        return Unit.INSTANCE;
    }
}
