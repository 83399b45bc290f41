/*
 * Holds the arguments of one AppBarView call so the Compose runtime can rerun that call through
 * invoke. invoke receives a Composer and forwards every stored value to AppBarView_KrpkwbM.
 */
package app.appbar;

import kotlin.Unit;

import androidx.compose.runtime.Composer;

import androidx.compose.runtime.RecomposeScopeImplKt;

import androidx.compose.ui.text.font.FontWeight;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

// Restart lambda that re-invokes AppBarView with the captured arguments.
public final class AppBarViewLambda implements Function2 {
    public final String title;
    public final long titleColor;
    public final float titleSize;
    public final FontWeight fontWeight;
    public final long backgroundColor;
    public final long contentColor;
    public final Function0 onClick;
    /**
     * Change bitmask from the original call; invoke sets its lowest bit before reusing it.
     */
    public final int changed;
    /**
     * Default-parameter bitmask, passed back unchanged so the same parameters take their defaults
     * again.
     */
    public final int defaults;

    public AppBarViewLambda(String title, long titleColor, float titleSize, FontWeight fontWeight, long backgroundColor, long contentColor, Function0 onClick, int changed, int defaults) {
        this.title = title;
        this.titleColor = titleColor;
        this.titleSize = titleSize;
        this.fontWeight = fontWeight;
        this.backgroundColor = backgroundColor;
        this.contentColor = contentColor;
        this.onClick = onClick;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        ((Integer) changedArg).intValue();
        // The caller's flag argument is unboxed but not used. Instead the stored mask, with bit 0
        // forced on (6 becomes 7, for example), goes through updateChangedFlags.
        int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
        AppBarViewKt.AppBarView_KrpkwbM(this.title, this.titleColor, this.titleSize, this.fontWeight, this.backgroundColor, this.contentColor, this.onClick, composer, updateChangedFlags, this.defaults);
        return Unit.INSTANCE;
    }
}
