/*
 * Composer-and-int callback that calls, with a captured modifier, Function1 and changed flags,
 * either TopPopularMenuView for type 0 or Compose's Canvas for any other type, where the Function1
 * serves as the Canvas draw block.
 */
package ui.menu;

import kotlin.Unit;

import androidx.compose.foundation.CanvasKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class TopPopularMenuRenderer implements Function2 {

    public final int type;
    public final Modifier modifier;
    public final Function1 function;
    public final int changed;

    /**
     * Like MenuTopBarRenderer, the type code comes last, after the values passed through to the
     * composable.
     */
    public TopPopularMenuRenderer(Modifier modifier, Function1 function, int changed, int type) {
        this.type = type;
        this.modifier = modifier;
        this.function = function;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object o, Object o2) {
        int it = type;
        Composer composer = (Composer) o;
        ((Integer) o2).intValue();
        switch (it) {
            case 0: {
                // Flags are changed with the low bit set, for example 2 becomes 3, then mapped
                // through updateChangedFlags.
                int $changed = RecomposeScopeImplKt.updateChangedFlags(changed | 1);
                TopPopularMenuViewKt.TopPopularMenuView(modifier, function, composer, $changed);
                return Unit.INSTANCE;
            }
            default: {
                int $changed = RecomposeScopeImplKt.updateChangedFlags(changed | 1);
                CanvasKt.Canvas(modifier, function, composer, $changed);
                return Unit.INSTANCE;
            }
        }
    }
}
