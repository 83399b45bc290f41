/*
 * Another stateless singleton function of one argument; it returns null for whatever it receives,
 * null included.
 */
package signup;

import kotlin.jvm.functions.Function1;

public final class NullResultFunction2 implements Function1 {
    public static final NullResultFunction2 INSTANCE = new NullResultFunction2();

    @Override // kotlin.jvm.functions.Function1
    public final Void invoke(Object obj) {
        return null;
    }
}
