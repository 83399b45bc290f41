/*
 * Re-invokes a BookingStep6UiKtKt composable for a captured BookingStep6ViewModel when given a
 * Composer, choosing by the id set at construction. Id 0 draws LoadingUI, ids 1 and 2 draw
 * BuyNowBtnUI, and any other id draws AppBarUI. Both stored masks are passed on every call.
 */
package app.ui.booking;

import androidx.compose.runtime.Composer;

import com.cyrabex.buyer.ui.fragment.compose.ui.itemdetail.booking.BookingStep6ViewModel;

import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class BookingStep6ComposeLambda implements Function2 {
    public final BookingStep6ViewModel $viewModel;
    public final int $r8$classId;
    public final int $$changed;
    public final int $$changed1;

    /**
     * Arguments arrive in the order view model, first mask, second mask, id.
     */
    public BookingStep6ComposeLambda(BookingStep6ViewModel bookingStep6ViewModel, int i, int i2, int i3) {
        this.$r8$classId = i3;
        this.$viewModel = bookingStep6ViewModel;
        this.$$changed = i;
        this.$$changed1 = i2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Unit unit = Unit.INSTANCE;
        BookingStep6ViewModel bookingStep6ViewModel = this.$viewModel;
        int i = this.$$changed;
        int i2 = this.$$changed1;
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        // The second invoke argument is unboxed and otherwise ignored.
        switch (this.$r8$classId) {
            case 0:
                // Only the first mask is adjusted, with its low bit set before updateChangedFlags.
                // The second is passed as stored.
                BookingStep6UiKtKt.LoadingUI(bookingStep6ViewModel, composer, RecomposeScopeImplKt.updateChangedFlags(i | 1), i2);
                return unit;
            case 1:
                BookingStep6UiKtKt.BuyNowBtnUI(bookingStep6ViewModel, composer, RecomposeScopeImplKt.updateChangedFlags(i | 1), i2);
                return unit;
            case 2:
                BookingStep6UiKtKt.BuyNowBtnUI(bookingStep6ViewModel, composer, RecomposeScopeImplKt.updateChangedFlags(i | 1), i2);
                return unit;
            default:
                BookingStep6UiKtKt.AppBarUI(bookingStep6ViewModel, composer, RecomposeScopeImplKt.updateChangedFlags(i | 1), i2);
                return unit;
        }
    }
}
