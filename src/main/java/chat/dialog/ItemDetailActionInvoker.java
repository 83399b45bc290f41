/*
 * Recompose callback that redraws ButtonView for the chat file download dialog, using the
 * modifier, text, color and click action it captured.
 */
package chat.dialog;

import kotlin.Unit;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ItemDetailActionInvoker implements Function2 {
    public final int $$changed;
    /**
     * Color held as a packed long and forwarded unchanged.
     */
    public final long $color;
    public final Function0 $onClick;
    public final Modifier $rightAlignmentModifier$inlined;
    public final String $text;

    public ItemDetailActionInvoker(Modifier modifier, String str, long color, Function0 function0, int changed) {
        this.$rightAlignmentModifier$inlined = modifier;
        this.$text = str;
        this.$color = color;
        this.$onClick = function0;
        this.$$changed = changed;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        // The composer's own int argument is ignored. The captured flags get bit 0 set, so a
        // stored 4 becomes 5 before updateChangedFlags.
        int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1);
        ChatFileDownloadDialogKt.ButtonView(this.$rightAlignmentModifier$inlined, this.$text, this.$color, this.$onClick, composer, updateChangedFlags);
        return Unit.INSTANCE;
    }
}
