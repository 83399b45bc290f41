/*
 * Replaces the view model's recent-search list with a given list, inside a coroutine body that
 * never suspends. invoke builds a fresh instance via create with the same view model and list,
 * then runs invokeSuspend. invokeSuspend clears the target list and copies in every element of the
 * given list.
 */
package app.search;

import kotlin.Unit;
import kotlin.ResultKt;

import com.cyrabex.buyer.ui.fragment.compose.ui.search.NewSearchViewModel;

import java.util.List;

import kotlin.coroutines.intrinsics.IntrinsicsKt;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

public final class RecentSearchUpdater2 extends SuspendLambda implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {
    public final List $recentItems;
    public final NewSearchViewModel $viewModel;

    public RecentSearchUpdater2(NewSearchViewModel newSearchViewModel, List list, Continuation continuation) {
        super(2, continuation);
        this.$viewModel = newSearchViewModel;
        this.$recentItems = list;
    }

    @Override
    public final Continuation<Unit> create(Object value, Continuation<?> continuation) {
        return new RecentSearchUpdater2(this.$viewModel, this.$recentItems, continuation);
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(CoroutineScope coroutineScope, Continuation<? super Unit> continuation) {
        return ((RecentSearchUpdater2) create(coroutineScope, continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        IntrinsicsKt.getCOROUTINE_SUSPENDED();
        // Rethrows a failed resume result, so the recent list stays as it was.
        ResultKt.throwOnFailure(result);
        // Clearing first makes this a replacement, not an append: with ["a","b"] held and ["c"]
        // given, the list ends as ["c"], and an empty given list leaves it empty.
        this.$viewModel.getRecentlySearchItems().clear();
        this.$viewModel.getRecentlySearchItems().addAll(this.$recentItems);
        return Unit.INSTANCE;
    }
}
