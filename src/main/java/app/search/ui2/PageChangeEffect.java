/*
 * Suspend lambda that passes the pager's current page, together with the captured state, to
 * GalleryTypeImageKt.updateCurrentPage. Calling invoke builds a fresh copy bound to the given
 * continuation and runs invokeSuspend once. The body contains no suspending call, so it completes
 * in one step.
 */
package app.search.ui2;

import app.runtime.ResultKt;
import app.runtime.Unit;

import androidx.compose.runtime.MutableState;

import app.reflect.SuspendLambda;

import app.intrinsics.IntrinsicsKt;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

import app.pager.PagerState;

public final class PageChangeEffect extends SuspendLambda implements Function2 {
    public final MutableState $currentPage$delegate;
    public final PagerState $pagerState;

    public PageChangeEffect(PagerState pagerState, MutableState mutableState, Continuation continuation) {
        super(2, continuation);
        this.$pagerState = pagerState;
        this.$currentPage$delegate = mutableState;
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        // Returns a new instance sharing the same pager and state but bound to the new
        // continuation.
        return new PageChangeEffect(this.$pagerState, this.$currentPage$delegate, continuation);
    }

    @Override // kotlin.jvm.functions.Function2
    public Object invoke(Object obj, Object obj2) {
        return invoke((CoroutineScope) obj, (Continuation) obj2);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        IntrinsicsKt.getCOROUTINE_SUSPENDED();
        ResultKt.throwOnFailure(obj);
        // Reads the page at the moment this runs, so each launch records whichever page is current
        // then.
        GalleryTypeImageKt.updateCurrentPage(this.$currentPage$delegate, this.$pagerState.getCurrentPage());
        return Unit.INSTANCE;
    }

    public final Object invoke(CoroutineScope coroutineScope, Continuation<? super Unit> continuation) {
        return ((PageChangeEffect) create(coroutineScope, continuation)).invokeSuspend(Unit.INSTANCE);
    }
}
