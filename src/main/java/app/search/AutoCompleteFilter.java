package app.search;

import Za.L_2;
import Za.o_2;

import com.cyrabex.buyer.ui.fragment.compose.ui.search.NewSearchViewModel;

import java.util.ArrayList;
import java.util.Collection;

import ib.i_2;

import jb.k_2;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlin.text.StringsKt;

import kotlinx.coroutines.CoroutineScope;

/**
 * Coroutine body that rebuilds the filtered autocomplete list from all known words for one
 * keyword.
 */
public final class AutoCompleteFilter extends k_2 implements Function2<CoroutineScope, Continuation<? super L_2>, Object> {
    public final String $keyword;
    public final NewSearchViewModel $viewModel;

    public AutoCompleteFilter(NewSearchViewModel newSearchViewModel, String str, Continuation continuation) {
        super(2, continuation);
        this.$viewModel = newSearchViewModel;
        this.$keyword = str;
    }

    @Override
    public final Continuation<L_2> create(Object value, Continuation<?> continuation) {
        return new AutoCompleteFilter(this.$viewModel, this.$keyword, continuation);
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(CoroutineScope coroutineScope, Continuation<? super L_2> continuation) {
        return ((AutoCompleteFilter) create(coroutineScope, continuation)).invokeSuspend(L_2.a);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        i_2.getCOROUTINE_SUSPENDED();
        o_2.throwOnFailure(result);
        if (!this.$viewModel.getAutoCompleteWordsFilterItems().isEmpty()) {
            // The old matches are dropped first so the filtered list holds only matches for the
            // current keyword.
            this.$viewModel.getAutoCompleteWordsFilterItems().clear();
        }
        Iterable iterable = this.$viewModel.autoCompleteWordsItems;
        String str = this.$keyword;
        // Keep only the words that contain the keyword, ignoring case.
        Collection matches = new ArrayList();
        for (Object item : iterable) {
            // An empty keyword matches every word, so the filtered list becomes a copy of all
            // words.
            if (StringsKt.contains((String) item, str, true)) {
                matches.add(item);
            }
        }
        // Matches keep the order of the source words; duplicates in the source stay duplicated.
        this.$viewModel.getAutoCompleteWordsFilterItems().addAll(matches);
        return L_2.a;
    }
}
