package app.search;

import Za.L_2;
import Za.o_2;

import com.cyrabex.buyer.ui.fragment.compose.ui.search.NewSearchViewModel;

import java.util.List;

import ib.i_2;

import jb.k_2;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

/**
 * Coroutine body that replaces the recent searches with the given list.
 */
public final class RecentSearchUpdater2 extends k_2 implements Function2<CoroutineScope, Continuation<? super L_2>, Object> {
    public final List $recentItems;
    public final NewSearchViewModel $viewModel;

    public RecentSearchUpdater2(NewSearchViewModel newSearchViewModel, List list, Continuation continuation) {
        super(2, continuation);
        this.$viewModel = newSearchViewModel;
        this.$recentItems = list;
    }

    @Override
    public final Continuation<L_2> create(Object value, Continuation<?> continuation) {
        // Each run gets a fresh instance with the same list, so running it again yields the same
        // contents.
        return new RecentSearchUpdater2(this.$viewModel, this.$recentItems, continuation);
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(CoroutineScope coroutineScope, Continuation<? super L_2> continuation) {
        return ((RecentSearchUpdater2) create(coroutineScope, continuation)).invokeSuspend(L_2.a);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        i_2.getCOROUTINE_SUSPENDED();
        o_2.throwOnFailure(result);
        // Clear then add makes this a full replacement; an empty list leaves no recent searches.
        this.$viewModel.getRecentlySearchItems().clear();
        this.$viewModel.getRecentlySearchItems().addAll(this.$recentItems);
        return L_2.a;
    }
}
