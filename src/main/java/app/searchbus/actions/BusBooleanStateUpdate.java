/*
 * Runs one coroutine step that stores a boolean in the search bus view model's state. invoke uses
 * create to build a fresh instance that keeps the same viewModel and enabled value but is tied to
 * the caller's continuation. It then runs invokeSuspend once, which calls setState with a
 * SearchStateResetAction carrying enabled and the tag 1. The body has no suspension point, so it
 * finishes in a single pass and returns Unit.
 */
package app.searchbus.actions;

import app.ui.state.SearchStateResetAction;
import com.cyrabex.buyer.ui.fragment.compose.ui.search.bus.view_model.SearchBusViewModel;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

public final class BusBooleanStateUpdate extends SuspendLambda implements Function2 {
    public final SearchBusViewModel viewModel;
    public final boolean enabled;

    public BusBooleanStateUpdate(SearchBusViewModel searchBusViewModel, boolean enabled, Continuation continuation) {
        super(2, continuation);
        this.viewModel = searchBusViewModel;
        this.enabled = enabled;
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        return new BusBooleanStateUpdate(this.viewModel, this.enabled, continuation);
    }

    /**
     * Untyped Function2 entry point. It throws ClassCastException if the first argument is not a
     * CoroutineScope.
     */
    @Override // kotlin.jvm.functions.Function2
    public /* bridge */ /* synthetic */ Object invoke(Object obj, Object continuation) {
        return invoke((CoroutineScope) obj, (Continuation<? super Unit>) continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        IntrinsicsKt.getCOROUTINE_SUSPENDED();
        // Rethrows when the coroutine is resumed with a failed result, so setState is skipped in
        // that case.
        ResultKt.throwOnFailure(obj);
        this.viewModel.setState(new SearchStateResetAction(this.enabled, 1));
        return Unit.INSTANCE;
    }

    public final Object invoke(CoroutineScope coroutineScope, Continuation<? super Unit> continuation) {
        return ((BusBooleanStateUpdate) create(coroutineScope, continuation)).invokeSuspend(Unit.INSTANCE);
    }
}
