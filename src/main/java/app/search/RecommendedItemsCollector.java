/*
 * Collects lists from a flow and appends each emitted list to the view model's recommended items.
 */
package app.search;

import kotlin.Unit;

import com.cyrabex.buyer.ui.fragment.compose.ui.search.NewSearchViewModel;

import java.util.List;

import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.FlowCollector;

public final class RecommendedItemsCollector implements FlowCollector {
    public final NewSearchViewModel $viewModel;

    public RecommendedItemsCollector(NewSearchViewModel newSearchViewModel) {
        this.$viewModel = newSearchViewModel;
    }

    @Override // kotlinx.coroutines.flow.FlowCollector
    public Object emit(Object value, Continuation continuation) {
        // The untyped emit casts the value to List and forwards it, so a non-list value fails
        // here.
        return emit((List) value, continuation);
    }

    public final Object emit(List<String> list, Continuation<? super Unit> continuation) {
        // Appends without clearing, so two emissions of ["a"] leave ["a","a"].
        this.$viewModel.getRecommendedItems().addAll(list);
        return Unit.INSTANCE;
    }
}
