/*
 * Collects boolean flags from a flow. On each true value it asks the view model to fetch the saved
 * items again by calling getSavedItem(true); false values are ignored.
 */
package app.savedlist;

import kotlin.Unit;

import com.cyrabex.buyer.ui.fragment.compose.ui.save.SavedItemListViewModel;

import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.FlowCollector;

public final class SavedItemFlagCollector implements FlowCollector {
    public final SavedItemListViewModel viewModel;

    public SavedItemFlagCollector(SavedItemListViewModel savedItemListViewModel) {
        this.viewModel = savedItemListViewModel;
    }

    @Override
    public Object emit(Object obj, Continuation continuation) {
        // A null or non-Boolean emission fails here, before it reaches the typed emit.
        return emit(((Boolean) obj).booleanValue(), continuation);
    }

    public final Object emit(boolean z, Continuation<? super Unit> continuation) {
        if (z) {
            this.viewModel.getSavedItem(true);
        }
        return Unit.INSTANCE;
    }
}
