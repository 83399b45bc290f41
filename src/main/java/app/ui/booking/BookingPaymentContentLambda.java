/*
 * One restart callback class draws three payment composables, chosen by caseIndex: 0 draws
 * ActiveDepositUI, 1 draws InActiveDepositUI and any other value draws AppBarUI. Each branch
 * passes the captured view model, the Composer it receives and the captured flags. The integer
 * second argument is unboxed, but its value does not reach any branch, so the captured flags drive
 * every call.
 */
package app.ui.booking;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import com.cyrabex.buyer.ui.fragment.compose.ui.itemdetail.booking.BookingPaymentViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class BookingPaymentContentLambda implements Function2 {

    public final BookingPaymentViewModel viewModel;
    /**
     * Holds the changed-bits the composable was first called with, stored so a re-run can pass
     * them on.
     */
    public final int flags;
    /**
     * Passed through unchanged as the fourth argument in every branch.
     */
    public final int stateFlags;
    public final int caseIndex;

    public BookingPaymentContentLambda(BookingPaymentViewModel bookingPaymentViewModel, int flags, int stateFlags, int caseIndex) {
        this.caseIndex = caseIndex;
        this.viewModel = bookingPaymentViewModel;
        this.flags = flags;
        this.stateFlags = stateFlags;
    }

    @Override
    public final Object invoke(Object obj, Object p1) {
        int changed;
        Composer composer = (Composer) obj;
        ((Integer) p1).intValue();
        switch (this.caseIndex) {
            default:
                BookingPaymentViewModel paymentViewModel = viewModel;
                // ORing in 1 sets the lowest bit whatever flags holds, so 6 becomes 7 and 7 stays
                // 7. updateChangedFlags then adjusts that value for the Compose runtime before the
                // composable is called.
                changed = 1 | this.flags;
                int updatedFlags = RecomposeScopeImplKt.updateChangedFlags(changed);
                BookingPaymentUIKt.AppBarUI(paymentViewModel, composer, updatedFlags, this.stateFlags);
                return Unit.INSTANCE;
            // The default branch comes first in source, but Java still matches case 0 and case 1
            // before falling back to it.
            case 0:
                BookingPaymentViewModel paymentViewModel2 = viewModel;
                changed = 1 | this.flags;
                int updatedFlags2 = RecomposeScopeImplKt.updateChangedFlags(changed);
                BookingPaymentUIKt.ActiveDepositUI(paymentViewModel2, composer, updatedFlags2, this.stateFlags);
                return Unit.INSTANCE;
            case 1:
                BookingPaymentViewModel paymentViewModel3 = viewModel;
                changed = 1 | this.flags;
                int updatedFlags3 = RecomposeScopeImplKt.updateChangedFlags(changed);
                BookingPaymentUIKt.InActiveDepositUI(paymentViewModel3, composer, updatedFlags3, this.stateFlags);
                return Unit.INSTANCE;
        }
    }
}
