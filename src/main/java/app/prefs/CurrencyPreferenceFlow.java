/*
 * Wraps an upstream Flow so that each collection sends its items through a new
 * CurrencyPreferenceCollector, built from the downstream collector and the shared store. Nothing
 * runs until collect is called, and each call makes its own collector.
 */
package app.prefs;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;

import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;

public final class CurrencyPreferenceFlow implements Flow {

    public final AppPreferences store;

    public final Flow upstream;

    public CurrencyPreferenceFlow(final Flow upstream, final AppPreferences store) {
        super();
        this.upstream = upstream;
        this.store = store;
    }

    @Override
    public Object collect(final FlowCollector collector, final Continuation continuation) {
        CurrencyPreferenceCollector currencyPreferenceCollector = new CurrencyPreferenceCollector(collector, this.store);
        final Object collect = this.upstream.collect(currencyPreferenceCollector, continuation);
        // The suspension marker is passed up so the caller suspends as well. Any other return
        // means the upstream finished, and that is reported as Unit.
        return (collect == IntrinsicsKt.getCOROUTINE_SUSPENDED()) ? collect : Unit.INSTANCE;
    }
}
