/*
 * Composer-and-int callback that picks one of ten composables by the type code given at
 * construction and calls it with the same captured Function1 and changed flags. Codes 0 to 8 each
 * map to one menu, home or item-detail composable; any other code, including 9 or a negative one,
 * falls to ShippingAndAdditionalUI. Every branch receives the same untyped Function1, so the
 * caller must supply a function whose parameter type fits the composable its code selects.
 */
package ui.menu;

import kotlin.Unit;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import app.home.ui.HomeBuyInfoKt;

import app.itemdetail2.ItemDetailAccessUiKt;
import app.itemdetail2.ItemDetailBeforePurchaseUIKt;
import app.itemdetail2.ItemDetailBookingUiKt;
import app.itemdetail2.ItemDetailHowToBuy;
import app.itemdetail2.ItemDetailRelatedVideos;
import app.itemdetail2.ItemDetailReloadUiKt;
import app.itemdetail2.ShippingAndAdditionalUiKt;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import ui.home.dialog.HomeCouponPromotionDialogKt;

public final class SwitchingContentRenderer implements Function2 {

    public final int type;
    public final Function1 function;
    public final int changed;

    /**
     * Parameter order is changed, type, function, unlike the field order; swapping the first two
     * still compiles but selects another composable.
     */
    public SwitchingContentRenderer(int changed, int type, Function1 function) {
        this.type = type;
        this.function = function;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object o, Object o2) {
        Composer $composer = (Composer) o;
        ((Integer) o2).intValue();
        // Every branch computes flags the same way from changed | 1, so only the callee differs;
        // for example type 2 with changed 0 calls HomeBuyInfoUI with updateChangedFlags(1).
        switch (type) {
            case 0: {
                int $changed = RecomposeScopeImplKt.updateChangedFlags(changed | 1);
                MenuContentKt.MenuContentFindItemsView(function, $composer, $changed);
                return Unit.INSTANCE;
            }
            case 1: {
                int $changed = RecomposeScopeImplKt.updateChangedFlags(changed | 1);
                HomeCouponPromotionDialogKt.HomeCouponPromotionDialog(function, $composer, $changed);
                return Unit.INSTANCE;
            }
            case 2: {
                int $changed = RecomposeScopeImplKt.updateChangedFlags(changed | 1);
                HomeBuyInfoKt.HomeBuyInfoUI(function, $composer, $changed);
                return Unit.INSTANCE;
            }
            case 3: {
                int $changed = RecomposeScopeImplKt.updateChangedFlags(changed | 1);
                ItemDetailAccessUiKt.ItemDetailAccessUI(function, $composer, $changed);
                return Unit.INSTANCE;
            }
            case 4: {
                int $changed = RecomposeScopeImplKt.updateChangedFlags(changed | 1);
                ItemDetailBeforePurchaseUIKt.ItemDetailBeforePurchaseUI(function, $composer, $changed);
                return Unit.INSTANCE;
            }
            case 5: {
                int $changed = RecomposeScopeImplKt.updateChangedFlags(changed | 1);
                ItemDetailBookingUiKt.LoginCommentUI(function, $composer, $changed);
                return Unit.INSTANCE;
            }
            case 6: {
                int $changed = RecomposeScopeImplKt.updateChangedFlags(changed | 1);
                ItemDetailHowToBuy.ItemDetailHowToBuyUI(function, $composer, $changed);
                return Unit.INSTANCE;
            }
            case 7: {
                int $changed = RecomposeScopeImplKt.updateChangedFlags(changed | 1);
                ItemDetailRelatedVideos.ItemDetailRelatedVideosUI(function, $composer, $changed);
                return Unit.INSTANCE;
            }
            case 8: {
                int $changed = RecomposeScopeImplKt.updateChangedFlags(changed | 1);
                ItemDetailReloadUiKt.ItemDetailReloadUI(function, $composer, $changed);
                return Unit.INSTANCE;
            }
            // This branch also catches codes 9 and above, so a new code needs its own case before
            // it or it will show ShippingAndAdditionalUI.
            default: {
                int $changed = RecomposeScopeImplKt.updateChangedFlags(changed | 1);
                ShippingAndAdditionalUiKt.ShippingAndAdditionalUI(function, $composer, $changed);
                return Unit.INSTANCE;
            }
        }
    }
}
