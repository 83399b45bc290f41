/*
 * One-argument callback that refreshes the bus list filter. When invoked with a null Throwable, it
 * reads the request body from the view model's current UI state and passes it to
 * updateFilterWithBusList. A non-null argument skips the refresh. Every value of index, including
 * those above 3, takes the same path, so index does not change the result.
 */
package app.searchbus.actions;

import com.cyrabex.buyer.ui.fragment.compose.ui.search.bus.view_model.SearchBusViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class BusFilterUpdateCallback implements Function1 {
    /**
     * Selects a switch branch, but all five branches do the same work.
     */
    public final int index;
    public final SearchBusViewModel viewModel;

    public /* synthetic */ BusFilterUpdateCallback(SearchBusViewModel searchBusViewModel, int index) {
        this.index = index;
        this.viewModel = searchBusViewModel;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        int index = this.index;
        SearchBusViewModel searchBusViewModel = this.viewModel;
        // Any non-null argument that is not a Throwable throws ClassCastException here.
        Throwable th = (Throwable) obj;
        switch (index) {
            case 0:
                if (th == null) {
                    // The request body is read when the callback fires, not when it was built, so
                    // it reflects the view model's state at that moment.
                    searchBusViewModel.updateFilterWithBusList(searchBusViewModel.getUiState().getValue().getRequestBody());
                }
                return Unit.INSTANCE;
            case 1:
                if (th == null) {
                    searchBusViewModel.updateFilterWithBusList(searchBusViewModel.getUiState().getValue().getRequestBody());
                }
                return Unit.INSTANCE;
            case 2:
                if (th == null) {
                    searchBusViewModel.updateFilterWithBusList(searchBusViewModel.getUiState().getValue().getRequestBody());
                }
                return Unit.INSTANCE;
            case 3:
                if (th == null) {
                    searchBusViewModel.updateFilterWithBusList(searchBusViewModel.getUiState().getValue().getRequestBody());
                }
                return Unit.INSTANCE;
            default:
                if (th == null) {
                    searchBusViewModel.updateFilterWithBusList(searchBusViewModel.getUiState().getValue().getRequestBody());
                }
                return Unit.INSTANCE;
        }
    }
}
