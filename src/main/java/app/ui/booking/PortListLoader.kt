/*
 * Requests the port list through the view model's use case and hands each result to
 * PortListCollector, which receives the caller's coroutine scope. invoke suspends until the flow
 * completes.
 */
package app.ui.booking

import callback.UseCaseCallback
import com.cyrabex.buyer.ui.fragment.compose.ui.itemdetail.booking.BookingStep5ViewModel
import com.example.domain.model.itemdetail.GetPortListRequest
import kotlinx.coroutines.CoroutineScope

/**
 * Loads the port list and collects it into the view model.
 */
class PortListLoader(private val viewModel: BookingStep5ViewModel, private val request: GetPortListRequest) {
    suspend fun invoke(scope: CoroutineScope) {
        viewModel.getPortListUseCase.invoke(request, BookingStep5Screens2(viewModel, 2), UseCaseCallback(14), UseCaseCallback(14)).collect(PortListCollector(scope, viewModel))
    }
}
