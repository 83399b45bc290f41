/*
 * Shows a toast through the payment view model, replacing the "9999" marker with text from a
 * string resource looked up via the fragment.
 */
package app.ui.booking

import androidx.fragment.app.Fragment
import com.cyrabex.buyer.ui.fragment.compose.ui.itemdetail.booking.BookingPaymentViewModel

class ToastMessageEffect(
    private val resourceProvider: Fragment,
    private val viewModel: BookingPaymentViewModel,
) {

    suspend operator fun invoke(message: String) {
        // "9999" marks an error that came without its own message
        val displayMessage = if (message == "9999") {
            resourceProvider.getString(2131886181)
        } else {
            message
        }
        // Tests the incoming message, so an empty string shows no toast.
        if (message.isNotEmpty()) {
            viewModel.showComposeToastMsg(displayMessage, 2L)
        }
    }
}
