/*
 * Captures item info, a view model, a one-argument callback and changed flags so that one of two
 * item detail sections can be replayed as a Function2 of Composer and Integer. Both branches hand
 * on the same three captured values in the same order, and they differ only in the UI function
 * they call.
 */
package app.itemdetail2;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import com.cyrabex.buyer.ui.fragment.compose.ui.itemdetail.viewmodel.NewItemDetailViewModel;
import com.example.domain.model.itemdetail.DetailItemResponseItemInfo;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

// Variant 0 renders the item info section, any other variant the special info.
public final class InfoComposable implements Function2 {

    /**
     * Only 0 reaches the item info call, and every other int, negatives included, takes the
     * default branch.
     */
    public final int variant;
    public final DetailItemResponseItemInfo info;
    public final NewItemDetailViewModel viewModel;
    public final Function1 onClick;
    /**
     * Kept unchanged across replays. The low bit is ORed in each time, so 8 becomes 9 before
     * updateChangedFlags.
     */
    public final int flags;

    public InfoComposable(DetailItemResponseItemInfo info, NewItemDetailViewModel viewModel, Function1 onClick, int flags, int variant) {
        this.variant = variant;
        this.info = info;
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
                // Passes info first and the view model second; the default branch keeps the same
                // order for itemSpecialInfoUI.
                ItemDetailInfoUiKtKt.ItemDetailInfoUI(info, viewModel, onClick, composer, changed);
                return Unit.INSTANCE;
            }
            default: {
                Composer composer = (Composer) p1;
                ((Integer) p2).intValue();
                int changed = RecomposeScopeImplKt.updateChangedFlags(flags | 1);
                // The special info UI sits in the title UI file, but it receives exactly the
                // captured info, view model and callback.
                ItemDetailTitleUiKtKt.itemSpecialInfoUI(info, viewModel, onClick, composer, changed);
                return Unit.INSTANCE;
            }
        }
    }
}
