/*
 * Holds one shared composable lambda for LazyItemContent, created once when the class loads and
 * exposed through a getter. composableLambdaInstance receives a fixed key and false for its
 * tracked flag; the getter only casts the lambda to a Function3 of item scope, Composer and
 * Integer.
 */
package menu;

import kotlin.Unit;

import androidx.compose.foundation.lazy.LazyItemScope;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

import kotlin.jvm.functions.Function3;

import org.jetbrains.annotations.NotNull;

public final class ComposableSingletons {
    public static final ComposableSingletons INSTANCE = new ComposableSingletons();
    public static final ComposableLambda lambda = ComposableLambdaKt.composableLambdaInstance(-2072985943, false, LazyItemContent.INSTANCE);

    @NotNull
    public final Function3<LazyItemScope, Composer, Integer, Unit> getLambda$_2072985943$Autowini_Buyer_2_8_49_275_prodRelease() {
        return (Function3<LazyItemScope, Composer, Integer, Unit>) (Function3) lambda;
    }
}
