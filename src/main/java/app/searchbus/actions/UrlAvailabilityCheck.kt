/*
 * Sends a HEAD request to the URL and tells the callback whether the response code was 200.
 */
package app.searchbus.actions

import app.itemdetail2.DispatchLambda
import java.net.HttpURLConnection
import java.net.URL

internal class UrlAvailabilityCheck(
    private val url: String,
    private val callback: DispatchLambda,
) {
    public fun run() {
        // A malformed URL, a network error or any other status code reports false.
        try {
            val myUrl = URL(url)
            val connection = myUrl.openConnection() as HttpURLConnection
            connection.requestMethod = "HEAD"
            callback(connection.responseCode == 200)
        } catch (e: Exception) {
            callback(false)
        }
    }
}
