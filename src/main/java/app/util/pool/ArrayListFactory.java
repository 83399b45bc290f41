/*
 * Supplies a new empty ArrayList on each create call, which FactoryPools.threadSafeList uses when
 * its pool is empty.
 */
package app.util.pool;

import androidx.annotation.NonNull;

import com.bumptech.glide.util.pool.FactoryPools$Factory;

import java.util.ArrayList;
import java.util.List;

public final class ArrayListFactory implements FactoryPools$Factory {
    public ArrayListFactory() {
    }

    @Override
    @NonNull
    public List<Object> create() {
        return new ArrayList<>();
    }
}
