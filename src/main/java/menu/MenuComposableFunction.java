/*
 * Restart lambda for the menu screen's composables, each of which takes the MenuViewModel, a
 * Composer and the two flag masks. classId, set at construction, picks the target: 0 is
 * AboutNoticeUI, 1 MenuContentUI, 2 MenuFooterUI, 3 MenuBodyUI, 4 MenuItemsUI, and any other value
 * MenuHeaderUI. When Compose recomposes the scope it calls invoke with the Composer; the second
 * argument is unboxed and ignored.
 */
package menu;

import kotlin.Unit;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import com.cyrabex.buyer.ui.fragment.compose.ui.menu.MenuViewModel;

import kotlin.jvm.functions.Function2;

public final class MenuComposableFunction implements Function2 {

    public final int classId;
    public final MenuViewModel viewModel;
    public final int changed;
    public final int defaults;

    public MenuComposableFunction(MenuViewModel menuViewModel, int changed, int defaults, int classId) {
        this.classId = classId;
        this.viewModel = menuViewModel;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object p1, Object p2) {
        int classId = this.classId;
        // A non-Composer first argument or a non-Integer second argument throws ClassCastException
        // before any composable runs.
        Composer composer = (Composer) p1;
        ((Integer) p2).intValue();
        // classId selects which menu composable this instance restarts
        switch (classId) {
            case 0: {
                // The stored changed mask gets its lowest bit set before updateChangedFlags, so 4
                // becomes 5, while defaults passes through unchanged; all six branches build the
                // flags this way.
                int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                MenuUiKt.AboutNoticeUI(this.viewModel, composer, updateChangedFlags, this.defaults);
                return Unit.INSTANCE;
            }
            case 1: {
                int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                MenuUiKt.MenuContentUI(this.viewModel, composer, updateChangedFlags, this.defaults);
                return Unit.INSTANCE;
            }
            case 2: {
                int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                MenuUiKt.MenuFooterUI(this.viewModel, composer, updateChangedFlags, this.defaults);
                return Unit.INSTANCE;
            }
            case 3: {
                int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                MenuUiKt.MenuBodyUI(this.viewModel, composer, updateChangedFlags, this.defaults);
                return Unit.INSTANCE;
            }
            case 4: {
                int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                MenuUiKt.MenuItemsUI(this.viewModel, composer, updateChangedFlags, this.defaults);
                return Unit.INSTANCE;
            }
            default: {
                int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                MenuUiKt.MenuHeaderUI(this.viewModel, composer, updateChangedFlags, this.defaults);
                return Unit.INSTANCE;
            }
        }
    }
}
