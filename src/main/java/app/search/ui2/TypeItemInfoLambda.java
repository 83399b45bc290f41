/*
 * Replays a ListTypeItemInfoUI_3xixttE call with its captured modifier, lease badge, title,
 * subtitle and weight each time it is invoked with a Composer.
 */
package app.search.ui2;

import app.runtime.Unit;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import app.compose.state.ComposerUtils;

import kotlin.jvm.functions.Function2;

public final class TypeItemInfoLambda implements Function2 {
    public final Modifier $modifier;
    public final String $redLeaseBadge;
    public final String $title;
    public final String $subtitle;
    public final float $weight;
    public final int $$changed;

    /**
     * Parameters map in order to modifier, lease badge text, title, subtitle, weight and changed
     * flags.
     */
    public TypeItemInfoLambda(Modifier modifier, String str, String str2, String str3, float f, int i) {
        this.$modifier = modifier;
        this.$redLeaseBadge = str;
        this.$title = str2;
        this.$subtitle = str3;
        this.$weight = f;
        this.$$changed = i;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        ((Integer) obj2).intValue();
        // Flags get 1 ORed in first; for example, a captured 4 is passed on as
        // updateChangedFlags(5).
        int updateChangedFlags = ComposerUtils.updateChangedFlags(this.$$changed | 1);
        ListTypeItemInfoUiKt.ListTypeItemInfoUI_3xixttE(this.$modifier, this.$redLeaseBadge, this.$title, this.$subtitle, this.$weight, (Composer) obj, updateChangedFlags);
        return Unit.INSTANCE;
    }
}
