/*
 * Re-invokes a composable on the BookingStep5Ui singleton that takes only the view model, when
 * given a Composer. Id 0 draws CountryUI, and id 1 or any higher id draws AdditionalRequestUI.
 */
package app.ui.booking;

import androidx.compose.runtime.Composer;

import com.cyrabex.buyer.ui.fragment.compose.ui.itemdetail.booking.BookingStep5ViewModel;

import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class BookingStep5ActionLambda implements Function2 {
    public final BookingStep5ViewModel $viewModel;
    public final int $r8$classId;
    public final int $$changed;

    /**
     * The change mask is the second constructor argument and the id is the third.
     */
    public BookingStep5ActionLambda(BookingStep5ViewModel bookingStep5ViewModel, int i, int i2) {
        this.$r8$classId = i2;
        this.$viewModel = bookingStep5ViewModel;
        this.$$changed = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Unit unit = Unit.INSTANCE;
        BookingStep5ViewModel bookingStep5ViewModel = this.$viewModel;
        int i = this.$$changed;
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        // The second invoke argument is unboxed and discarded, and a non-Integer value throws
        // ClassCastException.
        switch (this.$r8$classId) {
            case 0:
                // Each call sets the low bit of the stored mask through updateChangedFlags and
                // passes 0 as the default mask, since no second mask is stored.
                BookingStep5Ui.INSTANCE.CountryUI(bookingStep5ViewModel, composer, RecomposeScopeImplKt.updateChangedFlags(i | 1), 0);
                return unit;
            case 1:
                BookingStep5Ui.INSTANCE.AdditionalRequestUI(bookingStep5ViewModel, composer, RecomposeScopeImplKt.updateChangedFlags(i | 1), 0);
                return unit;
            default:
                BookingStep5Ui.INSTANCE.AdditionalRequestUI(bookingStep5ViewModel, composer, RecomposeScopeImplKt.updateChangedFlags(i | 1), 0);
                return unit;
        }
    }
}
