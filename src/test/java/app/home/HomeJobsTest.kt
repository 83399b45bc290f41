package app.home

import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import app.luxury.LuxuryHomeFragment
import app.searchcar.NewSearchCarFragment
import app.ui.recentlyviewed.RecentlyViewedFragment
import app.luxury.LuxuryInquiryFragment
import app.luxury.LuxuryInquiryResultDialog
import app.notifications.ui.NotificationsFragment
import app.urls.ServerConfig
import app.webview.WebViewFragment
import com.cyrabex.buyer.ApplicationComponentImpl
import com.cyrabex.buyer.R
import com.cyrabex.buyer.Screens
import com.cyrabex.buyer.WiniBuyerApplicationBase
import com.cyrabex.buyer.ui.activity.MainActivity
import com.example.domain.model.token.TokenInfo
import com.example.domain.model.user.UserInfo
import com.google.firebase.provider.FirebaseInitProvider
import com.google.gson.Gson
import java.time.Duration
import java.time.LocalDate
import kotlinx.coroutines.runBlocking
import menu.NewMenuFragment
import app.search.NewSearchFragment
import app.hilt.AppSettingsFragment
import app.language.select.SelectLanguageFragment
import app.ui.splash.SelectCurrencyFragment
import com.cyrabex.buyer.ui.fragment.compose.ui.login.NewLoginActivity
import com.google.android.material.bottomnavigation.BottomNavigationView
import jalrinix.MyInfoFragment
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.FixMethodOrder
import org.junit.Test
import org.junit.runner.RunWith
import org.junit.runners.MethodSorters
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.util.ReflectionHelpers
import stubs.server.BackendServer

/** Home tab jobs: a returning user reaches MainActivity, whose home tab works against the backend stand-in. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
@FixMethodOrder(MethodSorters.NAME_ASCENDING)
class HomeJobsTest {
    private val app get() = RuntimeEnvironment.getApplication()
    private val graph get() = (app as WiniBuyerApplicationBase).generatedComponent() as ApplicationComponentImpl
    private var controller: ActivityController<MainActivity>? = null

    /** buyer1 with the marketing policy agreed, so the policy notice (HomeTermsOfUseUpdateView) stays away. */
    private fun agreed() = user("buyer1").apply { this["marketing"] = "Y" }

    @Suppress("UNCHECKED_CAST")
    private fun user(userId: String) = (BackendServer.start()["users"] as List<MutableMap<String, Any?>>).first { it["userId"] == userId }

    /** A returning user (locale, currency, consent saved), logged in as [userId] with a live or a stale session. */
    private fun start(userId: String? = null, liveSession: Boolean = true, intent: Intent? = null): MainActivity {
        BackendServer.start()
        Screens.freshComposeDispatcher()
        Robolectric.setupContentProvider(FirebaseInitProvider::class.java, "com.cyrabex.buyer.firebaseinitprovider")
        val prefs = graph.dataStoreHelperProvider.get()
        runBlocking { prefs.saveLocale("en"); prefs.putCurrency("USD"); prefs.saveIsAppFirst(false); prefs.saveIsAccessAgree(true) }
        if (userId != null) {
            val u = user(userId)
            val jwt = if (liveSession) BackendServer.session(userId)!! else "jwt-expired"
            val login = graph.loginUtilDataStoreHelperProvider.get()
            runBlocking {
                login.saveAppLoginInfo(true)
                login.putAccessToken(Gson().toJson(TokenInfo(jwt, "rt-$userId")))
                login.saveUserInfo(UserInfo(userCd = u["userCd"] as String, userId = userId, userName = u["userName"] as String,
                    countryCode = u["countryCode"] as String, jwtToken = jwt, refreshToken = "rt-$userId", membership = u["membership"] as String))
                prefs.putDeviceCountryCode(u["countryCode"] as String)
            }
        }
        controller = Robolectric.buildActivity(MainActivity::class.java, intent ?: Intent(app, MainActivity::class.java)).setup()
        return controller!!.get()
    }

    /** Ends the screen and lets its last frames run: Compose's UI dispatcher outlives the test, and a frame left pending stalls the next test's screens. */
    @After
    fun end() {
        runCatching { controller?.pause()?.stop()?.destroy() }
        repeat(10) { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50)) }
    }

    private fun MainActivity.screen() = supportFragmentManager.findFragmentById(R.id.nav_host_fragment_container)

    private fun roots() = ReflectionHelpers.getField<List<View>>(Class.forName("android.view.WindowManagerGlobal").getMethod("getInstance").invoke(null), "mViews")
        .filter { it.isAttachedToWindow }

    /** Texts of every window: the activity's and its dialogs', laid out first (see [nodes]). */
    private fun allTexts(): List<String> = roots().flatMap { nodes(it); Screens.texts(it) }

    private fun has(text: String) = Screens.waitFor { allTexts().any { it.contains(text) } }

    /** The Compose nodes of [v], each Compose view laid out first as a frame would (nothing draws here, and a lazy list places the rows that arrived since only then). */
    private fun nodes(v: View): List<SemanticsNode> {
        val out = mutableListOf<SemanticsNode>()
        fun node(n: SemanticsNode) { out += n; n.children.forEach { node(it) } }
        fun walk(x: View) {
            if (x is ViewRootForTest) { x.measureAndLayoutForTest(); node(x.semanticsOwner.unmergedRootSemanticsNode) }
            if (x is ViewGroup) for (i in 0 until x.childCount) walk(x.getChildAt(i))
        }
        walk(v); return out
    }

    private fun SemanticsNode.shows(text: String) = config.getOrNull(SemanticsProperties.Text)?.any { it.text == text } == true

    private fun click(n: SemanticsNode) { n.config[SemanticsActions.OnClick].action!!.invoke(); Screens.waitFor(500) { false } }

    /** Taps the Compose text [text] (its nearest clickable node) in [v], or in whichever window shows it. */
    private fun tap(text: String, v: View? = null) {
        val root = v ?: roots().lastOrNull { r -> nodes(r).any { it.shows(text) } } ?: throw AssertionError("no \"$text\" on screen")
        var n: SemanticsNode? = nodes(root).firstOrNull { it.shows(text) } ?: throw AssertionError("no \"$text\"")
        while (n != null && SemanticsActions.OnClick !in n.config) n = n.parent
        click(n ?: throw AssertionError("\"$text\" is not clickable"))
    }

    @Test
    @Config(qualifiers = "w360dp-h4000dp-xhdpi") // tall enough for the feed's sections down to the videos
    fun homeTabShowsTheFeedFromTheBackend() {
        val main = start()
        assertTrue(Screens.waitFor { main.screen() is NewHomeFragment })
        // a guest is offered the sign-up coupons first
        assertTrue(has("Coupons for you"))
        tap("Confirm")
        val signUp = shadowOf(app).nextStartedActivity
        assertEquals(NewLoginActivity::class.java.name to true, signUp?.component?.className to signUp?.getBooleanExtra("SignUpFrag", false))
        // the stand-in has 10 vehicles on sale; the most viewed car comes from its catalogue
        assertTrue(has("Total 10 vehicle for sale"))
        assertTrue(has("2021 Kia Sorento"))
        // the next ship's departure from the shipping schedule, and the video list
        assertTrue(has("2026-12-24"))
        assertTrue(has("Videos"))
        Screens.show(main, "home-feed")
        println("ALL WINDOWS: " + allTexts())
    }

    @Test
    fun aGuestClosesTheCouponOfferAndReachesEveryTab() {
        val main = start()
        assertTrue(has("Coupons for you"))
        shadowOf(app).clearNextStartedActivities()
        // the close icon sits above the offer and its Confirm button
        click(nodes(roots().last { r -> nodes(r).any { it.shows("Coupons for you") } }).filter { SemanticsActions.OnClick in it.config }.minBy { it.boundsInRoot.top })
        assertTrue(Screens.waitFor { allTexts().none { it == "Coupons for you" } })
        assertEquals(null, shadowOf(app).nextStartedActivity)
        val nav = main.findViewById<BottomNavigationView>(R.id.nav_view)
        assertTrue(Screens.waitFor { nav.isShown })
        nav.findViewById<View>(R.id.nav_menu).performClick()
        assertTrue(Screens.waitFor { main.screen() is NewMenuFragment })
        nav.findViewById<View>(R.id.nav_search).performClick()
        assertTrue(Screens.waitFor { main.screen() is NewSearchFragment })
        // a guest's Chat and My ask for a log-in
        for (tab in listOf(R.id.nav_chat, R.id.nav_mine)) {
            nav.findViewById<View>(tab).performClick()
            assertEquals(NewLoginActivity::class.java.name, Screens.next(app)?.javaClass?.name)
        }
    }

    /** The home's car rows as wide as the screen (the latest arrivals and the recommended cars), from the top, each with its name. */
    private fun carRows(home: View) = nodes(home).mapNotNull { n -> n.config.getOrNull(SemanticsProperties.Text)?.firstOrNull()?.text?.takeIf { it.matches(Regex("\\d{4} .+")) }
        ?.let { name -> generateSequence(n) { it.parent }.firstOrNull { SemanticsActions.OnClick in it.config }?.let { name to it } } }
        .filter { it.second.size.width > home.width * 0.9 }.sortedBy { it.second.boundsInRoot.top }

    /** A row's heart: the other clickable within the row [card], the lowest and rightmost. */
    private fun heart(home: View, card: SemanticsNode) =
        nodes(home).filter { SemanticsActions.OnClick in it.config && it.id != card.id && card.boundsInRoot.contains(it.boundsInRoot.center) }.maxBy { it.boundsInRoot.bottom + it.boundsInRoot.right }

    /** A title's chevron: the clickable at the right end of the line of [title]. */
    private fun chevron(home: View, title: String): SemanticsNode {
        val t = nodes(home).first { it.shows(title) }.boundsInRoot
        return nodes(home).first { SemanticsActions.OnClick in it.config && it.boundsInRoot.left > t.right && it.boundsInRoot.center.y in t.top - 60f..t.bottom + 60f }
    }

    @Test
    @Config(qualifiers = "w360dp-h6000dp-xhdpi") // tall enough to lay out the whole feed, down to the recommended rows
    fun aGuestFollowsTheFeedsListsTitlesAndBanners() {
        val main = start()
        assertTrue(has("Coupons for you"))
        click(nodes(roots().last { r -> nodes(r).any { it.shows("Coupons for you") } }).filter { SemanticsActions.OnClick in it.config }.minBy { it.boundsInRoot.top })
        assertTrue(Screens.waitFor { allTexts().none { it == "Coupons for you" } })
        val home = { (main.screen() as NewHomeFragment).requireView() }
        val nav = main.findViewById<BottomNavigationView>(R.id.nav_view)
        // the two lists' rows, from the top: the latest arrival with an inspection report, then the recommended cars
        val rows = { carRows(home()) }
        assertTrue(Screens.waitFor { rows().map { it.first } == listOf("2020 Hyundai Sonata", "2022 Mercedes-Benz S-Class", "2021 Kia Sorento", "2020 Hyundai Sonata", "2019 Hyundai Avante") })
        Screens.show(main, "home-lists")
        val latest = nodes(home()).first { it.shows("Latest arrivals") }.boundsInRoot
        assertTrue(rows()[0].second.boundsInRoot.top > latest.bottom && nodes(home()).first { it.shows("Buyer reviews") }.boundsInRoot.top > rows()[0].second.boundsInRoot.bottom)
        shadowOf(app).clearNextStartedActivities()
        // a row opens its car; its heart sends a guest to the log-in, in both lists (the inspected Sonata, the recommended S-Class)
        for (i in listOf(0, 1)) {
            val card = rows()[i].second
            click(card)
            val detail = shadowOf(app).nextStartedActivity
            assertEquals("com.cyrabex.buyer.ui.activity.ItemDetailActivity" to (if (i == 0) "/items/IC2400101" else "/items/IC2400104"), detail?.component?.className to detail?.getStringExtra("detailUrl"))
            click(heart(home(), card))
            assertEquals(NewLoginActivity::class.java.name, shadowOf(app).nextStartedActivity?.component?.className)
        }
        // the logistics banner opens the logistics partner's page; the membership options' button, the sign-up
        tap("Cyrabex Logistics", home())
        val logis = shadowOf(app).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW to ServerConfig.winiLogisUrl, logis?.action to logis?.dataString)
        tap("See membership plans", home())
        val signUp = shadowOf(app).nextStartedActivity
        assertEquals(NewLoginActivity::class.java.name to true, signUp?.component?.className to signUp?.getBooleanExtra("SignUpFrag", false))
        val top = { main.supportFragmentManager.fragments.last() }
        val listed = { Screens.texts(top().requireView()).filter { it.matches(Regex("\\d{4} .+")) }.toSet() }
        // fresh stock's chevron lists the fresh stock only (IC2400101, IC2400103), the latest arrivals' the inspected cars; Back shows the home and its bottom bar
        for ((title, cars) in listOf("Recommended for you" to setOf("2020 Hyundai Sonata", "2019 Hyundai Avante"), "Latest arrivals" to setOf("2020 Hyundai Sonata"))) {
            click(chevron(home(), title))
            assertTrue(Screens.waitFor { top() is NewSearchCarFragment && "Results (${cars.size})" in Screens.texts(top().requireView()) })
            // the list lays out its rows as it is drawn
            assertTrue(Screens.waitFor { Screens.show(main, if (cars.size == 2) "home-fresh-stock-list" else "home-inspected-list"); listed() == cars })
            main.onBackPressedDispatcher.onBackPressed()
            assertTrue(Screens.waitFor { main.supportFragmentManager.fragments.none { it is NewSearchCarFragment } && main.screen() is NewHomeFragment && nav.isShown })
        }
        // the videos' and the reviews' chevrons open their pages
        for ((title, url) in listOf("Videos" to ServerConfig.videosUrl, "Buyer reviews" to ServerConfig.customersReviewUrl)) {
            click(chevron(home(), title))
            assertTrue(Screens.waitFor { WebViewFragment.currentWebView?.let { shadowOf(it).lastLoadedUrl } == url })
            Screens.show(main, if (title == "Videos") "home-videos-page" else "home-reviews-page")
            main.onBackPressedDispatcher.onBackPressed()
            assertTrue(Screens.waitFor { main.supportFragmentManager.fragments.none { it is WebViewFragment } && nav.isShown })
        }
        Screens.show(main, "home-back")
    }

    @Test
    @Config(qualifiers = "w360dp-h6000dp-xhdpi") // tall enough to lay out the whole feed, down to the recommended rows
    fun aBuyerSavesCarsFromTheListsAndOpensTheCarsTheyViewed() {
        val buyer = user("buyer2")["userCd"]
        @Suppress("UNCHECKED_CAST")
        val viewed = BackendServer.start()["recent"] as MutableList<MutableMap<String, Any?>>
        @Suppress("UNCHECKED_CAST")
        val wishes = BackendServer.start()["wishes"] as MutableList<MutableMap<String, Any?>>
        val saved = { wishes.filter { it["userCd"] == buyer }.map { it["listingId"] } }
        val before = saved()
        val two = listOf("IC2400102", "IC2400103").map { mutableMapOf<String, Any?>("userCd" to buyer, "listingId" to it, "at" to "2026-01-02T10:00") }
        viewed += two
        try {
            val main = start("buyer2")
            val home = { (main.screen() as NewHomeFragment).requireView() }
            val nav = main.findViewById<BottomNavigationView>(R.id.nav_view)
            assertTrue(has("Recently viewed") && has("Latest arrivals"))
            // the recently viewed row shows the Sorento, which is not discounted, at its one price and nothing struck through
            val viewedPrices = { val title = nodes(home()).first { it.shows("Recently viewed") }.boundsInRoot
                nodes(home()).filter { it.shows("2021 Kia Sorento") }.map { n -> generateSequence(n) { it.parent }.first { SemanticsActions.OnClick in it.config } }
                .filter { it.boundsInRoot.top > title.bottom }.minByOrNull { it.boundsInRoot.top }?.let { card -> nodes(home()).filter { card.boundsInRoot.contains(it.boundsInRoot.center) }
                    .mapNotNull { it.config.getOrNull(SemanticsProperties.Text)?.firstOrNull()?.text }.filter { it.startsWith("$") } } }
            assertTrue(Screens.waitFor { viewedPrices() == listOf("$24,500") })
            // the heart of the latest arrival (IC2400101) and of the first recommended car (IC2400104) saves it at the backend, and the heart's count goes up
            val rows = { carRows(home()).map { it.second } }
            assertTrue(Screens.waitFor { rows().size == 5 })
            for ((i, id) in listOf(0 to "IC2400101", 1 to "IC2400104")) {
                val card = rows()[i]
                assertTrue(id !in saved())
                click(heart(home(), card))
                assertTrue(Screens.waitFor { id in saved() })
                assertTrue(Screens.waitFor { nodes(home()).any { n -> n.shows("1") && rows()[i].boundsInRoot.contains(n.boundsInRoot.center) } })
            }
            Screens.show(main, "home-saved-hearts")
            // the recently viewed title's chevron opens the cars the buyer viewed, drawn over the home; Back shows the home and its bottom bar
            click(chevron(home(), "Recently viewed"))
            assertTrue(Screens.waitFor { main.supportFragmentManager.findFragmentById(R.id.layoutArea) is RecentlyViewedFragment })
            val recent = main.supportFragmentManager.findFragmentById(R.id.layoutArea)!!
            assertTrue(Screens.waitFor { Screens.show(main, "home-recently-viewed"); Screens.texts(recent.requireView()).let { "2021 Kia Sorento" in it && "2019 Hyundai Avante" in it } })
            main.onBackPressedDispatcher.onBackPressed()
            assertTrue(Screens.waitFor { main.supportFragmentManager.findFragmentById(R.id.layoutArea) == null && main.screen() is NewHomeFragment && nav.isShown })
            Screens.show(main, "home-back-from-recent")
        } finally {
            viewed -= two
            wishes.removeIf { it["userCd"] == buyer && it["listingId"] !in before }
        }
    }

    @Test
    fun agreeingToTheMarketingPolicyClosesItsNotice() {
        val buyer = user("buyer1").apply { this["marketing"] = "N" }
        val main = start("buyer1")
        assertTrue(has(app.getString(R.string.to_use_service)))
        tap(app.getString(R.string.agree), (main.screen() as NewHomeFragment).requireView())
        assertTrue(Screens.waitFor { buyer["marketing"] == "Y" })
        assertTrue(Screens.waitFor { allTexts().none { it == app.getString(R.string.to_use_service) } })
    }

    @Test
    @Config(qualifiers = "w360dp-h4000dp-xhdpi") // tall enough to lay out the feed down to the videos
    fun aLoggedInUserSeesTheCarsTheyViewedAndTheVideos() {
        @Suppress("UNCHECKED_CAST")
        (BackendServer.start()["recent"] as MutableList<MutableMap<String, Any?>>) += mutableMapOf<String, Any?>("userCd" to user("buyer2")["userCd"], "listingId" to "IC2400201", "at" to "2026-01-01T10:00")
        val main = start("buyer2")
        assertTrue(has("Recently viewed"))
        assertTrue(has("Porter"))
        assertTrue(has("How to buy a car"))
        Screens.show(main, "home-recent")
        // the local costs of owning a car in the user's country; the title opens the country's page
        assertTrue(has("Buying a car in Ghana") && has("Registration tax"))
        tap("Buying a car in Ghana")
        assertTrue(Screens.waitFor { WebViewFragment.currentWebView?.let { shadowOf(it).lastLoadedUrl } == "https://m.carmarket.example/lti/C0610" })
    }

    @Test
    fun theHeaderChangesTheCurrencyAndTheSettingsTheLanguage() {
        val main = start("buyer2")
        Screens.waitFor(5000) { false }
        val prefs = graph.dataStoreHelperProvider.get()
        // the header's icons from the right: the bell, the order tracker, the currency flag
        click(nodes((main.screen() as NewHomeFragment).requireView()).filter { SemanticsActions.OnClick in it.config && it.boundsInRoot.top < 100f }.sortedByDescending { it.boundsInRoot.left }[2])
        assertTrue(Screens.waitFor { main.screen() is SelectCurrencyFragment })
        Screens.click(main, "€  Euro")
        Screens.click(main, "Save")
        assertTrue(Screens.waitFor { (main.screen() as? NewHomeFragment)?.mViewModel?.currency?.value == "EUR" })
        assertEquals("EUR", prefs.currency)
        assertTrue(has("€22,540")) // the most viewed car's USD 24,500 at the stand-in's rate
        // the language: the header has no language entry; Mine, Settings, the language row
        main.findViewById<BottomNavigationView>(R.id.nav_view).selectedItemId = R.id.nav_mine
        assertTrue(Screens.waitFor { main.supportFragmentManager.findFragmentById(R.id.nav_host_fragment_container) is MyInfoFragment })
        Screens.waitFor(4000) { false }
        tap("Settings")
        assertTrue(Screens.waitFor { main.screen() is AppSettingsFragment })
        (main.screen() as AppSettingsFragment).mBinding.layout.performClick()
        assertTrue(Screens.waitFor { main.supportFragmentManager.findFragmentById(R.id.useSandbox) is SelectLanguageFragment })
        val lang = main.supportFragmentManager.findFragmentById(R.id.useSandbox) as SelectLanguageFragment
        lang.mBinding.buttonSelectLangFr.performClick()
        lang.mBinding.updateButton.performClick()
        assertTrue(Screens.waitFor { prefs.locale == "fr" })
        assertTrue(Screens.next(app) is MainActivity) // the home again, in the language the server now has
        assertEquals("fr", user("buyer2")["pushMsgLangCode"])
    }

    @Test
    fun loggedInUserGetsTheHomePopUpsAndCanHideTheBonusForThreeDays() {
        val buyer = agreed().apply { remove("bonusHide") }
        val main = start("buyer1")
        assertTrue(has("Hello John Kamau, you can earn a Wini bonus."))
        assertTrue(has("Your membership ends in"))
        assertTrue(has("Kenya import notice"))
        Screens.show(main, "home-popups")
        println("ALL WINDOWS: " + allTexts())
        tap("Do not show again")
        assertTrue(Screens.waitFor { buyer["bonusHide"] == LocalDate.now().plusDays(3).toString() })
        assertTrue(Screens.waitFor { allTexts().none { it.startsWith("Hello John Kamau") } })
        // the next start keeps it hidden
        controller!!.pause().stop().destroy()
        controller = Robolectric.buildActivity(MainActivity::class.java).setup()
        assertTrue(has("Kenya import notice"))
        Screens.waitFor(3000) { false }
        assertTrue(allTexts().none { it.startsWith("Hello John Kamau") })
    }

    @Test
    fun aBuyerOfThreeCarsHidesTheBonusResultForGood() {
        val buyer = agreed()
        @Suppress("UNCHECKED_CAST")
        val bookings = BackendServer.start()["bookings"] as MutableList<MutableMap<String, Any?>>
        val three = List(3) { mutableMapOf<String, Any?>("userCd" to buyer["userCd"], "type" to "P", "listingId" to "IC240010$it") }
        bookings += three
        try {
            val main = start("buyer1")
            val result = app.getString(R.string.winibonus_achievement_100)
            assertTrue(has(result))
            Screens.show(main, "home-bonus-result")
            tap(app.getString(R.string.close), roots().last { r -> nodes(r).any { it.shows(result) } })
            assertTrue(Screens.waitFor { buyer["bonusResultHidden"] == true })
            assertTrue(Screens.waitFor { allTexts().none { it == result } })
            // the next start keeps it hidden
            controller!!.pause().stop().destroy()
            controller = Robolectric.buildActivity(MainActivity::class.java).setup()
            assertTrue(has("Kenya import notice"))
            Screens.waitFor(3000) { false }
            assertTrue(allTexts().none { it == result })
        } finally { bookings -= three }
    }

    @Test
    fun aStaleSessionIsLoggedOut() {
        val main = start("buyer1", liveSession = false)
        assertTrue(has("Session Expiration"))
        Screens.show(main, "home-stale")
        tap("Confirm")
        assertTrue(Screens.waitFor { !graph.loginUtilDataStoreHelperProvider.get().checkAppLogin() })
    }

    @Test
    fun aPushLinkOpensItsScreenOnceTheReadIsReported() {
        agreed()
        val main = start("buyer1", intent = Intent(app, MainActivity::class.java)
            .putExtra("execurl", "type=CarDetail&listingId=IC2400102").putExtra("messageId", "2"))
        var opened: Intent? = null
        assertTrue(Screens.waitFor { shadowOf(app).nextStartedActivity?.also { opened = it } != null })
        assertEquals("com.cyrabex.buyer.ui.activity.ItemDetailActivity", opened!!.component!!.className)
        assertEquals("IC2400102", opened!!.getStringExtra("detailUrl"))
        @Suppress("UNCHECKED_CAST")
        assertEquals("Y", (BackendServer.start()["notifications"] as List<Map<String, Any?>>).first { it["no"].toString().startsWith("2") }["flagRead"])
        assertEquals(null, main.intent.getStringExtra("messageId")) // handled once: the message id is dropped
    }

    @Test
    fun theBellOpensTheUsersNotifications() {
        val main = start("buyer2")
        Screens.waitFor(5000) { false }
        val home = main.screen() as NewHomeFragment
        // the bell is the last icon of the header
        click(nodes(home.requireView()).filter { SemanticsActions.OnClick in it.config && it.boundsInRoot.top < 100f }.maxBy { it.boundsInRoot.left })
        assertTrue(Screens.waitFor { main.screen() is NotificationsFragment })
        // the list's second row is laid out with the next frame, which drawing it makes
        Screens.show(main, "home-notifications")
        assertTrue(has("Thanks for joining."))
        println("ALL WINDOWS: " + allTexts())
        assertTrue(allTexts().none { it.contains("Year-end sale") })
        // a notification without a link is only marked read: the stand-in records the read, the list stays
        @Suppress("UNCHECKED_CAST")
        val holiday = (BackendServer.start()["notifications"] as List<Map<String, Any?>>).first { it["title"] == "Holiday hours" }
        tap("Holiday hours")
        assertTrue(Screens.waitFor { holiday["flagRead"] == "Y" })
        Screens.waitFor(1000) { false }
        Screens.show(main, "home-notification-read")
        assertTrue(main.screen() is NotificationsFragment && main.supportFragmentManager.fragments.none { it is WebViewFragment })
        assertTrue(has("Thanks for joining."))
        // one with a link still opens its page
        tap("Welcome")
        assertTrue(Screens.waitFor { main.supportFragmentManager.fragments.any { it is WebViewFragment } })
        assertTrue(Screens.waitFor { WebViewFragment.currentWebView?.let { shadowOf(it).lastLoadedUrl }.orEmpty().endsWith("type=Main") })
        Screens.show(main, "home-notification-link")
    }

    @Test
    fun menuTabOpensTheLogisticsPartnerAndTheAuctionSite() {
        val main = start()
        Screens.waitFor(3000) { false }
        MainActivity.mainBottomNavigationView.selectedItemId = R.id.nav_menu
        assertTrue(Screens.waitFor { main.supportFragmentManager.fragments.any { it is NewMenuFragment } })
        val menu = main.supportFragmentManager.fragments.first { it is NewMenuFragment }
        Screens.waitFor(2000) { false }
        shadowOf(app).clearNextStartedActivities()
        tap("Services", menu.requireView())
        tap("Cyrabex Logistics", menu.requireView())
        assertEquals(ServerConfig.winiLogisUrl, shadowOf(app).nextStartedActivity?.dataString)
        tap("Auction", menu.requireView())
        val auction = shadowOf(app).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, auction.action)
        assertEquals(ServerConfig.auctionMainUrl, auction.dataString)
    }

    @Test
    fun theLuxuryHomeShowsTheLuxuryGroupsAndStaff() {
        val main = start()
        Screens.waitFor(3000) { false }
        val lux = LuxuryHomeFragment()
        main.moveAddFragment(lux, "TAG_LUXURY_HOME_FRAGMENT", null) // as NewHomeFragment.moveLuxuryHome (banner/category "LuxuryLine")
        // the stand-in's luxury staff (role LUXURY) and its one luxury car, grouped by vehicle type
        assertTrue(has("Grace Lee"))
        assertTrue(allTexts().none { it.contains("Ivan Petrov") })
        assertTrue(Screens.waitFor { runCatching { !lux.luxuryProductAdapter.tempInitMode }.getOrDefault(false) })
        assertEquals(listOf("IC2400104"), lux.luxuryProductAdapter.groups.flatMap { g -> g.products.map { it.listingId } })
        Screens.show(main, "luxury-home")
        assertTrue(lux.mBinding.backIcon.height > 0) // the back icon shows, and takes the user back to the home
        lux.mBinding.backIcon.performClick()
        assertTrue(Screens.waitFor { main.screen() is NewHomeFragment })
    }

    @Test
    fun aLuxuryInquiryAsksForTheNameFirstThenSendsTheForm() {
        agreed()
        val main = start("buyer1")
        Screens.waitFor(3000) { false }
        val lux = LuxuryHomeFragment()
        main.moveAddFragment(lux, "TAG_LUXURY_HOME_FRAGMENT", null)
        // the luxury home's inquiry entry
        assertTrue(Screens.waitFor { lux.isResumed && lux.mBinding.settingsCard.height > 0 })
        Screens.click(main, "Inquiry")
        assertTrue(Screens.waitFor { main.supportFragmentManager.findFragmentByTag("TAG_LUXURY_INQUIRY_FRAGMENT")?.isResumed == true })
        val form = main.supportFragmentManager.findFragmentByTag("TAG_LUXURY_INQUIRY_FRAGMENT") as LuxuryInquiryFragment
        assertTrue(Screens.waitFor { form.mBinding.countryInput.adapter != null })
        Screens.show(main, "luxury-inquiry")
        @Suppress("UNCHECKED_CAST")
        val inquiries = { (BackendServer.start()["inquiries"] as List<Map<String, Any?>>?).orEmpty() }
        val before = inquiries().size
        form.mBinding.btnMakeInquiry.performClick()
        Screens.waitFor(1000) { false }
        assertEquals(true, form.mViewModel.nameErrorVisibility.value)
        assertEquals(before, inquiries().size)
        form.mBinding.nameInput.setText("John Kamau")
        form.mBinding.emailInput.setText("john@mail.example")
        form.mBinding.mobileInput.setText("254700000001")
        form.mBinding.countryInput.setSelection(3)
        Screens.waitFor(500) { false }
        form.mBinding.btnMakeInquiry.performClick()
        assertTrue(Screens.waitFor { inquiries().size == before + 1 })
        @Suppress("UNCHECKED_CAST")
        assertEquals("john@mail.example", (inquiries().last()["user"] as Map<String, Any?>)["email"])
        assertTrue(has("Your inquiry has been sent."))
        roots().last().findViewById<View>(R.id.claim_upload_camera).performClick()
        assertTrue(Screens.waitFor { allTexts().none { it.startsWith("Your inquiry has been sent.") } })
        // rotated while a result shows: the fragment manager makes the dialog again before MainActivity clears what it restored
        LuxuryInquiryResultDialog(true).show(main.supportFragmentManager, null)
        assertTrue(has("Your inquiry has been sent."))
        controller!!.recreate()
        assertTrue(Screens.waitFor { controller!!.get().screen() is NewHomeFragment })
    }
}
