/*
 * Launches the min/max range reset with the given bounds, passed by name as min and max, and
 * attaches a completion handler with case number 7.
 */
package app.search.truck2

import com.cyrabex.buyer.ui.fragment.compose.ui.search.truck.view_model.CalnoToViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

internal class IntegerRangeSetter(
    private val coroutineScope: CoroutineScope,
    private val minValue: Int?,
    private val maxValue: Int?,
    private val viewModel: CalnoToViewModel,
) {
    operator fun invoke() {
        // Bounds may be null and are forwarded as given; the handler runs whether the reset
        // completes, fails or is cancelled.
        coroutineScope.launch {
            MinMaxRangeResetSuspend(
                viewModel = viewModel,
                min = minValue,
                max = maxValue,
            ).invoke()
        }.invokeOnCompletion(
            FilterCompletionHandler(
                viewModel = viewModel,
                caseToNum = 7
            )
        )
    }
}
