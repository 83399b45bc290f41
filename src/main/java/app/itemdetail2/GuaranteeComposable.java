/*
 * Captures an item info object, a one-argument click callback and changed flags so that either the
 * guarantee section or the badge items can be replayed through Function2.invoke. The Composer
 * comes from p1, and both branches derive their flags from the stored value in the same way.
 */
package app.itemdetail2;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import com.example.domain.model.itemdetail.DetailItemResponseItemInfo;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

// Variant 0 renders the guarantee section, any other variant the badge items.
public final class GuaranteeComposable implements Function2 {

    public final int variant;
    public final DetailItemResponseItemInfo info;
    public final Function1 onClick;
    /**
     * Never reassigned. Each replay sets bit 0 before updateChangedFlags; for example, 2 becomes 3
     * and 3 stays 3.
     */
    public final int flags;

    public GuaranteeComposable(DetailItemResponseItemInfo info, Function1 onClick, int flags, int variant) {
        this.variant = variant;
        this.info = info;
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
                // The guarantee UI receives the captured info and callback unchanged.
                ItemDetailGuaranteeSectionKt.ItemDetailGuaranteeUI(info, onClick, composer, changed);
                return Unit.INSTANCE;
            }
            default: {
                Composer composer = (Composer) p1;
                ((Integer) p2).intValue();
                int changed = RecomposeScopeImplKt.updateChangedFlags(flags | 1);
                // The badge items come from the title UI file but take the same info, callback and
                // flags as the guarantee branch, so the constructor works for either.
                ItemDetailTitleUiKtKt.badgeItemsUI(info, onClick, composer, changed);
                return Unit.INSTANCE;
            }
        }
    }

}
