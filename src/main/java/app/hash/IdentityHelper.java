/*
 * Wraps System.identityHashCode, which ignores any overridden hashCode and returns 0 for null.
 */
package app.hash;

import org.jetbrains.annotations.Nullable;

public abstract class IdentityHelper {
    public static final int identityHashCode(@Nullable Object obj) {
        return System.identityHashCode(obj);
    }
}
