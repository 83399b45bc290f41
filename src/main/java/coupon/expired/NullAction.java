/*
 * A Function1 singleton that ignores its argument and always returns null.
 */
package coupon.expired;

import kotlin.jvm.functions.Function1;

public final class NullAction implements Function1 {
    public static final NullAction INSTANCE = new NullAction();

    public final Void invoke(Object t) {
        return null;
    }
}
