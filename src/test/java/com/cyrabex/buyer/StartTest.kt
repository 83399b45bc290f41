package com.cyrabex.buyer

import androidx.fragment.app.FragmentActivity
import app.language.select.SelectLanguageFragment
import com.cyrabex.buyer.ui.activity.SplashActivity
import com.google.firebase.provider.FirebaseInitProvider
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import stubs.server.BackendServer

/** The start, as the manifest's launcher runs it, against the backend stand-in. */
@RunWith(RobolectricTestRunner::class)
class StartTest {
    @Test
    fun aFreshInstallPassesTheVersionCheckAndAsksForTheLanguage() {
        BackendServer.start()
        Robolectric.setupContentProvider(FirebaseInitProvider::class.java, "com.cyrabex.buyer.firebaseinitprovider")
        val splash: FragmentActivity = Robolectric.buildActivity(SplashActivity::class.java).setup().get()
        assertTrue(Screens.waitFor {
            splash.supportFragmentManager.findFragmentById(R.id.main_container) is SelectLanguageFragment
        })
        assertTrue(Screens.waitFor { "English" in Screens.texts(splash) })
    }
}
