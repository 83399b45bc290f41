/*
 * Suspend lambda, run with a Unit trigger, that resets the fragment's view state and then sets up
 * the home data again. As with the other fragment lambdas here, create binds a copy to the same
 * fragment and invoke runs that copy at once, without suspending.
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

public final class RefreshLambda extends SuspendLambda implements Function2<Object, Object, Object> {
    public final NewHomeFragment fragment;

    public RefreshLambda(NewHomeFragment newHomeFragment, Continuation continuation) {
        super(2, continuation);
        this.fragment = newHomeFragment;
    }

    @NotNull
    @Override
    public final Continuation<Unit> create(@Nullable Object obj, @NotNull Continuation<?> continuation) {
        return (Continuation) new RefreshLambda(fragment, continuation);
    }

    @Nullable
    public final Object invoke(Unit unit, Continuation<? super Unit> continuation) {
        return ((RefreshLambda) (Continuation) create(unit, continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Nullable
    @Override
    public final Object invokeSuspend(@NotNull Object obj) {
        IntrinsicsKt.getCOROUTINE_SUSPENDED();
        ResultKt.throwOnFailure(obj);
        // The reset is called before the data setup, so it cannot overwrite whatever setUpHomeData
        // writes.
        fragment.initViewState();
        fragment.setUpHomeData();
        return Unit.INSTANCE;
    }

    @Override
    public Object invoke(Object o, Object o1) {
        return invoke((Unit) o, (Continuation) o1);
    }
}
