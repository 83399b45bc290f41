/*
 * Walks the app from its launcher activity to the home tabs, printing each screen's texts and
 * saving a PNG of it under target/screens. Each pass of the loop idles, shows the current activity
 * and taps the choice that screen offers. It then asks Screens.next for the activity the app
 * started. The walk ends when no activity starts before the timeout, or after 16 steps. The step
 * counter numbers the printed screens and their image files, so their order on disk follows the
 * walk.
 */
package com.cyrabex.buyer

import android.app.Activity
import android.view.View
import com.cyrabex.buyer.ui.activity.AccessRightsPopupActivity
import com.cyrabex.buyer.ui.activity.MainActivity
import com.cyrabex.buyer.ui.activity.SplashActivity
import com.google.firebase.provider.FirebaseInitProvider
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import stubs.server.BackendServer

/**
 * The README's start command: starts the backend stand-in, launches the manifest's launcher activity with the
 * manifest's Application class and walks a first run as a person would (English, US dollar, agree), following
 * each activity the app starts to the home screen and its bottom tabs, printing what each screen holds.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
class ProgramStart {
    @Test
    fun start() {
        BackendServer.start()
        val app = RuntimeEnvironment.getApplication()
        // Android starts the manifest's providers before the app; Robolectric does not, so the host step is done here.
        Robolectric.setupContentProvider(FirebaseInitProvider::class.java, "com.cyrabex.buyer.firebaseinitprovider")
        val launcher = app.packageManager.getLaunchIntentForPackage(app.packageName)!!
        var activity: Activity? = Robolectric.buildActivity(SplashActivity::class.java, launcher).setup().get()
        var step = 0
        // The cap of 16 stops the walk if activities keep starting one another.
        while (activity != null && step < 16) {
            val a: Activity = activity
            // A condition that is never true makes waitFor a fixed 8 second idle, which gives
            // loading and network work time to finish.
            Screens.waitFor(8000) { false }
            val texts = Screens.show(a, "${++step}-${a.javaClass.simpleName}")
            when {
                // The currency case is tested first, so a screen that shows the currency list
                // counts as the currency step even if "English" also appears on it.
                a is SplashActivity && "$  US dollar" in texts -> { Screens.click(a, "$  US dollar"); Screens.click(a, "Save") }
                // continue skips Screens.next and keeps the same SplashActivity, because the
                // language choice changes its fragment; the next pass then shows the currency
                // list.
                a is SplashActivity && "English" in texts -> { Screens.click(a, "English"); Screens.click(a, "OK"); continue }
                a is AccessRightsPopupActivity -> Screens.click(a, app.getString(R.string.agree))
                // Each bottom tab is clicked by its view ID and shown after a 4 second idle. The
                // counter keeps rising, so each tab gets its own file.
                a is MainActivity -> for ((tab, id) in listOf("Menu" to R.id.nav_menu, "Search" to R.id.nav_search, "Chat" to R.id.nav_chat, "My" to R.id.nav_mine)) {
                    a.findViewById<View>(id).performClick()
                    Screens.waitFor(4000) { false }
                    Screens.show(a, "${++step}-MainActivity-$tab")
                    if (tab == "Menu") { // a screen the tab opens, drawn over it, and Back to the tab
                        Screens.click(a, "Luxury")
                        Screens.waitFor(4000) { false }
                        Screens.show(a, "${++step}-MainActivity-Menu-Luxury")
                        a.onBackPressed()
                        Screens.waitFor(2000) { false }
                        Screens.show(a, "${++step}-MainActivity-Menu-Back")
                    }
                }
            }
            // After the MainActivity tabs, next returns null unless the app started another
            // activity, and that ends the loop.
            activity = Screens.next(app)
        }
    }
}
