/*
 * Dialog body that draws DialogContentUI with a close callback built from onClose. The callback is
 * a ButtonClickCallback made with 20 and onClose. It is kept in the composer's remembered slot, so
 * recompositions reuse it.
 */
package app.home.ui;

import androidx.compose.runtime.Composable;
import androidx.compose.runtime.ComposableTarget;
import androidx.compose.runtime.Composer;

import androidx.compose.runtime.ComposerKt;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import ui.home.dialog.ButtonClickCallback;

import kotlin.Unit;

public final class ShippingScheduleDialogLambda implements Function2 {
    public final Function0 onClose;

    public ShippingScheduleDialogLambda(Function0 onClose) {
        this.onClose = onClose;
    }

    @Override
    public Object invoke(Object composerArg, Object changedArg) {
        invoke((Composer) composerArg, ((Number) changedArg).intValue());
        return Unit.INSTANCE;
    }

    @Composable
    @ComposableTarget(applier = "androidx.compose.ui.UiComposable")
    public final void invoke(Composer composer, int changedBits) {
        // Skips when the low two bits equal 2 and the composer is skipping; e.g. changedBits 2
        // skips, while 3 or 0 runs.
        if ((changedBits & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            return;
        }
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(1473507551, changedBits, -1,
                    "com.cyrabex.buyer.ui.fragment.compose.ui.home.ui.ShippingScheduleDialogUI.<anonymous> (HomeShippingScheduleUI.kt:266)");
        }
        composer.startReplaceGroup(5004770);
        Function0 onClose = this.onClose;
        boolean changed = composer.changed(onClose);
        Object value = composer.rememberedValue();
        // Recreate the click callback only when the close handler changed.
        if (changed || value == Composer.Companion.getEmpty()) {
            value = new ButtonClickCallback(20, onClose);
            composer.updateRememberedValue(value);
        }
        Function0 callback = (Function0) value;
        composer.endReplaceGroup();
        // Passing 0 leaves DialogContentUI to check its own argument for changes.
        ShippingScheduleUiKt.DialogContentUI(callback, composer, 0);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
    }
}
