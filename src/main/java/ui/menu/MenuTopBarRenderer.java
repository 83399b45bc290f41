/*
 * Composer-and-int callback that reruns, with a captured modifier and changed flags, either
 * MenuTopBarView when type is 0 or a plain Box for any other type.
 */
package ui.menu;

import kotlin.Unit;

import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import kotlin.jvm.functions.Function2;

public final class MenuTopBarRenderer implements Function2 {

    public final int type;
    public final Modifier modifier;
    public final int changed;

    /**
     * type is stored as passed; only 0 is told apart, so every other value, negatives included,
     * yields the Box.
     */
    public MenuTopBarRenderer(Modifier modifier, int changed, int type) {
        this.type = type;
        this.modifier = modifier;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object o, Object o2) {
        int it = type;
        Composer composer = (Composer) o;
        ((Integer) o2).intValue();
        switch (it) {
            case 0: {
                // changed | 1 turns the lowest flag bit on before updateChangedFlags, for example
                // 4 becomes 5.
                int $changed = RecomposeScopeImplKt.updateChangedFlags(changed | 1);
                MenuTopBarViewKt.MenuTopBarView(modifier, composer, $changed);
                return Unit.INSTANCE;
            }
            default: {
                int $changed = RecomposeScopeImplKt.updateChangedFlags(changed | 1);
                BoxKt.Box(modifier, composer, $changed);
                return Unit.INSTANCE;
            }
        }
    }
}
