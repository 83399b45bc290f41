package compose.common;

import Za.L_2;

import androidx.compose.runtime.Composer;

import h0.l1_2;

import kotlin.jvm.functions.Function2;

/**
 * Both switch branches make the same call, so the mode value never changes what is drawn.
 */
public final class LoadingUiInvoker implements Function2 {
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
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        switch (switchingField) {
            case 0:
                // Bit 0 forces the recomposition before the flags are recomputed.
                int updateChangedFlags = l1_2.updateChangedFlags(this.$$changed | 1);
                this.$tmp0.InitLoadingUI(this.$loading, composer, updateChangedFlags);
                return L_2.a;
            default:
                int updateChangedFlags2 = l1_2.updateChangedFlags(this.$$changed | 1);
                this.$tmp0.InitLoadingUI(this.$loading, composer, updateChangedFlags2);
                return L_2.a;
        }
    }
}
