/*
 * Flow collector for the most-viewed cars response. It unwraps the data, sets the country name
 * state and appends the cars to the view model's list. A response with no data changes nothing.
 */
package app.home;

import androidx.compose.runtime.MutableState;

import com.cyrabex.buyer.ui.fragment.compose.ui.home.NewHomeViewModel;
import com.example.domain.model.common.CommonV2ApiResponse;
import com.example.domain.model.topviews.TopViewsListData;

import java.util.Collection;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.FlowCollector;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class TopViewsCollector implements FlowCollector {
    public final NewHomeViewModel viewModel;

    public TopViewsCollector(NewHomeViewModel newHomeViewModel) {
        this.viewModel = newHomeViewModel;
    }

    @Override
    public Object emit(Object o, Continuation continuation) {
        return emit((CommonV2ApiResponse) o, continuation);
    }

    @Nullable
    public final Object emit(@NotNull CommonV2ApiResponse<TopViewsListData> commonV2ApiResponse, @NotNull Continuation<? super Unit> continuation) {
        TopViewsListData topViewsListDataData = commonV2ApiResponse.getData();
        // Both the name and the list are updated only when data is present, so an empty response
        // leaves the previous country name in place.
        if (topViewsListDataData != null) {
            NewHomeViewModel viewmodel = viewModel;
            MutableState state = viewmodel.getTopViewCountryName();
            String str = topViewsListDataData.getCountryNm();
            // Falls back to "Cyrabex" when the response has no country name.
            if (str == null) {
                str = "Cyrabex";
            }
            state.setValue(str);
            // Appends rather than replaces, so two responses of five cars each leave ten items.
            viewmodel.getTopViewItems().addAll((Collection) topViewsListDataData.getCarDetailWithHighViewsByCountry());
        }
        return Unit.INSTANCE;
    }
}
