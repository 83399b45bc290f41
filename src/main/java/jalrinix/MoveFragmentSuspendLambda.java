/*
 * Coroutine body that receives a destination string and asks MyInfoFragment to navigate there
 * through _access$moveFragment. Each invoke makes a fresh instance via create that holds the
 * string, then runs it. The body never suspends, so it finishes within the call.
 */
package jalrinix;

import kotlin.ResultKt;
import kotlin.Unit;

import kotlin.coroutines.intrinsics.IntrinsicsKt;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

public final class MoveFragmentSuspendLambda extends SuspendLambda implements Function2 {
    /**
     * Written only by create; it holds the String passed to invoke for this one run.
     */
    public Object destination;
    public final MyInfoFragment $fragment;

    public MoveFragmentSuspendLambda(MyInfoFragment myInfoFragment, Continuation continuation) {
        super(2, continuation);
        this.$fragment = myInfoFragment;
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        MoveFragmentSuspendLambda moveFragmentSuspendLambda = new MoveFragmentSuspendLambda(this.$fragment, continuation);
        // Stored per instance, so overlapping invocations each keep their own destination.
        moveFragmentSuspendLambda.destination = obj;
        return moveFragmentSuspendLambda;
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        // A first argument that is not a String throws ClassCastException here.
        return invoke((String) obj, (Continuation) obj2);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        IntrinsicsKt.getCOROUTINE_SUSPENDED();
        // Rethrows when resumed with a failed Result.
        ResultKt.throwOnFailure(obj);
        MyInfoFragment._access$moveFragment(this.$fragment, (String) this.destination);
        return Unit.INSTANCE;
    }

    public final Object invoke(String str, Continuation<? super Unit> continuation) {
        return ((MoveFragmentSuspendLambda) create(str, continuation)).invokeSuspend(Unit.INSTANCE);
    }
}
