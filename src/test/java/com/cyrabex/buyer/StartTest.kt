/*
 * Runs the app's start from SplashActivity against BackendServer along three paths. A fresh
 * install chooses language, currency and consent; a returning user has saved preferences; and the
 * Menu tab opens Luxury and comes back on Back. Before each test, host resets Compose's dispatcher
 * and starts the server and the Firebase provider. Preferences are read through the app
 * component's store, and started activities are followed with Screens.next. A test counts home as
 * reached when a feed text appears in the main activity's window.
 */
package com.cyrabex.buyer

import android.net.ConnectivityManager
import android.view.View
import android.view.ViewGroup
import app.luxury.LuxuryHomeFragment
import app.search.NewSearchFragment
import app.ui.splash.SelectCurrencyFragment
import com.cyrabex.buyer.ui.activity.AccessRightsPopupActivity
import com.cyrabex.buyer.ui.activity.MainActivity
import com.cyrabex.buyer.ui.activity.SplashActivity
import com.google.firebase.provider.FirebaseInitProvider
import kotlinx.coroutines.runBlocking
import menu.NewMenuFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog
import stubs.server.BackendServer

/** The start, as the manifest's launcher runs it, against the backend stand-in. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h2000dp-xhdpi") // tall enough for the feed's first sections, whatever their images' heights
class StartTest {
    private val app = RuntimeEnvironment.getApplication()
    /**
     * A getter rather than a stored value, so each read goes through the component's provider
     * after the app has started.
     */
    private val prefs get() = ((app as WiniBuyerApplicationBase).generatedComponent() as ApplicationComponentImpl).dataStoreHelperProvider.get()

    @Before
    fun host() {
        // Needed because every test here draws Compose screens after an earlier test in the same
        // class may already have done so.
        Screens.freshComposeDispatcher()
        BackendServer.start()
        Robolectric.setupContentProvider(FirebaseInitProvider::class.java, "com.cyrabex.buyer.firebaseinitprovider")
    }

    @Test
    fun aFreshInstallChoosesLanguageCurrencyAndConsentThenShowsTheHomeFeed() {
        val splash = Robolectric.buildActivity(SplashActivity::class.java).setup().get()
        // Waits for the language list before clicking, because click fails at once if the text is
        // not shown yet.
        assertTrue(Screens.waitFor { "English" in Screens.texts(splash) })
        Screens.click(splash, "English")
        Screens.click(splash, "OK")
        // The currency choice replaces the language choice inside the same SplashActivity, in its
        // linearLayout container.
        assertTrue(Screens.waitFor { splash.supportFragmentManager.findFragmentById(R.id.linearLayout) is SelectCurrencyFragment })
        Screens.click(splash, "$  US dollar")
        Screens.click(splash, "Save")
        // Consent is a separate activity, which starts once the currency is saved.
        val consent = Screens.next(app)
        assertTrue(consent is AccessRightsPopupActivity)
        Screens.click(consent!!, app.getString(R.string.agree))
        val main = Screens.next(app)
        assertTrue(main is MainActivity)
        // The feed text comes from BackendServer's data, so finding it shows that the home feed
        // loaded over the network.
        assertTrue(Screens.waitFor { "2021 Kia Sorento" in Screens.texts(main!!) })
        // Checks what the first run stored: locale en, currency USD, first run done and consent
        // given.
        assertEquals(listOf("en", "USD", false, true), listOf(prefs.locale, prefs.currency, prefs.getIsAppFirst(), prefs.getIsAccessAgree()))
    }

    @Test
    fun aReturningUserGoesStraightToHome() {
        // Saves the four values that a finished first run leaves behind, so the splash goes
        // straight on to MainActivity.
        runBlocking { prefs.saveLocale("en"); prefs.putCurrency("USD"); prefs.saveIsAppFirst(false); prefs.saveIsAccessAgree(true) }
        // a phone on mobile data that has no Wi-Fi at all
        shadowOf(app.getSystemService(ConnectivityManager::class.java)).setNetworkInfo(ConnectivityManager.TYPE_WIFI, null)
        val splash = Robolectric.buildActivity(SplashActivity::class.java).setup().get()
        val main = Screens.next(app)
        assertTrue(main is MainActivity)
        // The splash must be finishing once MainActivity has been started from it.
        assertTrue(splash.isFinishing)
        assertTrue(Screens.waitFor { "2021 Kia Sorento" in Screens.texts(main!!) })
        // Searches the window of every shown dialog for the network error title; none may contain
        // it.
        assertTrue(ShadowDialog.getShownDialogs().none { app.getString(R.string.dialog_network_error_title) in Screens.texts(it.window!!.decorView) })
    }

    @Test
    fun aScreenATabOpensIsDrawnOverTheTabAndBackReturnsToIt() {
        runBlocking { prefs.saveLocale("en"); prefs.putCurrency("USD"); prefs.saveIsAppFirst(false); prefs.saveIsAccessAgree(true) }
        Robolectric.buildActivity(SplashActivity::class.java).setup()
        val main = Screens.next(app) as MainActivity
        assertTrue(Screens.waitFor { "2021 Kia Sorento" in Screens.texts(main) })
        // Returns the fragment currently in the nav host container, which tab and screen switches
        // replace.
        fun top() = main.supportFragmentManager.findFragmentById(R.id.nav_host_fragment_container)
        main.findViewById<View>(R.id.nav_menu).performClick()
        assertTrue(Screens.waitFor { top() is NewMenuFragment })
        Screens.click(main, "Luxury")
        assertTrue(Screens.waitFor { top() is LuxuryHomeFragment })
        val container = main.findViewById<ViewGroup>(R.id.nav_host_fragment_container)
        // The screen opened from the tab must be the container's last child, which is the one
        // drawn on top.
        assertEquals(top()!!.view, container.getChildAt(container.childCount - 1))
        // Back must pop Luxury and leave the Menu tab in the container; after that, another tab
        // must still switch normally.
        main.onBackPressed()
        assertTrue(Screens.waitFor { top() is NewMenuFragment })
        main.findViewById<View>(R.id.nav_search).performClick()
        assertTrue(Screens.waitFor { top() is NewSearchFragment })
    }
}
