/*
 * Handles WebView chrome events for WebViewFragment. Popup windows open in a new WebView shown
 * inside a Dialog, while whatsapp:, tel: and mailto: links go to external apps instead. JavaScript
 * alert and confirm become native AlertDialogs. File inputs open a chooser that offers a camera
 * capture next to a content picker. The fragment holds the shared state: filePathCallback stays
 * there until a result arrives, the photo path goes through setMCM, and the chooser is started
 * with FILECHOOSER_RESULTCODE.
 */
package app.webview

import android.app.AlertDialog
import android.app.Dialog
import android.content.Intent
import android.net.Uri
import android.os.Message
import android.provider.MediaStore
import android.util.Log
import android.view.View
import android.webkit.JsResult
import android.webkit.ValueCallback
import android.webkit.WebChromeClient
import android.webkit.WebView
import java.io.File
import java.io.IOException
import kotlin.jvm.internal.Ref

class WebChromeHandler(private val webFragment: WebViewFragment) : WebChromeClient() {
    override fun onCloseWindow(window: WebView?) {
        super.onCloseWindow(window)
        // Only item-detail pages pop the back stack when the script closes its window.
        if (webFragment.isItemDetail == "Y") {
            webFragment.parentFragmentManager.popBackStack()
        }
    }

    override fun onCreateWindow(view: WebView?, isDialog: Boolean, isUserGesture: Boolean, resultMsg: Message?): Boolean {
        val result = view?.hitTestResult
        val data = result?.extra

        // The hit-test extra is the link that was touched. Scheme links open through ACTION_VIEW,
        // and returning false tells WebView that no window was created. Launch failures, such as
        // having no app for the scheme, are only printed.
        if (data != null && (data.startsWith("whatsapp://") || data.startsWith("tel:") || data.startsWith("mailto:"))) {
            try {
                val uri = Uri.parse(data)
                val intent = Intent(Intent.ACTION_VIEW, uri)
                view!!.context.startActivity(intent)
            } catch (e: Exception) {
                e.printStackTrace()
            }
            return false
        }

        // configureWebView receives null when no activity is attached.
        val newWebView = webFragment.configureWebView(webFragment.attachedActivity?.let { WebView(it) })
        var dialog: Dialog? = null
        // With no attached context the dialog stays null, but both clients below are still built
        // around that null dialog.
        if (webFragment.attachedContext != null) {
            dialog = Dialog(webFragment.attachedContext!!)
            dialog.setContentView(newWebView as View)
            dialog.setCanceledOnTouchOutside(true)
            dialog.show()
        }

        // Each client gets its own Ref.ObjectRef, and both start out holding the same dialog.
        newWebView?.webChromeClient = DialogChromeClient(Ref.ObjectRef<Dialog?>().also { it.element = dialog })
        newWebView?.webViewClient = ExternalLinkWebViewClient(Ref.ObjectRef<Dialog?>().also { it.element = dialog })

        (resultMsg?.obj as WebView.WebViewTransport).webView = newWebView
        resultMsg.sendToTarget()

        return true
    }

    override fun onJsAlert(view: WebView?, url: String?, message: String?, result: JsResult?): Boolean {
        // The dialog can't be cancelled, so it closes only through OK, and JsConfirmListener gets
        // the JsResult. Returning true means the page's own alert is not shown.
        val builder = AlertDialog.Builder(webFragment.activity)

        builder.setTitle("")
            .setMessage(message)
            .setPositiveButton("OK", JsConfirmListener(result))
            .setCancelable(false)
            .create()
            .show()

        return true
    }

    /**
     * OK goes to JsConfirmAltListener and CANCEL to JsCancelListener, and both hold the same
     * JsResult.
     */
    override fun onJsConfirm(view: WebView?, url: String?, message: String?, result: JsResult?): Boolean {
        val builder = AlertDialog.Builder(webFragment.activity)

        builder.setTitle("")
            .setMessage(message)
            .setPositiveButton("OK", JsConfirmAltListener(result))
            .setNegativeButton("CANCEL", JsCancelListener(result))
            .setCancelable(false)
            .create()
            .show()
        return true
    }

    override fun onShowFileChooser(
        webView: WebView?,
        filePathCallback: ValueCallback<Array<Uri>>?,
        fileChooserParams: FileChooserParams?
    ): Boolean {
        // Any earlier pending callback is answered with null before the new one is stored, so each
        // callback gets exactly one answer.
        if (webFragment.filePathCallback != null) {
            webFragment.filePathCallback!!.onReceiveValue(null)
        }

        webFragment.filePathCallback = filePathCallback

        var takePictureIntent: Intent? = Intent(MediaStore.ACTION_IMAGE_CAPTURE)

        if (takePictureIntent!!.resolveActivity(webFragment.context?.packageManager!!) != null) {
            // Create the File where the photo should go
            var photoFile: File? = null

            try {
                photoFile = webFragment.createImageFile()
                takePictureIntent.putExtra("PhotoPath", webFragment.getMCM())
            } catch (ex: IOException) {
                // Error occurred while creating the File
                Log.e("onShowFileChooserException", ex.toString())
            }

            // Continue only if the File was successfully created
            if (photoFile != null) {
                // The fragment keeps the absolute path, and EXTRA_OUTPUT tells the camera to write
                // the photo to that file. If the file can't be created the camera intent is
                // dropped, and only the content picker is offered.
                webFragment.setMCM(photoFile.absolutePath)
                takePictureIntent.putExtra(
                    MediaStore.EXTRA_OUTPUT,
                    Uri.fromFile(photoFile)
                )
            } else {
                takePictureIntent = null
            }
        }

        val contentSelectionIntent = Intent()

        // In multiple-selection mode the upload option dialog is shown instead of a chooser.
        // contentSelectionIntent is left unconfigured, and the camera intent goes unused.
        if (fileChooserParams != null && fileChooserParams.mode == FileChooserParams.MODE_OPEN_MULTIPLE) {
            @Suppress("UNCHECKED_CAST")
            webFragment.selectedFileUploadOptionDialog(CouponItemSelectionState(0, contentSelectionIntent, webFragment) as (String) -> Unit)
        }
        else {
            contentSelectionIntent.addCategory(Intent.CATEGORY_OPENABLE)
            contentSelectionIntent.type = "*/*"
            contentSelectionIntent.action = Intent.ACTION_GET_CONTENT

            val intentArray: Array<Intent?> = if (takePictureIntent != null) {
                arrayOf(takePictureIntent)
            }
            else {
                arrayOf()
            }

            val chooserIntent = Intent(Intent.ACTION_CHOOSER)
            chooserIntent.putExtra(Intent.EXTRA_INTENT, contentSelectionIntent)
            chooserIntent.putExtra(Intent.EXTRA_TITLE, "Image Chooser")
            // EXTRA_INITIAL_INTENTS puts the camera option next to the pickers, and an empty array
            // offers the pickers only.
            chooserIntent.putExtra(Intent.EXTRA_INITIAL_INTENTS, intentArray)

            webFragment.startActivityForResult(chooserIntent, webFragment.FILECHOOSER_RESULTCODE)
        }

        // Returning true tells WebView that the chooser is being handled here and that
        // filePathCallback will be answered later.
        return true
    }
}
