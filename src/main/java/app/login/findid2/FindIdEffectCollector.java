/*
 * A coroutine body that, when started in a scope, asks the find-id view model to load the country
 * list and then collects the model's effects for as long as that scope lives. create copies the
 * captured view model and callbacks into a fresh instance and stores the scope in L$0, and invoke
 * runs that instance at once. invokeSuspend dispatches the load action first and only then
 * launches the collector, which passes each effect to FindIdLoadingEffect with the back and event
 * callbacks.
 */
package app.login.findid2;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import com.cyrabex.buyer.ui.fragment.compose.ui.login.find_id.FindIdScreenViewModel;

import findid.LoadCountryListAction;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.flow.FlowKt;

public final class FindIdEffectCollector extends SuspendLambda implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {
    /**
     * Holds the CoroutineScope passed to create; invokeSuspend reads it back to launch the
     * collector.
     */
    public Object L$0;
    public final FindIdScreenViewModel $viewModel;
    public final Function0 $onBack;
    public final Function1 $onEvent;

    public FindIdEffectCollector(FindIdScreenViewModel findIdScreenViewModel, Function0 function0, Function1 function1, Continuation continuation) {
        super(2, continuation);
        this.$viewModel = findIdScreenViewModel;
        this.$onBack = function0;
        this.$onEvent = function1;
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        FindIdEffectCollector findIdEffectCollector = new FindIdEffectCollector(this.$viewModel, this.$onBack, this.$onEvent, continuation);
        findIdEffectCollector.L$0 = obj;
        return findIdEffectCollector;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(CoroutineScope coroutineScope, Continuation<? super Unit> continuation) {
        return ((FindIdEffectCollector) create(coroutineScope, continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // The suspension marker is fetched but not used, because this body never suspends; it
        // launches and returns at once.
        IntrinsicsKt.getCOROUTINE_SUSPENDED();
        // Rethrows if the coroutine was resumed with a failure result.
        ResultKt.throwOnFailure(obj);
        CoroutineScope coroutineScope = (CoroutineScope) this.L$0;
        this.$viewModel.setEvent(LoadCountryListAction.INSTANCE);
        // launchIn starts a separate child job in the scope, so this method returns without
        // waiting for any effect.
        FlowKt.launchIn(FlowKt.onEach(this.$viewModel.getEffects(), new FindIdLoadingEffect(this.$onBack, this.$onEvent, null)), coroutineScope);
        return Unit.INSTANCE;
    }
}
