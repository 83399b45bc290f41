/*
 * A single shared function instance that accepts any argument and always returns null.
 */
package app.ui.booking;

import kotlin.jvm.functions.Function1;

public final class NoOpUnitFunctionA implements Function1 {
    public static final NoOpUnitFunctionA INSTANCE = new NoOpUnitFunctionA();

    @Override
    public final Void invoke(final Object obj) {
        return null;
    }
}
