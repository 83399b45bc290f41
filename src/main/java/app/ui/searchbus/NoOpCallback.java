package app.ui.searchbus;

import kotlin.jvm.functions.Function1;

/**
 * A single shared function that ignores its argument and returns null.
 */
public final class NoOpCallback implements Function1 {

    public static final NoOpCallback INSTANCE = new NoOpCallback();

    @Override
    public final Void invoke(Object obj) {
        return null;
    }
}
