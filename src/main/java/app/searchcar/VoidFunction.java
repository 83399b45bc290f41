/*
 * Shared no-op one-argument function that ignores its input and always returns null.
 */
package app.searchcar;

import kotlin.jvm.functions.Function1;

public final class VoidFunction implements Function1 {

    public static final VoidFunction INSTANCE = new VoidFunction();

    @Override
    public final Void invoke(Object o) {
        return null;
    }
}
