/*
 * Wraps a SynchronizedPool so that an acquire from an empty pool falls back to the factory, and
 * each released object is reset first. acquire takes a pooled object or creates one, then clears
 * the recycled mark on Poolable objects. release sets that mark, runs the resetter and hands the
 * object back to the pool.
 */
package app.util.pool;

import android.util.Log;

import androidx.annotation.NonNull;
import androidx.core.util.Pools$Pool;

import com.bumptech.glide.util.pool.FactoryPools$Factory;
import com.bumptech.glide.util.pool.FactoryPools$Poolable;
import com.bumptech.glide.util.pool.FactoryPools$Resetter;

import androidx.core.util.Pools.SynchronizedPool;

public final class FactoryPool implements Pools$Pool {
    final public SynchronizedPool pool;

    final public FactoryPools$Factory factory;
    final public FactoryPools$Resetter resetter;

    public FactoryPool(SynchronizedPool pool, FactoryPools$Factory factory, FactoryPools$Resetter resetter) {
        this.pool = pool;
        this.factory = factory;
        this.resetter = resetter;
    }

    @Override
    public Object acquire() {
        Object instance = this.pool.acquire();
        if (instance == null) {
            // new object creation
            instance = this.factory.create();

            // Level 2 is Log.VERBOSE, so creation is logged only when verbose logging is enabled
            // for this tag.
            if (Log.isLoggable("FactoryPools", 2))
                Log.v("FactoryPools", "Created new " + String.valueOf(instance.getClass()));
        }

        if (instance instanceof FactoryPools$Poolable)
            ((FactoryPools$Poolable) instance).getVerifier().setRecycled(false);

        return instance;
    }

    @Override
    public boolean release(@NonNull Object instance) {
        if (instance instanceof FactoryPools$Poolable) {
            ((FactoryPools$Poolable) instance).getVerifier().setRecycled(true);
        }

        // reset object for reuse
        this.resetter.reset(instance);

        // The resetter has already run by this point, even when the pool returns false because it
        // has no room.
        return this.pool.release(instance);
    }
}
