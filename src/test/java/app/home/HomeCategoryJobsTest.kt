/*
 * Drives MainActivity under Robolectric from the saved state of a returning guest to the home
 * screen, taps the SUV category shortcut through Compose semantics, and checks that the car list
 * it opens shows only the matching seeded car. BackendServer must be started and the preferences
 * saved before the activity is built, because the home reads them as it starts. The until helper
 * advances the main looper and draws the window so that lazily placed Compose rows appear. The
 * nodes helper flattens every Compose semantics tree under a view so that texts and click actions
 * can be looked up.
 */
package app.home

import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import app.searchcar.NewSearchCarFragment
import com.cyrabex.buyer.ApplicationComponentImpl
import com.cyrabex.buyer.Screens
import com.cyrabex.buyer.WiniBuyerApplicationBase
import com.cyrabex.buyer.ui.activity.MainActivity
import com.google.firebase.provider.FirebaseInitProvider
import java.time.Duration
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import stubs.server.BackendServer

/** The home's category shortcuts, as a returning guest taps them, open the car list filtered by the app's own codes. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h2000dp-xhdpi")
class HomeCategoryJobsTest {
    private lateinit var main: MainActivity
    /**
     * A single bitmap reused for every draw, created on the first pass that finds a window of
     * positive size and sized from that pass.
     */
    private var frame: Bitmap? = null

    /** Runs the main looper with the clock moving, drawing the window as a frame would (a lazy list lays out its rows while drawing), until [done]. */
    private fun until(done: () -> Boolean): Boolean {
        // At most 300 passes, each advancing the looper clock by 50 ms (15 s of simulated time in
        // all) and sleeping 20 ms of real time so work on other threads can move on; false means
        // done never held.
        repeat(300) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
            val w = main.window.decorView
            if (w.width > 0 && w.height > 0) w.draw(Canvas(frame ?: Bitmap.createBitmap(w.width, w.height, Bitmap.Config.ARGB_8888).also { frame = it }))
            if (done()) return true
            Thread.sleep(20)
        }
        return false
    }

    private fun nodes(root: View): List<SemanticsNode> {
        val out = mutableListOf<SemanticsNode>()
        fun node(n: SemanticsNode) { out += n; n.children.forEach { node(it) } }
        fun walk(v: View) {
            // Each view hosting Compose adds its unmerged tree, where texts and click actions can
            // sit on different nodes; the walk still goes on into the view's children.
            if (v is ViewRootForTest) node(v.semanticsOwner.unmergedRootSemanticsNode)
            if (v is ViewGroup) for (i in 0 until v.childCount) walk(v.getChildAt(i))
        }
        walk(root)
        return out
    }

    /**
     * The fragment added most recently, which is the screen a category tap places on top of the
     * home.
     */
    private fun top() = main.supportFragmentManager.fragments.last()

    @Test
    fun theHomeSuvCategoryOpensTheCarListWithTheSuvs() {
        Screens.freshComposeDispatcher()
        BackendServer.start()
        val app = RuntimeEnvironment.getApplication()
        Robolectric.setupContentProvider(FirebaseInitProvider::class.java, "com.cyrabex.buyer.firebaseinitprovider")
        // Saves through the DataStore helper the app's generated component provides, so the
        // activity built afterwards starts from these values.
        val prefs = ((app as WiniBuyerApplicationBase).generatedComponent() as ApplicationComponentImpl).dataStoreHelperProvider.get()
        runBlocking { prefs.saveLocale("en"); prefs.putCurrency("USD"); prefs.saveIsAppFirst(false); prefs.saveIsAccessAgree(true) }
        main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val home = { main.window.decorView }
        assertTrue(until { "SUV" in Screens.texts(home()) })
        // the category's tap (HomeClickHandler -> NewHomeFragment.moveCategory), on its nearest clickable node
        var n: SemanticsNode? = nodes(home()).first { it.config.getOrNull(SemanticsProperties.Text)?.any { t -> t.text == "SUV" } == true }
        while (n != null && n.config.getOrNull(SemanticsActions.OnClick) == null) n = n.parent
        // Both !! fail with a null-pointer error if no ancestor of the SUV text has a click
        // action, or if the action has no lambda.
        n!!.config[SemanticsActions.OnClick].action!!.invoke()
        assertTrue(until { top() is NewSearchCarFragment })
        val texts = { Screens.texts(top().requireView()) }
        // the seed's one SUV on sale (vehicle type C020, as CarCategory.SUV names it)
        assertTrue(texts().toString(), until { "Results (1)" in texts() && "2021 Kia Sorento" in texts() })
        assertTrue(texts().none { it.contains("Hyundai") || it.contains("Mercedes") })
    }
}
