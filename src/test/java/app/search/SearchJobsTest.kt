package app.search

import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.text.AnnotatedString
import androidx.test.platform.app.InstrumentationRegistry
import app.calnoto.CalnoToFragment
import app.search.bus.SearchBusFragment
import app.search.ui.AuctionDetailFragment
import app.search.ui.SearchKeywordFragment
import app.searchcar.NewSearchCarFragment
import app.webview.WebViewFragment
import com.cyrabex.buyer.ApplicationComponentImpl
import com.cyrabex.buyer.R
import com.cyrabex.buyer.Screens
import com.cyrabex.buyer.WiniBuyerApplicationBase
import com.cyrabex.buyer.ui.activity.MainActivity
import com.google.firebase.provider.FirebaseInitProvider
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import renbenor.RenbeNorFragment
import stubs.server.BackendServer
import java.time.Duration

/** Search jobs (jobs.md 9-13) reached as a returning user does: MainActivity, the Search tab, against the stand-in. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
class SearchJobsTest {
    private lateinit var main: MainActivity

    private fun openSearchTab() {
        BackendServer.start()
        val app = RuntimeEnvironment.getApplication()
        Robolectric.setupContentProvider(FirebaseInitProvider::class.java, "com.cyrabex.buyer.firebaseinitprovider")
        val p = ((app as WiniBuyerApplicationBase).generatedComponent() as ApplicationComponentImpl).dataStoreHelperProvider.get()
        runBlocking { p.saveLocale("en"); p.putCurrency("USD"); p.saveIsAppFirst(false); p.saveIsAccessAgree(true) }
        Screens.freshComposeDispatcher()
        // A finger on the screen puts the window in touch mode (no view takes focus by itself then).
        InstrumentationRegistry.getInstrumentation().setInTouchMode(true)
        main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        MainActivity.mainBottomNavigationView.selectedItemId = R.id.nav_search
    }

    private var frame: Bitmap? = null

    /**
     * Runs the main looper with the clock moving (Compose frames and animations), drawing the window as a frame would
     * (nothing draws here otherwise, and Compose lays out a lazy list's new rows while drawing), until [done].
     */
    private fun until(done: () -> Boolean): Boolean {
        repeat(300) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
            val w = main.window.decorView
            if (w.width > 0 && w.height > 0) w.draw(Canvas(frame ?: Bitmap.createBitmap(w.width, w.height, Bitmap.Config.ARGB_8888).also { frame = it }))
            if (done()) return true
            Thread.sleep(20)
        }
        return false
    }

    private fun nodes(root: View = main.window.decorView): List<SemanticsNode> {
        val out = mutableListOf<SemanticsNode>()
        fun node(n: SemanticsNode) { out += n; n.children.forEach { node(it) } }
        fun walk(v: View) {
            if (v is ViewRootForTest) node(v.semanticsOwner.unmergedRootSemanticsNode)
            if (v is ViewGroup) for (i in 0 until v.childCount) walk(v.getChildAt(i))
        }
        walk(root)
        return out
    }

    private fun shows(text: String) = until { text in Screens.texts(main) }

    /** Taps the Compose node showing [text], as a finger would (its nearest clickable parent). */
    private fun tap(text: String, root: View = main.window.decorView) {
        var n: SemanticsNode? = nodes(root).last { it.config.getOrNull(SemanticsProperties.Text)?.any { t -> t.text == text } == true }
        while (n != null && n.config.getOrNull(SemanticsActions.OnClick) == null) n = n.parent
        n!!.config[SemanticsActions.OnClick].action!!.invoke()
    }

    private fun top() = main.supportFragmentManager.fragments.last()

    /** Scrolls the top screen's (vertical) list to row [index], as a swipe would bring it into view. */
    private fun scrollTo(index: Int) {
        var list: SemanticsNode? = null
        assertTrue(until { list = nodes(top().requireView()).firstOrNull { it.config.getOrNull(SemanticsActions.ScrollToIndex) != null &&
            it.config.getOrNull(SemanticsProperties.VerticalScrollAxisRange) != null }; list != null })
        list!!.config[SemanticsActions.ScrollToIndex].action!!.invoke(index)
    }

    /** Types [keyword] in the Search tab's box and presses the keyboard's Done key. */
    private fun searchFor(keyword: String) {
        assertTrue(shows("Search Product"))
        val field = nodes().first { it.config.getOrNull(SemanticsActions.SetText) != null }
        field.config[SemanticsActions.RequestFocus].action!!.invoke()
        assertTrue(shows("Recent searches"))
        field.config[SemanticsActions.SetText].action!!.invoke(AnnotatedString(keyword))
        assertTrue(shows(keyword))
        // The keyboard's Done key, through the input connection the field opened.
        main.window.decorView.findFocus().onCreateInputConnection(EditorInfo())!!.performEditorAction(EditorInfo.IME_ACTION_DONE)
        assertTrue(until { top() is SearchKeywordFragment })
    }

    @Test
    fun theSearchTabShowsTheRecommendedKeywordsAndMakeCountsOfEachCategory() {
        openSearchTab()
        assertTrue(shows("#Kia Sorento"))
        assertTrue(shows("Search (4 vehicles)"))
        tap("Trucks")
        assertTrue(shows("#Hyundai Porter II"))
        assertTrue(shows("Search (2 vehicles)"))
        tap("Buses")
        assertTrue(shows("#Hyundai County"))
    }

    @Test
    fun aTypedKeywordIsKeptAsARecentSearchAndOpensItsResults() {
        openSearchTab()
        searchFor("sorento")
        assertTrue(shows("sorento (1)"))
        assertTrue(shows("2021 Kia Sorento"))
        assertTrue(shows("$24,500"))
        // The results screen took the hub's place; back brings the hub again, with the keyword among its recent searches.
        main.onBackPressedDispatcher.onBackPressed()
        assertTrue(until { top() is NewSearchFragment })
        assertTrue(until { (top() as NewSearchFragment).mViewModel.recentlySearchItems.any { it.keyword == "sorento" } })
    }

    @Test
    fun theTruckBusAndEquipmentListsOpenFromTheirTabsWithTheirCountsAndRowsAndARowOpensItsPage() {
        openSearchTab()
        val rows = mapOf("Trucks" to ("2017 Daewoo Novus" to "IC2400202"), "Buses" to ("2020 Hyundai County" to "IC2400302"),
            "Equipment" to ("2012 Volvo EC210B" to "IC2400402"))
        for ((tab, screen, title) in listOf(Triple("Trucks", CalnoToFragment::class.java, "Trucks (2)"),
                Triple("Buses", SearchBusFragment::class.java, "Buses (2)"), Triple("Equipment", RenbeNorFragment::class.java, "Equipment (2)"))) {
            while (main.supportFragmentManager.backStackEntryCount > 0) { main.supportFragmentManager.popBackStack(); until { true } }
            assertTrue(tab, shows(tab))
            // the page shown first answers with its own count; a tap before that answer lands would see it overwrite the tab's
            assertTrue(tab, until { Screens.texts(main).any { it.startsWith("Search (") && it != "Search (0 vehicles)" } })
            tap(tab)
            repeat(40) { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50)) }
            assertTrue(tab, until { Screens.texts(main).any { it == "Search (2 vehicles)" } })
            tap("Search (2 vehicles)")
            assertTrue(tab, until { screen.isInstance(top()) })
            val (row, id) = rows.getValue(tab)
            assertTrue(tab, shows(title))
            assertTrue(tab, shows(row))
            Screens.show(main, "search-list-$tab")
            // A tap on the row opens the item's page in the web view, over the list.
            tap(row, top().requireView())
            assertTrue(tab, until { top() is WebViewFragment && WebViewFragment.currentWebView?.isShown == true &&
                WebViewFragment.currentWebView?.let { shadowOf(it).lastLoadedUrl } == "https://m.carmarket.example/items/$id" })
            Screens.show(main, "search-page-$tab")
        }
    }

    @Test
    fun theEquipmentListKeepsTheBrandTappedOnTheSearchTab() {
        openSearchTab()
        assertTrue(shows("Equipment"))
        tap("Equipment")
        assertTrue(shows("Doosan"))
        tap("Doosan")
        assertTrue(until { top() is RenbeNorFragment })
        val texts = { Screens.texts(top().requireView()) }
        assertTrue(until { "Equipment (1)" in texts() && "2015 Doosan DX225LCA" in texts() })
        Screens.show(main, "search-equipment-brand")
        assertTrue("2012 Volvo EC210B" !in texts())
    }

    /** Opens the equipment list from the Search tab's button; returns what the list screen shows. */
    private fun openEquipmentList(): () -> List<String> {
        openSearchTab()
        assertTrue(shows("Equipment"))
        tap("Equipment")
        assertTrue(until { "Search (2 vehicles)" in Screens.texts(main) })
        tap("Search (2 vehicles)")
        assertTrue(until { top() is RenbeNorFragment })
        val texts = { Screens.texts(top().requireView()) }
        assertTrue(until { "Equipment (2)" in texts() })
        return texts
    }

    @Test
    fun theEquipmentFilterSheetPicksACategoryAndTheListKeepsItsRows() {
        val texts = openEquipmentList()
        // The filter row's Category button opens the sheet; its Category section lists the categories with their counts.
        tap("Category", top().requireView())
        assertTrue(until { "Year" in texts() && "Price" in texts() })
        tap("Category", top().requireView())
        assertTrue(until { "Excavator" in texts() })
        tap("Excavator", top().requireView())
        // The chosen category goes with the list request: its chip on the list and on the sheet, its row kept open, the stand-in's rows of it.
        assertTrue(until { texts().count { it == "Excavator" } == 3 && "Equipment (2)" in texts() && "2015 Doosan DX225LCA" in texts() })
        Screens.show(main, "search-equipment-category")
    }

    @Test
    fun theEquipmentFilterSheetPicksAConditionAndTheListKeepsItsRows() {
        val texts = openEquipmentList()
        // The sheet has a Condition section; its header lists the conditions, and the one picked goes with the list request.
        tap("Category", top().requireView())
        assertTrue(until { "Condition" in texts() })
        tap("Condition", top().requireView())
        assertTrue(until { "Used" in texts() })
        tap("Used", top().requireView())
        // Its chips on the list and on the sheet, the section's summary and its row; the stand-in's rows of it.
        assertTrue(until { texts().count { it == "Used" } == 4 && "Equipment (2)" in texts() && "2015 Doosan DX225LCA" in texts() })
    }

    @Test
    fun theCarListOpensFromTheSearchButtonWithTheCarsAndTheirPrices() {
        openSearchTab()
        assertTrue(shows("Search (4 vehicles)"))
        tap("Search (4 vehicles)")
        assertTrue(until { top() is NewSearchCarFragment })
        // Newest first; each row shows the list price and, below it, the discounted one.
        for ((i, car) in listOf("2022 Mercedes-Benz S-Class" to "$96,000", "2021 Kia Sorento" to "$24,500",
                "2020 Hyundai Sonata" to "$15,200", "2019 Hyundai Avante" to "$10,900").withIndex()) {
            if (i > 0) scrollTo(i)
            assertTrue(car.first, shows(car.first) && shows(car.second))
        }
    }

    @Test
    fun theCarListKeepsTheBrandPickedOnTheSearchTabAndSortsByPrice() {
        openSearchTab()
        assertTrue(shows("Hyundai"))
        tap("Hyundai")
        assertTrue(shows("Search (2 vehicles)"))
        // The make opens its sub-models, by name.
        assertTrue(shows("Sonata DN8"))
        tap("Search (2 vehicles)")
        assertTrue(until { top() is NewSearchCarFragment })
        val texts = { Screens.texts(top().requireView()) }
        val cars = { texts().filter { it.matches(Regex("\\d{4} .+")) } }
        assertTrue(until { "Results (2)" in texts() && cars().firstOrNull() == "2020 Hyundai Sonata" })
        // The app bar's third button (after back and the list/gallery switch) opens the sort dialog.
        nodes(top().requireView()).filter { it.config.getOrNull(SemanticsActions.OnClick) != null }[2].config[SemanticsActions.OnClick].action!!.invoke()
        assertTrue(until { ShadowDialog.getLatestDialog()?.isShowing == true })
        val dialog = ShadowDialog.getLatestDialog().window!!.decorView
        assertTrue(until { "Lowest price" in Screens.texts(dialog) })
        tap("Lowest price", dialog)
        assertTrue(until { cars().firstOrNull() == "2019 Hyundai Avante" })
        scrollTo(1)
        assertTrue(until { "2020 Hyundai Sonata" in cars() })
        assertTrue(texts().none { it.contains("Kia") || it.contains("Mercedes") })
    }

    @Test
    fun backFromTheCarListOpenedOnTheSearchTabShowsTheBottomBarAgain() {
        openSearchTab()
        assertTrue(shows("Cars"))
        tap("Cars")
        assertTrue(shows("Hyundai"))
        tap("Hyundai")
        assertTrue(shows("Search (2 vehicles)"))
        tap("Search (2 vehicles)")
        val bar = { MainActivity.mainBottomNavigationView.visibility }
        assertTrue(until { top() is NewSearchCarFragment && bar() == View.GONE })
        main.onBackPressedDispatcher.onBackPressed()
        assertTrue(until { top() is NewSearchFragment && bar() == View.VISIBLE })
        Screens.show(main, "search-car-back")
    }

    /** Opens the car list from the Search tab and taps the filter row's Filter button; gives the list screen's texts. */
    private fun openCarFilterSheet(): () -> List<String> {
        openSearchTab()
        assertTrue(shows("Search (4 vehicles)"))
        tap("Search (4 vehicles)")
        assertTrue(until { top() is NewSearchCarFragment })
        val texts = { Screens.texts(top().requireView()) }
        assertTrue(until { "Results (4)" in texts() })
        tap("Filter", top().requireView())
        return texts
    }

    @Test
    fun theCarListsFilterSheetPicksAFuelAndTheListKeepsOnlyThoseCars() {
        // The filter row's Filter button opens the sheet; a section's header opens its choices, each with its count.
        val texts = openCarFilterSheet()
        assertTrue(until { "Fuel type" in texts() })
        tap("Fuel type", top().requireView())
        assertTrue(until { "Gasoline" in texts() && "Diesel" in texts() })
        // A fuel picked, then taken off by its chip at the top of the sheet (the sheet's first "Gasoline"), stays off.
        tap("Gasoline", top().requireView())
        assertTrue(until { "Results (2)" in texts() })
        var chip: SemanticsNode? = nodes(top().requireView()).first { it.config.getOrNull(SemanticsProperties.Text)?.any { t -> t.text == "Gasoline" } == true }
        while (chip!!.config.getOrNull(SemanticsActions.OnClick) == null) chip = chip.parent
        chip.config[SemanticsActions.OnClick].action!!.invoke()
        assertTrue(until { "Results (4)" in texts() })
        tap("Diesel", top().requireView())
        assertTrue(until { "Results (1)" in texts() })
        // The sheet's chips (between Reset and the sections) hold the second fuel only.
        assertEquals(listOf("Diesel"), texts().run { subList(indexOf("Reset") + 1, indexOf("Fuel type")) })
        // Back closes the sheet and leaves the list, reloaded with the chosen fuel only.
        main.onBackPressedDispatcher.onBackPressed()
        assertTrue(until { "Fuel type" !in texts() && texts().filter { it.matches(Regex("\\d{4} .+")) } == listOf("2021 Kia Sorento") })
        assertTrue(top() is NewSearchCarFragment)
    }

    @Test
    fun theCarListsFilterSheetTakesAPriceRangeTypedKeyByKey() {
        val texts = openCarFilterSheet()
        assertTrue(until { "Price" in texts() })
        tap("Price", top().requireView())
        assertTrue(until { "Min" in texts() && "Max" in texts() })
        // Each key adds a digit to what the field shows (grouped with commas as it goes).
        for ((hint, price) in listOf("Min" to "12000", "Max" to "30000")) {
            var n: SemanticsNode? = nodes(top().requireView()).last { it.config.getOrNull(SemanticsProperties.Text)?.any { t -> t.text == hint } == true }
            while (n!!.config.getOrNull(SemanticsActions.SetText) == null) n = n.parent
            val id = n.id
            fun field() = nodes(top().requireView()).first { it.id == id }
            field().config[SemanticsActions.RequestFocus].action!!.invoke()
            for (key in price) {
                val shown = field().config.getOrNull(SemanticsProperties.EditableText)?.text.orEmpty()
                field().config[SemanticsActions.SetText].action!!.invoke(AnnotatedString(shown + key))
                until { field().config.getOrNull(SemanticsProperties.EditableText)?.text?.filter(Char::isDigit) == shown.filter(Char::isDigit) + key }
            }
        }
        assertTrue(until { "12,000" in texts() && "30,000" in texts() })
        tap("Apply", top().requireView())
        // The list keeps the cars listed between the two prices (Sonata at 15,800 and Sorento at 24,500), with the range as a chip.
        assertTrue(until { "Results (2)" in texts() && "\$12,000 - 30,000" in texts() })
        Screens.show(main, "search-car-price")
        main.onBackPressedDispatcher.onBackPressed()
        assertTrue(until { "Apply" !in texts() && texts().filter { it.matches(Regex("\\d{4} .+")) } == listOf("2021 Kia Sorento", "2020 Hyundai Sonata") })
    }

    @Test
    fun anAuctionAmongTheKeywordResultsOpensItsDetailWithTheAuctionStaff() {
        openSearchTab()
        // "20" matches every vehicle on sale (their model years); after every tenth one an auction of the keyword is shown.
        searchFor("20")
        assertTrue(shows("20 (10)"))
        scrollTo(10)
        assertTrue(shows("2018 Hyundai Porter II"))
        tap("2018 Hyundai Porter II")
        assertTrue(until { top() is AuctionDetailFragment })
        val detail = { Screens.texts(top().requireView()) }
        assertTrue(until { "2018 Hyundai Porter II" in detail() && "Grace Lee" in detail() && "Ivan Petrov" in detail() })
    }
}
