/*
 * A suspend lambda that loads the logged-in user's info into the item detail view model. invoke
 * builds a fresh copy through create and runs its body at once. The body does not suspend: it
 * calls the login-user use case, stores the result in userInfo and finishes with Unit.
 */
package app.coroutines;

import com.cyrabex.buyer.viewmodel.activity.ItemDetailActViewModel;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

public final class ItemDetailLoadCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final ItemDetailActViewModel $viewModel;

    public ItemDetailLoadCoroutine(ItemDetailActViewModel itemDetailActViewModel, Continuation continuation) {
        // Arity 2 matches the scope and continuation pair that invoke receives.
        super(2, continuation);
        this.$viewModel = itemDetailActViewModel;
    }

    @Override
    public final Continuation<Unit> create(Object value, Continuation<?> continuation) {
        // Each start needs its own instance bound to the new continuation; only the view model is
        // carried over.
        return (Continuation) new ItemDetailLoadCoroutine(this.$viewModel, continuation);
    }

    @Override
    public Object invoke(Object scope, Object continuation) {
        return invoke((CoroutineScope) scope, (Continuation) continuation);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        IntrinsicsKt.getCOROUTINE_SUSPENDED();
        // If the coroutine was resumed with a failure, it is rethrown here before userInfo is
        // touched.
        ResultKt.throwOnFailure(result);
        ItemDetailActViewModel viewModel = this.$viewModel;
        viewModel.userInfo.setValue(viewModel.getLoginUserInfoUseCase.invoke());
        return Unit.INSTANCE;
    }

    public final Object invoke(CoroutineScope coroutineScope, Continuation<? super Unit> continuation) {
        // Runs the body right away with Unit as the resume value, so the result is Unit.
        return ((ItemDetailLoadCoroutine) (Continuation) create(coroutineScope, continuation)).invokeSuspend(Unit.INSTANCE);
    }
}
