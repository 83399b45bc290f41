/*
 * Composable body for a dialog whose content needs only a dismiss callback. The generic invoke
 * unboxes the flags and calls the typed invoke. That method skips when the flags and composer
 * allow it. Otherwise it remembers a FunctionAdapter2 over onDismiss, rebuilt only when onDismiss
 * changes or nothing is stored yet, and renders VcrDialogContent.DialogContentUI with it.
 */
package app.ui.consolidationdialog;

import kotlin.Unit;

import androidx.compose.runtime.Composable;
import androidx.compose.runtime.ComposableTarget;
import androidx.compose.runtime.Composer;

import app.compose.state.ComposerKt;
import app.compose.state.ComposerEmpty;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class VcrDialogLambda implements Function2 {
    public final Function0 $onDismiss;

    public VcrDialogLambda(Function0 onDismiss) {
        $onDismiss = onDismiss;
    }

    @Override
    public Object invoke(Object p1, Object p2) {
        Composer composer = (Composer) p1;
        Number p2Number = (Number) p2;
        // A non-number second argument throws ClassCastException before any composition work
        // starts.
        int currentChange = p2Number.intValue();
        invoke(composer, currentChange);
        return Unit.INSTANCE;
    }

    @Composable
    @ComposableTarget(applier = "androidx.compose.ui.UiComposable")
    public final void invoke(Composer composer, int currentChange) {
        // Flags 2 or 6 with a skipping composer skip the body; flags 1 or 3 never do.
        if ((currentChange & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            return;
        }
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(1400564359, currentChange, -1, "com.cyrabex.buyer.ui.fragment.compose.ui.itemdetail.ui.dialog.VCRDialogUI.<anonymous> (VCRDialogUI.kt:46)");
        }
        composer.startReplaceGroup(5004770);
        Function0 onDismiss = $onDismiss;
        boolean changed = composer.changed(onDismiss);
        Object remembered = composer.rememberedValue();
        if (changed || remembered == ComposerEmpty.INSTANCE.getEmpty()) {
            // The child receives an adapter that runs onDismiss and always yields Unit, not
            // onDismiss itself.
            final Function0 action = new FunctionAdapter2(4, onDismiss);
            composer.updateRememberedValue(action);
            remembered = action;
        }
        Function0 function1 = (Function0) remembered;
        composer.endReplaceGroup();
        // Changed flags of 0 are passed to the child.
        VcrDialogContent.DialogContentUI(function1, composer, 0);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
    }
}
