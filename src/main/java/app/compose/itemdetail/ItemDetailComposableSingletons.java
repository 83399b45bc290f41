/*
 * Holds the three item-detail composable lambdas as shared singletons, each built once with a
 * fixed key. The theme lambda wraps the app theme around the item-detail surface lambda, and the
 * act-screen lambda draws the act screen. The getters hand the same instances out typed as
 * Function2.
 */
package app.compose.itemdetail;

import kotlin.Unit;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambda;

import kotlin.jvm.functions.Function2;

import org.jetbrains.annotations.NotNull;

import androidx.compose.runtime.internal.ComposableLambdaKt;

public final class ItemDetailComposableSingletons {
    public static final ItemDetailComposableSingletons INSTANCE = new ItemDetailComposableSingletons();

    /**
     * Each key equals the trace id used inside its body: -1742127687 in ItemDetailActScreenLambda
     * and 51339843 in ItemDetailThemeLambda.
     */
    public static final ComposableLambda actScreenLambda = ComposableLambdaKt.composableLambdaInstance(-1742127687, false, ItemDetailActScreenLambda.INSTANCE);
    public static final ComposableLambda itemDetailLambda = ComposableLambdaKt.composableLambdaInstance(705202037, false, ItemDetailSurfaceLambdaKt.getItemDetailSurfaceLambda());
    public static final ComposableLambda themeLambda = ComposableLambdaKt.composableLambdaInstance(51339843, false, ItemDetailThemeLambda.INSTANCE);

    @NotNull
    public final Function2<Composer, Integer, Unit> getActScreenLambda() {
        // The cast through raw Function2 only retypes the stored ComposableLambda; no wrapper is
        // created.
        return (Function2<Composer, Integer, Unit>) (Function2) actScreenLambda;
    }

    @NotNull
    public final Function2<Composer, Integer, Unit> getThemeLambda() {
        return (Function2<Composer, Integer, Unit>) (Function2) themeLambda;
    }

    @NotNull
    public final Function2<Composer, Integer, Unit> getItemDetailLambda() {
        return (Function2<Composer, Integer, Unit>) (Function2) itemDetailLambda;
    }
}
