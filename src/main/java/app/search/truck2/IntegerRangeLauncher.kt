/*
 * Launches the min/max range update with the given bounds in the given scope and attaches a
 * completion handler with case number 6.
 */
package app.search.truck2

import com.cyrabex.buyer.ui.fragment.compose.ui.search.truck.view_model.CalnoToViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

internal class IntegerRangeLauncher(
    private val coroutineScope: CoroutineScope,
    private val minValue: Int?,
    private val maxValue: Int?,
    private val viewModel: CalnoToViewModel,
) {
    operator fun invoke() {
        coroutineScope.launch {
            MinMaxRangeUpdateSuspend(
                viewModel,
                minValue,
                maxValue,
            ).invoke()
        }.invokeOnCompletion(
            FilterCompletionHandler(
                viewModel,
                6
            )
        )
    }
}
