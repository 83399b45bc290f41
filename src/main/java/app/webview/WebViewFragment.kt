/*
 * Hosts a WebView that opens the page in loadUrl with auth, language and device headers, and turns
 * some page URLs into native navigation. onAttach hides the shared bottom navigation, or restarts
 * MainActivity when it is not ready. onViewCreated configures the view, attaches the client,
 * chrome handler, download listener and the `app` script bridge, sets a language cookie, then
 * posts the first load. checkStep (MainActivity host) and checkItemDetailStep (ItemDetailActivity
 * host) decide per URL whether to leave the page, go to login, dial, mail, hand off to another app
 * or load in place. The static currentWebView is shared by every instance and read by back
 * handling.
 */
package app.webview

import android.app.Activity
import android.app.DownloadManager
import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.content.pm.ResolveInfo
import android.graphics.drawable.ColorDrawable
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Environment
import android.os.Handler
import android.util.Log
import android.view.View
import android.view.WindowManager
import android.webkit.ValueCallback
import android.webkit.WebSettings
import android.webkit.WebView
import android.widget.Button
import android.widget.TextView
import android.widget.Toast
import androidx.annotation.RequiresApi
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.viewModels
import app.databinding.FragmentWebViewBinding
import app.urls.ServerConfig
import app.util2.AppVersionProvider
import com.cyrabex.buyer.R
import com.cyrabex.buyer.ui.activity.ItemDetailActivity
import com.cyrabex.buyer.ui.activity.MainActivity
import com.cyrabex.buyer.ui.activity.WebViewActivity
import com.cyrabex.buyer.viewmodel.fragment.webview.WebViewWithoutNavBackOnlyFabViewModel
import com.cyrabex.buyer.widget.utilinterface.IOnBackPressed
import com.example.domain.model.login.LoginBundle
import com.google.android.material.bottomnavigation.BottomNavigationView
import dagger.hilt.android.AndroidEntryPoint
import dagger.hilt.android.internal.managers.FragmentComponentManager
import java.io.File
import java.io.IOException
import java.net.URISyntaxException
import java.util.Locale

/**
 * A Hilt entry point that the host asks about back presses through IOnBackPressed. Every path of
 * onBackPressed returns false, and the navigation itself happens as a side effect.
 */
@AndroidEntryPoint
class WebViewFragment : Hilt_BaseHiltFragment<FragmentWebViewBinding, WebViewWithoutNavBackOnlyFabViewModel>(),
    IOnBackPressed {
    /**
     * Address of the first page. When it is null, onViewCreated skips the cookie and the load.
     * getCustomHeaders() falls back to the prod base URL for the referer, and the login bundle
     * carries this value as reqUrl.
     */
    var loadUrl: String? = null

    /**
     * Pending file-chooser answer; onActivityResult passes the chosen URIs, or null, to it and
     * then clears it.
     */
    var filePathCallback: ValueCallback<Array<Uri>>? = null
    /**
     * Stored in onAttach; the activity falls back to the fragment's own activity when the context
     * passed in is not an Activity.
     */
    var attachedContext: Context? = null
    var attachedActivity: Activity? = null

    /**
     * Built in onCreate so that it exists before onResume registers it; onPause removes it again.
     */
    private lateinit var callback: BackPressCallback

    /**
     * Assigned only when MainActivity reports its bottom navigation as initialized; read in
     * onDestroyView and checkStep.
     */
    lateinit var bottomNavigationView: BottomNavigationView
    var defaultText = ""

    /**
     * Compared case-insensitively in isExternalAppUrl, so both "intent:" and "INTENT:" count.
     */
    private val intentScheme = "intent:"
    /**
     * Prefix for store links; openWhatsApp appends a package name to it.
     */
    private val marketUrlPrefix = "market://details?id="

    /**
     * Kept as fields so that selectedFileUploadOptionDialog can tell whether a dialog is already
     * showing.
     */
    private lateinit var claimFileUploadBuilder: AlertDialog.Builder
    private lateinit var claimFileUploadDialog: AlertDialog

    /**
     * Request code that onActivityResult requires, together with RESULT_OK, before it extracts
     * URIs.
     */
    val FILECHOOSER_RESULTCODE = 9000
    companion object {
        /**
         * A single slot for all instances that points at the web view of the page most recently
         * created or resumed. It is cleared only by the page that owns it.
         */
        var currentWebView: WebView? = null
    }

    /**
     * "Y" when the arguments carry an "ItemDetail" string, otherwise "N". It switches back
     * handling and stops onDestroyView from showing the bottom navigation again.
     */
    var isItemDetail = "N"

    /**
     * Path prepared for a camera capture, set through setMCM. onActivityResult parses it as the
     * result when the chooser returns no data.
     */
    private var mcm : String = ""

    override val viewModel: WebViewWithoutNavBackOnlyFabViewModel by viewModels()

    /**
     * Set from outside through checkBottomNavState. When it is true, leaving a non-item-detail
     * page shows the bottom navigation again.
     */
    private var bottomNavState = false
    fun checkBottomNavState(state : Boolean){
        this.bottomNavState = state
    }

    override val layoutResInfo = R.layout.fragment_webview_without_back_nav_only_fab

    /**
     * Copy of loadUrl taken at view creation; onBackPressed only matches it against the
     * business-membership path.
     */
    var currentUrl = ""

    override fun observerViewModel() {
        mViewModel.apply {
        }
    }

    /**
     * Created on the constructing thread's looper. Posting to it defers the first load and back
     * navigation until the current message has finished.
     */
    val handler = Handler()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        callback = BackPressCallback(this)
    }

    /**
     * Besides caching the context, this hides the bottom navigation for as long as the page is
     * shown. If the navigation does not exist yet, the task is cleared and restarted at
     * MainActivity.
     */
    override fun onAttach(context: Context) {
        super.onAttach(context)
        attachedContext = context
        attachedActivity = if (context is Activity) context else activity
        if (MainActivity.isBottomNaviInitialized()) {
            bottomNavigationView = MainActivity.mainBottomNavigationView
            bottomNavigationView.visibility = View.GONE
            return
        }
        // Bottom navigation is not ready yet, so restart from MainActivity
        startActivity(
            Intent(context, MainActivity::class.java)
                .setFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
        )
    }

    override fun onResume() {
        super.onResume()
        // The shared web view is the shown page's again once another web page has closed.
        currentWebView = mBinding.webView
        // The activity is the lifecycle owner, so the callback would outlive this page's pause
        // without the explicit remove in onPause.
        requireActivity().onBackPressedDispatcher.addCallback(requireActivity(), callback)
    }

    override fun onPause() {
        super.onPause()
        callback.remove()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Each page destroys its own web view; the shared one is cleared only while it is this page's.
        mBinding.webView.destroy()
        if (currentWebView == mBinding.webView) {
            currentWebView = null
        }
        // For example, with bottomNavState true and isItemDetail "N", the bar becomes visible.
        // With isItemDetail "Y", it stays hidden because an item-detail host has its own screen.
        if (bottomNavState && isItemDetail != "Y") {
            bottomNavigationView.visibility = View.VISIBLE
        }
    }

    @RequiresApi(Build.VERSION_CODES.O)
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Taken before any navigation, so it stays the first page's address even after the user
        // follows links.
        currentUrl = loadUrl.toString()

        currentWebView = mBinding.webView
        // Loads the token first, because the headers built for the first load read tokenData.
        mViewModel.setTokenData()

        // 해당 값이 없으면 Main / 있으면 ItemDetail 로 판단하여 Y/N 결정
        arguments?.getString("ItemDetail").also {
            isItemDetail = if(it == null) "N" else "Y"
        }

        // Returns the same view after configuring it, or null when there was none.
        currentWebView = configureWebView(currentWebView)

        currentWebView?.apply {
            // 크롬 특정한 동작에 적용
            // javascript 확인도 해당 chromeClient 사용
            webChromeClient = WebChromeHandler(this@WebViewFragment)
        }

        // Exposes AppJsInterface to page scripts under the name `app`.
        currentWebView?.addJavascriptInterface(AppJsInterface(this),"app")

        if (loadUrl != null) {
            val cookies: MutableSet<String?> = HashSet()
            val locale = mViewModel.locale
            // The locale "uk" in any letter case is sent as "en". For example, "UK" becomes
            // PROPERTY_LANGUAGE=en, and "ko" stays PROPERTY_LANGUAGE=ko.
            cookies.add("PROPERTY_LANGUAGE=" + if (locale.lowercase(Locale.ROOT) == "uk") "en" else locale)
            for (cookie in cookies) {
                val cookieSplit = cookie
                MainActivity.cookieManager.setCookie(ServerConfig.webViewDomain, cookieSplit)
            }

            // Writes the cookie to storage before the posted load runs.
            MainActivity.cookieManager.flush()

            handler.post {
                // The page's own address is sent as its referer.
                loadUrl?.let { currentWebView?.loadUrl(it, getCustomHeaders(it)) }
            }
        }
    }

    /**
     * For item-detail pages, the business-membership page closes the whole activity. Other pages
     * go back in history or pop this fragment. Elsewhere the decision is posted to the handler,
     * and an empty history falls through to checkBackActivity.
     */
    override fun onBackPressed(): Boolean {
        if (isItemDetail == "Y") {
            if (currentUrl.contains("help/business-membership")) {
                finishItemDetailActivity("HomeFrag")
                return false
            }
            if (currentWebView!!.canGoBack()) {
                currentWebView!!.goBack()
                return false
            }
            parentFragmentManager.popBackStack()
            return false
        }
        try {
            currentWebView?.let { webView ->
                handler.post {
                    if (webView.canGoBack()) webView.goBack() else checkBackActivity()
                }
                return false
            }
        } catch (e: Exception) {
            Log.d("홍길동", "WebView back error : ${e.message}")
        }
        return false
    }

    @Deprecated("Deprecated in Java")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // The early return only applies inside the OK branch, so that with no callback nothing is
        // parsed.
        val results: Array<Uri>? = if (resultCode == Activity.RESULT_OK && requestCode == FILECHOOSER_RESULTCODE) {
            if (filePathCallback == null) {
                return
            }
            if (data == null) {
                // Nothing returned: use the path prepared for the camera capture
                if (mcm != null) arrayOf(Uri.parse(mcm)) else null
            } else {
                val dataString = data.dataString
                if (dataString != null) {
                    arrayOf(Uri.parse(dataString))
                } else if (data.clipData != null) {
                    val clipData = data.clipData!!
                    (0 until clipData.itemCount).map { clipData.getItemAt(it).uri }.toTypedArray()
                } else {
                    null
                }
            }
        } else {
            null
        }
        filePathCallback!!.onReceiveValue(results)
        filePathCallback = null
    }

    /**
     * Configures the given view in place and returns it, or returns null for a null view. It has
     * to run before any load, because it installs the client, download listener and cookie policy
     * that later navigation relies on.
     */
    fun configureWebView(webView: WebView?): WebView? {
        webView ?: return null

        webView.apply {
            // Hardware rendering is turned on both for the view layer and for the whole activity
            // window.
            setLayerType(View.LAYER_TYPE_HARDWARE, null)
            requireActivity().window.setFlags(
                WindowManager.LayoutParams.FLAG_HARDWARE_ACCELERATED,
                WindowManager.LayoutParams.FLAG_HARDWARE_ACCELERATED
            )

            settings.apply {

                useWideViewPort = true
                loadWithOverviewMode = true
                domStorageEnabled = true
                mixedContentMode = WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE

                // Cached content is used whenever present, even if stale, and the network is used
                // only on a miss.
                cacheMode = WebSettings.LOAD_CACHE_ELSE_NETWORK
                setSupportMultipleWindows(true)

                // Appends the app token and version in parentheses to the platform user agent, so
                // servers can tell this app apart from a browser.
                userAgentString = webView.settings.userAgentString +
                    " (Carshop-Buyer-Android-2020/" + AppVersionProvider.getAppVersion(activity) + ")"

                javaScriptCanOpenWindowsAutomatically = true
                javaScriptEnabled = true
                domStorageEnabled = true
                setSupportZoom(true)
                setSupportMultipleWindows(true)
                builtInZoomControls = true
                displayZoomControls = false
            }
            settings.saveFormData = false
            // Downloads started by pages go to WebViewDownloadListener, which receives both this
            // fragment and the view.
            setDownloadListener(WebViewDownloadListener(this@WebViewFragment, webView))


            // URL decisions reach checkStep or checkItemDetailStep through MainWebViewClient,
            // which holds this fragment.
            webViewClient = MainWebViewClient(this@WebViewFragment)

            val cookieManager = MainActivity.cookieManager // Incase you need to change any cookies
            //HTTP 섞임 이슈에 대한 변경 (http와 https가 섞여 있을 경우 WebView.setAcceptThirdPartyCookies
            currentWebView?.settings?.mixedContentMode = WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE

            cookieManager?.apply {
                setAcceptCookie(true)
                // Third-party cookies are accepted for the view held in currentWebView.
                setAcceptThirdPartyCookies(currentWebView, true)
            }

        }

        return webView
    }

    /**
     * Same headers as the overload below, but the referer is loadUrl, or the prod base URL when
     * loadUrl is null. In-page navigation to the app's own host uses this one.
     */
    fun getCustomHeaders() : Map<String, String>{
        val locale = mViewModel.locale
        val language =
            if (locale.lowercase(Locale.ROOT) == "uk") "en" else locale

        val headers: MutableMap<String, String> = LinkedHashMap()
        // The token is sent twice: once as its plain text and once with a "Bearer " prefix.
        headers["aw-auth-token"] = mViewModel.tokenData.value.toString()

        headers["aw-auth-token-v2"] = "Bearer ${mViewModel.tokenData.value}"

        headers["app-id"] = mViewModel.appId
        headers["referer"] =  loadUrl ?: ServerConfig.getBaseUrl("prod")

        headers["Accept-Language"] = language
        headers["user-agent"] = "Carshop-Buyer-Android-2020/" + AppVersionProvider.getAppVersion(activity)
        headers["W-DEVICE-INFO"] = "Android/${AppVersionProvider.getAppVersion(requireActivity())}"

        return headers
    }

    /**
     * Builds the request headers with a referer chosen by the caller. The LinkedHashMap keeps
     * insertion order, and the "uk" locale becomes "en" here just as in the cookie.
     */
    fun getCustomHeaders(referer : String) : Map<String, String>{
        val locale = mViewModel.locale
        val language =
            if (locale.lowercase(Locale.ROOT) == "uk") "en" else locale

        val headers: MutableMap<String, String> = LinkedHashMap()
        headers["aw-auth-token"] = mViewModel.tokenData.value.toString()

        headers["aw-auth-token-v2"] = "Bearer ${mViewModel.tokenData.value}"

        headers["app-id"] = mViewModel.appId
        headers["referer"] = referer

        headers["Accept-Language"] = language
        headers["user-agent"] = "Carshop-Buyer-Android-2020/" + AppVersionProvider.getAppVersion(activity)
        headers["W-DEVICE-INFO"] = "Android/${AppVersionProvider.getAppVersion(requireActivity())}"

        return headers
    }

    fun setWebViewActivityStatus(isActivity: Boolean){
    }

    fun downloadOzPDFFile(url: String?) {
        if (!url.isNullOrEmpty() && url.lowercase(Locale.ROOT)
                .endsWith(".pdf")
        ) { // 다운로드할 수 있는 파일형식은 다른 형식 추가
            val request = DownloadManager.Request(Uri.parse(url))
            request.allowScanningByMediaScanner()
            request.setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED) //Notify client once download is completed!
            // The file name is the text after the last slash.
            val fileNames = url.split("/").toTypedArray()
            request.setDestinationInExternalPublicDir(
                Environment.DIRECTORY_DOWNLOADS, fileNames[fileNames.size - 1]
            )
            val dm = context?.getSystemService(Context.DOWNLOAD_SERVICE) as DownloadManager
            dm.enqueue(request)
            Toast.makeText(context, "Downloading...", Toast.LENGTH_LONG).show()
        }
    }
    fun setMCM(mcm: String) {
        this.mcm = mcm
    }
    fun getMCM(): String {
        return mcm
    }

    /**
     * Resolves the hosting activity from the context as an ItemDetailActivity. Under any other
     * host the cast fails, is caught and only logged.
     */
    fun finishItemDetailActivity(from: String) {
        try {
            val itemDetailActivity = FragmentComponentManager.findActivity(context) as Activity as ItemDetailActivity
            itemDetailActivity.finishItemDetailActivity(from)
        } catch (e : Exception) {
            Log.d("홍길동", "finishItemDetailActivity Error : ${e.message}")
        }
    }

    /**
     * Hands the login bundle to MainActivity; under another host the cast failure is logged and
     * nothing happens.
     */
    fun moveLoginActivity(bundle : Bundle){
        try {
            val mainActivity = FragmentComponentManager.findActivity(requireContext()) as Activity as MainActivity
            mainActivity.moveWebViewLoginActivity(bundle)
        } catch (e : Exception) {
            Log.d("hgd", "moveLoginActivity Error : ${e.message}")
        }
    }

    /**
     * Opens an item-detail screen for the URL through MainActivity, with "Home" as its origin.
     */
    fun moveItemDetailActivity(url: String) {
        try {
            val mainActivity = FragmentComponentManager.findActivity(context) as Activity as MainActivity
            mainActivity.moveItemDetailActivity(url, "Home")
        } catch (e : Exception) {
            Log.d("hgd", "moveItemDetailActivity Error : ${e.message}")
        }
    }

    /**
     * Switches MainActivity to its vehicle alerts screen; a cast failure is logged.
     */
    fun moveVehicleAlertsFragment() {
        try {
            val mainActivity = FragmentComponentManager.findActivity(requireContext()) as Activity as MainActivity
            mainActivity.moveWebViewToVehicleAlertsFragment()
        } catch (e : Exception) {
            Log.d("hgd", "moveLoginActivity Error : ${e.message}")
        }
    }

    /**
     * Unlike the other move methods, this one has no try block, so a host that is not a
     * MainActivity makes the cast throw to the caller.
     */
    fun startFragment(url: String, title: String) {
        val mainActivity = FragmentComponentManager.findActivity(context) as Activity as MainActivity
        mainActivity.moveWebViewToItemDetailActivity("MyInfo", title, url)
    }

    @Throws(IOException::class)
    fun createImageFile(): File {
        val storageDir: File = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES)
        return File.createTempFile("temp_", ".jpg", storageDir)
    }

    /**
     * Builds and shows a new chooser only when none is showing, so repeated calls never stack
     * dialogs. It cannot be cancelled by touch or back, so the user has to pick one of the three
     * views. Each view reports its index (0, 1 or 2) and the dialog to ChooserClickListener.
     */
    fun selectedFileUploadOptionDialog(onOptionSelected: (String) -> Unit) {
        if (!::claimFileUploadDialog.isInitialized || !claimFileUploadDialog.isShowing) {
            claimFileUploadBuilder = AlertDialog.Builder(requireActivity())
            claimFileUploadBuilder.setView(requireActivity().layoutInflater.inflate(2131558469, null))
            claimFileUploadDialog = claimFileUploadBuilder.create()
            claimFileUploadDialog.apply {
                window?.setBackgroundDrawable(ColorDrawable(0))
                setCancelable(false)
                show()
                findViewById<Button>(2131361926)?.setOnClickListener(ChooserClickListener(onOptionSelected, this, 0))
                findViewById<TextView>(2131362780)?.setOnClickListener(ChooserClickListener(onOptionSelected, this, 1))
                findViewById<TextView>(2131362781)?.setOnClickListener(ChooserClickListener(onOptionSelected, this, 2))
            }
        }
    }

    /**
     * Goes back in page history when it can. Otherwise it finishes a WebViewActivity host, or pops
     * this fragment from the back stack under any other host.
     */
    fun checkBackActivity() {
        when (currentWebView?.canGoBack() == true) {
            true -> currentWebView?.goBack()
            false -> when (requireActivity() is WebViewActivity) {
                true -> requireActivity().finish()
                false -> parentFragmentManager.popBackStack()
            }
        }
    }

    /**
     * URL routing for pages hosted by ItemDetailActivity. The four main-page addresses (http or
     * https, test or live host) remove this fragment and close the activity. The four
     * redirect-login addresses remove it and switch the activity to its login fragment. Other URLs
     * fall to scheme handling.
     */
    fun checkItemDetailStep(url: String, view: WebView) {
        when (url) {
            "http://m.carshop.example/main",
            "http://test-m.carshop.example/main",
            "https://m.carshop.example/main",
            "https://test-m.carshop.example/main" -> {
                parentFragmentManager.beginTransaction().remove(this).commit()
                finishItemDetailActivity("HomeFrag")
                return
            }
            "http://test-m.carshop.example/app/buyer/redirect-login",
            "http://m.carshop.example/app/buyer/redirect-login",
            "https://m.carshop.example/app/buyer/redirect-login",
            "https://test-m.carshop.example/app/buyer/redirect-login" -> {
                parentFragmentManager.beginTransaction().remove(this).commit()
                try {
                    val itemDetailActivity = FragmentComponentManager.findActivity(context) as Activity as ItemDetailActivity
                    itemDetailActivity.moveLoginFragment("Login")
                } catch (e: Exception) {
                    Log.d("홍길동", "finishItemDetailActivity Error : ${e.message}")
                }
                return
            }
        }
        // tel: links open the dialer with the number filled in. If no app handles dialing, the
        // method ends without loading the URL.
        if (url.startsWith("tel:")) {
            Log.e("StartWith", "Phone: $url")
            val dialIntent = Intent(Intent.ACTION_DIAL)
            dialIntent.data = Uri.parse(url)
            if (dialIntent.resolveActivity(requireActivity().packageManager) != null) {
                startActivity(dialIntent)
                return
            }
        } else {
            if (url.startsWith("mailto:")) {
                // mailto: is started from the web view's context, without a resolve check.
                view.context.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url)))
                return
            }
            if (!isExternalAppUrl(url)) {
                if (url.startsWith("whatsapp://")) {
                    Log.e("StartWith", "WhatsApp")
                    openWhatsApp(url)
                    return
                }
                Log.e("홍길동", "shouldOverrideUrlLoading url = $url")
                // Headers are attached only when the URL's host equals the host of
                // ServerConfig.webViewDomain. For example, a third-party page gets an empty map,
                // so the token is not sent there.
                view.loadUrl(url, if (Uri.parse(url).host == Uri.parse(ServerConfig.webViewDomain).host) getCustomHeaders() else emptyMap())
                return
            }
            Log.e("StartWith", "INTENT_PROTOCOL_START")
            openExternalApp(url, view)
        }
    }

    /**
     * URL routing for pages hosted by MainActivity. A main-page address removes this fragment
     * through MainActivity's fragment manager and selects a bottom navigation item. A
     * redirect-login address starts login with a bundle whose reqUrl is loadUrl.
     */
    fun checkStep(url: String, view: WebView) {
        Log.d("hgd", "webView url checkStep : $url")
        if (url == "http://test-m.carshop.example/main") {
            MainActivity.mainFragmentManager?.beginTransaction()!!.remove(this).commit()
            bottomNavigationView.selectedItemId = 2131362442
            return
        }
        if (url == "http://m.carshop.example/main") {
            MainActivity.mainFragmentManager?.beginTransaction()!!.remove(this).commit()
            bottomNavigationView.selectedItemId = 2131362442
            return
        }
        if (url == "https://test-m.carshop.example/main") {
            MainActivity.mainFragmentManager?.beginTransaction()!!.remove(this).commit()
            bottomNavigationView.selectedItemId = 2131362442
            return
        }
        if (url == "https://m.carshop.example/main") {
            MainActivity.mainFragmentManager?.beginTransaction()!!.remove(this).commit()
            bottomNavigationView.selectedItemId = 2131362442
            return
        }
        if (url == "http://test-m.carshop.example/app/buyer/redirect-login") {
            Log.d("홍길동", "redirect-login")
            // The type "webview" and reqUrl are what the login screen receives under the key
            // LOG_IN_INFO.
            val bundle = Bundle()
            val loginBundle = LoginBundle()
            loginBundle.type = "webview"
            loginBundle.reqUrl = loadUrl
            bundle.putSerializable("LOG_IN_INFO", loginBundle)
            moveLoginActivity(bundle)
            return
        }
        if (url == "http://m.carshop.example/app/buyer/redirect-login") {
            val bundle = Bundle()
            val loginBundle = LoginBundle()
            loginBundle.type = "webview"
            loginBundle.reqUrl = loadUrl
            bundle.putSerializable("LOG_IN_INFO", loginBundle)
            moveLoginActivity(bundle)
            return
        }
        if (url == "https://test-m.carshop.example/app/buyer/redirect-login") {
            Log.d("홍길동", "redirect-login")
            val bundle = Bundle()
            val loginBundle = LoginBundle()
            loginBundle.type = "webview"
            loginBundle.reqUrl = loadUrl
            bundle.putSerializable("LOG_IN_INFO", loginBundle)
            moveLoginActivity(bundle)
            return
        }
        if (url == "https://m.carshop.example/app/buyer/redirect-login") {
            val bundle = Bundle()
            val loginBundle = LoginBundle()
            loginBundle.type = "webview"
            loginBundle.reqUrl = loadUrl
            bundle.putSerializable("LOG_IN_INFO", loginBundle)
            moveLoginActivity(bundle)
            return
        }
        if (url.startsWith("tel:")) {
            Log.e("StartWith", "Phone: $url")
            val dialIntent = Intent(Intent.ACTION_DIAL)
            dialIntent.data = Uri.parse(url)
            if (dialIntent.resolveActivity(requireActivity().packageManager) != null) {
                startActivity(dialIntent)
                return
            }
        } else {
            if (url.startsWith("mailto:")) {
                view.context.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url)))
                return
            }
            if (!isExternalAppUrl(url)) {
                if (url.startsWith("whatsapp://")) {
                    Log.e("StartWith", "WhatsApp")
                    openWhatsApp(url)
                    return
                }
                Log.e("hgd", "shouldOverrideUrlLoading url = $url")
                view.loadUrl(url, if (Uri.parse(url).host == Uri.parse(ServerConfig.webViewDomain).host) getCustomHeaders() else emptyMap())
                return
            }
            Log.e("StartWith", "INTENT_PROTOCOL_START")
            openExternalApp(url, view)
        }
    }

    // Urls that have to be handed to another app instead of the WebView
    private fun isExternalAppUrl(url: String): Boolean {
        return url.startsWith(intentScheme, true) || url.contains("market://")
                || url.contains("vguard")
                || url.contains("droidxantivirus")
                || url.contains("v3mobile")
                || url.contains(".apk")
                || url.contains("mvaccine")
                || url.contains("smartwall://")
                || url.contains("nidlogin://")
                || url.contains("http://m.ahnlab.com/kr/site/download")
    }

    private fun openWhatsApp(url: String) {
        val text = Uri.parse(url).getQueryParameter("text")
        val sendIntent = Intent()
        sendIntent.action = Intent.ACTION_SEND
        sendIntent.putExtra(Intent.EXTRA_TEXT, text)
        sendIntent.type = "text/plain"
        // Restricts the share to that package, so a missing app raises ActivityNotFoundException
        // and the store page opens instead.
        sendIntent.setPackage("com.whatsapp")
        sendIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        try {
            startActivity(sendIntent)
        } catch (e: ActivityNotFoundException) {
            // WhatsApp is not installed: open its store page
            try {
                startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(marketUrlPrefix + "com.whatsapp")))
            } catch (e2: ActivityNotFoundException) {
                e2.printStackTrace()
            } catch (e2: Exception) {
                e2.printStackTrace()
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Parses an intent: URI into an Intent. If the URI is malformed, the method returns without
     * doing anything.
     */
    private fun openExternalApp(url: String, view: WebView) {
        val intent: Intent? = try {
            // Adding the browsable category and clearing the component and selector makes
            // resolution go through activities' intent filters instead of a class named in the
            // URL.
            Intent.parseUri(url, Intent.URI_INTENT_SCHEME).apply {
                addCategory(Intent.CATEGORY_BROWSABLE)
                component = null
                selector = null
            }
        } catch (e: URISyntaxException) {
            println("error : ${e.printStackTrace()}")
            return
        }
        // On R and later, resolveActivity results are limited by package visibility, so that
        // branch starts the intent directly and treats ActivityNotFoundException as the
        // missing-app case.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.R) {
            val info: ResolveInfo? = view.context?.packageManager?.resolveActivity(intent!!, 0)
            if (info == null) {
                // Target app missing: search it in the store
                val packageName = intent?.`package`
                if (packageName != null) {
                    val marketIntent = Intent(Intent.ACTION_VIEW, Uri.parse("market://search?q=pname:$packageName"))
                    view.context?.startActivity(marketIntent)
                }
            } else {
                // Below R, a resolvable intent is not started itself; only its data string is
                // opened with a plain view intent.
                val viewIntent = Intent(Intent.ACTION_VIEW, Uri.parse(intent?.dataString))
                view.context?.startActivity(viewIntent)
            }
        } else {
            try {
                view.context?.startActivity(intent)
            } catch (e: ActivityNotFoundException) {
                val packageName = intent?.`package`
                if (packageName != null) {
                    val marketIntent = Intent(Intent.ACTION_VIEW, Uri.parse("market://search?q=pname:$packageName"))
                    view.context?.startActivity(marketIntent)
                }
            }
        }
    }

    // The property setter already has this JVM name; Java callers reach that one.
    @JvmName("setLoadUrlValue")
    fun setLoadUrl(url : String?){
        this.loadUrl = url
    }
}
