/*
 * Launches a mileage range update with optional bounds and runs a filter-update callback when the
 * launched job finishes.
 */
package app.searchbus.actions

import com.cyrabex.buyer.ui.fragment.compose.ui.search.bus.view_model.SearchBusViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class MileageRangeLauncher(
    private val viewModel: SearchBusViewModel,
    private val minValue: Int?,
    private val maxValue: Int?
) {
    suspend operator fun invoke(scope: CoroutineScope) {
        // launch returns at once, so invoke returns before the update has run.
        val job = scope.launch {
            BusPriceRangeClampAltUpdate(viewModel, minValue, maxValue).invoke(this)
        }
        // The callback is built with kind 2, which sets it apart from the launchers that pass 1, 3
        // and 4.
        job.invokeOnCompletion(BusFilterUpdateCallback(viewModel, 2))
    }
}
