/*
 * A restart block for a button composable. It captures the text, style, colours, shape and click
 * handler, and when Compose restarts the scope it calls ButtonView again with the same values.
 */
package app.ui.booking;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class LabeledBorderLambda implements Function2 {
    public final Function0 $onClick;
    /**
     * These changed flags were recorded on the first call and are reused on every restart.
     */
    public final int $$changed;
    public final long $borderColor;
    public final long $bgColor;
    public final String $text;
    public final B0.W_2 $textStyle;
    public final j1.Z_2 $shape;

    public LabeledBorderLambda(final String $text, final B0.W_2 $textStyle, final long $bgColor, final long $borderColor, final j1.Z_2 $shape, final Function0 $onClick, final int $$changed) {
        this.$$changed = $$changed;
        this.$text = $text;
        this.$textStyle = $textStyle;
        this.$bgColor = $bgColor;
        this.$borderColor = $borderColor;
        this.$shape = $shape;
        this.$onClick = $onClick;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer $composer = (Composer) composerArg;
        // OR-ing in 1 sets the lowest changed bit, so ButtonView is forced to run rather than
        // skip. updateChangedFlags adapts the captured flags before they are passed back.
        ConsolidationGuideViewKt.ButtonView($text, $textStyle, $bgColor, $borderColor, $shape, $onClick, $composer, RecomposeScopeImplKt.updateChangedFlags($$changed | 1));
        return Unit.INSTANCE;
    }
}
