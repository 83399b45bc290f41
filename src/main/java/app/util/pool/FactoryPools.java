/*
 * Builds thread-safe pools on top of FactoryPool. threadSafe pairs a caller's factory with one
 * shared resetter that does nothing. threadSafeList uses ArrayListFactory with ListClearResetter,
 * so lists come back empty after release.
 */
package app.util.pool;

import androidx.annotation.NonNull;
import androidx.core.util.Pools$Pool;

import com.bumptech.glide.util.pool.FactoryPools$Factory;
import com.bumptech.glide.util.pool.FactoryPools$Poolable;

import androidx.core.util.Pools.SynchronizedPool;

import java.util.List;

public abstract class FactoryPools {

    public final static NoOpResetter noOpResetter;

    @NonNull
    public static <T extends FactoryPools$Poolable> Pools$Pool<T> threadSafe(int size, @NonNull FactoryPools$Factory<T> factory) {
        return new FactoryPool(new SynchronizedPool(size), factory, noOpResetter);
    }

    @NonNull
    public static <T> Pools$Pool<List<T>> threadSafeList() {
        // Sets the default pool capacity to 20 lists.
        return threadSafeList(20);
    }

    @NonNull
    public static <T> Pools$Pool<List<T>> threadSafeList(int size) {
        // Each call builds a new pool, factory and resetter.
        return new FactoryPool(new SynchronizedPool(size), new ArrayListFactory(), new ListClearResetter());
    }

    static {
        noOpResetter = new NoOpResetter();
    }
}
