/*
 * Restart lambda that re-invokes one of three composables with arguments captured at construction.
 * Type 0 calls BaseFragment.InitBackHandler, type 1 calls SimpleBaseFragment.InitBackHandler, and
 * any other type calls HomeCarImageUI. The Object fields are cast per case, so they must match the
 * chosen type or a ClassCastException follows.
 */
package app.base;

import kotlin.Unit;

import androidx.compose.runtime.Composer;

import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import ui.home.common.HomeCarImageUiKtKt;

public final class ComposeBridge implements Function2 {

    public final Object viewModel;

    public final boolean authenticationScreen;

    public final Object onBackAction;

    public final int changed;

    public final int changed1;

    public final int type;

    public ComposeBridge(Object viewModel, boolean authenticationScreen, Object onBackAction, int changed, int changed1, int type) {
        this.type = type;
        this.viewModel = viewModel;
        this.authenticationScreen = authenticationScreen;
        this.onBackAction = onBackAction;
        this.changed = changed;
        this.changed1 = changed1;
    }

    @Override
    public Object invoke(Object composer, Object arg1) {
        // arg1 is unboxed just after this line but its value is not used; a non-Integer throws at
        // that cast.
        Composer rn = (Composer) composer;
        ((Integer)arg1).intValue();
        switch (type) {
            case 0: {
                // The low bit is set on the recorded flags before updateChangedFlags; for example,
                // changed 6 becomes 7.
                int hashCode = changed | 1;
                ((BaseFragment)viewModel).InitBackHandler(authenticationScreen, (Function0)onBackAction, rn, RecomposeScopeImplKt.updateChangedFlags(hashCode), changed1);
                return Unit.INSTANCE;
            }
            case 1: {
                int hashCode2 = changed | 1;
                ((SimpleBaseFragment)viewModel).InitBackHandler(authenticationScreen, (Function0)onBackAction, rn, RecomposeScopeImplKt.updateChangedFlags(hashCode2), changed1);
                return Unit.INSTANCE;
            }
            default: {
                // In this branch changed1 carries the flags that get the low bit, while changed is
                // passed on as a plain argument. viewModel must be a String and onBackAction an
                // Integer.
                int hashCode3 = changed1 | 1;
                HomeCarImageUiKtKt.HomeCarImageUI((String)viewModel, authenticationScreen, (Integer)onBackAction, changed, rn, RecomposeScopeImplKt.updateChangedFlags(hashCode3));
                return Unit.INSTANCE;
            }
        }
    }
}
