/*
 * Empties a list when it is released back to a pool, so a later acquire gets an empty list.
 */
package app.util.pool;

import androidx.annotation.NonNull;

import com.bumptech.glide.util.pool.FactoryPools$Resetter;

import java.util.List;

public final class ListClearResetter implements FactoryPools$Resetter {
    public ListClearResetter() {
    }

    @Override
    public void reset(@NonNull Object object) {
        // An argument that is not a List fails here with ClassCastException.
        reset((List) object);
    }

    public void reset(@NonNull List<Object> object) {
        object.clear();
    }
}
