package app.ui.searchbus;

import kotlin.jvm.functions.Function1;

/**
 * A shared singleton function that accepts any argument and returns null.
 */
public final class NoOpVoidFunction implements Function1 {

    public static final NoOpVoidFunction INSTANCE = new NoOpVoidFunction();

    @Override
    public final Void invoke(Object obj) {
        return null;
    }
}
