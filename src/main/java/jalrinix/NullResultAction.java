/*
 * Shared Function1 that ignores its argument and always returns null.
 */
package jalrinix;

import kotlin.jvm.functions.Function1;

public final class NullResultAction implements Function1 {
    public static final NullResultAction INSTANCE = new NullResultAction();

    @Override
    public final Void invoke(Object obj) {
        return null;
    }
}
