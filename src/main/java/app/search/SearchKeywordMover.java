package app.search;

import Za.L_2;
import Za.o_2;

import ib.i_2;

import jb.k_2;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

/**
 * Coroutine body that passes each keyword it receives to the fragment's keyword move handler.
 */
public final class SearchKeywordMover extends k_2 implements Function2<String, Continuation<? super L_2>, Object> {
    /**
     * Despite its name this holds the fragment, not a view model.
     */
    public final NewSearchFragment $viewModel;

    public Object keyword;

    public SearchKeywordMover(NewSearchFragment newSearchFragment, Continuation continuation) {
        super(2, continuation);
        this.$viewModel = newSearchFragment;
    }

    @Override
    public final Continuation<L_2> create(Object value, Continuation<?> continuation) {
        SearchKeywordMover mover = new SearchKeywordMover(this.$viewModel, continuation);
        // The keyword is stored on the new instance so invokeSuspend can read it after create.
        mover.keyword = value;
        return mover;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(String keyword, Continuation<? super L_2> continuation) {
        return ((SearchKeywordMover) create(keyword, continuation)).invokeSuspend(L_2.a);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        i_2.getCOROUTINE_SUSPENDED();
        o_2.throwOnFailure(result);
        // The stored keyword is cast to String; a non-string value fails here.
        NewSearchFragment._access$moveSearchKeyWord(this.$viewModel, (String) this.keyword);
        return L_2.a;
    }
}
