/*
 * Prepares the find-password screen once it is launched with a CoroutineScope. It first sends a
 * close-alert event to the view model. It then collects the view model's effects in that same
 * scope. Each effect goes to a FindPasswordEventCollector built from the back, submit and select
 * callbacks. The collection lasts until the scope is cancelled.
 */
package app.ui.findpassword;

import kotlin.Unit;
import kotlin.ResultKt;

import com.cyrabex.buyer.ui.fragment.compose.ui.login.find_password.FindPasswordScreenViewModel;

import findpassword.ClickCloseAlertEvent;

import kotlin.coroutines.intrinsics.IntrinsicsKt;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowKt;

public final class FindPasswordEffectCollector extends SuspendLambda implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {
    /**
     * Set by create to the CoroutineScope receiver, and read in invokeSuspend as the scope for the
     * collection.
     */
    public Object scope;
    public final FindPasswordScreenViewModel viewModel;

    public final Function0 onBack;
    public final Function1 onSelect;
    public final Function0 onSubmit;

    /**
     * The Function1 comes last here but is stored as onSelect. Calls must pass the continuation
     * second, then onBack, then onSubmit.
     */
    public FindPasswordEffectCollector(FindPasswordScreenViewModel findPasswordScreenViewModel, Continuation continuation, Function0 onBack, Function0 onSubmit, Function1 function1) {
        super(2, continuation);
        this.viewModel = findPasswordScreenViewModel;
        this.onBack = onBack;
        this.onSelect = function1;
        this.onSubmit = onSubmit;
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        Function1 function1 = this.onSelect;
        Function0 onSubmit = this.onSubmit;
        FindPasswordEffectCollector findPasswordEffectCollector = new FindPasswordEffectCollector(this.viewModel, continuation, this.onBack, onSubmit, function1);
        findPasswordEffectCollector.scope = obj;
        return findPasswordEffectCollector;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(CoroutineScope coroutineScope, Continuation<? super Unit> continuation) {
        // Runs the body at once on the new instance; nothing in the body suspends.
        return ((FindPasswordEffectCollector) create(coroutineScope, continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        IntrinsicsKt.getCOROUTINE_SUSPENDED();
        // A failed resume result is rethrown here before the close-alert event is sent.
        ResultKt.throwOnFailure(obj);
        CoroutineScope coroutineScope = (CoroutineScope) this.scope;
        // Sent before collection starts, so any effect the view model emits in reaction to this
        // event before collection begins may not reach the callbacks.
        this.viewModel.setEvent(ClickCloseAlertEvent.INSTANCE);
        // Forward every view model effect to the screen callbacks within this scope
        Flow effects = this.viewModel.getEffects();
        Function0 onBack = this.onBack;
        Function1 function1 = this.onSelect;
        Function0 onSubmit = this.onSubmit;
        // The event collector takes a null continuation first, then back, submit and select;
        // launchIn returns without waiting, and its Job is not kept.
        FlowKt.launchIn(FlowKt.onEach(effects, new FindPasswordEventCollector(null, onBack, onSubmit, function1)), coroutineScope);
        return Unit.INSTANCE;
    }
}
