/*
 * Coroutine body that calls VehicleAlertsFragment.onBackPressedEvent each time it is invoked with
 * a Unit value. invoke builds a fresh instance through create and runs invokeSuspend on it, which
 * completes without suspending.
 */
package jalrinix;

import kotlin.ResultKt;
import kotlin.Unit;

import kotlin.coroutines.intrinsics.IntrinsicsKt;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

public final class BackPressedSuspendLambda extends SuspendLambda implements Function2 {
    public final VehicleAlertsFragment $fragment;

    public BackPressedSuspendLambda(VehicleAlertsFragment vehicleAlertsFragment, Continuation continuation) {
        // Arity 2 covers the Unit value plus the continuation.
        super(2, continuation);
        this.$fragment = vehicleAlertsFragment;
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        return new BackPressedSuspendLambda(this.$fragment, continuation);
    }

    public final Object invoke(Unit unit, Continuation<? super Unit> continuation) {
        return ((BackPressedSuspendLambda) create(unit, continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        IntrinsicsKt.getCOROUTINE_SUSPENDED();
        // Rethrows the exception if resumed with a failed Result; any other value is ignored.
        ResultKt.throwOnFailure(obj);
        this.$fragment.onBackPressedEvent();
        return Unit.INSTANCE;
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        return invoke((Unit) obj, (Continuation) obj2);
    }
}
