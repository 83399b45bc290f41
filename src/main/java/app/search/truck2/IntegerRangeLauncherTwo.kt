/*
 * Launches the price range state update with the given nullable bounds and attaches a completion
 * handler with case number 8 to the resulting job.
 */
package app.search.truck2

import com.cyrabex.buyer.ui.fragment.compose.ui.search.truck.view_model.CalnoToViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * Unlike IntegerRangeLauncher, the view model comes before the bounds here, so positional calls
 * must follow this order.
 */
internal class IntegerRangeLauncherTwo(
    private val coroutineScope: CoroutineScope,
    private val viewModel: CalnoToViewModel,
    private val minValue: Int?,
    private val maxValue: Int?
) {
    operator fun invoke() {
        coroutineScope.launch {
            PriceRangeStateSuspend(viewModel, minValue, maxValue).invoke()
        }.invokeOnCompletion(
            FilterCompletionHandler(
                viewModel = viewModel,
                caseToNum = 8
            )
        )
    }
}
