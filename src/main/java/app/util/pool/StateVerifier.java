/*
 * Abstract released-state check; newInstance returns a DefaultStateVerifier that starts unreleased
 * because its flag defaults to false.
 */
package app.util.pool;

import androidx.annotation.NonNull;

public abstract class StateVerifier {

    public static @NonNull StateVerifier newInstance() {
        return new DefaultStateVerifier();
    }

    public abstract void setRecycled(boolean isReleased);

    public abstract void throwIfRecycled();
}
