/*
 * Composable body that draws the activity's own UI. The generic Function2 entry unboxes the
 * composer and the changed flags, then the typed invoke either skips or calls the activity's
 * ComposeUi between optional trace markers.
 */
package app.base;

import kotlin.Unit;

import androidx.compose.runtime.Composable;
import androidx.compose.runtime.ComposableTarget;
import androidx.compose.runtime.Composer;

import androidx.compose.runtime.ComposerKt;

import kotlin.jvm.functions.Function2;

public final class ActivityComposeUi implements Function2 {

    public final BaseComposeMVIActivity activity;

    public ActivityComposeUi(BaseComposeMVIActivity activity) {
        this.activity = activity;
    }

    @Override
    public Object invoke(Object composer, Object arg1) {
        // arg1 must be a Number; its int value carries the changed flags, and the Unit return
        // fulfils the Function2 contract.
        invoke((Composer) composer, ((Number) arg1).intValue());
        return Unit.INSTANCE;
    }

    @Composable
    @ComposableTarget(applier = "androidx.compose.ui.UiComposable")
    public final void invoke(Composer rn, int intValue) {
        // Skipping is only possible when the low two bits equal 2. For example, flags 6 give 6 & 3
        // = 2, while flags 1 give 1 and always compose.
        if ((intValue & 3) == 2) {
            if (rn.getSkipping()) {
                rn.skipToGroupEnd();
                return;
            }
        }
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-120705915, intValue, -1, "com.cyrabex.buyer.base.BaseComposeMVIActivity.onCreate.<anonymous>.<anonymous>.<anonymous> (BaseComposeMVIActivity.kt:48)");
        }
        activity.ComposeUi(rn, 0);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
    }

}
