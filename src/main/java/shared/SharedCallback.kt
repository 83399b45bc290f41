/*
 * Logs every message at debug level under AP_LOG, with the kind number in front; a null message is
 * logged as null.
 */
package shared

import android.util.Log

/** The onException callback the use cases are handed; [kind] names the call, and the message is logged. */
class SharedCallback(private val kind: Int) : (String?) -> Unit {
    override fun invoke(message: String?) {
        Log.d("AP_LOG", "onException $kind : $message")
    }
}
