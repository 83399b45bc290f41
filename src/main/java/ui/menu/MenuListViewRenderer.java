/*
 * Composer-and-int callback that calls one of two composables again with arguments captured at
 * construction. The constructor chosen sets type: 0 reruns MenuListView with a LazyListState and
 * two Function1 values, 1 reruns ItemDetailShareDialogKt.iconUI with a G0.e_2 value, a String and
 * a Function0. The target, arg and action fields are typed loosely so one class serves both
 * signatures, and invoke casts them back by type.
 */
package ui.menu;

import androidx.compose.foundation.lazy.LazyListState;

import kotlin.Unit;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import app.ui.consolidationdialog.ItemDetailShareDialogKt;

import kotlin.Function;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class MenuListViewRenderer implements Function2 {

    public final int type;
    public final float size;
    public final Object target;
    public final Object arg;
    public final Function action;
    public final int changed;
    public final int flags;

    public MenuListViewRenderer(float size, LazyListState target, Function1 arg, Function1 action, int changed, int flags) {
        this.type = 0;
        this.size = size;
        this.target = target;
        this.arg = arg;
        this.action = action;
        this.changed = changed;
        this.flags = flags;
    }

    public MenuListViewRenderer(G0.e_2 target, String arg, float size, Function0 action, int changed, int flags) {
        this.type = 1;
        this.target = target;
        this.arg = arg;
        this.size = size;
        this.action = action;
        this.changed = changed;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object o, Object o2) {
        switch (type) {
            case 0: {
                Composer $composer = (Composer) o;
                ((Integer) o2).intValue();
                // changed | 1 sets the lowest flag bit before updateChangedFlags maps the flags;
                // for example 6 becomes 7, while 7 stays 7.
                int $changed = RecomposeScopeImplKt.updateChangedFlags(changed | 1);
                MenuListViewKt.MenuListView_AjpBEmI(size, (LazyListState) target, (Function1) arg, (Function1) action, $composer, $changed, flags);
                return Unit.INSTANCE;
            }
            // Any type other than 0 lands here; the casts hold only because the second constructor
            // stored a G0.e_2, a String and a Function0.
            default: {
                Composer $composer = (Composer) o;
                ((Integer) o2).getClass();
                int $changed = RecomposeScopeImplKt.updateChangedFlags(changed | 1);
                Function0 function0 = (Function0) action;
                int $force = flags;
                ItemDetailShareDialogKt.iconUI((G0.e_2) target, (String) arg, size, function0, $composer, $changed, $force);
                return Unit.INSTANCE;
            }
        }
    }
}
