/*
 * Re-invokes one of the BookingStep5Ui form-field composables with a captured enable flag and
 * BookingStep5ViewModel when given a Composer. The id set at construction picks the field: 0 is
 * address, 1 additional information, 2 postal code, 3 name, 4 and 5 the two phone fields, 6 email,
 * and any other id port. All eight fields share the same argument shape, so one class covers them.
 */
package app.ui.booking;

import androidx.compose.runtime.Composer;

import com.cyrabex.buyer.ui.fragment.compose.ui.itemdetail.booking.BookingStep5ViewModel;

import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class BookingStep5ComposeLambda implements Function2 {
    public final BookingStep5ViewModel $viewModel;
    /**
     * Forwarded unchanged as the first argument of whichever field composable runs.
     */
    public final boolean $enable;
    public final int $r8$classId;
    public final int $$changed;

    /**
     * Arguments arrive in the order flag, view model, change mask, id.
     */
    public BookingStep5ComposeLambda(boolean z, BookingStep5ViewModel bookingStep5ViewModel, int i, int i2) {
        this.$r8$classId = i2;
        this.$enable = z;
        this.$viewModel = bookingStep5ViewModel;
        this.$$changed = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Unit unit = Unit.INSTANCE;
        boolean z = this.$enable;
        BookingStep5ViewModel bookingStep5ViewModel = this.$viewModel;
        int i = this.$$changed;
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        // The second invoke argument is cast and unboxed but its value is not used.
        switch (this.$r8$classId) {
            case 0:
                // The stored mask gets its low bit set before updateChangedFlags, and the default
                // mask is always 0.
                BookingStep5Ui.INSTANCE.AddressUI(z, bookingStep5ViewModel, composer, RecomposeScopeImplKt.updateChangedFlags(i | 1), 0);
                return unit;
            case 1:
                BookingStep5Ui.INSTANCE.AdditionalInformationUI(z, bookingStep5ViewModel, composer, RecomposeScopeImplKt.updateChangedFlags(i | 1), 0);
                return unit;
            case 2:
                BookingStep5Ui.INSTANCE.PostalCodeUI(z, bookingStep5ViewModel, composer, RecomposeScopeImplKt.updateChangedFlags(i | 1), 0);
                return unit;
            case 3:
                BookingStep5Ui.INSTANCE.NameUI(z, bookingStep5ViewModel, composer, RecomposeScopeImplKt.updateChangedFlags(i | 1), 0);
                return unit;
            case 4:
                BookingStep5Ui.INSTANCE.Phone1UI(z, bookingStep5ViewModel, composer, RecomposeScopeImplKt.updateChangedFlags(i | 1), 0);
                return unit;
            case 5:
                BookingStep5Ui.INSTANCE.Phone2UI(z, bookingStep5ViewModel, composer, RecomposeScopeImplKt.updateChangedFlags(i | 1), 0);
                return unit;
            case 6:
                BookingStep5Ui.INSTANCE.EmailUI(z, bookingStep5ViewModel, composer, RecomposeScopeImplKt.updateChangedFlags(i | 1), 0);
                return unit;
            // Ids 7 and above all reach PortUI.
            default:
                BookingStep5Ui.INSTANCE.PortUI(z, bookingStep5ViewModel, composer, RecomposeScopeImplKt.updateChangedFlags(i | 1), 0);
                return unit;
        }
    }
}
