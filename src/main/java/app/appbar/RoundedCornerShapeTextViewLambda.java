/*
 * Keeps the arguments of one RoundedCornerShapeTextView call, including the modifier, the enabled
 * flag and the text style, so the Compose runtime can repeat the call through invoke. invoke casts
 * its first argument to a Composer and passes every stored value to
 * RoundedCornerShapeTextView_pAZo6Ak.
 */
package app.appbar;

import lang.Unit;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import text.TextStyle;

import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

// Restart lambda that re-invokes RoundedCornerShapeTextView with the captured arguments.
public final class RoundedCornerShapeTextViewLambda implements Function2 {
    public final Modifier modifier;
    public final String text;
    public final long textColor;
    public final long backgroundColor;
    public final boolean enabled;
    public final TextStyle textStyle;
    public final Function0 onClick;
    /**
     * Change bitmask of the original call, reused with its lowest bit set on each rerun.
     */
    public final int changed;
    /**
     * Default-parameter bitmask, forwarded as it is.
     */
    public final int defaults;

    public RoundedCornerShapeTextViewLambda(Modifier modifier, String text, long textColor, long backgroundColor, boolean enabled, TextStyle textStyle, Function0 onClick, int changed, int defaults) {
        this.modifier = modifier;
        this.text = text;
        this.textColor = textColor;
        this.backgroundColor = backgroundColor;
        this.enabled = enabled;
        this.textStyle = textStyle;
        this.onClick = onClick;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        ((Integer) changedArg).intValue();
        // The second argument is only unboxed. The flags come from the stored mask instead: 0
        // becomes 1 after the OR with 1, and the result then goes through updateChangedFlags.
        int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
        RoundedCornerShapeTextViewKt.RoundedCornerShapeTextView_pAZo6Ak(this.modifier, this.text, this.textColor, this.backgroundColor, this.enabled, this.textStyle, this.onClick, composer, updateChangedFlags, this.defaults);
        return Unit.INSTANCE;
    }
}
