/*
 * Recompose callback that calls CommonCompose.CircleUI_RFCenO8 again with the captured modifier,
 * color and stroke width.
 */
package compose.common;

import kotlin.Unit;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.jvm.functions.Function2;

public final class CircleUiInvoker implements Function2 {
    public final int $$changed;
    public final long $color;
    public final Modifier $modifier;
    /**
     * Stroke width kept as a raw float and forwarded unchanged.
     */
    public final float $strokeWidth;
    public final CommonCompose $tmp0;

    public CircleUiInvoker(CommonCompose commonCompose, Modifier modifier, long color, float strokeWidth, int changed) {
        this.$tmp0 = commonCompose;
        this.$modifier = modifier;
        this.$color = color;
        this.$strokeWidth = strokeWidth;
        this.$$changed = changed;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        // Uses the captured flags, not the incoming int. Bit 0 is set, so 2 becomes 3, and the
        // result goes through updateChangedFlags.
        int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1);
        this.$tmp0.CircleUI_RFCenO8(this.$modifier, this.$color, this.$strokeWidth, composer, updateChangedFlags);
        return Unit.INSTANCE;
    }
}
