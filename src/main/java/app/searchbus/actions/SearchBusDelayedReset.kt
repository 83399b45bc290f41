/*
 * Shows a toast through SearchBusStateReducer2, waits two seconds, then applies
 * SearchBusEventLambda mode 25 as the next state update.
 */
package app.searchbus.actions

import app.search.event.ShowCustomToastEvent
import com.cyrabex.buyer.ui.fragment.compose.ui.search.bus.view_model.SearchBusViewModel
import search.bus.filter.SearchBusEventLambda

internal class SearchBusDelayedReset(
    private val viewModel: SearchBusViewModel,
    private val intent: ShowCustomToastEvent,
) {
    public suspend fun run() {
        viewModel.setState(SearchBusStateReducer2(viewModel, intent))
        // Cancelling during the delay skips the second update.
        kotlinx.coroutines.delay(2000L)
        viewModel.setState(SearchBusEventLambda(viewModel, 25))
    }
}
