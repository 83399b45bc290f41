/*
 * Writes debug logs under a fixed tag and prefixes each message with the calling file and method,
 * taken from the current thread's stack trace.
 */
package app.util2

import android.util.Log

object DebugLogger {
    @Synchronized
    fun d(message: String) {
        // Long messages are split into 3000-character pieces logged in turn, so 7000 characters go
        // out as 3000, 3000 and 1000.
        if (message.length > 3000) {
            val printMessage: String = message.substring(0, 3000)
            Log.d(
                "com.example.buyer",
                getDecoratedLog(printMessage)
            )
            val restMessage: String = message.substring(3000)
            d(restMessage)
        } else {
            Log.d("com.example.buyer", getDecoratedLog(message))
        }
    }

    @JvmStatic
    fun getDecoratedLog(message: String?): String {
        // Frame 4 is the code that called the logger
        val stackTraceElement: StackTraceElement = Thread.currentThread().stackTrace[4]

        return StringBuilder()
            .append("[?] ")
            .append("[TimeUtil.getTimeAsLong() ")
            .append(stackTraceElement.fileName.replace(".kt", ""))
            .append("::").append(stackTraceElement.methodName).append("] ").apply {
                // A null message leaves only the prefix.
                if (message != null) {
                    this.append(message)
                } else {
                    this.append("")
                }
            }.toString()
    }

    @Synchronized
    fun d(tag: String, message: String) {
        Log.d(tag, getDecoratedLog(message))
    }
}
