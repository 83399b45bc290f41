/*
 * Runs one coroutine step that writes a boolean and a string into the search bus view model's
 * state. invoke goes through create, which copies viewModel, enabled and text into a new instance
 * tied to the given continuation. invokeSuspend then runs once: it rethrows a failed resume result
 * and otherwise calls setState with SearchFilterCallback(3, enabled, text).
 */
package app.searchbus.actions;

import app.ui.state.SearchFilterCallback;
import com.cyrabex.buyer.ui.fragment.compose.ui.search.bus.view_model.SearchBusViewModel;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

public final class BusBooleanStringStateUpdate extends SuspendLambda implements Function2 {
    public final SearchBusViewModel viewModel;
    public final boolean enabled;
    /**
     * Passed through unchanged, so a null here reaches SearchFilterCallback as it is.
     */
    public final String text;

    public BusBooleanStringStateUpdate(SearchBusViewModel searchBusViewModel, boolean enabled, String str, Continuation continuation) {
        super(2, continuation);
        this.viewModel = searchBusViewModel;
        this.enabled = enabled;
        this.text = str;
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        boolean enabled = this.enabled;
        String str = this.text;
        return new BusBooleanStringStateUpdate(this.viewModel, enabled, str, continuation);
    }

    @Override // kotlin.jvm.functions.Function2
    public /* bridge */ /* synthetic */ Object invoke(Object obj, Object continuation) {
        return invoke((CoroutineScope) obj, (Continuation<? super Unit>) continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        IntrinsicsKt.getCOROUTINE_SUSPENDED();
        ResultKt.throwOnFailure(obj);
        this.viewModel.setState(new SearchFilterCallback(3, this.enabled, this.text));
        return Unit.INSTANCE;
    }

    /**
     * Each call gets its own instance from create, so repeated invocations share only the captured
     * viewModel, enabled and text, not continuation state.
     */
    public final Object invoke(CoroutineScope coroutineScope, Continuation<? super Unit> continuation) {
        return ((BusBooleanStringStateUpdate) create(coroutineScope, continuation)).invokeSuspend(Unit.INSTANCE);
    }
}
