package app.search

import android.os.Looper
import android.view.Choreographer
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.text.AnnotatedString
import app.calnoto.CalnoToFragment
import app.search.bus.SearchBusFragment
import app.search.ui.SearchKeywordFragment
import com.cyrabex.buyer.ApplicationComponentImpl
import com.cyrabex.buyer.R
import com.cyrabex.buyer.Screens
import com.cyrabex.buyer.WiniBuyerApplicationBase
import com.cyrabex.buyer.ui.activity.MainActivity
import com.google.firebase.provider.FirebaseInitProvider
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import renbenor.RenbeNorFragment
import stubs.server.BackendServer
import java.time.Duration

/** Search jobs (jobs.md 9, 10, 13) reached as a returning user does: MainActivity, the Search tab, against the stand-in. */
@RunWith(RobolectricTestRunner::class)
class SearchJobsTest {
    private lateinit var main: MainActivity

    private fun openSearchTab() {
        BackendServer.start()
        val app = RuntimeEnvironment.getApplication()
        Robolectric.setupContentProvider(FirebaseInitProvider::class.java, "com.cyrabex.buyer.firebaseinitprovider")
        val p = ((app as WiniBuyerApplicationBase).generatedComponent() as ApplicationComponentImpl).dataStoreHelperProvider.get()
        runBlocking { p.saveLocale("en"); p.putCurrency("USD"); p.saveIsAppFirst(false); p.saveIsAccessAgree(true) }
        Screens.freshComposeDispatcher()
        d.choreographer.postFrameCallback(cb as Choreographer.FrameCallback)
        main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        MainActivity.mainBottomNavigationView.selectedItemId = R.id.nav_search
    }

    /** Runs the main looper with the clock moving (Compose frames and animations), until [done]. */
    private fun until(done: () -> Boolean): Boolean {
        repeat(300) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
            if (done()) return true
            Thread.sleep(20)
        }
        return false
    }

    private fun nodes(): List<SemanticsNode> {
        val out = mutableListOf<SemanticsNode>()
        fun node(n: SemanticsNode) { out += n; n.children.forEach { node(it) } }
        fun walk(v: View) {
            if (v is ViewRootForTest) node(v.semanticsOwner.unmergedRootSemanticsNode)
            if (v is ViewGroup) for (i in 0 until v.childCount) walk(v.getChildAt(i))
        }
        walk(main.window.decorView)
        return out
    }

    private fun shows(text: String) = until { text in Screens.texts(main) }

    /** Taps the Compose node showing [text], as a finger would (its nearest clickable parent). */
    private fun tap(text: String) {
        var n: SemanticsNode? = nodes().last { it.config.getOrNull(SemanticsProperties.Text)?.any { t -> t.text == text } == true }
        while (n != null && n.config.getOrNull(SemanticsActions.OnClick) == null) n = n.parent
        n!!.config[SemanticsActions.OnClick].action!!.invoke()
    }

    private fun top() = main.supportFragmentManager.fragments.last()

    @Test
    fun theSearchTabShowsTheRecommendedKeywordsAndMakeCountsOfEachCategory() {
        openSearchTab()
        assertTrue(shows("#Kia Sorento"))
        assertTrue(shows("Search (4 vehicles)"))
        tap("Trucks")
        assertTrue(shows("#Hyundai Porter II"))
        assertTrue(shows("Search (2 vehicles)"))
    }

    @Test
    fun aTypedKeywordIsKeptAsARecentSearchAndOpensItsResults() {
        openSearchTab()
        assertTrue(shows("Search Product"))
        val field = nodes().first { it.config.getOrNull(SemanticsActions.SetText) != null }
        field.config[SemanticsActions.RequestFocus].action!!.invoke()
        assertTrue(shows("Recent searches"))
        field.config[SemanticsActions.SetText].action!!.invoke(AnnotatedString("sorento"))
        assertTrue(shows("sorento"))
        // The keyboard's Done key, through the input connection the field opened.
        main.window.decorView.findFocus().onCreateInputConnection(EditorInfo())!!.performEditorAction(EditorInfo.IME_ACTION_DONE)
        assertTrue(until { top() is SearchKeywordFragment })
        assertTrue(shows("sorento (1)"))
        val hub = main.supportFragmentManager.fragments.filterIsInstance<NewSearchFragment>().single()
        assertTrue(until { hub.mViewModel.recentlySearchItems.any { it.keyword == "sorento" } })
    }

    @Test
    fun theTruckBusAndEquipmentListsOpenFromTheirTabsWithTheirCounts() {
        openSearchTab()
        for ((tab, screen, title) in listOf(Triple("Trucks", CalnoToFragment::class.java, "Trucks (2)"),
                Triple("Buses", SearchBusFragment::class.java, "Buses (2)"), Triple("Equipment", RenbeNorFragment::class.java, "Equipment (2)"))) {
            if (top() !is NewSearchFragment) { main.supportFragmentManager.popBackStack(); until { top() is NewSearchFragment } }
            tap(tab)
            repeat(40) { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50)) }
            assertTrue(tab, until { Screens.texts(main).any { it == "Search (2 vehicles)" } })
            tap("Search (2 vehicles)")
            assertTrue(tab, until { screen.isInstance(top()) })
            assertTrue(tab, shows(title))
        }
    }
}
