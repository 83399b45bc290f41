/*
 * Coroutine body that takes a keyword string and passes it, together with the held fragment, to
 * NewSearchFragment's moveSearchKeyWord accessor. invoke calls create, which makes a new instance
 * and stores the keyword on it, then runs invokeSuspend on that instance.
 */
package app.search;

import kotlin.Unit;
import kotlin.ResultKt;

import kotlin.coroutines.intrinsics.IntrinsicsKt;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

public final class SearchKeywordMover extends SuspendLambda implements Function2<String, Continuation<? super Unit>, Object> {
    /**
     * Despite its name, this holds the fragment instance, not a view model.
     */
    public final NewSearchFragment $viewModel;

    /**
     * Set only by create from the value given to invoke, and cast to String in invokeSuspend.
     */
    public Object keyword;

    public SearchKeywordMover(NewSearchFragment newSearchFragment, Continuation continuation) {
        super(2, continuation);
        this.$viewModel = newSearchFragment;
    }

    @Override
    public final Continuation<Unit> create(Object value, Continuation<?> continuation) {
        SearchKeywordMover mover = new SearchKeywordMover(this.$viewModel, continuation);
        mover.keyword = value;
        return mover;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(String keyword, Continuation<? super Unit> continuation) {
        return ((SearchKeywordMover) create(keyword, continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        IntrinsicsKt.getCOROUTINE_SUSPENDED();
        ResultKt.throwOnFailure(result);
        NewSearchFragment._access$moveSearchKeyWord(this.$viewModel, (String) this.keyword);
        return Unit.INSTANCE;
    }
}
