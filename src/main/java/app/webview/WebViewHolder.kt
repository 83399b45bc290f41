/*
 * Returns WebViewFragment's shared current WebView, read again on every access without caching.
 */
package app.webview

import android.webkit.WebView

class WebViewHolder {
    val webView: WebView?
        get() = WebViewFragment.currentWebView
}
