/*
 * Routes each login effect to one of five callbacks according to its type. Each call of invoke
 * builds a fresh copy through create, stores the effect in state and runs invokeSuspend at once,
 * so copies never share an effect. invokeSuspend never suspends: it forwards one field of the
 * effect and returns Unit. A LoginEffect of any other type throws NoWhenBranchMatchedException.
 */
package signup;

import kotlin.NoWhenBranchMatchedException;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.Boxing;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import app.signup2.LoginEffect;

import app.signup2.MoveToScreenEvent;

import app.signup2.SetLoadingVisible;

import app.signup2.ShowToastEvent;

import app.signup2.SignUpLoggingEvent;

import app.signup2.SetErrorDialogEvent;

public final class LoginEffectCollector extends SuspendLambda implements Function2<Object, Object, Object> {

    /**
     * Effect being handled. create sets it on the new copy before invokeSuspend reads it; on an
     * instance built by the constructor it stays null.
     */
    public Object state;

    public final Function1 onNavigate;

    public final Function1 onVisibilityChange;

    public final Function1 onShowToast;

    public final Function1 onErrorCode;

    public final Function1 onErrorDialog;

    /**
     * Callbacks come in the order navigate, visibility, toast, error code, error dialog, and
     * create hands them to each copy in that same order.
     */
    public LoginEffectCollector(Function1 function1, Function1 function12, Function1 function13, Function1 function14, Function1 function15, Continuation continuation) {
        super(2, continuation);
        this.onNavigate = function1;
        this.onVisibilityChange = function12;
        this.onShowToast = function13;
        this.onErrorCode = function14;
        this.onErrorDialog = function15;
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        Function1 function1 = this.onErrorCode;
        LoginEffectCollector loginEffectCollector = new LoginEffectCollector(this.onNavigate, this.onVisibilityChange, this.onShowToast, function1, this.onErrorDialog, continuation);
        loginEffectCollector.state = obj;
        return (Continuation) loginEffectCollector;
    }

    public final Object invoke(LoginEffect loginEffect, Continuation<? super Unit> continuation) {
        // Running invokeSuspend on a new copy rather than on this instance lets one instance serve
        // every effect of a flow.
        return ((LoginEffectCollector) (Continuation) create(loginEffect, continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Object invokeSuspend(Object obj) {
        IntrinsicsKt.getCOROUTINE_SUSPENDED();
        // Rethrows if the value resumed with is a failure; invoke always passes Unit, so that path
        // only matters when the copy is resumed as a continuation.
        ResultKt.throwOnFailure(obj);
        LoginEffect loginEffect = (LoginEffect) this.state;
        if (loginEffect instanceof MoveToScreenEvent) {
            this.onNavigate.invoke(((MoveToScreenEvent) loginEffect).getScreen());
        } else if (loginEffect instanceof SetLoadingVisible) {
            // The visibility flag is boxed because the callbacks are raw Function1 values.
            this.onVisibilityChange.invoke(Boxing.boxBoolean(((SetLoadingVisible) loginEffect).getVisible()));
        } else if (loginEffect instanceof ShowToastEvent) {
            this.onShowToast.invoke(((ShowToastEvent) loginEffect).getText());
        } else if (loginEffect instanceof SignUpLoggingEvent) {
            // A SignUpLoggingEvent passes only its error code, to the fourth callback.
            this.onErrorCode.invoke(((SignUpLoggingEvent) loginEffect).getErrorCode());
        } else if (loginEffect instanceof SetErrorDialogEvent) {
            this.onErrorDialog.invoke(((SetErrorDialogEvent) loginEffect).getText());
        } else {
            throw new NoWhenBranchMatchedException();
        }
        return Unit.INSTANCE;
    }

    @Override // kotlin.jvm.functions.Function2
    public Object invoke(Object obj, Object obj2) {
        return invoke((LoginEffect) obj, (Continuation) obj2);
    }
}
