/*
 * Captures an enabled flag, a view model, a one-argument callback and changed flags so that one of
 * two booking spinners can be replayed as a Function2 of Composer and Integer. Both branches pass
 * the same four values to functions in ItemDetailBookingUiKtKt and differ only in which spinner is
 * called.
 */
package app.itemdetail2;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import com.cyrabex.buyer.ui.fragment.compose.ui.itemdetail.viewmodel.NewItemDetailViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

// Variant 0 renders the port spinner, any other variant the country spinner.
public final class ToggleComposable implements Function2 {

    /**
     * Only 0 selects PortSpinnerUI, and every other value, negative or positive, selects
     * CountrySpinnerUI.
     */
    public final int variant;
    /**
     * Passed through unchanged to whichever spinner is drawn. It is fixed for this instance, so a
     * new instance is needed to flip it.
     */
    public final boolean enabled;
    public final NewItemDetailViewModel viewModel;
    public final Function1 onClick;
    /**
     * Stored once. Each replay ORs in bit 0, so 10 becomes 11 before updateChangedFlags.
     */
    public final int flags;

    public ToggleComposable(boolean enabled, NewItemDetailViewModel viewModel, Function1 onClick, int flags, int variant) {
        this.variant = variant;
        this.enabled = enabled;
        this.viewModel = viewModel;
        this.onClick = onClick;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        switch (variant) {
            case 0: {
                Composer composer = (Composer) p1;
                ((Integer) p2).intValue();
                int changed = RecomposeScopeImplKt.updateChangedFlags(flags | 1);
                // The enabled flag comes first, followed by the view model, the callback, the
                // Composer and the derived flags.
                ItemDetailBookingUiKtKt.PortSpinnerUI(enabled, viewModel, onClick, composer, changed);
                return Unit.INSTANCE;
            }
            default: {
                Composer composer = (Composer) p1;
                ((Integer) p2).intValue();
                int changed = RecomposeScopeImplKt.updateChangedFlags(flags | 1);
                // Takes the same argument order as the port branch, so the two spinners can be
                // swapped by changing only the variant.
                ItemDetailBookingUiKtKt.CountrySpinnerUI(enabled, viewModel, onClick, composer, changed);
                return Unit.INSTANCE;
            }
        }
    }
}
