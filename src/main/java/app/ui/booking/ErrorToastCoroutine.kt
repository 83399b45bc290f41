/*
 * Shows a toast on the step-4 fragment. An empty message is ignored, "NotSelected" and "buyNow"
 * map to string resources, and any other text is shown as it is.
 */
package app.ui.booking

import com.cyrabex.buyer.R

internal class ErrorToastCoroutine(
    private val message: String,
    private val host: BookingStep4Fragment,
) {
    suspend operator fun invoke() {
        if (message.isEmpty()) return
        val displayMessage = when (message) {
            "NotSelected" -> host.getString(R.string.booking_error_not_selected)
            "buyNow" -> host.getString(R.string.booking_error_buy_now)
            else -> message
        }
        host.customToastMsg(displayMessage)
    }
}
