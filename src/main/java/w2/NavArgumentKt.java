package w2;

import kotlin.jvm.functions.Function1;

import org.jetbrains.annotations.NotNull;

import kotlin.Unit;

/**
 * Top-level entry point that forwards a name and builder block to NavArgumentBuilderKt.navArgument
 * and returns its result.
 */
public abstract class NavArgumentKt {
    @NotNull
    public static final NavArgument navArgument(@NotNull String name, @NotNull Function1<? super NavArgumentBuilder, Unit> builder) {
        return NavArgumentBuilderKt.navArgument(name, builder);
    }
}
