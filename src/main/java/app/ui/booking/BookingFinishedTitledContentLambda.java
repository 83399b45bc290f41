/*
 * Re-invokes a title-taking BookingFinishedScreenKt composable with a captured string and
 * BookingFinishedViewModel. Id 0 draws BtnUI and any other id draws CarImageUI. Both masks are
 * stored at construction and passed on every call.
 */
package app.ui.booking;

import androidx.compose.runtime.Composer;

import com.cyrabex.buyer.ui.fragment.compose.ui.itemdetail.booking.BookingFinishedViewModel;

import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class BookingFinishedTitledContentLambda implements Function2 {
    public final BookingFinishedViewModel $viewModel;
    public final String $title;
    public final int $r8$classId;
    public final int $$changed;
    public final int $$changed1;

    /**
     * The string comes first in the constructor and the id last. The two ints between them are the
     * change masks.
     */
    public BookingFinishedTitledContentLambda(String str, BookingFinishedViewModel bookingFinishedViewModel, int i, int i2, int i3) {
        this.$r8$classId = i3;
        this.$title = str;
        this.$viewModel = bookingFinishedViewModel;
        this.$$changed = i;
        this.$$changed1 = i2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Unit unit = Unit.INSTANCE;
        String str = this.$title;
        BookingFinishedViewModel bookingFinishedViewModel = this.$viewModel;
        int i = this.$$changed;
        int i2 = this.$$changed1;
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        switch (this.$r8$classId) {
            case 0:
                // The first mask has its low bit set and is passed through updateChangedFlags,
                // while the second goes through as stored.
                BookingFinishedScreenKt.BtnUI(str, bookingFinishedViewModel, composer, RecomposeScopeImplKt.updateChangedFlags(i | 1), i2);
                return unit;
            default:
                BookingFinishedScreenKt.CarImageUI(str, bookingFinishedViewModel, composer, RecomposeScopeImplKt.updateChangedFlags(i | 1), i2);
                return unit;
        }
    }
}
