/*
 * Forwards the target screen of a MoveToScreenEvent to onNavigate and ignores every other effect
 * type. As in LoginEffectCollector, invoke builds a fresh copy for each effect via create and runs
 * it at once without suspending.
 */
package signup;

import kotlin.Unit;
import kotlin.ResultKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import app.signup2.LoginEffect;

import app.signup2.MoveToScreenEvent;

public final class NavEffectHandler extends SuspendLambda implements Function2<Object, Object, Object> {

    /**
     * Effect for this copy, set by create; null on the template.
     */
    public Object state;

    public final Function1 onNavigate;

    /**
     * SignUpEffectCollector builds the template with a null continuation, and each copy made by
     * create receives the caller's continuation instead.
     */
    public NavEffectHandler(Function1 function1, Continuation continuation) {
        super(2, continuation);
        this.onNavigate = function1;
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        NavEffectHandler navEffectHandler = new NavEffectHandler(this.onNavigate, continuation);
        navEffectHandler.state = obj;
        return (Continuation) navEffectHandler;
    }

    public final Object invoke(LoginEffect loginEffect, Continuation<? super Unit> continuation) {
        return ((NavEffectHandler) (Continuation) create(loginEffect, continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Object invokeSuspend(Object obj) {
        IntrinsicsKt.getCOROUTINE_SUSPENDED();
        ResultKt.throwOnFailure(obj);
        LoginEffect loginEffect = (LoginEffect) this.state;
        // Effects of any other type fall through to return Unit, whereas LoginEffectCollector
        // throws on an unmatched type.
        if (loginEffect instanceof MoveToScreenEvent) {
            this.onNavigate.invoke(((MoveToScreenEvent) loginEffect).getScreen());
        }
        return Unit.INSTANCE;
    }

    @Override // kotlin.jvm.functions.Function2
    public Object invoke(Object obj, Object obj2) {
        return invoke((LoginEffect) obj, (Continuation) obj2);
    }
}
