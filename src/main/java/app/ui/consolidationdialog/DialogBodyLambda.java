/*
 * Composable body for a dialog that shows a list of items. The generic invoke unpacks the composer
 * and the changed-flags integer and forwards them to the typed invoke. That method either skips
 * when nothing changed, or renders DialogContentUI with the items and a dismiss action. The
 * dismiss action wraps onDismiss and is kept by the composer between recompositions, so the same
 * instance is reused while onDismiss stays equal.
 */
package app.ui.consolidationdialog;

import kotlin.Unit;

import androidx.compose.runtime.Composable;
import androidx.compose.runtime.ComposableTarget;
import androidx.compose.runtime.Composer;

import app.ui.booking.SwitchedInvokeAction;

import app.compose.state.ComposerKt;
import app.compose.state.ComposerEmpty;

import java.util.List;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class DialogBodyLambda implements Function2 {
    public final List $items;
    public final Function0 $onDismiss;

    public DialogBodyLambda(List items, Function0 onDismiss) {
        $items = items;
        $onDismiss = onDismiss;
    }

    @Override
    public Object invoke(Object p1, Object p2) {
        // The casts expect a Composer and a boxed number; any other argument type throws
        // ClassCastException.
        Composer composer = (Composer) p1;
        Number p2Number = (Number) p2;
        int i = p2Number.intValue();
        invoke(composer, i);
        return Unit.INSTANCE;
    }

    @Composable
    @ComposableTarget(applier = "androidx.compose.ui.UiComposable")
    public final void invoke(Composer composer, int i) {
        // The body is skipped only when the lowest two flag bits equal 2 (for example flags 2 or
        // 6, but not 3) and the composer allows skipping. The previous output then stays in place.
        if ((3 & i) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            return;
        }
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(868757349, i, -1, "com.cyrabex.buyer.ui.fragment.compose.ui.itemdetail.ui.dialog.FeaturedInfoDialogUI.<anonymous> (FeaturedInfoDialogUI.kt:47)");
        }
        composer.startReplaceGroup(5004770);
        Function0 onDismiss = $onDismiss;
        boolean changed = composer.changed(onDismiss);
        Object remembered = composer.rememberedValue();
        // A new action is built only when onDismiss differs from the last composition or nothing
        // has been stored yet; otherwise the stored instance is reused.
        if (changed || remembered == ComposerEmpty.INSTANCE.getEmpty()) {
            final Function0 action = new SwitchedInvokeAction(25, onDismiss);
            composer.updateRememberedValue(action);
            remembered = action;
        }
        Function0 onDismiss2 = (Function0) remembered;
        composer.endReplaceGroup();
        // The child receives 0 as its changed flags.
        FeaturedInfoDialogUIKtKt.DialogContentUI($items, onDismiss2, composer, 0);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
    }
}
