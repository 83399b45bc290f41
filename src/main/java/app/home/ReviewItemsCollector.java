/*
 * Appends every non-null list of reviews emitted by a flow to the view model's reviewItems. A null
 * list is skipped.
 */
package app.home;

import com.cyrabex.buyer.ui.fragment.compose.ui.home.NewHomeViewModel;
import com.example.domain.model.reviews.Review;

import java.util.Collection;
import java.util.List;

import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.FlowCollector;

import kotlin.Unit;

public final class ReviewItemsCollector implements FlowCollector {

    public final NewHomeViewModel viewModel;

    public ReviewItemsCollector(NewHomeViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public Object emit(Object obj, Continuation continuation) {
        return emit((List) obj, continuation);
    }

    public final Object emit(List<Review> list, Continuation<? super Unit> continuation) {
        if (list != null) {
            // Items are added after the existing ones, so repeated emissions accumulate instead of
            // replacing earlier reviews.
            viewModel.getReviewItems().addAll((Collection) list);
        }
        return Unit.INSTANCE;
    }
}
