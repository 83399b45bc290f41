/*
 * A coroutine body for the find-id result step that only collects the view model's effects and
 * sends no action first. It hands each effect to FindIdEventHandler together with the back, error,
 * submit and cancel callbacks. create copies the captured view model and callbacks into a fresh
 * instance bound to the new continuation and stores the scope in L$0, and invoke creates and runs
 * that instance at once. Collection runs as a child of that scope and stops when the scope is
 * cancelled.
 */
package app.login.findid2;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import com.cyrabex.buyer.ui.fragment.compose.ui.login.find_id.FindIdScreenViewModel;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.flow.FlowKt;

public final class FindIdResultEffectCollector extends SuspendLambda implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {
    /**
     * The scope stored by create and read back by invokeSuspend.
     */
    public Object L$0;
    public final FindIdScreenViewModel $viewModel;
    public final Function0 $onBack;
    public final Function1 $onError;
    public final Function0 $onSubmit;
    public final Function0 $onCancel;

    public FindIdResultEffectCollector(FindIdScreenViewModel findIdScreenViewModel, Function0 function0, Function1 function1, Function0 function02, Function0 function03, Continuation continuation) {
        super(2, continuation);
        this.$viewModel = findIdScreenViewModel;
        this.$onBack = function0;
        this.$onError = function1;
        this.$onSubmit = function02;
        this.$onCancel = function03;
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        FindIdResultEffectCollector findIdResultEffectCollector = new FindIdResultEffectCollector(this.$viewModel, this.$onBack, this.$onError, this.$onSubmit, this.$onCancel, continuation);
        findIdResultEffectCollector.L$0 = obj;
        return findIdResultEffectCollector;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(CoroutineScope coroutineScope, Continuation<? super Unit> continuation) {
        return ((FindIdResultEffectCollector) create(coroutineScope, continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        IntrinsicsKt.getCOROUTINE_SUSPENDED();
        // Propagates a failure the coroutine was resumed with, before any collection starts.
        ResultKt.throwOnFailure(obj);
        CoroutineScope coroutineScope = (CoroutineScope) this.L$0;
        // onEach only attaches the handler; launchIn is what starts collection, and it does so
        // without suspending this body.
        FlowKt.launchIn(FlowKt.onEach(this.$viewModel.getEffects(), new FindIdEventHandler(this.$onBack, this.$onError, this.$onSubmit, this.$onCancel, null)), coroutineScope);
        return Unit.INSTANCE;
    }
}
