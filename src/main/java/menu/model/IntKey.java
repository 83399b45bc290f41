/*
 * Wraps an int so it can serve as a value-compared key: two IntKeys are equal exactly when their
 * ints match, and the hash code is the int itself.
 */
package menu.model;

import org.jetbrains.annotations.Nullable;

public final class IntKey {
    public final int value;

    public IntKey(int value) {
        this.value = value;
    }

    @Override
    public boolean equals(@Nullable Object other) {
        if (!(other instanceof IntKey)) {
            return false;
        }

        return value == ((IntKey) other).value;
    }

    @Override
    public int hashCode() {
        return value;
    }
}
