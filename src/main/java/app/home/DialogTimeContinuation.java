/*
 * Wraps a one-step coroutine body that hands a String to NewHomeFragment._access$checkDialogTime
 * along with the captured fragment. Each invoke builds a fresh instance through create, which
 * stores the argument in dialogTime. It then runs invokeSuspend at once; that body never suspends
 * and finishes with Unit.
 */
package app.home;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.coroutines.intrinsics.IntrinsicsKt;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

import kotlin.ResultKt;
import kotlin.Unit;

public final class DialogTimeContinuation extends SuspendLambda implements Function2<Object, Object, Object> {

    /**
     * Set only by create on the fresh instance. It holds the String that was passed to invoke.
     */
    public Object dialogTime;
    public final NewHomeFragment fragment;

    public DialogTimeContinuation(NewHomeFragment fragment, Continuation continuation) {
        super(2, continuation);
        this.fragment = fragment;
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        DialogTimeContinuation lambda = new DialogTimeContinuation(fragment, continuation);
        lambda.dialogTime = obj;
        return (Continuation) lambda;
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        return invoke((String) obj, (Continuation) obj2);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        IntrinsicsKt.getCOROUTINE_SUSPENDED();
        // Rethrows a failed incoming result before the fragment is touched.
        ResultKt.throwOnFailure(obj);
        NewHomeFragment._access$checkDialogTime(fragment, (String) dialogTime);
        return Unit.INSTANCE;
    }

    public final Object invoke(String str, Continuation<? super Unit> continuation) {
        return ((DialogTimeContinuation) (Continuation) create(str, continuation)).invokeSuspend(Unit.INSTANCE);
    }
}
