/*
 * Starts collecting the sign-up view model's effects in the coroutine scope it is given and sends
 * navigation effects to onNavigate. create stores that scope on a fresh copy, and invokeSuspend
 * launches the collection there. launchIn returns at once, so invokeSuspend finishes straight away
 * while the collection keeps running until the scope is cancelled.
 */
package signup;

import com.cyrabex.buyer.ui.fragment.compose.ui.login.signup.SignUpScreenViewModel;

import kotlin.Unit;
import kotlin.ResultKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.flow.FlowKt;

public final class SignUpEffectCollector extends SuspendLambda implements Function2 {

    /**
     * Scope received through create; null on the instance built by the constructor.
     */
    public Object scope;

    public final SignUpScreenViewModel viewModel;

    public final Function1 onNavigate;

    public SignUpEffectCollector(SignUpScreenViewModel signUpScreenViewModel, Function1 function1, Continuation continuation) {
        super(2, continuation);
        this.viewModel = signUpScreenViewModel;
        this.onNavigate = function1;
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        SignUpEffectCollector signUpEffectCollector = new SignUpEffectCollector(this.viewModel, this.onNavigate, continuation);
        signUpEffectCollector.scope = obj;
        return signUpEffectCollector;
    }

    @Override // kotlin.jvm.functions.Function2
    public Object invoke(Object obj, Object obj2) {
        return invoke((CoroutineScope) obj, (Continuation) obj2);
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Object invokeSuspend(Object obj) {
        IntrinsicsKt.getCOROUTINE_SUSPENDED();
        ResultKt.throwOnFailure(obj);
        CoroutineScope coroutineScope = (CoroutineScope) this.scope;
        // onEach calls the NavEffectHandler template for each effect, and the template copies
        // itself through create for every effect. The Job returned by launchIn is not kept, so the
        // only way to stop this collection is to cancel coroutineScope.
        FlowKt.launchIn(FlowKt.onEach(this.viewModel.getEffects(), new NavEffectHandler(this.onNavigate, null)), coroutineScope);
        return Unit.INSTANCE;
    }

    public final Object invoke(CoroutineScope coroutineScope, Continuation<? super Unit> continuation) {
        // Each invoke launches a further collection of its own, so calling it twice on one scope
        // leaves two collectors running.
        return ((SignUpEffectCollector) create(coroutineScope, continuation)).invokeSuspend(Unit.INSTANCE);
    }
}
