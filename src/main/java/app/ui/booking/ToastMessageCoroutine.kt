/*
 * Shows a toast on the step-1 fragment. The literal "exception" becomes the common error string,
 * other text is shown unchanged, and an empty result shows nothing.
 */
package app.ui.booking

import com.cyrabex.buyer.R

internal class ToastMessageCoroutine(
    private val message: String,
    private val host: BookingStep1Fragment,
) {
    suspend operator fun invoke() {
        val displayMessage = if (message == "exception") {
            host.getString(R.string.common_error_message)
        } else {
            message
        }
        if (displayMessage.isNotEmpty()) {
            host.customToastMsg(displayMessage)
        }
    }
}
