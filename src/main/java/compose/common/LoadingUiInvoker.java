/*
 * Recompose callback that calls CommonCompose.InitLoadingUI again with the captured loading flag
 * and changed flags.
 */
package compose.common;

import kotlin.Unit;

import androidx.compose.runtime.Composer;

import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.jvm.functions.Function2;

public final class LoadingUiInvoker implements Function2 {
    /**
     * Chooses a branch in invoke, but both branches issue the same call.
     */
    public final int switching_field;
    public final int $$changed;
    public final boolean $loading;
    public final CommonCompose $tmp0;

    public LoadingUiInvoker(CommonCompose commonCompose, boolean loading, int changed, int switchingField) {
        this.switching_field = switchingField;
        this.$tmp0 = commonCompose;
        this.$loading = loading;
        this.$$changed = changed;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int switchingField = this.switching_field;
        // Casting and unboxing happen before the switch, so a wrong argument type fails in either
        // mode. The unboxed int itself is never used.
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        switch (switchingField) {
            case 0:
                // Bit 0 of the stored flags is set before normalising, so 0 becomes 1.
                int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1);
                this.$tmp0.InitLoadingUI(this.$loading, composer, updateChangedFlags);
                return Unit.INSTANCE;
            default:
                int updateChangedFlags2 = RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1);
                this.$tmp0.InitLoadingUI(this.$loading, composer, updateChangedFlags2);
                return Unit.INSTANCE;
        }
    }
}
