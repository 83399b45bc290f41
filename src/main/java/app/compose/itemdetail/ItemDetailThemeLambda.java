/*
 * Singleton composable body that applies the app theme around the item-detail content. The untyped
 * invoke unboxes its arguments and calls the typed one. That call skips when nothing changed;
 * otherwise, inside optional trace events, it calls the theme function with the item-detail lambda
 * as content.
 */
package app.compose.itemdetail;

import kotlin.Unit;

import androidx.compose.runtime.Composable;
import androidx.compose.runtime.ComposableTarget;
import androidx.compose.runtime.Composer;

import app.theme.AppTheme;

import androidx.compose.runtime.ComposerKt;

import kotlin.jvm.functions.Function2;

public final class ItemDetailThemeLambda implements Function2 {
    public static final ItemDetailThemeLambda INSTANCE = new ItemDetailThemeLambda();

    @Override
    public Object invoke(Object composer, Object integer) {
        invoke(
                (Composer) composer,
                ((Number) integer).intValue());
        return Unit.INSTANCE;
    }

    @Composable
    @ComposableTarget(applier = "androidx.compose.ui.UiComposable")
    public final void invoke(Composer composer, int bits) {
        if ((bits & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            return;
        }
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(51339843, bits, -1, "com.cyrabex.buyer.compose.item_detail.ComposableSingletons$ItemDetailScreenActKt.lambda$51339843.<anonymous> (ItemDetailScreenAct.kt:29)");
        }
        // The last argument 3 is the default mask for the first two parameters, so the theme's own
        // defaults apply to both of them.
        AppTheme.CyrabexBuyerAppTheme(false, false, ItemDetailComposableSingletons.INSTANCE.getItemDetailLambda(), composer, 384, 3);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
    }
}
