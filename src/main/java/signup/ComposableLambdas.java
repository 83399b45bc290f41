/*
 * Creates two composable lambdas once, when the class loads. Each wraps a singleton callback under
 * a fixed integer key, and getters expose them typed as lazy-list item content.
 */
package signup;

import androidx.compose.foundation.lazy.LazyItemScope;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;

import org.jetbrains.annotations.NotNull;

public final class ComposableLambdas {
    public static final ComposableLambdas INSTANCE = new ComposableLambdas();
    /**
     * The false argument builds the lambda untracked, and the integer is the key Compose uses to
     * identify this lambda's group.
     */
    public static final ComposableLambda lambda$1338785334 = ComposableLambdaKt.composableLambdaInstance(1338785334, false, HomeCallbackLambda.INSTANCE);
    public static final ComposableLambda lambda$_1849481377 = ComposableLambdaKt.composableLambdaInstance(-1849481377, false, FindPasswordResultDescriptionUpdate.INSTANCE);

    @NotNull
    public final Function3<LazyItemScope, Composer, Integer, Unit> getLambda$1338785334$Autowini_Buyer_2_8_49_275_prodRelease() {
        return (Function3<LazyItemScope, Composer, Integer, Unit>) (Function3) lambda$1338785334;
    }

    @NotNull
    public final Function3<LazyItemScope, Composer, Integer, Unit> getLambda$_1849481377$Autowini_Buyer_2_8_49_275_prodRelease() {
        return (Function3<LazyItemScope, Composer, Integer, Unit>) (Function3) lambda$_1849481377;
    }
}
