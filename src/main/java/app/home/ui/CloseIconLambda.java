/*
 * Draws the filled Close icon from the default icon set, tinted with AppColors' white, by passing
 * both to K_2.Icon_ww6aTOc. It captures no state, so one shared INSTANCE serves every use, and
 * ComposableSingletons wraps it.
 */
package app.home.ui;

import androidx.compose.material.icons.Icons;
import androidx.compose.material.icons.filled.CloseKt;
import androidx.compose.runtime.Composable;
import androidx.compose.runtime.ComposableTarget;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import c0.K_2;

import app.theme.AppColors;

public final class CloseIconLambda implements Function2 {
    public static final CloseIconLambda INSTANCE = new CloseIconLambda();

    @Override
    public Object invoke(Object obj, Object obj2) {
        // This is the generic Function2 entry point. It unboxes the flag argument, forwards it,
        // and returns Unit because the interface must return an object.
        invoke((Composer) obj, ((Number) obj2).intValue());
        return Unit.INSTANCE;
    }

    @Composable
    @ComposableTarget(applier = "androidx.compose.ui.UiComposable")
    public final void invoke(Composer composer, int i) {
        // The body runs unless the two low flag bits equal 2 and the composer is skipping. For
        // example, i = 2 while skipping jumps to skipToGroupEnd, while i = 3, or a composer that
        // is not skipping, draws the icon.
        if ((i & 3) != 2 || !composer.getSkipping()) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(343765328, i, -1, "com.cyrabex.buyer.ui.fragment.compose.ui.home.ui.ComposableSingletons$HomeShippingScheduleUIKt.lambda$343765328.<anonymous> (HomeShippingScheduleUI.kt:282)");
            }
            K_2.Icon_ww6aTOc(CloseKt.getClose(Icons.INSTANCE.getDefault()), null, null, AppColors.getColor_white(), composer, 3120, 4);
            // Each trace end is paired with the start above under the same check, so events are
            // emitted only while tracing is on.
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
                return;
            }
            return;
        }
        composer.skipToGroupEnd();
    }
}
