/*
 * Gives use cases one way to turn a failed call's error body into CommonErrorInfo without
 * throwing.
 */
package base

import com.example.domain.model.error.CommonErrorInfo
import com.google.gson.Gson
import okhttp3.ResponseBody

/** Base of the suspend use cases: reads the server's common error body of a failed call. */
abstract class BaseUseCase {

    /** The error body as CommonErrorInfo; null when there is none or it is not that JSON. */
    fun getCommonErrorBody(errorInfo: ResponseBody?): CommonErrorInfo? {
        return try {
            // A null body skips parsing through the safe call. charStream reads the body in its
            // charset and consumes it, so a body can be parsed only once.
            errorInfo?.let { Gson().fromJson(it.charStream(), CommonErrorInfo::class.java) }
        } catch (e: Exception) {
            // Any failure, including malformed JSON, is turned into null.
            null
        }
    }
}
