/*
 * Composable body for a badge dialog. It passes the badge text straight through and remembers a
 * SwitchedInvokeAction wrapping the dismiss callback. The typed invoke skips when the flags and
 * composer allow it. Otherwise it reuses the stored action while onDismiss is unchanged, builds a
 * new one when it changes, and renders DialogContentUI with the text and that action.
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

public final class ItemDetailBadgeDialogContent implements Function2 {
    public final String $badgeText;
    public final Function0 $onDismiss;

    public ItemDetailBadgeDialogContent(String badgeText, Function0 onDismiss) {
        $badgeText = badgeText;
        $onDismiss = onDismiss;
    }

    @Override
    public Object invoke(Object p1, Object p2) {
        // A caller passing anything but a Composer and a number here gets a ClassCastException.
        Composer composer = (Composer) p1;
        Number p2Number = (Number) p2;
        int i = p2Number.intValue();
        invoke(composer, i);
        return Unit.INSTANCE;
    }

    @Composable
    @ComposableTarget(applier = "androidx.compose.ui.UiComposable")
    public final void invoke(Composer composer, int i) {
        // For example, flags 2 with a skipping composer return at once; flags 3 never skip.
        if ((3 & i) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            return;
        }
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-1255288940, i, -1, "com.cyrabex.buyer.ui.fragment.compose.ui.itemdetail.ui.dialog.ItemDetailBadgeDialogUI.<anonymous> (ItemDetailBadgeDialogUI.kt:46)");
        }
        composer.startReplaceGroup(5004770);
        Function0 onDismiss = $onDismiss;
        boolean changed = composer.changed(onDismiss);
        Object remembered = composer.rememberedValue();
        // The empty-marker comparison covers the case where no action has been remembered yet.
        if (changed || remembered == ComposerEmpty.INSTANCE.getEmpty()) {
            final Function0 action = new SwitchedInvokeAction(29, onDismiss);
            composer.updateRememberedValue(action);
            remembered = action;
        }
        Function0 onDismiss2 = (Function0) remembered;
        composer.endReplaceGroup();
        // badgeText is neither compared nor remembered here; it goes through unchanged, with
        // changed flags 0.
        ItemDetailBadgeDialogKt.DialogContentUI($badgeText, onDismiss2, composer, 0);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
    }
}
