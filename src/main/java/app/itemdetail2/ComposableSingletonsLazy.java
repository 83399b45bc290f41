/*
 * Holds two composable lambdas built once at class load from LazyItemContentLambdaKt and
 * DisclaimerLazyItemLambdaKt. The getters return them typed as Function3 over LazyItemScope,
 * Composer and Integer, for use as lazy list item content.
 */
package app.itemdetail2;

import androidx.compose.foundation.lazy.LazyItemScope;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;

import org.jetbrains.annotations.NotNull;

public final class ComposableSingletonsLazy {

    public static final ComposableSingletonsLazy INSTANCE = new ComposableSingletonsLazy();

    /**
     * The block comes from a getter that is called only once, during static initialisation. Later
     * changes to what that getter returns do not reach this field.
     */
    public static final ComposableLambda lambda1 =
            ComposableLambdaKt.composableLambdaInstance(1306285489, false, LazyItemContentLambdaKt.getLazyItemContentLambda());

    public static final ComposableLambda lambda2 =
            ComposableLambdaKt.composableLambdaInstance(451847024, false, DisclaimerLazyItemLambdaKt.getDisclaimerLazyItemLambda());

    @NotNull
    public final Function3<LazyItemScope, Composer, Integer, Unit> getLambda$1306285489$Autowini_Buyer_2_8_49_275_prodRelease() {
        // The cast creates no new object, so every caller gets the same lambda1 instance.
        return (Function3<LazyItemScope, Composer, Integer, Unit>) (Function3) lambda1;
    }

    @NotNull
    public final Function3<LazyItemScope, Composer, Integer, Unit> getLambda$451847024$Autowini_Buyer_2_8_49_275_prodRelease() {
        return (Function3<LazyItemScope, Composer, Integer, Unit>) (Function3) lambda2;
    }
}
