/*
 * Suspend lambda, run with a Unit trigger, that opens the membership detail page in the fragment's
 * web view. create makes a new copy bound to the same fragment and invoke runs it at once.
 * invokeSuspend rethrows any failure carried in its result and then completes without suspending.
 */
package app.home;

import app.urls.ServerConfig;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class MembershipDetailLambda extends SuspendLambda implements Function2<Object, Object, Object> {
    public final NewHomeFragment fragment;

    public MembershipDetailLambda(NewHomeFragment newHomeFragment, Continuation continuation) {
        super(2, continuation);
        this.fragment = newHomeFragment;
    }

    @NotNull
    @Override
    public final Continuation<Unit> create(@Nullable Object obj, @NotNull Continuation<?> continuation) {
        return (Continuation) new MembershipDetailLambda(fragment, continuation);
    }

    @Nullable
    public final Object invoke(Unit unit, Continuation<? super Unit> continuation) {
        return ((MembershipDetailLambda) (Continuation) create(unit, continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Nullable
    @Override
    public final Object invokeSuspend(@NotNull Object obj) {
        String str;
        IntrinsicsKt.getCOROUTINE_SUSPENDED();
        ResultKt.throwOnFailure(obj);
        // The URL is read from the ApiUrlProvider singleton each time this runs, not captured when
        // the lambda is built.
        fragment.openWebView(str = ServerConfig.ApiUrlProvider.INSTANCE.getMyMembershipDetail());
        return Unit.INSTANCE;
    }

    @Override
    public Object invoke(Object o, Object o1) {
        return invoke((Unit) o, (Continuation) o1);
    }
}
