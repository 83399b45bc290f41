/*
 * Bridges JavaScript calls from the page in WebViewFragment to native item detail, search tabs,
 * login, vehicle alerts and file downloads. The web view runs each @JavascriptInterface method on
 * its own background thread, not the main thread, so WebViewClose, appItemList and appVehicleAlert
 * hand fragment and view work to webFragment.handler with post. Downloads accept a file name only
 * if it resolves inside the public Downloads folder, then queue it with the system
 * DownloadManager. appLogin builds a LoginBundle from the fragment's loadUrl, and requestLogin is
 * passed on to a new LoginJsInterface.
 */
package app.webview

import android.Manifest
import android.app.DownloadManager
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Environment
import android.util.Log
import android.webkit.JavascriptInterface
import android.widget.Toast
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import app.extensions.startFragmentAnimation
import app.search.bus.SearchBusFragment
import app.searchcar.NewSearchCarFragment
import renbenor.RenbeNorFragment
import app.calnoto.CalnoToFragment
import com.cyrabex.buyer.R
import com.cyrabex.buyer.ui.activity.MainActivity
import com.example.domain.model.login.LoginBundle
import java.io.File

class AppJsInterface(private val webFragment: WebViewFragment) {
    /**
     * Resolves fileName against the canonical Downloads folder and accepts it only if the result
     * lies strictly below that folder. canonicalFile collapses ".." segments, so a name that
     * climbs out of the folder, or resolves to the folder itself, returns false.
     */
    private fun isInsideDownloads(fileName: String): Boolean {
        val base = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS).canonicalFile
        val target = File(base, fileName).canonicalFile
        // The added separator stops a sibling folder from passing the prefix test: with base
        // /sdcard/Download, "../Download2/x" becomes /sdcard/Download2/x, which does not start
        // with "/sdcard/Download/".
        return target.path.startsWith(base.path + File.separator)
    }
    @JavascriptInterface
    fun appCarItemDetail(itemCd: String) {
        // Any failure while opening the item detail is only logged, so nothing is reported back to
        // the page.
        try {
            webFragment.moveItemDetailActivity(itemCd)
        } catch (e: Exception) {
            Log.d("홍길동", "appCarItemDetail Error : ${e.message}")
        }
    }

    @JavascriptInterface
    fun appBookingRequestEdit(bisCd: String) {
    }

    @JavascriptInterface
    fun appBookingRequestWaiting(bisCd: String) {
        Log.d("hgd", "appBookingRequestWaiting bisCd : ${bisCd}")
        webFragment.startFragment("Wait", bisCd)
    }

    @JavascriptInterface
    fun appFileDownload(url: String, fileName: String, fileType: String) {
        try {
            // A rejected name returns silently, with no toast and nothing queued.
            if (!isInsideDownloads(fileName)) {
                return
            }
            val downloadManager = DownloadManager.Request(Uri.parse(url))

            val dm = webFragment.requireContext().getSystemService(Context.DOWNLOAD_SERVICE) as DownloadManager
            var contentType = fileType.lowercase()
            // Matching ignores case, so "PNG" gives image/png. Any other extension, including
            // "pdf", falls back to image/jpeg.
            contentType = when (contentType) {
                "png" -> "image/png"
                "jpg" -> "image/jpeg"
                "jpeg" -> "image/jpeg"
                "mp4" -> "video/mp4"
                else -> "image/jpeg"
            }

            downloadManager.apply {
                setMimeType(contentType)
                setDescription("Downloading File")
                setAllowedOverMetered(true)
                setAllowedOverRoaming(true)
                setTitle(fileName)

                // setRequiresCharging exists only from API 24, hence the version guard.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                    setRequiresCharging(false)
                }

                // Lets the media scanner index the finished file so galleries can show it.
                allowScanningByMediaScanner()

                setAllowedOverMetered(true)
                setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED)
                // Uses the same fileName that passed isInsideDownloads, so the file is saved in
                // the checked folder.
                setDestinationInExternalPublicDir(Environment.DIRECTORY_DOWNLOADS, fileName)
            }

            dm.enqueue(downloadManager)
            Toast.makeText(webFragment.context, "Downloading...", Toast.LENGTH_LONG).show()
        } catch (e: Exception) {
            val check = ContextCompat.checkSelfPermission(
                webFragment.requireContext(),
                Manifest.permission.WRITE_EXTERNAL_STORAGE
            )

            val reqPermission = check != PackageManager.PERMISSION_GRANTED

            if (reqPermission) {
                Toast.makeText(webFragment.requireContext(), "Need Permission", Toast.LENGTH_SHORT).show()
                ActivityCompat.requestPermissions(webFragment.activity!!, arrayOf(Manifest.permission.WRITE_EXTERNAL_STORAGE), 1004)

            } else {
                Toast.makeText(webFragment.requireContext(), "Error : ${e.message}", Toast.LENGTH_SHORT).show()
            }
        }
    }

    @JavascriptInterface
    fun WebViewClose(flag: String?) {
        Log.d("AP_LOG", "WebViewClose Flag : ${flag}")

        // A null flag falls to the else branch, so it is handled like any unknown flag.
        when (flag) {
            "close", "back" -> {
                try {
                    webFragment.handler.post(BackPressHandler(webFragment, 1))
                } catch (e: Exception) {
                    Log.e("홍길동", "WebView back error : ${e.message}")
                }
            }

            "parts" -> {
                // From an item detail the fragment just pops itself. Otherwise MainActivity is
                // started with NEW_TASK and CLEAR_TASK, which finishes every activity in the task
                // and makes MainActivity its new root.
                if (webFragment.isItemDetail == "Y") {
                    webFragment.parentFragmentManager.popBackStack()
                } else {
                    webFragment.startActivity(
                        Intent(webFragment.context, MainActivity::class.java)
                            .setFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
                    )
                }
            }

            else -> {
                try {
                    webFragment.handler.post(BackPressHandler(webFragment, 2))
                } catch (e: Exception) {
                    Log.e("홍길동", "WebView back error : ${e.message}")
                }
            }
        }
    }

    @JavascriptInterface
    fun appItemList(itemGubun: String) {
        // Everything below runs on the main thread via the handler. The top entry of the main back
        // stack is popped before the search tab is shown. The tab is set only when it is not
        // already selected.
        webFragment.handler.post {
        MainActivity.mainFragmentManager?.popBackStack()

        if (webFragment.bottomNavigationView.selectedItemId != R.id.search) {
            webFragment.bottomNavigationView.selectedItemId = R.id.search
        }

        // Each known category opens its search fragment with "init" set to true. An unknown
        // category still pops the stack and switches tabs, but opens nothing.
        when (itemGubun.lowercase()) {
            "car" -> {
                val newFragment: Fragment = NewSearchCarFragment()
                val bundle = Bundle()
                bundle.putBoolean("init", true)
                newFragment.arguments = bundle

                webFragment.startFragmentAnimation(webFragment.parentFragmentManager, newFragment)
            }
            "bus" -> {
                val newFragment: Fragment = SearchBusFragment()
                val bundle = Bundle()
                bundle.putBoolean("init", true)
                newFragment.arguments = bundle

                webFragment.startFragmentAnimation(webFragment.parentFragmentManager, newFragment)
            }
            "truck" -> {
                val newFragment: Fragment = CalnoToFragment()
                val bundle = Bundle()
                bundle.putBoolean("init", true)
                newFragment.arguments = bundle

                webFragment.startFragmentAnimation(webFragment.parentFragmentManager, newFragment)
            }
            "equip" -> {
                val newFragment: Fragment = RenbeNorFragment()
                val bundle = Bundle()
                bundle.putBoolean("init", true)
                newFragment.arguments = bundle

                webFragment.startFragmentAnimation(webFragment.parentFragmentManager, newFragment)
            }
        }
        }
    }

    @JavascriptInterface
    fun appLogin() {
        Log.d("AP_LOG", "appLogin Event")
        val bundle = Bundle()
        val data = LoginBundle()

        data.type = "webview"
        // Both the request and redirect URLs are the page's current loadUrl.
        data.reqUrl = webFragment.loadUrl
        data.redUrl = webFragment.loadUrl

        Log.d("AP_LOG", "appLogin() - $data")

        bundle.putSerializable("LOG_IN_INFO", data)

        // The item detail is closed before the login screen is opened, in this order.
        webFragment.finishItemDetailActivity("")
        webFragment.moveLoginActivity(bundle)
    }

    // The page calls requestLogin on "app" as well; a web view holds one object per name, so the call is passed on.
    @JavascriptInterface
    fun requestLogin(reqUrl: String, redUrl: String, redirectTo: String?) = LoginJsInterface(webFragment).requestLogin(reqUrl, redUrl, redirectTo)

    @JavascriptInterface
    fun appVehicleAlert() {
        Log.d("AP_LOG", "appVehicleAlert Event")
        // Posted to the handler because it changes fragments, which must happen on the main
        // thread.
        webFragment.handler.post { webFragment.moveVehicleAlertsFragment() }
    }

    @JavascriptInterface
    fun downloadOzPDF(fileUrl: String?) {
        // The URL is passed on unchanged, even when null, and the call runs on the bridge thread.
        webFragment.downloadOzPDFFile(fileUrl)
    }
}
