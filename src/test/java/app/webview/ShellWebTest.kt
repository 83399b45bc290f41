/*
 * Drives the app's web screen through Robolectric. Each test opens a page, either as
 * WebViewActivity or as a WebViewFragment placed in MainActivity. It then waits until the shadow
 * of the fragment's static currentWebView reports that page as its last loaded URL, and inspects
 * that shadow for the request headers, the cookie, the JavaScript interface and the web client.
 * Calls from the page are made on the object registered under the name "app", either directly as
 * AppJsInterface or by reflection, the way a page reaches it. ShellUser.returning must run before
 * any activity starts. The last test checks which web view currentWebView holds after a second web
 * screen closes.
 */
package app.webview

import android.content.Intent
import android.net.Uri
import android.webkit.CookieManager
import android.webkit.JavascriptInterface
import android.webkit.WebResourceRequest
import android.webkit.WebSettings
import com.cyrabex.buyer.R
import com.cyrabex.buyer.Screens
import com.cyrabex.buyer.ShellUser
import com.cyrabex.buyer.ui.activity.MainActivity
import com.cyrabex.buyer.ui.activity.WebViewActivity
import com.cyrabex.buyer.ui.fragment.compose.ui.login.NewLoginActivity
import com.example.domain.model.login.LoginBundle
import jalrinix.VehicleAlertsFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** Job 32: web pages. The pages are not ours; what the app does is: the URL and headers it loads, cookies, and the page's calls into the app. */
@RunWith(RobolectricTestRunner::class)
class ShellWebTest {
    /**
     * The one page every test loads; the loaded URL, the referer and the log-in bundle are all
     * compared against it.
     */
    private val page = "https://m.carmarket.example/help/how-to-buy"

    /**
     * Read afresh on each call because currentWebView is reassigned when another web screen opens;
     * the !! throws if no web view has been created yet.
     */
    private fun loaded() = shadowOf(WebViewFragment.currentWebView!!)

    @Test
    fun aWebPageOpensWithTheUsersSessionAndClosesWhenThePageAsks() {
        // The user is logged in before any activity exists, and the stored JWT is kept so the
        // header check can compare against the exact value.
        val token = ShellUser.returning(login = true).loginUtilDataStoreRepositoryProvider.get().accessToken.jwtToken
        Robolectric.buildActivity(MainActivity::class.java).setup()
        // as NewLoginActivity.moveWebViewActivity opens its terms pages
        val intent = Intent(RuntimeEnvironment.getApplication(), WebViewActivity::class.java)
            .putExtra("webViewUrl", page).putExtra("WebViewActivity", true)
        val web = Robolectric.buildActivity(WebViewActivity::class.java, intent).setup().get()
        // Loading is asynchronous, so the test waits until the fragment has created its web view
        // and issued the load before it reads any headers.
        assertTrue(Screens.waitFor { WebViewFragment.currentWebView?.let { shadowOf(it).lastLoadedUrl } == page })
        val headers = loaded().lastAdditionalHttpHeaders
        // The headers are passed as the failure message, so a failure prints what was actually
        // sent.
        assertTrue(headers.toString(), token!!.startsWith("jwt-U1000000000001"))
        // The pairs let one assertion check both the session header and the language header.
        assertEquals(token to "en", headers["aw-auth-token"] to headers["Accept-Language"])
        assertTrue(headers["app-id"]!!.isNotEmpty())
        // the page may not pull in plain-http scripts
        assertEquals(WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE, WebViewFragment.currentWebView!!.settings.mixedContentMode)
        // getCookie returns the whole cookie string for that origin, so this also checks that the
        // language cookie is the only one there.
        assertEquals("PROPERTY_LANGUAGE=en", CookieManager.getInstance().getCookie("https://m.carmarket.example"))

        (loaded().getJavascriptInterface("app") as AppJsInterface).WebViewClose("close")
        // The close may be handled later on the main thread, so the test waits for the activity to
        // be finishing instead of checking at once.
        assertTrue(Screens.waitFor { web.isFinishing })
    }

    @Test
    fun thePagesCallsReachTheApp() {
        ShellUser.returning(login = true)
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        // as the menu and home open a web page (NewMenuFragment.moveWebViewFragment)
        main.moveReplaceFragment(WebViewFragment().apply { loadUrl = page }, "TAG_WEB_VIEW_FRAGMENT", null)
        assertTrue(Screens.waitFor { WebViewFragment.currentWebView?.let { shadowOf(it).lastLoadedUrl } == page })
        // Kept as AppJsInterface so its Kotlin methods can be called directly; the later bridge
        // lookup goes through reflection instead.
        val app = loaded().getJavascriptInterface("app") as AppJsInterface

        app.appLogin()
        // nextStartedActivity removes the start from the queue, so later checks on main see only
        // starts made after this one.
        val login = shadowOf(main).nextStartedActivity
        assertEquals(NewLoginActivity::class.java.name, login.component!!.className)
        @Suppress("DEPRECATION")
        val info = login.getBundleExtra("LOG_IN_INFO")!!.getSerializable("LOG_IN_INFO") as LoginBundle
        assertEquals("webview" to page, info.type to info.reqUrl)
        // the page's other log-in call, made as the web view makes it: an annotated method of its "app" object
        val bridge = loaded().getJavascriptInterface("app")
        // The method is found by name and three String parameters, the way a page's call is
        // resolved; only methods marked @JavascriptInterface can be reached from a page.
        val requestLogin = bridge.javaClass.getMethod("requestLogin", String::class.java, String::class.java, String::class.java)
        assertTrue(requestLogin.isAnnotationPresent(JavascriptInterface::class.java))
        // The arguments are the referring page, the page to load next and a null third value; the
        // checks below show that the second is loaded with the first as its referer.
        requestLogin.invoke(bridge, page, "$page?signedIn", null)
        assertTrue(Screens.waitFor { loaded().lastLoadedUrl == "$page?signedIn" })
        assertEquals(page, loaded().lastAdditionalHttpHeaders["referer"])

        // a link the page follows is loaded by the app with its headers; the shop's main page returns to home
        val client = loaded().webViewClient
        // Hands the page's client a main-frame GET made with a user gesture and no headers; a
        // result of true means the app handled the navigation itself instead of letting the web
        // view load it.
        fun follow(url: String) = client.shouldOverrideUrlLoading(WebViewFragment.currentWebView!!, object : WebResourceRequest {
            override fun getUrl() = Uri.parse(url)
            override fun isForMainFrame() = true
            override fun isRedirect() = false
            override fun hasGesture() = true
            override fun getMethod() = "GET"
            override fun getRequestHeaders() = emptyMap<String, String>()
        })
        // A link on the page's own host is loaded again by the app, with the session header
        // attached.
        assertTrue(follow("https://m.carmarket.example/parts"))
        assertEquals("https://m.carmarket.example/parts", loaded().lastLoadedUrl)
        assertTrue(loaded().lastAdditionalHttpHeaders.containsKey("aw-auth-token"))
        // a link to another site is loaded without the user's session
        assertTrue(follow("https://www.example.com/parts"))
        assertEquals("https://www.example.com/parts" to null, loaded().lastLoadedUrl to loaded().lastAdditionalHttpHeaders["aw-auth-token"])
        // an app link the page follows is started as a link from the web (browsable)
        assertTrue(follow("intent://scan/#Intent;scheme=zxing;package=com.google.zxing.client.android;end"))
        // Reading the start clears it from the queue, so the null check for the malformed link
        // below sees only what that link started.
        assertTrue(shadowOf(main).nextStartedActivity.hasCategory(Intent.CATEGORY_BROWSABLE))
        // a malformed app link starts nothing
        assertTrue(follow("intent://scan/#Intent;X.mode=1;end"))
        assertNull(shadowOf(main).nextStartedActivity)

        // appVehicleAlert switches main to the vehicle alerts screen and selects the Mine tab, so
        // both the fragment and the bottom bar are checked.
        app.appVehicleAlert()
        assertTrue(Screens.waitFor {
            main.supportFragmentManager.findFragmentById(R.id.nav_host_fragment_container) is VehicleAlertsFragment
        })
        assertEquals(R.id.nav_mine, MainActivity.mainBottomNavigationView.selectedItemId)
    }

    @Test
    fun anotherWebScreenClosingLeavesThePagesWebView() {
        ShellUser.returning(login = true)
        // The controller is kept so main's lifecycle can be paused and resumed around the second
        // screen.
        val main = Robolectric.buildActivity(MainActivity::class.java).setup()
        main.get().moveReplaceFragment(WebViewFragment().apply { loadUrl = page }, "TAG_WEB_VIEW_FRAGMENT", null)
        assertTrue(Screens.waitFor { WebViewFragment.currentWebView?.let { shadowOf(it).lastLoadedUrl } == page })
        // Held so the test can later check that the static reference returns to this same
        // instance.
        val first = WebViewFragment.currentWebView!!
        // another web screen opens over the page and is closed
        main.pause()
        val intent = Intent(RuntimeEnvironment.getApplication(), WebViewActivity::class.java).putExtra("webViewUrl", "$page?2")
        val other = Robolectric.buildActivity(WebViewActivity::class.java, intent).setup()
        assertTrue(Screens.waitFor { WebViewFragment.currentWebView?.let { shadowOf(it).lastLoadedUrl } == "$page?2" })
        val second = WebViewFragment.currentWebView!!
        // Tearing down the second screen must destroy only its own web view; after main resumes,
        // currentWebView must again be the first one, which is not destroyed.
        other.pause().stop().destroy()
        main.resume()
        assertTrue(shadowOf(second).wasDestroyCalled())
        assertSame(first, WebViewFragment.currentWebView)
        assertFalse(shadowOf(first).wasDestroyCalled())
    }
}
