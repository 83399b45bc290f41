/*
 * Emits Unit into one of two view model flows chosen by flag: removeCouponEventSource when true,
 * couponEventSource when false.
 */
package app.ui.booking

import com.cyrabex.buyer.ui.fragment.compose.ui.itemdetail.booking.BookingStep3ViewModel

class BookingStep3EmitLambda(
    private val flag: Boolean,
    private val model: BookingStep3ViewModel,
) {
    suspend fun invoke() {
        model.run { if (flag) removeCouponEventSource.emit(Unit) else couponEventSource.emit(Unit) }
    }
}
