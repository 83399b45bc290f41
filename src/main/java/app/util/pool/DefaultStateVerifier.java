/*
 * Tracks a released flag, and throwIfRecycled throws IllegalStateException while that flag is set.
 */
package app.util.pool;

public final class DefaultStateVerifier extends StateVerifier {
    /**
     * Volatile, so a flag set on one thread is seen by checks on another thread.
     */
    public volatile boolean isReleased;

    public DefaultStateVerifier() {
    }

    @Override
    public void setRecycled(boolean isRecycled) {
        this.isReleased = isRecycled;
    }

    @Override
    public void throwIfRecycled() {
        if (this.isReleased)
            throw new IllegalStateException("Already released");
    }
}
