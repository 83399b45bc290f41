/*
 * Counter whose increment, decrement and read go straight to one AtomicInteger shared by all
 * callers.
 */
package app.navigation.runtime;

import java.util.concurrent.atomic.AtomicInteger;

/**
 * A thread-safe counter backed by [AtomicInteger].
 */
public final class AtomicCounter {

    public final AtomicInteger count;

    public AtomicCounter(int initialValue) {
        this.count = new AtomicInteger(initialValue);
    }

    /**
     * Returns the new value; above Integer.MAX_VALUE it wraps to Integer.MIN_VALUE.
     */
    public final int incrementAndGet$navigation_runtime_release() {
       return count.incrementAndGet();
    }

    public final int decrementAndGet$navigation_runtime_release() {
      return count.decrementAndGet();
    }

    public final int get$navigation_runtime_release() {
       return count.get();
    }
}
