/*
 * Sends a HEAD request to the URL and passes true to the callback only for status 200; any
 * exception, including a malformed URL, passes false.
 */
package app.ui.booking

import app.callbacks.DepositInputChangeCallback
import java.net.HttpURLConnection
import java.net.URL

internal suspend fun urlAvailabilityCheck(
    url: String,
    callback: DepositInputChangeCallback
) {
    try {
        val connection = URL(url).openConnection() as HttpURLConnection
        connection.requestMethod = "HEAD"
        callback.invoke(connection.responseCode == 200)
    } catch (e: Exception) {
        callback.invoke(false)
    }
}
