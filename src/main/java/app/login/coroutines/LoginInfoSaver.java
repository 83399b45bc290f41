/*
 * Coroutine body that saves a login response through the login view model when it is launched in a
 * scope. create rebinds the same model and response to a new continuation, and invokeSuspend does
 * the save in one step without suspending.
 */
package app.login.coroutines;

import kotlin.Unit;
import kotlin.ResultKt;

import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;

import com.cyrabex.buyer.ui.fragment.compose.ui.login.login.LoginScreenViewModel;
import com.example.domain.model.login.LoginResponse;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

final public class LoginInfoSaver extends SuspendLambda implements Function2 {

    public final LoginScreenViewModel model;

    public final LoginResponse response;

    public LoginInfoSaver(LoginScreenViewModel loginScreenViewModel, LoginResponse loginResponse, Continuation continuation) {
        // Arity 2 matches the scope and continuation arguments of invoke.
        super(2, continuation);
        this.model = loginScreenViewModel;
        this.response = loginResponse;
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        return new LoginInfoSaver(this.model, this.response, continuation);
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        return invoke((CoroutineScope) obj, (Continuation) obj2);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        IntrinsicsKt.getCOROUTINE_SUSPENDED();
        // Rethrows if the coroutine was resumed with a failure, so the save is skipped.
        ResultKt.throwOnFailure(obj);
        LoginScreenViewModel._access$saveLoginInfo(this.model, this.response);
        return Unit.INSTANCE;
    }

    public final Object invoke(CoroutineScope coroutineScope, Continuation<? super Unit> continuation) {
        // Builds a fresh instance for this call and runs it directly with Unit as the resume
        // value.
        return ((LoginInfoSaver) create(coroutineScope, continuation)).invokeSuspend(Unit.INSTANCE);
    }

}
