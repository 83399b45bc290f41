/*
 * Lets the Compose runtime restart a step-2 composable. Each instance remembers a view model, two
 * flag masks and an id, and invoke replays the call with the Composer it is given.
 */
package app.ui.booking;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import com.cyrabex.buyer.ui.fragment.compose.ui.itemdetail.booking.BookingStep2ViewModel;
import com.cyrabex.buyer.ui.fragment.compose.ui.itemdetail.booking.BookingStep2Composables;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

// Recomposition lambda that re-runs a BookingStep2 composable with the captured view model and flags.
// Captured: [0] BookingStep2ViewModel viewModel, [1] int changed, [2] int changed1, [kind] id.
public final class BookingStep2Content implements Function2 {
    public final int id;
    public final BookingStep2ViewModel viewModel;
    public final int changed;
    public final int changed1;

    /**
     * The argument order differs from the field order: id comes last in the constructor.
     */
    public BookingStep2Content(BookingStep2ViewModel viewModel, int changed, int changed1, int id) {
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
                // The captured changed mask gets its low bit set before updateChangedFlags,
                // forcing the composable to run again; changed1 is forwarded as is.
                BookingStep2Composables.INSTANCE.AppBarUI(viewModel, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1), changed1);
                break;
            case 1:
                BookingStep2Composables.INSTANCE.LoadingUI(viewModel, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1), changed1);
                break;
            // Ids other than 0 and 1 also call LoadingUI, so only id 0 shows AppBarUI.
            default:
                BookingStep2Composables.INSTANCE.LoadingUI(viewModel, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1), changed1);
                break;
        }
        return Unit.INSTANCE;
    }
}
