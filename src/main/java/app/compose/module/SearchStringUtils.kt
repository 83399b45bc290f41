/*
 * Holds regex filters for search input, plus helpers that attach a User-Agent header to image
 * requests made through Glide and Coil.
 */
package app.compose.module

import android.app.Activity
import android.content.Context
import android.content.ContextWrapper
import app.urls.ServerConfig.ApiUrlProvider
import coil.ImageLoader
import com.bumptech.glide.load.model.GlideUrl
import com.bumptech.glide.load.model.LazyHeaders
import okhttp3.OkHttpClient
import java.util.concurrent.TimeUnit
import java.util.regex.Pattern

object SearchStringUtils {
    /**
     * The whole string must match, and + needs at least one character, so an empty string returns
     * false; "abc 12" passes and "abc-1" fails.
     */
    fun String.isAlphaNumeric(): Boolean {
        val pat = Pattern.compile("[a-zA-Z0-9 ]+")
        return pat.matcher(this).matches()
    }

    /**
     * Removes every non-digit, so "A1-B2" becomes "12".
     */
    fun String.extractNumbers(): String {
        return this.replace("[^0-9]".toRegex(), "")
    }

    fun extractAlphaNumeric(input: String): String {
        return input.replace("[^a-zA-Z0-9 ]+".toRegex(), "")
    }

    /**
     * Follows the same whole-string rule and also allows + - . / ( ); the next function strips all
     * other characters, so "tv@4k!" becomes "tv4k".
     */
    fun isValidKeywordSearchInputString(input: String): Boolean {
        val pat = Pattern.compile("[a-zA-Z0-9 +\\-./()]+")
        return pat.matcher(input).matches()
    }

    fun replaceKeywordSearchInputString(input: String): String {
        return input.replace("[^a-zA-Z0-9 +\\-./()]+".toRegex(), "")
    }

    /**
     * Walks the baseContext chain until it finds an Activity, and throws once it reaches a context
     * that is not a ContextWrapper.
     */
    fun Context.findActivity(): Activity {
        var context = this
        while (context is ContextWrapper) {
            if (context is Activity) return context
            context = context.baseContext
        }
        throw IllegalStateException("no activity")
    }

    fun getGlideUrl(url: String?, appVersion: String): GlideUrl {
        // A null or empty url is replaced by a single space, so GlideUrl always receives a
        // non-empty string.
        val url = if (url.isNullOrEmpty()) " " else url
        val headerBuilder: LazyHeaders.Builder = LazyHeaders.Builder()
        headerBuilder.addHeader("User-Agent", ApiUrlProvider.getUserAgent(appVersion))
        return GlideUrl(url, headerBuilder.build())
    }

    /**
     * Each call builds a new OkHttpClient with 30-second timeouts and a UserAgentInterceptor, and
     * passes it to a new ImageLoader.
     */
    fun getImageLoader(appVersion: String, context: Context): ImageLoader {
        val imageClient = OkHttpClient.Builder()
            .addInterceptor(UserAgentInterceptor(appVersion)).connectTimeout(
                30, TimeUnit.SECONDS
            ).readTimeout(30, TimeUnit.SECONDS).writeTimeout(
                30, TimeUnit.SECONDS
            ).build()

        return ImageLoader.Builder(context).okHttpClient(imageClient).build()
    }
}
