/*
 * Function2 restart callback that draws one MyInfo section. kind picks which MyInfoScreens
 * function runs. Every branch passes the same model, the stored flags with bit 0 set and run
 * through updateChangedFlags, and the stored index. The composer comes in as the first argument;
 * the second is unboxed but its value is never used.
 */
package jalrinix;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import com.cyrabex.buyer.ui.fragment.compose.ui.jalrinix.MyInfoViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

// Recomposes one of the MyInfo sections, selected by kind
public final class MyInfoContentUpdater implements Function2 {
    public final MyInfoViewModel model;
    /**
     * Change flags captured when the callback was created; each call sets bit 0 on a copy, e.g.
     * stored 6 becomes 7 before updateChangedFlags.
     */
    public final int flags;
    /**
     * Passed unchanged as the last argument to whichever section function runs.
     */
    public final int index;
    /**
     * Chooses the section; 0 and 6 both draw shipmentUpdatesUI, while 9 and any unlisted value
     * draw settingUI.
     */
    public final int kind;

    public MyInfoContentUpdater(MyInfoViewModel model, int flags, int index, int kind) {
        this.kind = kind;
        this.model = model;
        this.flags = flags;
        this.index = index;
    }

    /**
     * Each branch returns Unit after its section call, and nothing is kept between calls.
     */
    @Override
    // kotlin.jvm.functions.Function2
    public final Object invoke(Object composer, Object arg2) {
        switch (kind) {
            case 0:
                // Both casts throw ClassCastException on other argument types; the Integer's value
                // is read and discarded.
                Composer comp = (Composer) composer;
                ((Integer) arg2).intValue();
                MyInfoScreens.shipmentUpdatesUI(model, comp, RecomposeScopeImplKt.updateChangedFlags(1 | flags), index);
                return Unit.INSTANCE;
            case 1:
                Composer comp1 = (Composer) composer;
                ((Integer) arg2).intValue();
                MyInfoScreens.recentlyViewedUI(model, comp1, RecomposeScopeImplKt.updateChangedFlags(1 | flags), index);
                return Unit.INSTANCE;
            case 2:
                Composer comp2 = (Composer) composer;
                ((Integer) arg2).intValue();
                MyInfoScreens.myOrderUI(model, comp2, RecomposeScopeImplKt.updateChangedFlags(1 | flags), index);
                return Unit.INSTANCE;
            case 3:
                Composer comp3 = (Composer) composer;
                ((Integer) arg2).intValue();
                MyInfoScreens.savedUI(model, comp3, RecomposeScopeImplKt.updateChangedFlags(1 | flags), index);
                return Unit.INSTANCE;
            case 4:
                Composer comp4 = (Composer) composer;
                ((Integer) arg2).intValue();
                MyInfoScreens.vehicleAlertsUI(model, comp4, RecomposeScopeImplKt.updateChangedFlags(1 | flags), index);
                return Unit.INSTANCE;
            case 5:
                Composer comp5 = (Composer) composer;
                ((Integer) arg2).intValue();
                MyInfoScreens.userInfoUI(model, comp5, RecomposeScopeImplKt.updateChangedFlags(1 | flags), index);
                return Unit.INSTANCE;
            // Same section as kind 0, so these two kinds give identical output.
            case 6:
                Composer comp6 = (Composer) composer;
                ((Integer) arg2).intValue();
                MyInfoScreens.shipmentUpdatesUI(model, comp6, RecomposeScopeImplKt.updateChangedFlags(1 | flags), index);
                return Unit.INSTANCE;
            case 7:
                Composer comp7 = (Composer) composer;
                ((Integer) arg2).intValue();
                MyInfoScreens.couponUI(model, comp7, RecomposeScopeImplKt.updateChangedFlags(1 | flags), index);
                return Unit.INSTANCE;
            case 8:
                Composer comp8 = (Composer) composer;
                ((Integer) arg2).intValue();
                MyInfoScreens.myWalletUI(model, comp8, RecomposeScopeImplKt.updateChangedFlags(1 | flags), index);
                return Unit.INSTANCE;
            // Covers kind 9 and every value not listed above.
            default:
                Composer comp9 = (Composer) composer;
                ((Integer) arg2).intValue();
                MyInfoScreens.settingUI(model, comp9, RecomposeScopeImplKt.updateChangedFlags(1 | flags), index);
                return Unit.INSTANCE;
        }
    }
}
