package com.cyrabex.buyer

import android.app.Activity
import com.google.firebase.provider.FirebaseInitProvider
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import stubs.server.BackendServer

/**
 * The README's start command: starts the backend stand-in, launches the manifest's launcher activity with the
 * manifest's Application class, and follows each activity the app starts, printing what each screen holds.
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
        var intent = app.packageManager.getLaunchIntentForPackage(app.packageName)
        var step = 0
        while (intent != null && step < 6) {
            @Suppress("UNCHECKED_CAST")
            val type = Class.forName(intent.component!!.className) as Class<Activity>
            val activity = Robolectric.buildActivity(type, intent).setup().get()
            Screens.waitFor(5000) { false }
            Screens.show(activity, "${++step}-${type.simpleName}")
            intent = shadowOf(app).nextStartedActivity
        }
    }
}
