/*
 * Composable body for BaseComposeActivity. Unless the composer may skip, it calls the screen's
 * ComposeUi with the current composer, surrounded by trace markers while tracing is on.
 */
package app.base;

import kotlin.Unit;

import androidx.compose.runtime.Composable;
import androidx.compose.runtime.ComposableTarget;
import androidx.compose.runtime.Composer;

import androidx.compose.runtime.ComposerKt;

import kotlin.jvm.functions.Function2;

public final class ComposeUiContent implements Function2 {

    /**
     * The screen whose ComposeUi this lambda draws; it is held for as long as the lambda lives.
     */
    public final BaseComposeActivity screen;

    public ComposeUiContent(BaseComposeActivity screen) {
        this.screen = screen;
    }

    @Override
    public Object invoke(Object composer, Object arg1) {
        invoke((Composer) composer, ((Number) arg1).intValue());
        return Unit.INSTANCE;
    }

    @Composable
    @ComposableTarget(applier = "androidx.compose.ui.UiComposable")
    public final void invoke(Composer rn, int intValue) {
        // Skips only when the flags' low two bits are 2 and the composer is skipping. Flags 2 can
        // skip; flags 3 always recompose.
        if ((intValue & 3) == 2) {
            if (rn.getSkipping()) {
                rn.skipToGroupEnd();
                return;
            }
        }
        // The start and end markers are each guarded by isTraceInProgress, so nothing is traced
        // when tracing is off.
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-702843440, intValue, -1, "com.cyrabex.buyer.base.BaseComposeActivity.onCreate.<anonymous>.<anonymous>.<anonymous> (BaseComposeActivity.kt:64)");
        }
        screen.ComposeUi(rn, 0);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
    }

}
