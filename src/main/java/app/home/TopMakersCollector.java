/*
 * Flow collector that appends each emitted list of top makers to the view model's item list.
 */
package app.home;

import com.cyrabex.buyer.ui.fragment.compose.ui.home.NewHomeViewModel;
import com.example.domain.model.topmakers.TopMaker;

import java.util.Collection;
import java.util.List;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.FlowCollector;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class TopMakersCollector implements FlowCollector {
    public final NewHomeViewModel viewModel;

    public TopMakersCollector(NewHomeViewModel newHomeViewModel) {
        this.viewModel = newHomeViewModel;
    }

    @Override
    public Object emit(Object o, Continuation continuation) {
        return emit((List) o, continuation);
    }

    @Nullable
    public final Object emit(@Nullable List<TopMaker> list, @NotNull Continuation<? super Unit> continuation) {
        // A null emission is skipped. A non-null list is appended, not swapped in, so two
        // emissions of three items each leave six items in the list.
        if (list != null) {
            viewModel.getTopMakersItems().addAll((Collection) list);
        }
        return Unit.INSTANCE;
    }
}
