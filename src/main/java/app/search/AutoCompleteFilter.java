/*
 * Rebuilds the view model's filtered autocomplete list for one keyword, as a coroutine body that
 * runs straight through without suspending. invoke builds a fresh instance through create that
 * carries the same view model and keyword, then runs invokeSuspend. invokeSuspend empties the
 * filtered list, scans the view model's full autocomplete word list and appends each word that
 * contains the keyword.
 */
package app.search;

import kotlin.Unit;
import kotlin.ResultKt;

import com.cyrabex.buyer.ui.fragment.compose.ui.search.NewSearchViewModel;

import java.util.ArrayList;
import java.util.Collection;

import kotlin.coroutines.intrinsics.IntrinsicsKt;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlin.text.StringsKt;

import kotlinx.coroutines.CoroutineScope;

public final class AutoCompleteFilter extends SuspendLambda implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {
    public final String $keyword;
    public final NewSearchViewModel $viewModel;

    public AutoCompleteFilter(NewSearchViewModel newSearchViewModel, String str, Continuation continuation) {
        super(2, continuation);
        this.$viewModel = newSearchViewModel;
        this.$keyword = str;
    }

    @Override
    public final Continuation<Unit> create(Object value, Continuation<?> continuation) {
        return new AutoCompleteFilter(this.$viewModel, this.$keyword, continuation);
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(CoroutineScope coroutineScope, Continuation<? super Unit> continuation) {
        return ((AutoCompleteFilter) create(coroutineScope, continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        IntrinsicsKt.getCOROUTINE_SUSPENDED();
        // Rethrows when the coroutine resumed with a failure, so the filtered list is left
        // untouched on a failed result.
        ResultKt.throwOnFailure(result);
        // Clearing first makes the filtered list reflect only the current keyword: with words
        // ["Audi","BMW"] and keyword "au", the result is just ["Audi"].
        if (!this.$viewModel.getAutoCompleteWordsFilterItems().isEmpty()) {
            this.$viewModel.getAutoCompleteWordsFilterItems().clear();
        }
        Iterable iterable = this.$viewModel.autoCompleteWordsItems;
        String str = this.$keyword;
        // Keep only the words that contain the keyword, ignoring case.
        Collection matches = new ArrayList();
        for (Object item : iterable) {
            // Each item is cast to String, so a non-string entry in the source list throws here.
            if (StringsKt.contains((String) item, str, true)) {
                matches.add(item);
            }
        }
        // Matches are gathered first and added in one call after the scan, keeping the source
        // list's order.
        this.$viewModel.getAutoCompleteWordsFilterItems().addAll(matches);
        return Unit.INSTANCE;
    }
}
