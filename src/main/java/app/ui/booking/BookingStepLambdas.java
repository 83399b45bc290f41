/*
 * Keeps four stateless consolidation-guide composable bodies in static ComposableLambda fields.
 * They are created once when the class loads, with tracking off, so every list that asks gets the
 * same objects. Each getter returns one of them typed as a lazy-list item lambda of LazyItemScope,
 * Composer and Integer.
 */
package app.ui.booking;

import androidx.compose.foundation.lazy.LazyItemScope;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;

import org.jetbrains.annotations.NotNull;

// Composable singleton lambdas used as lazy list items.
public final class BookingStepLambdas {
    public static final BookingStepLambdas INSTANCE = new BookingStepLambdas();
    /**
     * The first integer is the lambda's key; the matching getter carries the same number in its
     * name, with a leading underscore in place of the minus sign for negative keys.
     */
    public static final ComposableLambda lambdaFirst = ComposableLambdaKt.composableLambdaInstance(1380379839, false, ConsolidationGuideImage.INSTANCE);
    public static final ComposableLambda lambdaSecond = ComposableLambdaKt.composableLambdaInstance(1418769974, false, ConsolidationGuideText.INSTANCE);
    public static final ComposableLambda lambdaThird = ComposableLambdaKt.composableLambdaInstance(353802743, false, ConsolidationGuideItemContent.INSTANCE);
    public static final ComposableLambda lambdaFourth = ComposableLambdaKt.composableLambdaInstance(-711164488, false, ConsolidationGuideItemLambda.INSTANCE);

    @NotNull
    public final Function3<LazyItemScope, Composer, Integer, Unit> getLambda$_711164488$Autowini_Buyer_2_8_49_275_prodRelease() {
        // An unchecked cast through raw Function3 that only adds type arguments; the object
        // returned is the static field itself.
        return (Function3<LazyItemScope, Composer, Integer, Unit>) (Function3) lambdaFourth;
    }

    @NotNull
    public final Function3<LazyItemScope, Composer, Integer, Unit> getLambda$1380379839$Autowini_Buyer_2_8_49_275_prodRelease() {
        return (Function3<LazyItemScope, Composer, Integer, Unit>) (Function3) lambdaFirst;
    }

    @NotNull
    public final Function3<LazyItemScope, Composer, Integer, Unit> getLambda$1418769974$Autowini_Buyer_2_8_49_275_prodRelease() {
        return (Function3<LazyItemScope, Composer, Integer, Unit>) (Function3) lambdaSecond;
    }

    @NotNull
    public final Function3<LazyItemScope, Composer, Integer, Unit> getLambda$353802743$Autowini_Buyer_2_8_49_275_prodRelease() {
        return (Function3<LazyItemScope, Composer, Integer, Unit>) (Function3) lambdaThird;
    }
}
