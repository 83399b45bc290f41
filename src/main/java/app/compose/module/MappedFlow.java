/*
 * Flow wrapper that collects its upstream through a TrueOnlyCollector built around the downstream
 * collector. If the upstream collect suspends, the suspension marker is returned so the caller
 * suspends too; any other result is replaced with Unit.
 */
package app.compose.module;

import kotlin.Unit;

import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;

import kotlin.coroutines.intrinsics.IntrinsicsKt;

public final class MappedFlow implements Flow {
    public final Flow upstream;

    public MappedFlow(Flow flow) {
        this.upstream = flow;
    }

    @Override // kotlinx.coroutines.flow.Flow
    public Object collect(FlowCollector flowCollector, Continuation continuation) {
        TrueOnlyCollector trueOnlyCollector = new TrueOnlyCollector(flowCollector);
        Object objCollect = this.upstream.collect(trueOnlyCollector, continuation);
        if (objCollect == IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
            return objCollect;
        }
        return Unit.INSTANCE;
    }
}
