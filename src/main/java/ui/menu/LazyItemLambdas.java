/*
 * Singleton holding two ComposableLambda instances for lazy-list content, one built from
 * DispatcherModule.INSTANCE and one from HeaderItemContent.INSTANCE, each created once when the
 * class is initialised. The two getters return them cast to the Function3 shape that LazyItemScope
 * content takes: scope, composer and changed flags.
 */
package ui.menu;

import kotlin.Unit;

import androidx.compose.foundation.lazy.LazyItemScope;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

import kotlin.jvm.functions.Function3;

import org.jetbrains.annotations.NotNull;

public final class LazyItemLambdas {
    public static final LazyItemLambdas INSTANCE = new LazyItemLambdas();

    /**
     * The int is the key composableLambdaInstance uses to identify the lambda, and false marks it
     * as not tracked.
     */
    public static final ComposableLambda itemLambda = ComposableLambdaKt.composableLambdaInstance(1095965489, false, DispatcherModule.INSTANCE);

    public static final ComposableLambda headerLambda = ComposableLambdaKt.composableLambdaInstance(-743878264, false, HeaderItemContent.INSTANCE);

    @NotNull
    public final Function3<LazyItemScope, Composer, Integer, Unit> getLambda$_743878264$Autowini_Buyer_2_8_49_275_prodRelease() {
        return (Function3<LazyItemScope, Composer, Integer, Unit>) (Function3) headerLambda;
    }

    @NotNull
    public final Function3<LazyItemScope, Composer, Integer, Unit> getLambda$1095965489$Autowini_Buyer_2_8_49_275_prodRelease() {
        return (Function3<LazyItemScope, Composer, Integer, Unit>) (Function3) itemLambda;
    }
}
