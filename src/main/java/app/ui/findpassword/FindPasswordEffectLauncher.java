/*
 * Starts collecting the find-password view model's effects in the CoroutineScope it is launched
 * with. It passes each effect to a FindPasswordEffectCollector2 built from the back, submit and
 * select callbacks. Unlike the other launchers, it sends no event to the view model before
 * collecting. The collection runs until that scope is cancelled.
 */
package app.ui.findpassword;

import kotlin.Unit;
import kotlin.ResultKt;

import com.cyrabex.buyer.ui.fragment.compose.ui.login.find_password.FindPasswordScreenViewModel;

import kotlin.coroutines.intrinsics.IntrinsicsKt;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.flow.FlowKt;

public final class FindPasswordEffectLauncher extends SuspendLambda implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {
    /**
     * Set by create to the CoroutineScope receiver, and read in invokeSuspend as the launch scope.
     */
    public Object scope;
    public final FindPasswordScreenViewModel viewModel;

    public final Function0 onBack;
    public final Function0 onSubmit;
    public final Function1 onSelect;

    /**
     * Takes the continuation second, then onBack, onSubmit and the select function, which matches
     * the order create uses.
     */
    public FindPasswordEffectLauncher(FindPasswordScreenViewModel findPasswordScreenViewModel, Continuation continuation, Function0 onBack, Function0 onSubmit, Function1 function1) {
        super(2, continuation);
        this.viewModel = findPasswordScreenViewModel;
        this.onBack = onBack;
        this.onSubmit = onSubmit;
        this.onSelect = function1;
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        Function1 function1 = this.onSelect;
        Function0 onSubmit = this.onSubmit;
        FindPasswordEffectLauncher findPasswordEffectLauncher = new FindPasswordEffectLauncher(this.viewModel, continuation, this.onBack, onSubmit, function1);
        findPasswordEffectLauncher.scope = obj;
        return findPasswordEffectLauncher;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(CoroutineScope coroutineScope, Continuation<? super Unit> continuation) {
        // Creates the instance and runs its body at once; the body completes without suspending.
        return ((FindPasswordEffectLauncher) create(coroutineScope, continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        IntrinsicsKt.getCOROUTINE_SUSPENDED();
        // A failed resume result is rethrown before collection starts.
        ResultKt.throwOnFailure(obj);
        CoroutineScope coroutineScope = (CoroutineScope) this.scope;
        FindPasswordScreenViewModel findPasswordScreenViewModel = this.viewModel;
        Function0 onBack = this.onBack;
        Function0 onSubmit = this.onSubmit;
        // The effect handler receives a null continuation, then onBack, onSubmit and onSelect.
        // launchIn returns at once and its Job is not kept.
        FlowKt.launchIn(FlowKt.onEach(findPasswordScreenViewModel.getEffects(), new FindPasswordEffectCollector2(null, onBack, onSubmit, this.onSelect)), coroutineScope);
        return Unit.INSTANCE;
    }
}
