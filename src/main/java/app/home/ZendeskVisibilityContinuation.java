/*
 * Suspend lambda that forwards a boolean to the activity view model's setIsZendeskVisible, reached
 * through NewHomeFragment._access$getActivityViewModel. invoke boxes the flag, create unboxes it
 * into a fresh instance, and invokeSuspend applies it without suspending.
 */
package app.home;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.coroutines.intrinsics.IntrinsicsKt;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

import kotlin.ResultKt;
import kotlin.Unit;

public final class ZendeskVisibilityContinuation extends SuspendLambda implements Function2<Object, Object, Object> {

    public boolean zendeskVisible;
    public final NewHomeFragment fragment;

    public ZendeskVisibilityContinuation(NewHomeFragment fragment, Continuation continuation) {
        super(2, continuation);
        this.fragment = fragment;
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        ZendeskVisibilityContinuation lambda = new ZendeskVisibilityContinuation(fragment, continuation);
        // Unboxing here throws NullPointerException if create receives null instead of a Boolean.
        lambda.zendeskVisible = ((Boolean) obj).booleanValue();
        return (Continuation) lambda;
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        return invoke(((Boolean) obj).booleanValue(), (Continuation) obj2);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        IntrinsicsKt.getCOROUTINE_SUSPENDED();
        ResultKt.throwOnFailure(obj);
        // Reads zendeskVisible from this instance, which create filled, so each call applies its
        // own flag rather than a shared one.
        NewHomeFragment._access$getActivityViewModel(this.fragment).setIsZendeskVisible(this.zendeskVisible);
        return Unit.INSTANCE;
    }

    public final Object invoke(boolean z, Continuation<? super Unit> continuation) {
        return ((ZendeskVisibilityContinuation) (Continuation) create(Boolean.valueOf(z), continuation)).invokeSuspend(Unit.INSTANCE);
    }
}
