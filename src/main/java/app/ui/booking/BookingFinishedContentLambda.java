/*
 * Replays a BookingFinishedScreenKt composable with a captured BookingFinishedViewModel and two
 * stored masks when given a Composer. Ids 0 and 1 draw LoadingUI and any other id draws AppBarUI.
 */
package app.ui.booking;

import androidx.compose.runtime.Composer;

import com.cyrabex.buyer.ui.fragment.compose.ui.itemdetail.booking.BookingFinishedViewModel;

import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class BookingFinishedContentLambda implements Function2 {
    public final BookingFinishedViewModel $viewModel;
    public final int $$changed;
    /**
     * Passed unchanged as the last argument, unlike $$changed, which is adjusted first.
     */
    public final int $$changed1;
    public final int $r8$classId;

    /**
     * The constructor takes the view model, the change mask, the second mask and then the id.
     */
    public BookingFinishedContentLambda(BookingFinishedViewModel bookingFinishedViewModel, int i, int i2, int i3) {
        this.$r8$classId = i3;
        this.$viewModel = bookingFinishedViewModel;
        this.$$changed = i;
        this.$$changed1 = i2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Unit unit = Unit.INSTANCE;
        BookingFinishedViewModel bookingFinishedViewModel = this.$viewModel;
        int i = this.$$changed;
        int i2 = this.$$changed1;
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        // The second invoke argument is only cast and unboxed, and its value is never used. A
        // non-Integer argument throws ClassCastException.
        switch (this.$r8$classId) {
            case 0:
                // The first mask has its low bit set before updateChangedFlags.
                BookingFinishedScreenKt.LoadingUI(bookingFinishedViewModel, composer, RecomposeScopeImplKt.updateChangedFlags(i | 1), i2);
                return unit;
            case 1:
                BookingFinishedScreenKt.LoadingUI(bookingFinishedViewModel, composer, RecomposeScopeImplKt.updateChangedFlags(i | 1), i2);
                return unit;
            default:
                BookingFinishedScreenKt.AppBarUI(bookingFinishedViewModel, composer, RecomposeScopeImplKt.updateChangedFlags(i | 1), i2);
                return unit;
        }
    }
}
