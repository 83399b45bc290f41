/*
 * One restart callback class redraws three payment sections, chosen by caseIndex: 0 draws
 * DepositUI, 1 draws FinalPriceUI and any other value draws DepositInfoUI. Each branch gets the
 * captured view model, the Composer passed in and flags rebuilt from the captured value. The
 * integer second argument is unboxed, but its value does not reach the composables.
 */
package app.ui.booking;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import com.cyrabex.buyer.ui.fragment.compose.ui.itemdetail.booking.BookingPaymentViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class BookingPaymentSectionLambda implements Function2 {

    public final BookingPaymentViewModel viewModel;
    /**
     * Holds the changed-bits from the original call. Every branch sets bit 0 before normalising,
     * so 4 becomes 5.
     */
    public final int flags;
    public final int caseIndex;

    public BookingPaymentSectionLambda(BookingPaymentViewModel bookingPaymentViewModel, int flags, int caseIndex) {
        this.caseIndex = caseIndex;
        this.viewModel = bookingPaymentViewModel;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object obj, Object obj1) {
        int changed;
        Composer composer = (Composer) obj;
        ((Integer) obj1).intValue();
        switch (this.caseIndex) {
            case 0:
                changed = this.flags | 1;
                int updatedFlags = RecomposeScopeImplKt.updateChangedFlags(changed);
                // The fourth argument is always 0 here, unlike BookingPaymentContentLambda, which
                // forwards its captured stateFlags.
                BookingPaymentUIKt.DepositUI(viewModel, composer, updatedFlags, 0);
                return Unit.INSTANCE;
            case 1:
                changed = this.flags | 1;
                int updatedFlags2 = RecomposeScopeImplKt.updateChangedFlags(changed);
                BookingPaymentUIKt.FinalPriceUI(viewModel, composer, updatedFlags2, 0);
                return Unit.INSTANCE;
            // Any caseIndex other than 0 or 1, including negative values, lands here and draws
            // DepositInfoUI.
            default:
                changed = this.flags | 1;
                int updatedFlags3 = RecomposeScopeImplKt.updateChangedFlags(changed);
                BookingPaymentUIKt.DepositInfoUI(viewModel, composer, updatedFlags3, 0);
                return Unit.INSTANCE;
        }
    }
}
