/*
 * Holds two composable lambdas that are built once when the class loads. They wrap
 * PriceGuideIconLambda.INSTANCE and PriceGuideImageLambda.INSTANCE, and the getters expose each
 * one typed as a Function3 over S0_2, Composer and Integer.
 */
package app.itemdetail2;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

import c0.S0_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;

import org.jetbrains.annotations.NotNull;

public final class ComposableSingletonsItemDetail {

    public static final ComposableSingletonsItemDetail INSTANCE = new ComposableSingletonsItemDetail();

    /**
     * Created with tracked set to false. Both fields are static finals, so every reader shares one
     * instance.
     */
    public static final ComposableLambda lambda1 =
            ComposableLambdaKt.composableLambdaInstance(-498481089, false, PriceGuideIconLambda.INSTANCE);

    public static final ComposableLambda lambda2 =
            ComposableLambdaKt.composableLambdaInstance(-740178402, false, PriceGuideImageLambda.INSTANCE);

    @NotNull
    public final Function3<S0_2, Composer, Integer, Unit> getLambda$_498481089$Autowini_Buyer_2_8_49_275_prodRelease() {
        // The double cast only changes the static type. The same shared lambda object is returned
        // on each call.
        return (Function3<S0_2, Composer, Integer, Unit>) (Function3) lambda1;
    }

    @NotNull
    public final Function3<S0_2, Composer, Integer, Unit> getLambda$_740178402$Autowini_Buyer_2_8_49_275_prodRelease() {
        return (Function3<S0_2, Composer, Integer, Unit>) (Function3) lambda2;
    }
}
