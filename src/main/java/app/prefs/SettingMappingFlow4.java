/*
 * Wraps a source flow and LoginPreferences. Collecting it collects the source through an
 * EmptyDefaultStringCollectorF that encloses the downstream collector, which therefore gets values
 * only through that wrapper. The suspended marker is returned as it is; a completed collection
 * yields Unit.
 */
package app.prefs;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;

import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;

public final class SettingMappingFlow4 implements Flow {
    public final Flow source;
    public final LoginPreferences preferences;

    public SettingMappingFlow4(Flow flow, LoginPreferences loginPreferences) {
        this.source = flow;
        this.preferences = loginPreferences;
    }

    @Override
    public Object collect(FlowCollector flowCollector, Continuation continuation) {
        Object result = this.source.collect(new EmptyDefaultStringCollectorF(flowCollector, this.preferences), continuation);
        return result == IntrinsicsKt.getCOROUTINE_SUSPENDED() ? result : Unit.INSTANCE;
    }
}
