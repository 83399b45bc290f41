/*
 * Builds a SearchBusUiState reducer that is passed to setState as a function. The two constructors
 * differ only in parameter order: the view-model-first one selects mode 1 and the event-first one
 * selects mode 0. invoke switches on that private mode to choose which event fields and
 * request-body values are copied into state.
 */
package app.searchbus.actions

import app.search.event.BaseUiEvent
import app.search.event.MoveSearchFilterEvent
import app.search.event.SearchBusUiState
import app.search.event.ShowCustomToastEvent
import com.cyrabex.buyer.ui.fragment.compose.ui.search.bus.view_model.SearchBusViewModel
import com.example.domain.model.search.route.SelectedFilterType

/**
 * The mode is fixed at construction, and any value other than 0 takes the toast branch.
 */
internal class SearchBusStateReducer2 private constructor(
    private val mode: Int,
    private val viewModel: SearchBusViewModel,
    private val intent: BaseUiEvent,
) : Function1<SearchBusUiState, SearchBusUiState> {
    // Shows the toast message of a ShowCustomToastEvent on top of the current state.
    constructor(viewModel: SearchBusViewModel, intent: BaseUiEvent) : this(1, viewModel, intent)

    // Opens the search filter for the type selected in a MoveSearchFilterEvent.
    constructor(intent: BaseUiEvent, viewModel: SearchBusViewModel) : this(0, viewModel, intent)

    override fun invoke(
        state: SearchBusUiState,
    ): SearchBusUiState = when (mode) {
        0 -> {
            // This cast throws ClassCastException if a mode-0 reducer was built with another event
            // type; the toast branch needs a ShowCustomToastEvent in the same way.
            val event = intent as MoveSearchFilterEvent
            // Only the flag for the chosen filter type becomes true; for example, Year sets
            // isYearVisible and clears isModelVisible and isPriceVisible. Bounds come from the
            // request body, with a missing year turned into 0 and a missing number into an empty
            // string, so priceFrom 5000 becomes "5000".
            state.copy(
                isSearchFilterVisible = true,
                isModelVisible = event.selectedFilterType == SelectedFilterType.Model,
                isYearVisible = event.selectedFilterType == SelectedFilterType.Year,
                isPriceVisible = event.selectedFilterType == SelectedFilterType.Price,
                yearFrom = viewModel.uiState.value.requestBody.modelYearFrom ?: 0,
                yearTo = viewModel.uiState.value.requestBody.modelYearTo ?: 0,
                engineFrom = viewModel.uiState.value.requestBody.engineVolumeFrom?.toString() ?: "",
                engineTo = viewModel.uiState.value.requestBody.engineVolumeTo?.toString() ?: "",
                priceFrom = viewModel.uiState.value.requestBody.priceFrom?.toString() ?: "",
                priceTo = viewModel.uiState.value.requestBody.priceTo?.toString() ?: "",
                passengerFrom = viewModel.uiState.value.requestBody.passengerFrom?.toString() ?: "",
                passengerTo = viewModel.uiState.value.requestBody.passengerTo?.toString() ?: "",
                inputKeyword = viewModel.uiState.value.requestBody.keyword ?: "",
            )
        }
        else -> viewModel.uiState.value.copy(
            toastMessage = (intent as ShowCustomToastEvent).msg,
        )
    }
}
