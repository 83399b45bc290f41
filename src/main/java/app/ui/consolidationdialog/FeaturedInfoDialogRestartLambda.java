/*
 * Restart callback that re-invokes one of two dialog composables with the items, click action and
 * changed flags it was built with. The kind fixed at construction picks the target. Both paths set
 * the lowest bit of the stored flags before passing them through updateChangedFlags.
 */
package app.ui.consolidationdialog;

import kotlin.Unit;

import androidx.compose.runtime.Composer;

import app.compose.state.ComposerUtils;

import java.util.List;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class FeaturedInfoDialogRestartLambda implements Function2 {
    public final int kind;
    public final List $items;
    public final Function0 $onClick;
    public final int $$changed;

    public FeaturedInfoDialogRestartLambda(List items, Function0 onClick, int changed, int kind) {
        this.kind = kind;
        $items = items;
        $onClick = onClick;
        $$changed = changed;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        Composer composer = (Composer) p1;
        // Kind selects which composable gets restarted
        switch (kind) {
            case 0:
                {
                    // With stored flags 0 the call receives updateChangedFlags(1); flags 6 become
                    // updateChangedFlags(7).
                    int changedFlags = ComposerUtils.updateChangedFlags($$changed | 1);
                    FeaturedInfoDialogUIKtKt.FeaturedInfoDialogUI($items, $onClick, composer, changedFlags);
                    return Unit.INSTANCE;
                }
            // Any kind other than 0, not only 1, routes to DialogContentUI.
            default:
                {
                    int changedFlags = ComposerUtils.updateChangedFlags($$changed | 1);
                    FeaturedInfoDialogUIKtKt.DialogContentUI($items, $onClick, composer, changedFlags);
                    return Unit.INSTANCE;
                }
        }
    }
}
