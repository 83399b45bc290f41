/*
 * Shows a toast for a Step 2 error code, mapping the two known codes to string resources and
 * passing other text through.
 */
package app.ui.booking

class ErrorToastHandler(private val owner: BookingStep2Fragment) : suspend (String) -> Unit {

    override suspend fun invoke(p1: String) {
        val message = when (p1) {
            "9999" -> owner.getString(com.cyrabex.buyer.R.string.booking_error_message)
            "container" -> owner.getString(com.cyrabex.buyer.R.string.booking_step_2_error_message)
            else -> p1
        }
        // An empty p1 reaches else unchanged, so no toast is shown.
        if (message.isNotEmpty()) {
            owner.customToastMsg(message)
        }
    }
}
