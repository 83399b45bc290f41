/*
 * Sends an HTTP HEAD request and reports true only for status 200; any thrown exception reports
 * false.
 */
package app.itemdetail.coroutines

import java.net.HttpURLConnection
import java.net.URL

suspend fun urlHeadCheckJob(url: String, callback: (Boolean) -> Unit) {
    try {
        val conn = URL(url).openConnection() as HttpURLConnection
        conn.requestMethod = "HEAD"
        callback(conn.responseCode == 200)
    } catch (e: Exception) {
        callback(false)
    }
}
