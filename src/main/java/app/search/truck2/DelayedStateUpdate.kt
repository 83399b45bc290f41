/*
 * Applies a reducer for the event, waits two seconds, then applies a second update, all in one
 * suspending call.
 */
package app.search.truck2

import app.event.SearchFilterUiEvent
import search.truck.list.LambdaDispatcher
import com.cyrabex.buyer.ui.fragment.compose.ui.search.truck.view_model.CalnoToViewModel
import kotlinx.coroutines.delay

class DelayedStateUpdate(private val state: SearchFilterUiEvent, private val viewModel: CalnoToViewModel) {
    suspend operator fun invoke() {
        // Kind 3 reaches StateUpdater's else branch, so the event must be a ShowCustomToastEvent.
        viewModel.setState(StateUpdater(viewModel, state, 3))
        delay(2000L)
        viewModel.setState(LambdaDispatcher(viewModel, 27))
    }
}
