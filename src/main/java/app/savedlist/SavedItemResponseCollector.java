/*
 * Forwards each GetWishItemResponse emitted by a flow to the view model's saved-item check and
 * returns Unit without suspending.
 */
package app.savedlist;

import kotlin.Unit;

import com.cyrabex.buyer.ui.fragment.compose.ui.save.SavedItemListViewModel;
import com.example.domain.model.search.wish.GetWishItemResponse;

import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.FlowCollector;

public final class SavedItemResponseCollector implements FlowCollector {
    public final SavedItemListViewModel viewModel;

    public SavedItemResponseCollector(SavedItemListViewModel savedItemListViewModel) {
        this.viewModel = savedItemListViewModel;
    }

    @Override
    public Object emit(Object obj, Continuation continuation) {
        // Emissions of any other type fail this cast before the view model sees them.
        return emit((GetWishItemResponse) obj, continuation);
    }

    /**
     * Each response is passed on as it is; nothing is filtered or buffered here.
     */
    public final Object emit(GetWishItemResponse getWishItemResponse, Continuation<? super Unit> continuation) {
        SavedItemListViewModel._access$checkSavedItemInfo(this.viewModel, getWishItemResponse);
        return Unit.INSTANCE;
    }
}
