/*
 * Re-invokes BookingStep6UiKtKt.AgreeUI with a captured BookingStepInfo, BookingStep6ViewModel and
 * two masks whenever it is called with a Composer. Id 0 and every other id lead to the same call.
 */
package app.ui.booking;

import androidx.compose.runtime.Composer;

import com.cyrabex.buyer.ui.fragment.compose.ui.itemdetail.booking.BookingStep6ViewModel;
import com.example.domain.model.booking.BookingStepInfo;

import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class BookingStep6ContentLambda implements Function2 {
    public final BookingStep6ViewModel $viewModel;
    /**
     * Passed as AgreeUI's first argument on every call.
     */
    public final BookingStepInfo stepInfo;
    public final int $$changed;
    public final int $$changed1;
    public final int $r8$classId;

    /**
     * Arguments arrive in the order step info, view model, first mask, second mask, id.
     */
    public BookingStep6ContentLambda(BookingStepInfo bookingStepInfo, BookingStep6ViewModel bookingStep6ViewModel, int i, int i2, int i3) {
        this.$r8$classId = i3;
        this.stepInfo = bookingStepInfo;
        this.$viewModel = bookingStep6ViewModel;
        this.$$changed = i;
        this.$$changed1 = i2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Unit unit = Unit.INSTANCE;
        BookingStepInfo bookingStepInfo = this.stepInfo;
        BookingStep6ViewModel bookingStep6ViewModel = this.$viewModel;
        int i = this.$$changed;
        int i2 = this.$$changed1;
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        // The second invoke argument is unboxed and discarded.
        switch (this.$r8$classId) {
            case 0:
                // The first mask gets its low bit set and goes through updateChangedFlags, while
                // the second is forwarded unchanged.
                BookingStep6UiKtKt.AgreeUI(bookingStepInfo, bookingStep6ViewModel, composer, RecomposeScopeImplKt.updateChangedFlags(i | 1), i2);
                return unit;
            default:
                BookingStep6UiKtKt.AgreeUI(bookingStepInfo, bookingStep6ViewModel, composer, RecomposeScopeImplKt.updateChangedFlags(i | 1), i2);
                return unit;
        }
    }
}
