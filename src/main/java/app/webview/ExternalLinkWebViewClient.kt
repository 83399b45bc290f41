/*
 * Sends whatsapp and tel links to another app through a view intent, dismissing the referenced
 * dialog first; all other links stay in the web view.
 */
package app.webview

import android.app.Dialog
import android.content.Intent
import android.net.Uri
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient
import kotlin.jvm.internal.Ref

/**
 * WebViewClient for external link handling
 */
class ExternalLinkWebViewClient(@JvmField val dialogRef: Ref.ObjectRef<Dialog?>) : WebViewClient() {
    override fun shouldOverrideUrlLoading(view: WebView, request: WebResourceRequest): Boolean {
        val url = request.url.toString()
        // Returning true keeps the web view from loading the link itself; false lets it load
        // normally.
        return if (url.startsWith("whatsapp://") || url.startsWith("tel:")) {
            dialogRef.element?.dismiss()
            val intent = Intent(Intent.ACTION_VIEW, Uri.parse(url))
            view.context.startActivity(intent)
            true
        } else {
            false
        }
    }
}
