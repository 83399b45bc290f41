/*
 * Gives the Compose runtime a way to rerun the step-4 request comment composable. It uses the view
 * model and flag mask captured at the first call, and the Composer the runtime supplies.
 */
package app.ui.booking;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import com.cyrabex.buyer.ui.fragment.compose.ui.itemdetail.booking.BookingStep4ViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

// Recomposition lambda for BookingRequestCommentUI(viewModel).
// Captured: [0] BookingStep4ViewModel viewModel, [1] int changed, [kind] id.
public final class BookingStep4Section implements Function2 {

    public final int id;
    public final BookingStep4ViewModel viewModel;
    public final int changed;

    /**
     * No second mask is captured; the constant 0 takes its place in the call.
     */
    public BookingStep4Section(BookingStep4ViewModel viewModel, int changed, int id) {
        this.id = id;
        this.viewModel = viewModel;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        // Every id reaches the same call; the changed mask gets its low bit set and goes through
        // updateChangedFlags, while the last argument is the constant 0.
        switch (id) {
            case 0:
                BookingStep4ComposablesKtKt.BookingRequestCommentUI(viewModel, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1), 0);
                break;
            default:
                BookingStep4ComposablesKtKt.BookingRequestCommentUI(viewModel, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1), 0);
                break;
        }
        return Unit.INSTANCE;
    }
}
