/*
 * Runs the saved-list fragment's init() as a two-argument suspend lambda. Each invocation uses
 * create() to build a fresh instance bound to the same fragment, then calls invokeSuspend() at
 * once, which returns Unit without suspending.
 */
package app.savedlist;

import kotlin.ResultKt;
import kotlin.Unit;

import kotlin.coroutines.intrinsics.IntrinsicsKt;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

public final class SavedItemListInitAction extends SuspendLambda implements Function2<Object, Object, Object> {
    public final SavedItemListFragment fragment;

    public SavedItemListInitAction(SavedItemListFragment savedItemListFragment, Continuation continuation) {
        super(2, continuation);
        this.fragment = savedItemListFragment;
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        return (Continuation) new SavedItemListInitAction(this.fragment, continuation);
    }

    public final Object invoke(Unit unit, Continuation<? super Unit> continuation) {
        // Ignores the incoming Unit and resumes with Unit.INSTANCE.
        return ((SavedItemListInitAction) (Continuation) create(unit, continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        IntrinsicsKt.getCOROUTINE_SUSPENDED();
        // A failure result passed in is rethrown here, so init() is skipped on failure.
        ResultKt.throwOnFailure(obj);
        this.fragment.init();
        return Unit.INSTANCE;
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        return invoke((Unit) obj, (Continuation) obj2);
    }
}
