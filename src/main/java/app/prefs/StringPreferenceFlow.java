/*
 * Wraps an upstream Flow so that each collection pushes its items through a new
 * StringPreferenceCollector, which holds the downstream collector and the shared store. Collection
 * starts only when collect is called, and every call builds its own collector.
 */
package app.prefs;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;

import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;

public final class StringPreferenceFlow implements Flow {

    public final AppPreferences store;

    public final Flow upstream;

    public StringPreferenceFlow(final Flow upstream, final AppPreferences store) {
        super();
        this.upstream = upstream;
        this.store = store;
    }

    @Override
    public Object collect(final FlowCollector collector, final Continuation continuation) {
        StringPreferenceCollector stringPreferenceCollector = new StringPreferenceCollector(collector, this.store);
        final Object collect = this.upstream.collect(stringPreferenceCollector, continuation);
        // Returns the suspension marker so the caller suspends too. Any other result means the
        // upstream finished, and Unit is returned.
        return (collect == IntrinsicsKt.getCOROUTINE_SUSPENDED()) ? collect : Unit.INSTANCE;
    }
}
