/*
 * Recompose callback for CommonCompose.CircularLoadingUI_EfRbmQ0. It stores the modifier, loading
 * flag, stroke width, color, changed flags and defaults mask from the first call.
 */
package compose.common;

import kotlin.Unit;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.jvm.functions.Function2;

public final class CircularLoadingUiInvoker implements Function2 {
    /**
     * Selects a branch in invoke, but both branches make the same call, so any value gives the
     * same result.
     */
    public final int switching_field;
    public final long $color;
    public final boolean $loading;
    public final Modifier $modifier;
    public final float $strokeWidth;
    public final int $updateChangedFlags;
    /**
     * Defaults mask passed through as is; unlike the changed flags, it is not altered.
     */
    public final int $$default;
    public final CommonCompose $tmp0;

    public CircularLoadingUiInvoker(CommonCompose commonCompose, Modifier modifier, boolean loading, float strokeWidth,
            long color, int changed, int defaults, int switchingField) {
        this.switching_field = switchingField;
        this.$tmp0 = commonCompose;
        this.$modifier = modifier;
        this.$loading = loading;
        this.$strokeWidth = strokeWidth;
        this.$color = color;
        // Holds the raw changed value given to the constructor, not an already updated one.
        this.$updateChangedFlags = changed;
        this.$$default = defaults;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.switching_field) {
            case 0:
                Composer composer = (Composer) obj;
                ((Integer) obj2).intValue();
                // Bit 0 is set on the stored flags before normalising, so 4 becomes 5. The int
                // from the composer is read and then dropped.
                int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.$updateChangedFlags | 1);
                this.$tmp0.CircularLoadingUI_EfRbmQ0(this.$modifier, this.$loading, this.$strokeWidth, this.$color, composer, updateChangedFlags, this.$$default);
                return Unit.INSTANCE;
            default:
                Composer composer2 = (Composer) obj;
                ((Integer) obj2).intValue();
                int updateChangedFlags2 = RecomposeScopeImplKt.updateChangedFlags(this.$updateChangedFlags | 1);
                this.$tmp0.CircularLoadingUI_EfRbmQ0(this.$modifier, this.$loading, this.$strokeWidth, this.$color, composer2, updateChangedFlags2, this.$$default);
                return Unit.INSTANCE;
        }
    }
}
