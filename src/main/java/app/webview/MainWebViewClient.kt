/*
 * Hooks a fragment's WebView into the app's session by syncing cookies, currency and request
 * headers, and hands every navigation back to the fragment. Most callbacks read the fragment's
 * isItemDetail flag, currentUrl and mViewModel, so the fragment must be attached with its view
 * model ready before pages load. Navigation goes to checkItemDetailStep when isItemDetail is "Y",
 * otherwise to checkStep.
 */
package app.webview

import android.annotation.SuppressLint
import android.graphics.Bitmap
import android.net.http.SslError
import android.os.Build
import android.util.Log
import android.webkit.SslErrorHandler
import android.webkit.WebResourceRequest
import android.webkit.WebResourceResponse
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.annotation.RequiresApi
import app.urls.ServerConfig.ApiUrlProvider
import app.util2.AppVersionProvider
import com.cyrabex.buyer.ui.activity.MainActivity

class MainWebViewClient(val fragment: WebViewFragment) : WebViewClient() {
    override fun onLoadResource(view: WebView?, url: String?) {
        super.onLoadResource(view, url)
    }

    override fun onPageFinished(view: WebView?, url: String?) {
        super.onPageFinished(view, url)
        // Persists cookies after each page finishes loading.
        MainActivity.cookieManager.flush()
    }
    override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
        super.onPageStarted(view, url, favicon)
        // The currency goes to the WebView held by WebViewHolder, not the view passed in, and is
        // skipped if that holder has none.
        val webView = WebViewHolder().webView
        if(webView != null) {
            val currency = fragment.mViewModel.currency
            Log.d("hsh",  "webView currency : " + currency)
            webView.evaluateJavascript("localStorage.setItem('wini.user.selected.currency', '$currency');", null)
        }
    }
    override fun onReceivedSslError(
        view: WebView?,
        handler: SslErrorHandler?,
        error: SslError?
    ) {
        super.onReceivedSslError(view, handler, error)
    }

    override fun shouldInterceptRequest(
        view: WebView?,
        request: WebResourceRequest?
    ): WebResourceResponse? {
        var locale = fragment.mViewModel.locale
        // Example: "UK" lowercases to "uk" and is sent as "en"; any other locale is sent
        // unchanged.
        if(locale.lowercase() == "uk") locale = "en"
        // Headers are added only on the item-detail quotation page.
        if(fragment.isItemDetail == "Y" && fragment.currentUrl.contains(
                "/item/process/quotation")) {
            request?.requestHeaders?.put("aw-auth-token", fragment.mViewModel.tokenData.value.toString())
            request?.requestHeaders?.put("aw-auth-token-v2", "Bearer ${fragment.mViewModel.tokenData.value}")
            request?.requestHeaders?.put("User-Agent", fragment.mViewModel.appId)
            request?.requestHeaders?.put("W-DEVICE-INFO", "Android/${AppVersionProvider.getAppVersion(fragment.requireActivity())}")
            // Falls back to the production base URL when the fragment has no loadUrl.
            request?.requestHeaders?.put("referer", fragment.loadUrl ?: ApiUrlProvider.getBaseUrl("prod"))
            request?.requestHeaders?.put("Accept-Language", locale)
            request?.requestHeaders?.put("user-agent", "Examplecar-Buyer-Android-2020/${AppVersionProvider.getAppVersion(fragment.activity)}")

        }
        return super.shouldInterceptRequest(view, request)
    }

    @SuppressLint("LongLogTag")
    @RequiresApi(Build.VERSION_CODES.O)
    override fun shouldOverrideUrlLoading(view: WebView, request: WebResourceRequest): Boolean {
        val url = request.url.toString()
        Log.d("hsh",  "shouldOverrideUrlLoading url : " + url)
        if(fragment.isItemDetail == "Y") {
            fragment.checkItemDetailStep(url, view)
        }else {
            fragment.checkStep(url, view)
        }
        // Returning true stops the WebView from loading the URL itself, so only the fragment's
        // step checks decide what happens.
        return true
    }
}
