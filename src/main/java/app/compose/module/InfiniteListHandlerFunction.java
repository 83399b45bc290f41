/*
 * Restart lambda that re-runs InfiniteListHandler with the list state, threshold and load-more
 * callback captured when it was created. Compose calls invoke with the Composer and an Integer;
 * the Integer is unboxed and dropped, the captured changed value has its lowest bit set before
 * updateChangedFlags, and the captured defaults value is passed unchanged so the same parameters
 * keep their default handling.
 */
package app.compose.module;

import androidx.compose.foundation.lazy.LazyListState;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class InfiniteListHandlerFunction implements Function2 {

    public final LazyListState state;
    public final int threshold;
    public final Function0 onLoadMore;
    public final int changed;
    public final int defaults;

    public InfiniteListHandlerFunction(LazyListState state, int threshold, Function0 onLoadMore, int changed, int defaults) {
        this.state = state;
        this.threshold = threshold;
        this.onLoadMore = onLoadMore;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object p1, Object p2) {
        Composer composer = (Composer) p1;
        ((Integer) p2).intValue();
        int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
        InfiniteListHandlerKt.InfiniteListHandler(this.state, this.threshold, this.onLoadMore, composer, updateChangedFlags, this.defaults);
        return Unit.INSTANCE;
    }
}
