/*
 * Suspend lambda that, when run with a Unit value, calls navigateOnStart on the captured
 * SelectLanguageFragment and returns Unit. invoke builds a fresh instance through create, bound to
 * the caller's continuation, and runs invokeSuspend on it straight away. The body has no
 * suspension point, so the call finishes before invoke returns.
 */
package app.language.select;

import kotlin.Unit;

import kotlin.ResultKt;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.coroutines.intrinsics.IntrinsicsKt;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

public final class FragmentActionLambda extends SuspendLambda implements Function2<Object, Object, Object> {
    public final SelectLanguageFragment fragment;

    public FragmentActionLambda(SelectLanguageFragment selectLanguageFragment, Continuation continuation) {
        super(2, continuation);
        this.fragment = selectLanguageFragment;
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        return (Continuation) new FragmentActionLambda(this.fragment, continuation);
    }

    public final Object invoke(Unit unit, Continuation<? super Unit> continuation) {
        return ((FragmentActionLambda) (Continuation) create(unit, continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        IntrinsicsKt.getCOROUTINE_SUSPENDED();
        // A failed resume value is rethrown here, so navigateOnStart runs only on a normal resume.
        ResultKt.throwOnFailure(obj);
        this.fragment.navigateOnStart();
        return Unit.INSTANCE;
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        // Casts the generic arguments to the typed overload; a first argument that is not Unit
        // throws ClassCastException.
        return invoke((Unit) obj, (Continuation) obj2);
    }
}
