/*
 * A suspend lambda that reads the pager's current page once and writes it into a MutableIntState
 * through an accessor in ItemDetailImageKt. It never suspends. create builds a fresh copy bound to
 * a new continuation, and invoke runs that copy, so each launch gets its own instance.
 */
package app.itemdetail2;

import androidx.compose.runtime.MutableIntState;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

import androidx.compose.foundation.pager.PagerState;

// Copies the pager's current page into the given state.
public final class PageSyncCoroutine extends SuspendLambda implements Function2 {
    public final PagerState pagerState;
    public final MutableIntState currentPageState;

    public PageSyncCoroutine(PagerState pagerState, MutableIntState mutableIntState, Continuation continuation) {
        // The arity is 2, matching the CoroutineScope and Continuation arguments of invoke.
        super(2, continuation);
        this.pagerState = pagerState;
        this.currentPageState = mutableIntState;
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        // The copy shares the same pager and state objects, so writes made by any copy land in one
        // MutableIntState.
        PageSyncCoroutine pageSyncCoroutine = new PageSyncCoroutine(this.pagerState, this.currentPageState, continuation);
        return pageSyncCoroutine;
    }

    @Override
    public Object invoke(Object o, Object o1) {
        return invoke((CoroutineScope) o, (Continuation) o1);
    }

    public final Object invoke(CoroutineScope coroutineScope, Continuation<? super Unit> continuation) {
        // The scope argument is passed to create but not stored, so this body never uses the
        // scope.
        return ((PageSyncCoroutine) create(coroutineScope, continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        IntrinsicsKt.getCOROUTINE_SUSPENDED();
        // Rethrows the failure carried by obj before any state is touched.
        ResultKt.throwOnFailure(obj);
        // Reads the page once. Later page changes are not observed by this run, so the body has to
        // be launched again, for example when its effect key changes, to resync.
        int it = this.pagerState.getCurrentPage();
        ItemDetailImageKt._access$ItemDetailImageUI$lambda$4(this.currentPageState, it);
        return Unit.INSTANCE;
    }
}
