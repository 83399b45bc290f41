/*
 * Turns step-6 toast codes into text: "agree" and "9999" map to string resources, and any other
 * message is shown as is.
 */
package app.ui.booking

import com.cyrabex.buyer.R

class ToastMessageLambda(private val host: BookingStep6Fragment) {
    suspend operator fun invoke(message: String) {
        val toastStr = when (message) {
            "agree" -> host.getString(R.string.error_auction_005)
            "9999" -> host.getString(R.string.msg_information_will_be_saved)
            else -> message
        }

        // An empty message shows no toast.
        if (message.isNotEmpty()) host.customToastMsg(toastStr)
    }
}
