/*
 * Runs the item detail view model's booking logging use case for the one request given at
 * construction.
 */
package app.coroutines

import app.common.CommonCallbackLambda
import com.cyrabex.buyer.viewmodel.activity.ItemDetailActViewModel
import com.example.domain.model.booking.logging.BookingLoggingRequest

class BookingLoggingCollector(private val viewModel: ItemDetailActViewModel, private val request: BookingLoggingRequest) {
    suspend operator fun invoke() {
        // Collecting to completion makes invoke suspend until the use case flow has emitted
        // everything.
        viewModel.bookingLoggingUseCase(request, HomeCallbackLambda(viewModel, 3), CommonCallbackLambda(13)).collect(StringNoOpCollector.INSTANCE)
    }
}
