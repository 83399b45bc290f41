package app.navigation.runtime;

import org.jetbrains.annotations.Nullable;

/**
 * Returns the identity hash code of the given object.
 */
public abstract class IdentityUtils {

    /**
     * Null is accepted; the result ignores any overridden hashCode.
     */
    public static final int identityHashCode(@Nullable Object obj) {
        return System.identityHashCode(obj);
    }
}
