/*
 * Re-invokes BookingStep3Composables.quotationResultUi with a captured BookingStep3ViewModel,
 * price and currency string each time it is called with a Composer. It has a single action and no
 * id.
 */
package app.ui.booking;

import androidx.compose.runtime.Composer;

import com.cyrabex.buyer.ui.fragment.compose.ui.itemdetail.booking.BookingStep3ViewModel;

import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class BookingStep3DetailLambda implements Function2 {
    public final BookingStep3ViewModel $viewModel;
    public final String $KRW;
    public final int $$changed;
    public final double $price;

    /**
     * The constructor takes the view model, the price, the string and then the mask.
     */
    public BookingStep3DetailLambda(BookingStep3ViewModel bookingStep3ViewModel, double d2, String str, int i) {
        this.$viewModel = bookingStep3ViewModel;
        this.$price = d2;
        this.$KRW = str;
        this.$$changed = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Unit unit = Unit.INSTANCE;
        BookingStep3ViewModel bookingStep3ViewModel = this.$viewModel;
        double d = this.$price;
        String str = this.$KRW;
        int i = this.$$changed;
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        // Unlike most lambdas here, quotationResultUi takes no trailing default mask, only the
        // adjusted change mask.
        BookingStep3Composables.quotationResultUi(bookingStep3ViewModel, d, str, composer, RecomposeScopeImplKt.updateChangedFlags(i | 1));
        return unit;
    }
}
