/*
 * Republishes a buy-now validation response, which may be null, unchanged on the step-one view
 * model's buy-now event source.
 */
package app.ui.booking

import com.cyrabex.buyer.ui.fragment.compose.ui.itemdetail.booking.BookingStep1ViewModel
import com.example.domain.model.booking.BuyNowValidationResponse

class BookingStep1ValidationEmitter(
    private val model: BookingStep1ViewModel,
    private val response: BuyNowValidationResponse?
) {
        suspend fun emit() {
            model.buyNowValidEventSource.emit(response)
        }
}
