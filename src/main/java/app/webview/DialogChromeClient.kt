/*
 * Closes a hosting dialog when the page in its web view closes its window.
 */
package app.webview

import android.app.Dialog
import android.webkit.WebChromeClient
import android.webkit.WebView
import kotlin.jvm.internal.Ref

/**
 * WebChromeClient for Dialog
 */
class DialogChromeClient(@JvmField val dialogRef: Ref.ObjectRef<Dialog?>) : WebChromeClient() {
    override fun onCloseWindow(window: WebView?) {
        // If the reference holds no dialog yet, nothing happens.
        dialogRef.element?.dismiss()
    }
}
