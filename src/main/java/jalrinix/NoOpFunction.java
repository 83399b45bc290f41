package jalrinix;

import kotlin.jvm.functions.Function1;

/**
 * Function1 that ignores its argument and always returns null.
 */
public final class NoOpFunction implements Function1<Object, Void> {
    /**
     * One shared stateless instance is enough, because invoke keeps no state.
     */
    public static final NoOpFunction INSTANCE = new NoOpFunction();

    @Override
    public final Void invoke(Object p1) {
        return null;
    }
}
