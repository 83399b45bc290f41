/*
 * Starts the filter request job in the given scope without waiting for it, and attaches a
 * completion handler to the launched job.
 */
package app.search.truck2

import search.truck.list.LambdaDispatcher
import com.cyrabex.buyer.ui.fragment.compose.ui.search.truck.view_model.CalnoToViewModel
import com.example.domain.model.truck.filter.FilterTruckRequest
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class LaunchFilterJob(
    private val scope: CoroutineScope,
    private val request: FilterTruckRequest,
    private val viewModel: CalnoToViewModel,
    private val count: Int
) {
    operator fun invoke() {
        // The completion handler runs on success, failure or cancellation, and gets null or the
        // Throwable.
        scope.launch {
            FilterRequestJob(request, viewModel, count)()
        }.invokeOnCompletion(LambdaDispatcher(viewModel, 22))
    }
}
