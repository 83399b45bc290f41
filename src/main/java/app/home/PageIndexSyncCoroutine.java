/*
 * Coroutine body that copies a pager's current page into an integer state for a Compose screen.
 * Each invoke uses create to make a fresh copy holding the same pager and page state, then runs
 * invokeSuspend once. That run reads the current page and passes it, with the state, to a helper
 * on NewHomeFragment without suspending.
 */
package app.home;

import androidx.compose.runtime.MutableIntState;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

public final class PageIndexSyncCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Source of the page index; it is only read here, never changed.
     */
    public final androidx.compose.foundation.pager.PagerState $pagerState;
    /**
     * Target state that the fragment helper receives together with the page number.
     */
    public final MutableIntState $pageState;

    public PageIndexSyncCoroutine(androidx.compose.foundation.pager.PagerState pagerState, MutableIntState mutableIntState, Continuation continuation) {
        super(2, continuation);
        this.$pagerState = pagerState;
        this.$pageState = mutableIntState;
    }

    @Override  // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        return (Continuation) new PageIndexSyncCoroutine(this.$pagerState, this.$pageState, continuation);
    }

    @Override  // kotlin.jvm.functions.Function2
    public /* bridge */ Object invoke(Object obj, Object obj2) {
        return invoke((CoroutineScope) obj, (Continuation<? super Unit>) obj2);
    }

    @Override  // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Object invokeSuspend(Object obj) {
        // Nothing suspends, so the marker is unused; throwOnFailure rethrows a failed resume
        // result before the page is read.
        IntrinsicsKt.getCOROUTINE_SUSPENDED();
        ResultKt.throwOnFailure(obj);
        NewHomeFragment._access$ComposeUi$lambda$48(this.$pageState, this.$pagerState.getCurrentPage());
        return Unit.INSTANCE;
    }

    public final Object invoke(CoroutineScope coroutineScope, Continuation<? super Unit> continuation) {
        return ((PageIndexSyncCoroutine) (Continuation) create(coroutineScope, continuation)).invokeSuspend(Unit.INSTANCE);
    }
}
