/*
 * Suspend lambda that, when run with a Unit trigger, lets the fragment handle an exec URL and then
 * removes the "messageId" extra from the host activity's intent. create builds a fresh copy bound
 * to the same fragment. invoke runs that copy's invokeSuspend at once, and invokeSuspend does the
 * work without ever suspending.
 */
package app.home;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class ClearMessageIdLambda extends SuspendLambda implements Function2<Object, Object, Object> {
    public final NewHomeFragment fragment;

    public ClearMessageIdLambda(NewHomeFragment newHomeFragment, Continuation continuation) {
        super(2, continuation);
        this.fragment = newHomeFragment;
    }

    @NotNull
    @Override
    public final Continuation<Unit> create(@Nullable Object obj, @NotNull Continuation<?> continuation) {
        return (Continuation) new ClearMessageIdLambda(fragment, continuation);
    }

    @Nullable
    public final Object invoke(Unit unit, Continuation<? super Unit> continuation) {
        return ((ClearMessageIdLambda) (Continuation) create(unit, continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Nullable
    @Override
    public final Object invokeSuspend(@NotNull Object obj) {
        IntrinsicsKt.getCOROUTINE_SUSPENDED();
        // Rethrows if the incoming result holds a failure, so neither step below runs after an
        // error.
        ResultKt.throwOnFailure(obj);
        fragment.handleExecUrl();
        // The extra is removed only after handleExecUrl has run, so that handler can still see it.
        // Any later read of the same intent no longer finds the id. requireActivity throws if the
        // fragment is detached.
        fragment.requireActivity().getIntent().removeExtra("messageId");
        return Unit.INSTANCE;
    }

    @Override
    public Object invoke(Object o, Object o1) {
        return invoke((Unit) o, (Continuation) o1);
    }
}
