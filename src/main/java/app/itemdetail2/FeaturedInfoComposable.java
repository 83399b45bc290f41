/*
 * Captures a view model, a zero-argument callback and changed flags so that one of two item detail
 * sections can be replayed as a Function2 of Composer and Integer. Both branches pass the same
 * captured view model and callback; only the UI function they call differs.
 */
package app.itemdetail2;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import com.cyrabex.buyer.ui.fragment.compose.ui.itemdetail.viewmodel.NewItemDetailViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

// Variant 0 renders the featured info section, any other variant the shipping section.
public final class FeaturedInfoComposable implements Function2 {

    /**
     * Only the value 0 selects the featured info call. Negative and positive values alike take the
     * default branch.
     */
    public final int variant;
    public final NewItemDetailViewModel viewModel;
    public final Function0 onClick;
    /**
     * Changed flags from the first call, kept unchanged. Each replay passes flags | 1 through
     * updateChangedFlags; for example, 4 becomes 5 first.
     */
    public final int flags;

    public FeaturedInfoComposable(NewItemDetailViewModel viewModel, Function0 onClick, int flags, int variant) {
        this.variant = variant;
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
                // The same onClick instance is handed on, so replays keep the caller's handler
                // without wrapping it.
                ItemDetailFeaturedInfoKtKt.ItemDetailFeaturedInfoUI(viewModel, onClick, composer, changed);
                return Unit.INSTANCE;
            }
            default: {
                Composer composer = (Composer) p1;
                ((Integer) p2).intValue();
                int changed = RecomposeScopeImplKt.updateChangedFlags(flags | 1);
                // Reuses onClick unchanged even though a different section is drawn, so one
                // Function0 has to suit both sections.
                ItemDetailShippingUiKtKt.ItemDetailShippingUI(viewModel, onClick, composer, changed);
                return Unit.INSTANCE;
            }
        }
    }
}
