/*
 * Restarts one of two step-4 composables, totalPriceUI or bookingSummaryUI. It replays the call
 * with the captured step info, view model and flag mask, and with the Composer the runtime passes
 * in.
 */
package app.ui.booking;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import com.cyrabex.buyer.ui.fragment.compose.ui.itemdetail.booking.BookingStep4ViewModel;
import com.example.domain.model.booking.BookingStepInfo;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

// Recomposition lambda that re-runs a BookingStep4 composable with the captured step info, view model and flags.
// Captured: [0] BookingStepInfo bookingStepInfo, [1] BookingStep4ViewModel viewModel, [2] int changed, [kind] id.
public final class BookingStep4Content implements Function2 {
    public final int id;
    public final BookingStepInfo bookingStepInfo;
    public final BookingStep4ViewModel viewModel;
    public final int changed;

    /**
     * The calls below take a single changed mask, so no second mask is kept.
     */
    public BookingStep4Content(BookingStepInfo bookingStepInfo, BookingStep4ViewModel viewModel, int changed, int id) {
        this.id = id;
        this.bookingStepInfo = bookingStepInfo;
        this.viewModel = viewModel;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        switch (id) {
            case 0:
                // Sets the low bit of changed before updateChangedFlags so the composable is
                // forced to run; for example, a captured 0 is passed as updateChangedFlags(1).
                BookingStepComposablesKt.totalPriceUI(bookingStepInfo, viewModel, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
                break;
            // Every id other than 0 selects bookingSummaryUI.
            default:
                BookingStepComposablesKt.bookingSummaryUI(bookingStepInfo, viewModel, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
                break;
        }
        return Unit.INSTANCE;
    }
}
