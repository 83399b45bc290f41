/*
 * Composer-and-int callback that calls one of two composables with values captured at
 * construction. Type 0 runs MyInfoFragment.MenuTitleItemView_iJQMabo with a String, the long color
 * and a Function0; type 1 runs e0.k_2.ProvideContentColorTextStyle_3J_VO9M with the color, a
 * TextStyle and a Function2. The shared value and block fields hold whichever kinds the
 * constructor stored.
 */
package ui.menu;

import kotlin.Unit;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.text.TextStyle;

import kotlin.Function;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class MenuTitleRenderer implements Function2 {

    public final int type;
    public final long color;
    public final Object value;
    public final Function block;
    public final int changed;

    /**
     * The two constructors differ only in parameter types and order, so the argument order alone
     * picks the constructor and thus the branch.
     */
    public MenuTitleRenderer(long j, TextStyle value, Function2 block, int changed) {
        this.type = 1;
        this.color = j;
        this.value = value;
        this.block = block;
        this.changed = changed;
    }

    public MenuTitleRenderer(String value, long j, Function0 block, int changed) {
        this.type = 0;
        this.value = value;
        this.color = j;
        this.block = block;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object o, Object o2) {
        switch (type) {
            case 0: {
                Composer $composer = (Composer) o;
                ((Integer) o2).intValue();
                // The incoming int is only unboxed; the flags passed on come from the captured
                // changed with its low bit set, for example 0 becomes 1.
                int $changed = RecomposeScopeImplKt.updateChangedFlags(changed | 1);
                MyInfoFragment.MenuTitleItemView_iJQMabo((String) value, color, (Function0) block, $composer, $changed);
                return Unit.INSTANCE;
            }
            default: {
                Composer $composer = (Composer) o;
                ((Integer) o2).intValue();
                int $changed = RecomposeScopeImplKt.updateChangedFlags(changed | 1);
                e0.k_2.ProvideContentColorTextStyle_3J_VO9M(color, (TextStyle) value, (Function2) block, $composer, $changed);
                return Unit.INSTANCE;
            }
        }
    }
}
