/*
 * Restart lambda for SearchNoDataUI_lmFMXvc that keeps every argument of the original call and
 * replays them in the same order when Compose recomposes the scope. invoke takes the Composer from
 * its first argument, unboxes and drops the Integer second argument, sets the lowest bit of the
 * stored changed flags before updateChangedFlags, and passes defaults through unchanged.
 */
package app.compose.module;

import kotlin.Unit;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import graphics.Painter;
import style.TextStyle;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class SearchNoDataComposable implements Function2 {
    public final Painter modifier;
    public final String primaryText;
    public final TextStyle primaryTextStyle;
    public final String secondaryText;
    public final TextStyle secondaryTextStyle;
    public final String tertiaryText;
    public final TextStyle tertiaryTextStyle;
    /**
     * Kept as the raw long the composable takes and passed through without conversion.
     */
    public final long backgroundColor;
    public final Function0 onAction;
    /**
     * changed and defaults are the bit masks from the original call; changed is rebuilt on each
     * restart, while defaults is reused as is.
     */
    public final int changed;
    public final int defaults;

    public SearchNoDataComposable(Painter modifier, String primaryText, TextStyle primaryTextStyle, String secondaryText, TextStyle secondaryTextStyle, String tertiaryText, TextStyle tertiaryTextStyle, long backgroundColor, Function0 onAction, int changed, int defaults) {
        this.modifier = modifier;
        this.primaryText = primaryText;
        this.primaryTextStyle = primaryTextStyle;
        this.secondaryText = secondaryText;
        this.secondaryTextStyle = secondaryTextStyle;
        this.tertiaryText = tertiaryText;
        this.tertiaryTextStyle = tertiaryTextStyle;
        this.backgroundColor = backgroundColor;
        this.onAction = onAction;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object p1, Object p2) {
        Composer composer = (Composer) p1;
        ((Integer) p2).intValue();
        int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
        SearchNoDataUiKt.SearchNoDataUI_lmFMXvc(this.modifier, this.primaryText, this.primaryTextStyle, this.secondaryText, this.secondaryTextStyle, this.tertiaryText, this.tertiaryTextStyle, this.backgroundColor, this.onAction, composer, updateChangedFlags, this.defaults);
        return Unit.INSTANCE;
    }
}
