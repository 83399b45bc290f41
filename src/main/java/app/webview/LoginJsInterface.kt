/*
 * Lets page JavaScript ask for login: a logged-in user goes straight to redUrl with headers built
 * for reqUrl, and otherwise a LoginBundle holding both URLs opens the login screen.
 */
package app.webview

import android.os.Bundle
import android.webkit.JavascriptInterface
import com.example.domain.model.login.LoginBundle

class LoginJsInterface(private val webFragment: WebViewFragment) {
    @JavascriptInterface
    fun requestLogin(reqUrl: String, redUrl: String, redirectTo: String?) {
        if (webFragment.mViewModel.getIsLogin()) {
            val webView = WebViewHolder().webView!!
            // loadUrl is posted to the WebView's own queue rather than called on the bridge
            // thread.
            webView.post { webView.loadUrl(redUrl, webFragment.getCustomHeaders(reqUrl)) }
        } else {
            val bundle = Bundle()
            val data = LoginBundle()

            data.type = "webview"
            data.reqUrl = reqUrl
            data.redUrl = redUrl

            bundle.putSerializable("LOG_IN_INFO", data)
            webFragment.moveLoginActivity(bundle)
        }
    }
}
