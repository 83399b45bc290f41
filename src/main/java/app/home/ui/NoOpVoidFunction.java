/*
 * Shared stateless Function1 that ignores its argument and always returns null.
 */
package app.home.ui;

import kotlin.jvm.functions.Function1;

public final class NoOpVoidFunction implements Function1 {
    public static final NoOpVoidFunction INSTANCE = new NoOpVoidFunction();

    @Override
    public final Void invoke(Object value) {
        return null;
    }
}
