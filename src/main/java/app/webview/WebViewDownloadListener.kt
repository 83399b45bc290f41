/*
 * Turns WebView download requests into Android DownloadManager jobs. A URL-decoded
 * Content-Disposition header yields a file name stored in the fragment's defaultText, and that
 * name is used as both the notification title and the file name in the public Downloads folder.
 * Auth and app headers come from the fragment's view model. Any exception is answered with a toast
 * and a storage permission request.
 */
package app.webview

import android.Manifest
import android.app.DownloadManager
import android.content.Context
import android.content.pm.PackageManager.PERMISSION_GRANTED
import android.net.Uri
import android.os.Build
import android.os.Environment
import android.webkit.DownloadListener
import android.webkit.WebView
import android.widget.Toast
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import app.util2.AppVersionProvider
import java.net.URLDecoder

class WebViewDownloadListener(
    private val fragment: WebViewFragment,
    private val webView: WebView
) : DownloadListener {

    override fun onDownloadStart(
        url: String?,
        userAgent: String?,
        contentDisposition: String?,
        mimetype: String?,
        contentLength: Long
    ) {
        with(fragment) {
            with(webView) {
                try {
                    // Example: "blob:x" is parsed as "x"; every "blob:" occurrence is removed, and
                    // url must be non-null.
                    val request = if (url!!.startsWith("blob")) {
                        val realURL = url.replace("blob:", "")
                        DownloadManager.Request(Uri.parse(realURL))
                    } else {
                        DownloadManager.Request(Uri.parse(url))
                    }

                    // Inside the nested with, context resolves to the WebView's context, because
                    // that is the innermost receiver.
                    val downloadManager =
                        context?.getSystemService(Context.DOWNLOAD_SERVICE) as DownloadManager
                    // An empty header gives the fixed title below; otherwise the first decoded
                    // character selects the parsing rule.
                    if (contentDisposition != ""){
                        val contentDispositionData = URLDecoder.decode(contentDisposition, "UTF-8")

                    // Example: attachment; filename="r.pdf" loses its attachment token, filename
                    // token, quotes and semicolons and becomes " r.pdf", keeping the leading
                    // space.
                    if(contentDispositionData.first().toString() == "a"){
                            defaultText = if (contentDisposition!!.contains("filename=")) {
                                contentDispositionData.replace("attachment;", "")
                                    .replace("filename=", "").replace("\"", "").replace(";","")
                            } else if (contentDisposition.contains("filename*=")) {
                                contentDispositionData.replace("attachment;", "")
                                    .replace("filename*=", "").replace("\"", "").replace(";","")
                                    .replace("'","").replace("UTF-8","")
                            } else {
                                contentDispositionData.replace("attachment;", "")
                                    .replace("filename=", "").replace("\"", "").replace(";","")
                            }
                        }
                        else if(contentDispositionData.first().toString() == "b"){
                            defaultText = contentDispositionData.replace("blob:","")
                        }
                    }else{
                        defaultText = "C.I."
                    }

                    request.setMimeType(mimetype)
                    // The token is sent twice: as the raw value in one header and with a Bearer
                    // prefix in the other.
                    request.addRequestHeader("aw-auth-token", mViewModel.tokenData.value.toString())
                    request.addRequestHeader("aw-auth-token-v2", "Bearer ${mViewModel.tokenData.value}")
                    request.addRequestHeader("app-id", mViewModel.appId)
                    request.addRequestHeader("user-agent", userAgent)
                    request.addRequestHeader("W-DEVICE-INFO", java.lang.String.format("Android/%s", AppVersionProvider.getAppVersion(requireActivity())))
                    request.setDescription("Downloading File")
                    request.setAllowedOverMetered(true)
                    request.setAllowedOverRoaming(true)
                    request.setTitle(defaultText)
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                        request.setRequiresCharging(false)
                    }
                    request.allowScanningByMediaScanner()
                    request.setAllowedOverMetered(true)
                    request.setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED)
                    // defaultText is also the file name, so the parsed header decides where in
                    // Downloads the file is saved.
                    request.setDestinationInExternalPublicDir(
                        Environment.DIRECTORY_DOWNLOADS, defaultText
                    )

                    downloadManager.enqueue(request)
                    Toast.makeText(context, "Downloading...", Toast.LENGTH_LONG).show()

                } catch (e: Exception) {
                    // Any exception while building or enqueuing the request ends up here; both
                    // branches request WRITE_EXTERNAL_STORAGE with code 1004 and differ only in
                    // the toast text.
                    if (ContextCompat.checkSelfPermission(
                            requireContext(), Manifest.permission.WRITE_EXTERNAL_STORAGE
                        ) != PERMISSION_GRANTED
                    ) {
                        Toast.makeText(context, "Need Permission1", Toast.LENGTH_SHORT).show()
                        ActivityCompat.requestPermissions(
                            requireActivity(),
                            arrayOf(Manifest.permission.WRITE_EXTERNAL_STORAGE),
                            1004
                        )
                    } else {
                        Toast.makeText(context, "Need Permission2", Toast.LENGTH_SHORT).show()
                        ActivityCompat.requestPermissions(
                            requireActivity(),
                            arrayOf(Manifest.permission.WRITE_EXTERNAL_STORAGE),
                            1004
                        )
                    }
                }
            }
        }
    }
}
