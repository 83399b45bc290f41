/*
 * Holds one shared ComposableLambda wrapping VehicleAlertsItemLambda.INSTANCE, created once when
 * the class loads. It is exposed typed as the three-argument lazy-list item content function.
 */
package jalrinix;

import androidx.compose.foundation.lazy.LazyItemScope;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambda;

import kotlin.jvm.functions.Function3;

import org.jetbrains.annotations.NotNull;

import androidx.compose.runtime.internal.ComposableLambdaKt;

import kotlin.Unit;

public final class ComposableSingletons {
    public static final ComposableSingletons INSTANCE = new ComposableSingletons();
    /**
     * The integer is the lambda's key, and false creates it untracked.
     */
    public static final ComposableLambda lambda = ComposableLambdaKt.composableLambdaInstance(1963427177, false, VehicleAlertsItemLambda.INSTANCE);

    @NotNull
    public final Function3<LazyItemScope, Composer, Integer, Unit> getLambda$1963427177$Autowini_Buyer_2_8_49_275_prodRelease() {
        // The double cast only changes the static type of the same object; no wrapper is made.
        return (Function3<LazyItemScope, Composer, Integer, Unit>) (Function3) lambda;
    }
}
