/*
 * Re-invokes a BookingStep3Composables function for a captured BookingStep3ViewModel when given a
 * Composer. Id 0 draws appBarUi and any other id draws nextButtonUi, each with the two masks
 * stored at construction.
 */
package app.ui.booking;

import androidx.compose.runtime.Composer;

import com.cyrabex.buyer.ui.fragment.compose.ui.itemdetail.booking.BookingStep3ViewModel;

import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class BookingStep3ComposeLambda implements Function2 {
    public final BookingStep3ViewModel $viewModel;
    public final int $r8$classId;
    public final int $$changed;
    public final int $$changed1;

    /**
     * Arguments arrive in the order view model, first mask, second mask, id.
     */
    public BookingStep3ComposeLambda(BookingStep3ViewModel bookingStep3ViewModel, int i, int i2, int i3) {
        this.$r8$classId = i3;
        this.$viewModel = bookingStep3ViewModel;
        this.$$changed = i;
        this.$$changed1 = i2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Unit unit = Unit.INSTANCE;
        BookingStep3ViewModel bookingStep3ViewModel = this.$viewModel;
        int i = this.$$changed;
        int i2 = this.$$changed1;
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        // The second invoke argument is unboxed and then ignored.
        switch (this.$r8$classId) {
            case 0:
                // Only the first mask is adjusted, with its low bit set before updateChangedFlags.
                // The second is forwarded unchanged.
                BookingStep3Composables.appBarUi(bookingStep3ViewModel, composer, RecomposeScopeImplKt.updateChangedFlags(i | 1), i2);
                return unit;
            default:
                BookingStep3Composables.nextButtonUi(bookingStep3ViewModel, composer, RecomposeScopeImplKt.updateChangedFlags(i | 1), i2);
                return unit;
        }
    }
}
