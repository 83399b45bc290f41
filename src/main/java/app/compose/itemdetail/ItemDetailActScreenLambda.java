/*
 * Singleton composable body that draws the item-detail act screen. The untyped invoke unboxes the
 * Composer and the change flags and forwards them to the typed invoke. The typed invoke skips when
 * nothing changed, wraps the call in optional trace events, and otherwise calls
 * ItemDetailActScreen.
 */
package app.compose.itemdetail;

import kotlin.Unit;

import androidx.compose.runtime.Composable;
import androidx.compose.runtime.ComposableTarget;
import androidx.compose.runtime.Composer;

import androidx.compose.runtime.ComposerKt;

import kotlin.jvm.functions.Function2;

public final class ItemDetailActScreenLambda implements Function2 {
    public static final ItemDetailActScreenLambda INSTANCE = new ItemDetailActScreenLambda();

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
        // Low two bits equal to 2 mean no input changed; if the composer is also skipping, the
        // earlier output is kept and the whole group is jumped over.
        if ((bits & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            return;
        }
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-1742127687, bits, -1, "com.cyrabex.buyer.compose.item_detail.ComposableSingletons$ItemDetailScreenActKt.lambda$-1742127687.<anonymous> (ItemDetailScreenAct.kt:35)");
        }
        // Passes 0 as change flags because the screen takes no parameters to compare.
        ItemDetailScreenActKt.ItemDetailActScreen(
                composer,
                0);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
    }
}
