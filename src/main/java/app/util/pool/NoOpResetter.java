/*
 * Leaves released objects unchanged, so they return to the pool with whatever state they held.
 */
package app.util.pool;

import androidx.annotation.NonNull;

import com.bumptech.glide.util.pool.FactoryPools$Resetter;

public final class NoOpResetter implements FactoryPools$Resetter {
    public NoOpResetter() {
    }

    @Override
    public void reset(@NonNull Object object) {
    }
}
