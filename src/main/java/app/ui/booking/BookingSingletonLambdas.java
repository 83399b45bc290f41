/*
 * Wraps three stateless composable bodies in static ComposableLambda instances created once at
 * class load. Each is exposed through a getter whose name repeats its key. The third is typed as a
 * two-argument Composer lambda, and the first two as lazy-list item lambdas.
 */
package app.ui.booking;

import androidx.compose.foundation.lazy.LazyItemScope;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

import org.jetbrains.annotations.NotNull;

// Composable singleton lambdas of BookingStep1Fragment.
public final class BookingSingletonLambdas {
    public static final BookingSingletonLambdas INSTANCE = new BookingSingletonLambdas();
    public static final ComposableLambda lambdaFirst = ComposableLambdaKt.composableLambdaInstance(-316216997, false, Step1TrailingLambda.INSTANCE);
    public static final ComposableLambda lambdaSecond = ComposableLambdaKt.composableLambdaInstance(-1960165766, false, Step1PlaceholderLambda.INSTANCE);
    /**
     * Wraps BookingStep1Singleton, whose invoke takes only a Composer and a changed mask, which is
     * why its getter returns Function2 rather than Function3.
     */
    public static final ComposableLambda lambdaThird = ComposableLambdaKt.composableLambdaInstance(-1085681051, false, BookingStep1Singleton.INSTANCE);

    @NotNull
    public final Function2<Composer, Integer, Unit> getLambda$_1085681051$Autowini_Buyer_2_8_49_275_prodRelease() {
        return (Function2<Composer, Integer, Unit>) (Function2) lambdaThird;
    }

    /**
     * The double cast goes through the raw Function3 type and is unchecked, so the lambda must be
     * called with a LazyItemScope, a Composer and an Integer.
     */
    @NotNull
    public final Function3<LazyItemScope, Composer, Integer, Unit> getLambda$_1960165766$Autowini_Buyer_2_8_49_275_prodRelease() {
        return (Function3<LazyItemScope, Composer, Integer, Unit>) (Function3) lambdaSecond;
    }

    @NotNull
    public final Function3<LazyItemScope, Composer, Integer, Unit> getLambda$_316216997$Autowini_Buyer_2_8_49_275_prodRelease() {
        return (Function3<LazyItemScope, Composer, Integer, Unit>) (Function3) lambdaFirst;
    }
}
