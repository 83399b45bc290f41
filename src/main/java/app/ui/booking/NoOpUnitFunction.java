/*
 * A one-argument function that ignores its input and always returns null, shared through its
 * single static instance.
 */
package app.ui.booking;

import kotlin.jvm.functions.Function1;

public final class NoOpUnitFunction implements Function1 {
    public static final NoOpUnitFunction INSTANCE = new NoOpUnitFunction();

    @Override
    public final Void invoke(final Object obj) {
        return null;
    }
}
