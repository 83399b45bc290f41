/*
 * Coroutine body that refreshes the view model's current locale from its locale use case. invoke
 * builds a fresh copy bound to the given continuation with create, then runs invokeSuspend on it.
 * That copy sets the currentLocale state once and finishes without suspending.
 */
package app.home;

import com.cyrabex.buyer.ui.fragment.compose.ui.home.NewHomeViewModel;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

public final class LocaleUpdateCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final NewHomeViewModel viewModel;

    public LocaleUpdateCoroutine(NewHomeViewModel newHomeViewModel, Continuation continuation) {
        super(2, continuation);
        this.viewModel = newHomeViewModel;
    }

    @Override  // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        // Copies only the view model; the incoming scope is dropped because the body does not use
        // it.
        return (Continuation) new LocaleUpdateCoroutine(this.viewModel, continuation);
    }

    @Override  // kotlin.jvm.functions.Function2
    public /* bridge */ Object invoke(Object obj, Object obj2) {
        return invoke((CoroutineScope) obj, (Continuation<? super Unit>) obj2);
    }

    @Override  // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Object invokeSuspend(Object obj) {
        // The suspended marker is fetched but unused, since nothing here suspends; throwOnFailure
        // rethrows a failure passed in as the resume value.
        IntrinsicsKt.getCOROUTINE_SUSPENDED();
        ResultKt.throwOnFailure(obj);
        this.viewModel.getCurrentLocale().setValue(this.viewModel.getLocaleUseCase.invoke());
        return Unit.INSTANCE;
    }

    public final Object invoke(CoroutineScope coroutineScope, Continuation<? super Unit> continuation) {
        return ((LocaleUpdateCoroutine) (Continuation) create(coroutineScope, continuation)).invokeSuspend(Unit.INSTANCE);
    }
}
