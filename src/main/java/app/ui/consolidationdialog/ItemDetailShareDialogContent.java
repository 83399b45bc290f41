/*
 * Composable body for a share dialog that needs two callbacks: a one-argument share callback and a
 * no-argument dismiss callback. The typed invoke skips when allowed. Otherwise it remembers a
 * SwitchCallback wrapping onShare and a FunctionAdapter2 wrapping onDismiss. Each sits in its own
 * replace group and is rebuilt only when its own callback changes. It then calls dialogContentUI
 * with both remembered callbacks and changed flags 0.
 */
package app.ui.consolidationdialog;

import kotlin.Unit;

import androidx.compose.runtime.Composable;
import androidx.compose.runtime.ComposableTarget;
import androidx.compose.runtime.Composer;

import app.compose.state.ComposerKt;
import app.compose.state.ComposerEmpty;

import app.itemdetail2.SwitchCallback;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ItemDetailShareDialogContent implements Function2 {
    public final Function1 $onShare;
    public final Function0 $onDismiss;

    /**
     * Arguments arrive as (onDismiss, onShare), the reverse of the field order, so call sites must
     * pass dismiss first.
     */
    public ItemDetailShareDialogContent(Function0 onDismiss, Function1 onShare) {
        $onShare = onShare;
        $onDismiss = onDismiss;
    }

    @Override
    public Object invoke(Object p1, Object p2) {
        Composer composer = (Composer) p1;
        Number p2Number = (Number) p2;
        int i = p2Number.intValue();
        invoke(composer, i);
        return Unit.INSTANCE;
    }

    @Composable
    @ComposableTarget(applier = "androidx.compose.ui.UiComposable")
    public final void invoke(Composer composer, int i) {
        // Only flags whose low two bits equal 2, such as 2 or 6, can skip, and only while the
        // composer reports skipping.
        if ((3 & i) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            return;
        }
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(217204884, i, -1, "com.cyrabex.buyer.ui.fragment.compose.ui.itemdetail.ui.dialog.ItemDetailShareDialogUI.<anonymous> (ItemDetailShareDialogUI.kt:53)");
        }
        composer.startReplaceGroup(5004770);
        Function1 onShare = $onShare;
        boolean changedShare = composer.changed(onShare);
        Object remembered = composer.rememberedValue();
        // The empty marker is read once and reused for both remember checks.
        ComposerEmpty empty = ComposerEmpty.INSTANCE;
        if (changedShare || remembered == empty.getEmpty()) {
            final Function1 callback = new SwitchCallback(16, onShare);
            composer.updateRememberedValue(callback);
            remembered = callback;
        }
        Function1 onShare2 = (Function1) remembered;
        composer.endReplaceGroup();
        // A second replace group with the same key holds the dismiss action, so a change to
        // onShare does not rebuild it, and the reverse also holds.
        composer.startReplaceGroup(5004770);
        Function0 onDismiss = $onDismiss;
        boolean changedDismiss = composer.changed(onDismiss);
        Object rememberedDismiss = composer.rememberedValue();
        if (changedDismiss || rememberedDismiss == empty.getEmpty()) {
            // Invoking this adapter runs onDismiss and returns Unit, dropping whatever onDismiss
            // returns.
            final Function0 action = new FunctionAdapter2(2, onDismiss);
            composer.updateRememberedValue(action);
            rememberedDismiss = action;
        }
        Function0 onDismiss2 = (Function0) rememberedDismiss;
        composer.endReplaceGroup();
        ItemDetailShareDialogKt.dialogContentUI(onShare2, onDismiss2, composer, 0);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
    }
}
