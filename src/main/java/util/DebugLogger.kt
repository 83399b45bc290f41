/*
 * Small helpers that join text. buildMessage and v concatenate prefix and value, lerp is one
 * multiply-add, and log builds exception, separator and message into one string for the callback.
 * The seven other exception methods forward their arguments to log unchanged, so they all behave
 * the same way. Nothing rejects nulls: a null value, exception or message is written out as the
 * text null.
 */
package util

import android.util.Log

/**
 * Short joins the compiled code shares: a value after a text, and a failed call's exception and
 * message handed to the caller's callback as "exception message". (Not the app's logger: that is
 * app.util2.DebugLogger.)
 */
object DebugLogger {

    /** prefix + value, as "The tag for x is invalid. Received: " + tag. */
    @JvmStatic
    fun buildMessage(value: Any?, prefix: String): String = prefix + value

    /** Logs prefix + value under tag. */
    @JvmStatic
    fun v(value: Any?, prefix: String, tag: String) {
        // Written at debug level. For example, prefix "count=" with value 3 logs count=3 under
        // tag.
        Log.d(tag, prefix + value)
    }

    /** (a - b) * fraction + c; with b == c this is the linear interpolation from b to a. */
    @JvmStatic
    fun lerp(a: Float, b: Float, fraction: Float, c: Float): Float = (a - b) * fraction + c

    /**
     * An exception, the separator ": " and the message "timeout" give the callback the exception's
     * toString() followed by ": timeout"; nothing is logged here.
     */
    @JvmStatic
    fun log(exception: Throwable?, separator: String, message: String?, callback: (String) -> Unit) =
        callback("$exception$separator$message")

    @JvmStatic
    fun report(exception: Throwable?, separator: String, message: String?, callback: (String) -> Unit) =
        log(exception, separator, message, callback)

    @JvmStatic
    fun reportException(exception: Throwable?, separator: String, message: String?, callback: (String) -> Unit) =
        log(exception, separator, message, callback)

    @JvmStatic
    fun logException(exception: Throwable?, separator: String, message: String?, callback: (String) -> Unit) =
        log(exception, separator, message, callback)

    @JvmStatic
    fun logError(exception: Throwable?, separator: String, message: String?, callback: (String) -> Unit) =
        log(exception, separator, message, callback)

    @JvmStatic
    fun handleException(exception: Throwable?, separator: String, message: String?, callback: (String) -> Unit) =
        log(exception, separator, message, callback)

    @JvmStatic
    fun joinAndInvoke(exception: Throwable?, separator: String, message: String?, callback: (String) -> Unit) =
        log(exception, separator, message, callback)

    @JvmStatic
    fun invokeWithMessage(exception: Throwable?, separator: String, message: String?, callback: (String) -> Unit) =
        log(exception, separator, message, callback)
}
