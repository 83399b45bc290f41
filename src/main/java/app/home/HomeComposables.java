/*
 * Holds two Compose lambdas, built once as static fields, that wrap ShippingInfoItemComposable and
 * SpacerItemComposable. Each is exposed as a typed LazyItemScope item lambda, so every caller
 * reuses the same instance rather than allocating a new one.
 */
package app.home;

import androidx.compose.foundation.lazy.LazyItemScope;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;

import org.jetbrains.annotations.NotNull;

public final class HomeComposables {
    @NotNull
    public static final HomeComposables INSTANCE = new HomeComposables();

    /**
     * The int is the key Compose uses for the lambda's group and also appears in the getter name;
     * false marks the lambda as untracked.
     */
    @NotNull
    public static final ComposableLambda lambdaBody = ComposableLambdaKt.composableLambdaInstance(2137119193, false, ShippingInfoItemComposable.INSTANCE);
    @NotNull
    public static final ComposableLambda lambdaItem = ComposableLambdaKt.composableLambdaInstance(1794235384, false, SpacerItemComposable.INSTANCE);

    @NotNull
    public final Function3<LazyItemScope, Composer, Integer, Unit> getLambda$1794235384$Autowini_Buyer_2_8_49_275_prodRelease() {
        // The double cast only retypes the stored lambda for the caller; no new object is made.
        return (Function3<LazyItemScope, Composer, Integer, Unit>) (Function3) lambdaItem;
    }

    @NotNull
    public final Function3<LazyItemScope, Composer, Integer, Unit> getLambda$2137119193$Autowini_Buyer_2_8_49_275_prodRelease() {
        return (Function3<LazyItemScope, Composer, Integer, Unit>) (Function3) lambdaBody;
    }
}
