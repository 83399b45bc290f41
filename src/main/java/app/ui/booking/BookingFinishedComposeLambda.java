/*
 * Re-invokes one of two BookingFinishedScreenKt composables with a captured
 * BookingFinishedViewModel when called with a Composer. Id 0 draws BookingContentUI and any other
 * id draws SelfBookingContentUI.
 */
package app.ui.booking;

import androidx.compose.runtime.Composer;

import com.cyrabex.buyer.ui.fragment.compose.ui.itemdetail.booking.BookingFinishedViewModel;

import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class BookingFinishedComposeLambda implements Function2 {
    public final BookingFinishedViewModel $viewModel;
    public final int $r8$classId;
    public final int $$changed;

    /**
     * The constructor takes the change mask second and the id third, which is the reverse of the
     * order in which the fields are assigned.
     */
    public BookingFinishedComposeLambda(BookingFinishedViewModel bookingFinishedViewModel, int i, int i2) {
        this.$r8$classId = i2;
        this.$viewModel = bookingFinishedViewModel;
        this.$$changed = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Unit unit = Unit.INSTANCE;
        BookingFinishedViewModel bookingFinishedViewModel = this.$viewModel;
        int i = this.$$changed;
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        switch (this.$r8$classId) {
            case 0:
                // The stored change mask gets its lowest bit set and goes through
                // updateChangedFlags, and the trailing default mask is fixed at 0.
                BookingFinishedScreenKt.BookingContentUI(bookingFinishedViewModel, composer, RecomposeScopeImplKt.updateChangedFlags(i | 1), 0);
                return unit;
            default:
                BookingFinishedScreenKt.SelfBookingContentUI(bookingFinishedViewModel, composer, RecomposeScopeImplKt.updateChangedFlags(i | 1), 0);
                return unit;
        }
    }
}
