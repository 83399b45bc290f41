/*
 * Adapts an upstream Flow by placing a LongPreferenceCollector, holding the downstream collector
 * and the store, between the upstream and whoever collects. Each collect call builds a fresh
 * collector, so separate collections share only the store.
 */
package app.prefs;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;

import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;

public final class LongPreferenceFlow implements Flow {

    public final AppPreferences store;

    public final Flow upstream;

    public LongPreferenceFlow(final Flow upstream, final AppPreferences store) {
        super();
        this.upstream = upstream;
        this.store = store;
    }

    @Override
    public Object collect(final FlowCollector collector, final Continuation continuation) {
        LongPreferenceCollector longPreferenceCollector = new LongPreferenceCollector(collector, this.store);
        final Object collect = this.upstream.collect(longPreferenceCollector, continuation);
        // If the upstream suspended, its marker is returned unchanged. Otherwise collection has
        // completed and Unit is returned.
        return (collect == IntrinsicsKt.getCOROUTINE_SUSPENDED()) ? collect : Unit.INSTANCE;
    }
}
