/*
 * Holds two composable lambdas created once at class load and shared by every caller, plus getters
 * that expose them as item-content functions for lazy lists.
 */
package app.search.ui;

import androidx.compose.foundation.lazy.LazyItemScope;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

import kotlin.Unit;

import kotlin.jvm.functions.Function3;

import org.jetbrains.annotations.NotNull;

public final class ComposableSingletons {

    public static final ComposableSingletons INSTANCE = new ComposableSingletons();

    /**
     * Created with tracked set to false; the integer is the lambda's fixed composable key.
     */
    public static final ComposableLambda itemLambda = ComposableLambdaKt.composableLambdaInstance(226626266, false, ArrangementVertical.instance);

    public static final ComposableLambda itemLambdaAlt = ComposableLambdaKt.composableLambdaInstance(-1002955102, false, FormFieldsAction.instance);

    @NotNull
    public final Function3<LazyItemScope, Composer, Integer, Unit> getLambda$_1002955102$Autowini_Buyer_2_8_49_275_prodRelease() {
        // The double cast turns the raw ComposableLambda into the typed three-argument form; every
        // call returns the same instance.
        return (Function3<LazyItemScope, Composer, Integer, Unit>) (Function3) ComposableSingletons.itemLambdaAlt;
    }

    @NotNull
    public final Function3<LazyItemScope, Composer, Integer, Unit> getLambda$226626266$Autowini_Buyer_2_8_49_275_prodRelease() {
        return (Function3<LazyItemScope, Composer, Integer, Unit>) (Function3) ComposableSingletons.itemLambda;
    }
}
