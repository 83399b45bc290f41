/*
 * Forwards info-level messages to the Android log under a caller-given tag.
 */
package app.navigation.runtime

import android.util.Log

object AppLogger {
    fun i(tag: String, message: String) {
        Log.i(tag, message)
    }
}
