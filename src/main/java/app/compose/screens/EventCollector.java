/*
 * Coroutine step that handles one login effect by routing it to a callback chosen by the effect's
 * type. create copies the callbacks into a fresh instance bound to the effect, and invoke runs
 * that instance at once. invokeSuspend never suspends: it unwraps the flag, screen, URL or
 * visibility value and passes it to the matching callback. LoginEffectsLauncher uses it as the
 * onEach action on the view model's effects flow.
 */
package app.compose.screens;

import kotlin.ResultKt;
import kotlin.Unit;

import app.login.FlagChangedEvent;
import app.login.LoginEffect;
import app.login.MoveToScreenEvent;
import app.login.MoveToWebViewEvent;
import app.login.VisibleState;

import kotlin.coroutines.intrinsics.IntrinsicsKt;

import kotlin.coroutines.jvm.internal.Boxing;
import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.NoWhenBranchMatchedException;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class EventCollector extends SuspendLambda implements Function2<Object, Object, Object> {
    public final Function1 $onExtra;
    public final Function1 $onFlag;
    public final Function1 $onMove;
    public final Function1 $onUrl;
    public final Function1 $onVisible;
    public Object event;

    public EventCollector(Function1 onFlag, Function1 onMove, Function1 onUrl, Function1 onVisible, Function1 onExtra, Continuation continuation) {
        super(2, continuation);
        this.$onFlag = onFlag;
        this.$onMove = onMove;
        this.$onUrl = onUrl;
        this.$onVisible = onVisible;
        this.$onExtra = onExtra;
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        // Each effect gets its own instance holding it in event, so the next effect cannot
        // overwrite the one being handled.
        EventCollector collector = new EventCollector(this.$onFlag, this.$onMove, this.$onUrl, this.$onVisible, this.$onExtra, continuation);
        collector.event = obj;
        return (Continuation) collector;
    }

    public final Object invoke(LoginEffect loginEffect, Continuation<? super Unit> continuation) {
        return ((EventCollector) (Continuation) create(loginEffect, continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // The marker is not needed, because the body has no suspension point and runs straight
        // through.
        IntrinsicsKt.getCOROUTINE_SUSPENDED();
        // Rethrows if the coroutine was resumed with a failure result.
        ResultKt.throwOnFailure(obj);
        LoginEffect loginEffect = (LoginEffect) this.event;
        if (loginEffect instanceof FlagChangedEvent) {
            // Boxed because Function1 takes and passes an Object.
            this.$onFlag.invoke(Boxing.boxBoolean(((FlagChangedEvent) loginEffect).getFlag()));
        } else if (loginEffect instanceof MoveToScreenEvent) {
            this.$onMove.invoke(((MoveToScreenEvent) loginEffect).getScreen());
        } else if (loginEffect instanceof MoveToWebViewEvent) {
            this.$onUrl.invoke(((MoveToWebViewEvent) loginEffect).getUrl());
        } else {
            // Any other LoginEffect type throws NoWhenBranchMatchedException, which propagates out
            // of the flow's onEach step.
            if (!(loginEffect instanceof VisibleState)) {
                throw new NoWhenBranchMatchedException();
            }
            this.$onVisible.invoke(Boxing.boxBoolean(((VisibleState) loginEffect).getVisible()));
        }
        return Unit.INSTANCE;
    }

    @Override
    public Object invoke(Object effect, Object continuation) {
        return invoke((LoginEffect) effect, (Continuation) continuation);
    }
}
