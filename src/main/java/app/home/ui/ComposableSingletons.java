/*
 * Builds the two icon lambdas once, when the class loads, as ComposableLambda objects and exposes
 * them as Function2 values through the getters. Each is keyed with the same integer its body
 * passes to traceEventStart.
 */
package app.home.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

import kotlin.jvm.functions.Function2;

import org.jetbrains.annotations.NotNull;

import kotlin.Unit;

public final class ComposableSingletons {
    public static final ComposableSingletons INSTANCE = new ComposableSingletons();
    /**
     * The false argument creates the wrapper untracked. The field is static and final, so every
     * caller gets the same instance.
     */
    public static final ComposableLambda shippingIconLambda = ComposableLambdaKt.composableLambdaInstance(-2033280639, false, ShippingIconLambda.INSTANCE);
    public static final ComposableLambda closeIconLambda = ComposableLambdaKt.composableLambdaInstance(343765328, false, CloseIconLambda.INSTANCE);

    @NotNull
    public final Function2<Composer, Integer, Unit> getLambda$_2033280639$Autowini_Buyer_2_8_49_275_prodRelease() {
        return (Function2) shippingIconLambda;
    }

    @NotNull
    public final Function2<Composer, Integer, Unit> getLambda$343765328$Autowini_Buyer_2_8_49_275_prodRelease() {
        return (Function2) closeIconLambda;
    }
}
