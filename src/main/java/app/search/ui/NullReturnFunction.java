/*
 * Shared stateless Function1 that ignores its argument and returns null; reuse INSTANCE instead of
 * creating new objects.
 */
package app.search.ui;

import kotlin.jvm.functions.Function1;

public final class NullReturnFunction implements Function1 {

    public static final NullReturnFunction INSTANCE = new NullReturnFunction();

    @Override
    public final Void invoke(Object p1) {
        return null;
    }
}
