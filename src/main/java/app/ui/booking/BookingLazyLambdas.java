/*
 * Holds one shared composable lambda built from LocalMarketStockItemLambda and hands it out
 * through a getter typed as a lazy-list item lambda.
 */
package app.ui.booking;

import androidx.compose.foundation.lazy.LazyItemScope;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;

import org.jetbrains.annotations.NotNull;

public final class BookingLazyLambdas {
    public static final BookingLazyLambdas INSTANCE = new BookingLazyLambdas();

    /**
     * Created once at class load with tracking off, so every caller gets this same instance.
     */
    public static final ComposableLambda lambda = ComposableLambdaKt.composableLambdaInstance(-1121126568, false, LocalMarketStockItemLambda.INSTANCE);

    @NotNull
    public final Function3<LazyItemScope, Composer, Integer, Unit> getLambda$_1121126568$Autowini_Buyer_2_8_49_275_prodRelease() {
        return (Function3<LazyItemScope, Composer, Integer, Unit>) (Function3) lambda;
    }
}
