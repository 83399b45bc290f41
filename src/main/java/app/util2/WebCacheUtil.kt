/*
 * Clears web state: all cookies through the shared CookieManager, and the cache (including disk
 * files) and history of the current WebView, if one exists.
 */
package app.util2

import android.content.Context
import android.webkit.CookieManager
import app.webview.WebViewFragment

object WebDataCleaner {
    /**
     * 쿠키 삭제
     *
     * @param context context
     */
    fun clearCookies(context: Context?) {
        if (context == null) return
        DebugLogger.d("Using clearCookies code for API >=22")
        CookieManager.getInstance().removeAllCookies(null)
        // Flush writes the removal to persistent storage.
        CookieManager.getInstance().flush()
    }


    /**
     * cache 삭제
     */
    fun clearWebViewsCache() {
        WebViewFragment.currentWebView?.clearCache(true)
        WebViewFragment.currentWebView?.clearHistory()
    }
}
