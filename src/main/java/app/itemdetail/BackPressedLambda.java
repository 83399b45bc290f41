/*
 * Coroutine body that calls the captured fragment's onBackPressedEvent() and completes with Unit.
 * The body has no suspension point. invoke() therefore builds a fresh instance through create()
 * and runs invokeSuspend straight away, returning Unit.
 */
package app.itemdetail;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

// 뒤로가기 이벤트마다 AllImageFragment의 onBackPressedEvent()를 호출하는 코루틴 람다.
public final class BackPressedLambda extends SuspendLambda implements Function2<Object, Object, Object> {

    // fragment: onBackPressedEvent()를 호출할 AllImageFragment.
    public final AllImageFragment fragment;

    public BackPressedLambda(AllImageFragment fragment, Continuation completion) {
        // The arity 2 matches the Function2 shape of (value, continuation).
        super(2, completion);
        this.fragment = fragment;
    }

    // 이벤트를 받을 때마다 onBackPressedEvent()를 호출함.
    @Override
    public final Object invokeSuspend(Object $result) {
        IntrinsicsKt.getCOROUTINE_SUSPENDED();
        // A failed incoming result is rethrown here, so the fragment is not called in that case.
        ResultKt.throwOnFailure($result);

        // AllImageFragment의 onBackPressedEvent() 호출.
        fragment.onBackPressedEvent();
        return Unit.INSTANCE;
    }

    @Override
    public final Continuation<Unit> create(Object value, Continuation<?> completion) {
        // Each call gets its own instance that shares the same fragment, so continuation state is
        // never reused.
        return (Continuation) new BackPressedLambda(this.fragment, completion);
    }

    public final Object invoke(Unit unit, Continuation<? super Unit> continuation) {
        return ((BackPressedLambda) (Continuation) create(unit, continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public Object invoke(Object o, Object o1) {
        // The first argument is cast to Unit, so any other non-null type fails with
        // ClassCastException.
        return invoke((Unit) o, (Continuation) o1);
    }
}
