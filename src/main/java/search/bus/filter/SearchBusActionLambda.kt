/*
 * Maps an integer id to one search bus action, so one class can serve as many no-argument
 * callbacks. Ids 0 to 3, and 9 or any higher or unknown id, send events to the view model and
 * yield Unit. Ids 4 to 8 build a copy of the current state with some fields cleared and return it
 * without sending it anywhere, so the caller must apply it.
 */
package search.bus.filter

import app.search.event.ClearSearchFilterEvent
import app.search.event.IsLoadingEvent
import app.search.event.MoveSearchFilterEvent
import app.search.event.SearchBusUiState
import com.cyrabex.buyer.ui.fragment.compose.ui.search.bus.view_model.SearchBusViewModel
import com.example.domain.model.search.route.SelectedFilterType

// Runs the search bus action selected by actionId; the state-clearing actions return the updated state.
class SearchBusActionLambda(
    val viewModel: SearchBusViewModel,
    val actionId: Int
) : Function0<Any> {
    /**
     * The result is either Unit or a SearchBusUiState, so callers must check its type before using
     * it.
     */
    override fun invoke(): Any {
        when (actionId) {
            // Ids 0 and 2 send the same reset event; id 1 clears without reset.
            0 -> viewModel.setEvent(ClearSearchFilterEvent(isReset = true))
            1 -> viewModel.setEvent(ClearSearchFilterEvent(isReset = false))
            2 -> viewModel.setEvent(ClearSearchFilterEvent(isReset = true))
            3 -> viewModel.setEvent(MoveSearchFilterEvent(SelectedFilterType.NONE))
            // The cast throws ClassCastException if the current state is not a SearchBusUiState.
            4 -> return (viewModel.uiState.value as SearchBusUiState)
                .copy(
                    yearFrom = 0,
                    yearTo = 0
                )
            5 -> return (viewModel.uiState.value as SearchBusUiState)
                .copy(
                    inputPriceFrom = "",
                    inputPriceTo = ""
                )
            6 -> return (viewModel.uiState.value as SearchBusUiState)
                .copy(
                    inputEngineVolumeFrom = "",
                    inputEngineVolumeTo = ""
                )
            7 -> return (viewModel.uiState.value as SearchBusUiState)
                .copy(
                    inputPassengerFrom = "",
                    inputPassengerTo = ""
                )
            8 -> return (viewModel.uiState.value as SearchBusUiState)
                .copy(
                    inputKeyword = ""
                )
            // Ids 9, 10, 11 and any id not matched above all send IsLoadingEvent(false).
            9 -> viewModel.setEvent(IsLoadingEvent(false))
            10 -> viewModel.setEvent(IsLoadingEvent(false))
            11 -> viewModel.setEvent(IsLoadingEvent(false))
            else -> viewModel.setEvent(IsLoadingEvent(false))
        }
        return Unit
    }
}
