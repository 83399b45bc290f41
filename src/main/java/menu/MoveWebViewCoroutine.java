/*
 * Coroutine body that receives a path string and passes it to the owning MenuFragment's
 * moveWebViewFragment. invoke builds a fresh copy through create, which stores the string in
 * value, then runs it with Unit; the body never suspends and returns Unit after the call.
 */
package menu;

import kotlin.Unit;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import kotlin.ResultKt;

public final class MoveWebViewCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public Object value;
    public final MenuFragment owner;

    public MoveWebViewCoroutine(MenuFragment menuFragment, Continuation continuation) {
        super(2, continuation);
        this.owner = menuFragment;
    }

    public final Object invoke(String str, Continuation<? super Unit> continuation) {
        return ((MoveWebViewCoroutine) (Continuation) create(str, continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override // kotlin.jvm.functions.Function2
    public Object invoke(Object obj, Object obj2) {
        return invoke((String) obj, (Continuation) obj2);
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Continuation<Unit> create(Object value, Continuation<?> completion) {
        MoveWebViewCoroutine moveWebViewCoroutine = new MoveWebViewCoroutine(this.owner, completion);
        moveWebViewCoroutine.value = value;
        return (Continuation) moveWebViewCoroutine;
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Object invokeSuspend(Object result) {
        IntrinsicsKt.getCOROUTINE_SUSPENDED();
        // A failure result is rethrown here, so moveWebViewFragment is not called in that case.
        ResultKt.throwOnFailure(result);
        // value holds whatever create received; a non-String there throws ClassCastException.
        String path = (String) this.value;
        this.owner.moveWebViewFragment(path);
        return Unit.INSTANCE;
    }
}
