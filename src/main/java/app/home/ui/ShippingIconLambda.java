/*
 * Loads a drawable by a fixed resource id through painterResource and passes it to
 * K_2.Icon_ww6aTOc_2 with no content description. It captures no state, so a single INSTANCE
 * serves every use through ComposableSingletons.
 */
package app.home.ui;

import androidx.compose.runtime.Composable;
import androidx.compose.runtime.ComposableTarget;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.ui.res.PainterResources_androidKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import c0.K_2;

public final class ShippingIconLambda implements Function2 {
    public static final ShippingIconLambda INSTANCE = new ShippingIconLambda();

    @Override
    public Object invoke(Object obj, Object obj2) {
        // This is the generic Function2 entry point. It unboxes the flag, forwards it, and returns
        // Unit.
        invoke((Composer) obj, ((Number) obj2).intValue());
        return Unit.INSTANCE;
    }

    @Composable
    @ComposableTarget(applier = "androidx.compose.ui.UiComposable")
    public final void invoke(Composer composer, int i) {
        // The body is skipped only when the two low flag bits are 2 and the composer is skipping.
        // Any other combination, for example i = 0, loads and draws the icon.
        if ((i & 3) != 2 || !composer.getSkipping()) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-2033280639, i, -1, "com.cyrabex.buyer.ui.fragment.compose.ui.home.ui.ComposableSingletons$HomeShippingScheduleUIKt.lambda$-2033280639.<anonymous> (HomeShippingScheduleUI.kt:115)");
            }
            K_2.Icon_ww6aTOc_2(PainterResources_androidKt.painterResource(2131231388, composer, 0), null, null, 0L, composer, 48, 12);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
                return;
            }
            return;
        }
        composer.skipToGroupEnd();
    }
}
