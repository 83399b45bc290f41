/*
 * Coroutine body that pushes one state change to the view model: it wraps the captured flag in a
 * SearchStateResetAction and hands it to setState. invoke builds a fresh instance through create
 * and runs invokeSuspend once with Unit, so each launch works on its own copy of the captured
 * values. No step suspends, so the body finishes in a single pass.
 */
package app.ui.state;

import com.cyrabex.buyer.ui.fragment.compose.ui.search.equip.view_model.RenbeNorViewModel;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

public final class BooleanStateUpdate extends SuspendLambda implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {
    public final boolean enabled;
    public final RenbeNorViewModel viewModel;

    public BooleanStateUpdate(RenbeNorViewModel renbeNorViewModel, boolean enabled, Continuation continuation) {
        // Arity 2 matches Function2: the CoroutineScope argument plus the continuation.
        super(2, continuation);
        this.viewModel = renbeNorViewModel;
        this.enabled = enabled;
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        // Copies the captured view model and flag into a new instance tied to the given
        // continuation; the incoming scope object is ignored.
        RenbeNorViewModel renbeNorViewModel = this.viewModel;
        boolean enabled = this.enabled;
        BooleanStateUpdate booleanStateUpdate = new BooleanStateUpdate(renbeNorViewModel, enabled, continuation);
        return booleanStateUpdate;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(CoroutineScope coroutineScope, Continuation<? super Unit> continuation) {
        return ((BooleanStateUpdate) create(coroutineScope, continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Object invokeSuspend(Object obj) {
        IntrinsicsKt.getCOROUTINE_SUSPENDED();
        // Rethrows if the value passed in is a failed result, so the state change only runs on a
        // normal start.
        ResultKt.throwOnFailure(obj);
        SearchStateResetAction searchStateResetAction = new SearchStateResetAction(enabled, 0);
        viewModel.setState(searchStateResetAction);
        return Unit.INSTANCE;
    }
}
