/*
 * Composable body for a guarantee dialog that takes only a dismiss callback. invoke(Object,
 * Object) casts its arguments to a Composer and a number and hands them to the typed invoke, which
 * returns early when the skip test passes. Otherwise it stores a SwitchedInvokeAction wrapping
 * onDismiss with the composer and calls DialogContentUI with that remembered action.
 * Recompositions with an unchanged onDismiss therefore reuse one action instance.
 */
package app.ui.consolidationdialog;

import kotlin.Unit;

import androidx.compose.runtime.Composable;
import androidx.compose.runtime.ComposableTarget;
import androidx.compose.runtime.Composer;

import app.ui.booking.SwitchedInvokeAction;

import app.compose.state.ComposerKt;
import app.compose.state.ComposerEmpty;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class GuaranteeDialogContent implements Function2 {
    public final Function0 $onDismiss;

    public GuaranteeDialogContent(Function0 onDismiss) {
        $onDismiss = onDismiss;
    }

    @Override
    public Object invoke(Object p1, Object p2) {
        Composer composer = (Composer) p1;
        Number p2Number = (Number) p2;
        int currentChange = p2Number.intValue();
        invoke(composer, currentChange);
        return Unit.INSTANCE;
    }

    @Composable
    @ComposableTarget(applier = "androidx.compose.ui.UiComposable")
    public final void invoke(Composer composer, int currentChange) {
        // Flags such as 2 or 10 pass the test because their low two bits are binary 10. Flags such
        // as 1 or 3 always run the body.
        if ((currentChange & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            return;
        }
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-543676505, currentChange, -1, "com.cyrabex.buyer.ui.fragment.compose.ui.itemdetail.ui.dialog.GuaranteeDialogUI.<anonymous> (GuaranteeDialogUI.kt:53)");
        }
        // The replace group opened here is closed by endReplaceGroup on both paths of the if
        // below, so group start and end stay paired.
        composer.startReplaceGroup(5004770);
        Function0 onDismiss = $onDismiss;
        boolean changed = composer.changed(onDismiss);
        Object remembered = composer.rememberedValue();
        // The action is rebuilt when onDismiss changed or the stored value is the empty marker, as
        // when nothing has been stored yet.
        if (changed || remembered == ComposerEmpty.INSTANCE.getEmpty()) {
            final Function0 action = new SwitchedInvokeAction(27, onDismiss);
            composer.updateRememberedValue(action);
            remembered = action;
        }
        Function0 onDismiss2 = (Function0) remembered;
        composer.endReplaceGroup();
        GuaranteeDialogUIKt.DialogContentUI(onDismiss2, composer, 0);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
    }
}
