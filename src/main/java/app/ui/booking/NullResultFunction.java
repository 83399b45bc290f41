package app.ui.booking;

import kotlin.jvm.functions.Function1;

// Function that ignores its argument and always returns null.
// Captured: no var captures.
public final class NullResultFunction implements Function1 {
    public static final NullResultFunction INSTANCE = new NullResultFunction();

    /**
     * Declared as Void, so null is the only value this can ever return, whatever the input.
     */
    @Override
    public final Void invoke(Object obj) {
        return null;
    }
}
