/*
 * Decides what the booking action does. Type "S" needs the agreement check and then emits a
 * "Deposit" buy-now event or calls startBooking. Every other type calls startBooking directly.
 */
package app.ui.booking

import booking.types.SelectedTypeD
import com.cyrabex.buyer.ui.fragment.compose.ui.itemdetail.booking.BookingStep6ViewModel

internal class BookingActionCoroutine(private val viewModel: BookingStep6ViewModel) {
    suspend operator fun invoke() {
        val currentInfo = viewModel.bookingInfo.value
        if (currentInfo.bookingType == "S") {
            if (viewModel.isAgreeChecked.value) {
                if (currentInfo.isSelectedType == SelectedTypeD.selectedType) {
                    viewModel.buyNowEventHolder.emit("Deposit")
                } else {
                    viewModel.startBooking()
                }
            } else {
                // Without agreement nothing starts; only a toast event keyed "agree" is emitted.
                viewModel.toastMsgEventHolder.emit("agree")
            }
        } else {
            viewModel.startBooking()
        }
    }
}
