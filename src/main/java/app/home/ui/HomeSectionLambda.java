/*
 * Lambda shared by four composables that each take one no-argument action and one one-argument
 * callback. Two constructors accept that pair in opposite orders, and both end with the same
 * fields set. On invoke, each composable gets the stored changedBits with the force bit added; the
 * incoming changed argument is unboxed and ignored.
 */
package app.home.ui;

import androidx.compose.runtime.Composer;

import app.ui.booking.ConsolidationGuideViewKt;

import app.ui.consolidationdialog.ItemDetailShareDialogKt;

import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import kotlin.Unit;

public final class HomeSectionLambda implements Function2 {
    public final int variant;
    public final Function0 onAction;
    public final Function1 onSelect;
    public final int changedBits;

    public HomeSectionLambda(Function0 onAction, Function1 onSelect, int changedBits, int variant) {
        this.variant = variant;
        this.onAction = onAction;
        this.onSelect = onSelect;
        this.changedBits = changedBits;
    }

    /**
     * Same fields as the first constructor; only the parameter order differs, so the static types
     * of the arguments decide which overload is used.
     */
    public HomeSectionLambda(Function1 onSelect, Function0 onAction, int changedBits, int variant) {
        this.variant = variant;
        this.onSelect = onSelect;
        this.onAction = onAction;
        this.changedBits = changedBits;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        int variant = this.variant;
        Composer composer = (Composer) composerArg;
        ((Integer) changedArg).intValue();
        // The variant selects which composable is invoked again.
        switch (variant) {
            // Terms-of-use update view, called with the action first and the callback second.
            case 0:
                int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changedBits | 1);
                HomeTermsOfUseUpdateViewKt.HomeTermsOfUseUpdateView(onAction, onSelect, composer, updateChangedFlags);
                return Unit.INSTANCE;
            case 1:
                int updateChangedFlags2 = RecomposeScopeImplKt.updateChangedFlags(this.changedBits | 1);
                ConsolidationGuideViewKt.ConsolidationGuideView(onAction, onSelect, composer, updateChangedFlags2);
                return Unit.INSTANCE;
            // The share dialog composables take the callback first and the action second, the
            // reverse of cases 0 and 1.
            case 2:
                int updateChangedFlags3 = RecomposeScopeImplKt.updateChangedFlags(this.changedBits | 1);
                ItemDetailShareDialogKt.ItemDetailShareDialogUI(onSelect, onAction, composer, updateChangedFlags3);
                return Unit.INSTANCE;
            // Any variant other than 0, 1 or 2 lands here, including negative values, and draws
            // dialogContentUI.
            default:
                int updateChangedFlags4 = RecomposeScopeImplKt.updateChangedFlags(this.changedBits | 1);
                ItemDetailShareDialogKt.dialogContentUI(onSelect, onAction, composer, updateChangedFlags4);
                return Unit.INSTANCE;
        }
    }
}
