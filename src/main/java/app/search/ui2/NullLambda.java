/*
 * Single-argument function that ignores its input and returns null; INSTANCE is a shared
 * ready-made instance.
 */
package app.search.ui2;

import kotlin.jvm.functions.Function1;

public final class NullLambda implements Function1 {
    public static final NullLambda INSTANCE = new NullLambda();

    public NullLambda() {
    }

    @Override // kotlin.jvm.functions.Function1
    public final Void invoke(Object obj) {
        return null;
    }
}
