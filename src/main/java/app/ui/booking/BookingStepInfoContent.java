/*
 * Replays one of four composables that render a BookingStepInfo. It uses the step info and flag
 * mask captured at the first call, and the Composer the runtime supplies on restart.
 */
package app.ui.booking;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import com.example.domain.model.booking.BookingStepInfo;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

// Recomposition lambda for the step info composables: 0 PurchaseUI; 1 ConsigneeInfoUI; 2 TitleUI; other CarImageUI.
// Captured: [0] BookingStepInfo bookingStepInfo, [1] int changed, [kind] id.
public final class BookingStepInfoContent implements Function2 {

    public final int id;
    public final BookingStepInfo bookingStepInfo;
    public final int changed;

    /**
     * Only a BookingStepInfo and one mask are captured; none of these composables receives a view
     * model.
     */
    public BookingStepInfoContent(BookingStepInfo bookingStepInfo, int changed, int id) {
        this.id = id;
        this.bookingStepInfo = bookingStepInfo;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        // Only PurchaseUI comes from BookingStep4ComposablesKtKt; the other three are in
        // BookingStep6UiKtKt.
        switch (id) {
            case 0:
                // The low bit is set on the captured mask before updateChangedFlags, so the
                // restarted composable runs instead of skipping; for example, changed 2 becomes
                // updateChangedFlags(3).
                BookingStep4ComposablesKtKt.PurchaseUI(bookingStepInfo, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
                break;
            case 1:
                BookingStep6UiKtKt.ConsigneeInfoUI(bookingStepInfo, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
                break;
            case 2:
                BookingStep6UiKtKt.TitleUI(bookingStepInfo, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
                break;
            // Ids 3 and above, and negative ids, all render CarImageUI.
            default:
                BookingStep6UiKtKt.CarImageUI(bookingStepInfo, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
                break;
        }
        return Unit.INSTANCE;
    }
}
