/*
 * Drives the item detail screen under Robolectric with native graphics. Each test seeds
 * preferences and an optional session, starts ItemDetailActivity with the extras MainActivity
 * sends, then taps Compose nodes found in the semantics tree. Results are checked on the
 * fragment's view model, on started intents and dialogs, and on BackendServer.store, whose lists
 * change as requests arrive. settle advances the main looper in real time and draws the activity
 * held in shown, so lazy items get composed. The booking helpers print what each step sees and
 * carry on past failed taps, leaving the outcome to later assertions.
 */
package app.detail.ui

import android.content.Intent
import android.os.Looper
import java.time.Duration
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import app.itemdetail.AllImageFragment
import app.privira.PriviRaFragment
import com.cyrabex.buyer.ApplicationComponentImpl
import com.cyrabex.buyer.R
import com.cyrabex.buyer.Screens
import com.cyrabex.buyer.WiniBuyerApplicationBase
import com.cyrabex.buyer.ui.activity.ItemDetailActivity
import com.cyrabex.buyer.ui.activity.MainActivity
import com.example.domain.model.token.TokenInfo
import com.example.domain.model.user.UserInfo
import com.google.firebase.provider.FirebaseInitProvider
import com.google.gson.Gson
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowDialog
import stubs.server.BackendServer

/** Item detail, its vehicle alert and car history report, opened as MainActivity opens them, against the stand-in. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
class DetailJobsTest {
    /** A returning buyer (logged in as the log-in screen stores it, or a guest) opens [listingId] from MainActivity. */
    private fun openDetail(listingId: String, userId: String?): ItemDetailActivity {
        // The server must be running before the user lookup and the session below, both of which
        // read from it.
        BackendServer.start()
        Screens.freshComposeDispatcher()
        val app = RuntimeEnvironment.getApplication()
        // Registers the Firebase init provider under the app's authority before any screen starts.
        Robolectric.setupContentProvider(FirebaseInitProvider::class.java, "com.cyrabex.buyer.firebaseinitprovider")
        // The Hilt component gives the same preference helpers the app injects, so values written
        // here are the ones the screens read. The cast fails if the application is not the app's
        // base class.
        val graph = (app as WiniBuyerApplicationBase).generatedComponent() as ApplicationComponentImpl
        val prefs = graph.dataStoreHelperProvider.get()
        runBlocking {
            // English, USD, and past the first-run and consent screens; these settings decide
            // expected texts such as the $15,200 price.
            prefs.saveLocale("en"); prefs.putCurrency("USD"); prefs.saveIsAppFirst(false); prefs.saveIsAccessAgree(true)
            if (userId != null) {
                // first throws if userId is not one of the seeded users, and the !! fails the
                // setup when the server has no session for that user.
                val u = (BackendServer.store["users"] as List<*>).map { it as Map<*, *> }.first { it["userId"] == userId }
                val jwt = BackendServer.session(userId)!!
                val login = graph.loginUtilDataStoreHelperProvider.get()
                login.saveAppLoginInfo(true)
                // The token is stored as TokenInfo JSON, with a refresh token built from the user
                // id; buyer1 gets rt-buyer1.
                login.putAccessToken(Gson().toJson(TokenInfo(jwt, "rt-$userId")))
                // Every UserInfo field comes from the seeded user record, and a missing or
                // non-string field fails its cast.
                login.saveUserInfo(UserInfo(userCd = u["userCd"] as String, userId = userId, userName = u["userName"] as String,
                    countryCode = u["countryCode"] as String, jwtToken = jwt, refreshToken = "rt-$userId", membership = u["membership"] as String))
                prefs.putDeviceCountryCode(u["countryCode"] as String)
            }
        }
        // The intent MainActivity.moveItemDetailActivity builds (MainActivity's home start is left out: its
        // token check against the stand-in logs the stored session out, see the report).
        val intent = Intent(app, ItemDetailActivity::class.java).putExtra("detailUrl", listingId).putExtra("selfBookingPermission", false)
            .putExtra("BeforeFragment", "Home").putExtra("checkZendeskVisibility", true)
        // setup() drives the activity through create, start, resume and visible, so the detail
        // fragment is attached before the polling starts.
        val detail = Robolectric.buildActivity(ItemDetailActivity::class.java, intent).setup().get()
        // The detail counts as loaded once the view model's listingId equals the requested one.
        assertTrue(Screens.waitFor { fragment(detail).mViewModel.itemInfo.value.listingId == listingId })
        // A predicate that never holds turns waitFor into a plain three-second wait.
        Screens.waitFor(3000) { false }
        return detail
    }

    /**
     * Returns the first ItemDetailFragment; first throws NoSuchElementException when none is
     * attached.
     */
    private fun fragment(a: ItemDetailActivity) = a.supportFragmentManager.fragments.first { it is ItemDetailFragment } as ItemDetailFragment

    /**
     * A depth-first walk over the whole view tree. Each Compose root adds its unmerged semantics
     * tree, parents before children, so the list follows tree order for indexOfFirst, take and
     * drop. Because the tree is unmerged, each text stays on its own node, which is why the click
     * helpers climb to a parent to find the handler.
     */
    private fun nodes(v: View): List<SemanticsNode> {
        val out = mutableListOf<SemanticsNode>()
        fun node(n: SemanticsNode) { out += n; n.children.forEach(::node) }
        fun walk(x: View) { if (x is ViewRootForTest) node(x.semanticsOwner.unmergedRootSemanticsNode); if (x is ViewGroup) for (i in 0 until x.childCount) walk(x.getChildAt(i)) }
        walk(v); return out
    }

    /**
     * For each clickable node, joins its own texts and its descendants' texts with a bar; a node
     * whose subtree shows A and B gives A|B. Only the printouts in steps use it.
     */
    private fun clickables(v: View): List<String> = nodes(v).filter { it.config.getOrNull(SemanticsActions.OnClick) != null }.map { c ->
        val t = mutableListOf<String>(); fun w(n: SemanticsNode) { n.config.getOrNull(SemanticsProperties.Text)?.forEach { t += it.text }; n.children.forEach(::w) }; w(c); t.joinToString("|") }

    /** Taps the clickable that holds [text] (the text or its nearest clickable parent). */
    private fun click(v: View, text: String) {
        // Matching is on the whole text, not a substring, and first throws when no node shows
        // exactly that text.
        var n: SemanticsNode? = nodes(v).first { it.config.getOrNull(SemanticsProperties.Text)?.any { t -> t.text == text } == true }
        // Climbs to the nearest ancestor that has OnClick; if there is none, n ends up null and
        // the !! below throws.
        while (n != null && n.config.getOrNull(SemanticsActions.OnClick) == null) n = n.parent
        n!!.config[SemanticsActions.OnClick].action!!()
    }

    @Test
    fun itemDetailShowsTheVehicleItsGuidesGalleryAndShare() {
        val a = openDetail("IC2400101", "buyer1")
        val texts = Screens.show(a, "detail-item")
        // Screens.show returns the texts it found; the title, the formatted price, the listing id
        // and the formatted date must all be among them.
        assertTrue(texts.containsAll(listOf("2020 Hyundai Sonata Sonata DN8", "\$15,200", "IC2400101", "1st Mar. 2020")))
        val vm = fragment(a).mViewModel
        // price guide among similar vehicles, inspection report, parts, staff and the buyer's agency (Kenya)
        assertEquals(2, vm.priceGuideDataInfo.value.similarVehicleCount)
        assertTrue(vm.inspectionInfo.value.isInspected)
        assertTrue(vm.relatedPartsList.any { it.name == "Front brake pads" })
        assertEquals("Mombasa Auto Agency", vm.itemDetailAgencyInfo.value.agencyName)
        // the consolidation guide's image in the app's language, found on the image server
        assertTrue(Screens.waitFor { vm.whatsConsolidationImageUrl.value == "https://image.carmarket.example/resources/IMG/renew/popup/bg_consolCis_en.png" })
        // the price guide section shows among the detail's sections
        val list = nodes(a.window.decorView).first { it.config.getOrNull(SemanticsActions.ScrollToIndex) != null }
        // shown must point to this activity before settle runs, so that its draw pass lays out the
        // lazy list.
        shown = a
        // ScrollToIndex(11) brings the price-guide item into view, and the draw in settle then
        // composes it.
        list.config[SemanticsActions.ScrollToIndex].action!!(11)
        assertTrue(settle { "2 similar vehicles were checked." in Screens.texts(a) })
        Screens.show(a, "detail-price-guide")
        // Scrolls back to the top so the app bar and the photo sit at the positions the
        // coordinate-based taps below expect.
        list.config[SemanticsActions.ScrollToIndex].action!!(0)
        // the app bar's Share, then Instagram, sends the item's link to Instagram
        settle(1000)
        // App-bar controls are the clickables whose top is under 90px, which is 45dp at the xhdpi
        // density set in Config. Sorted right to left, index 1 is the second from the right:
        // Share, since the rightmost is the heart.
        nodes(a.window.decorView).filter { it.config.getOrNull(SemanticsActions.OnClick) != null && it.boundsInRoot.top < 90f }.sortedByDescending { it.boundsInRoot.left }[1]
            .config[SemanticsActions.OnClick].action!!()
        // The share choices open as a dialog, and getLatestDialog returns the one shown most
        // recently.
        assertTrue(Screens.waitFor { ShadowDialog.getLatestDialog()?.isShowing == true })
        Screens.show(a, "detail-share")
        click(ShadowDialog.getLatestDialog().window!!.decorView, "Instagram")
        // nextStartedActivity removes the latest started intent from the shadow application's
        // queue, so each check uses up one intent.
        val insta = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
        // The intent must name that app's package and carry the listing id in EXTRA_TEXT.
        assertEquals("com.instagram.android", insta.`package`)
        assertTrue(insta.getStringExtra(Intent.EXTRA_TEXT)!!.contains("IC2400101"))
        // the photo's share icon (its bottom left) opens the same choices; More offers every app
        settle(1000)
        // The photo's share icon is the first clickable within 30px of the left edge and between
        // 500 and 650px down, which is 15dp and 250 to 325dp at xhdpi.
        nodes(a.window.decorView).first { it.config.getOrNull(SemanticsActions.OnClick) != null && it.boundsInRoot.left < 30f && it.boundsInRoot.top in 500f..650f }
            .config[SemanticsActions.OnClick].action!!()
        assertTrue(Screens.waitFor { ShadowDialog.getLatestDialog()?.isShowing == true })
        click(ShadowDialog.getLatestDialog().window!!.decorView, "More")
        // More hands the share to the system chooser instead of a single app.
        assertEquals(Intent.ACTION_CHOOSER, shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity.action)
        // a tap on the photo opens the image gallery over the detail with its three images
        assertTrue(Screens.waitFor { "1/3" in Screens.texts(a) })
        click(a.window.decorView, "1/3")
        assertTrue(Screens.waitFor { a.supportFragmentManager.fragments.any { it is AllImageFragment } })
        Screens.show(a, "detail-gallery")
        // share to the agency's WhatsApp with the item's link
        fragment(a).shareWhatsApp(1)
        val share = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
        // The started intent's data must begin with the messaging link for the agency's number and
        // include the listing id in its text.
        assertTrue(share.data.toString().startsWith("https://wa.me/254700123456?text=") && share.data.toString().contains("IC2400101"))
    }

    @Test
    fun aBuyerSubscribesToAVehicleAlertForTheModel() {
        val a = openDetail("IC2400102", "buyer1")
        val vm = fragment(a).mViewModel
        // scrolling past the header asks the server whether an alert for this model can be added; the bell shows
        val list = nodes(a.window.decorView).first { it.config.getOrNull(SemanticsActions.ScrollToIndex) != null }
        // Index 3 scrolls past the header, which the comment above ties to the server query.
        list.config[SemanticsActions.ScrollToIndex].action!!(3)
        assertTrue(Screens.waitFor { vm.vehicleAlertsIsVisible.value })
        vm.setShowVehicleAlertsDialog(true)   // the bell's tap
        assertTrue(Screens.waitFor { ShadowDialog.getLatestDialog()?.isShowing == true })
        // OK in the confirmation dialog sends the subscription, and the toast flag shows that the
        // screen saw it succeed.
        click(ShadowDialog.getLatestDialog().window!!.decorView, "OK")
        assertTrue(Screens.waitFor { vm.vehicleAlertsToastIsVisible.value })
        val alerts = (BackendServer.store["alerts"] as List<*>).map { it as Map<*, *> }
        // The store must now hold an alert with buyer1's user code and the listing's model code,
        // which proves both values reached the server.
        assertTrue(alerts.any { it["userCd"] == "U1000000000001" && it["modelCode"] == "C1080" })
        Screens.show(a, "detail-alert")
    }

    @Test
    fun aGuestsAlertBellLeadsToTheLogIn() {
        val a = openDetail("IC2400102", null)
        val list = nodes(a.window.decorView).first { it.config.getOrNull(SemanticsActions.ScrollToIndex) != null }
        list.config[SemanticsActions.ScrollToIndex].action!!(3)
        assertTrue(Screens.waitFor { fragment(a).mViewModel.vehicleAlertsIsVisible.value })
        // Waits one fixed second so the bell is drawn before the screenshot. The bell is then
        // found by its geometry: a left edge of 30 to 50px and a width of 70 to 90px, which
        // brackets 40dp, or 80px at xhdpi.
        Screens.waitFor(1000) { false }
        Screens.show(a, "detail-guest-bell")
        // the bell: the 40dp button at the bottom left
        nodes(a.window.decorView).last { it.config.getOrNull(SemanticsActions.OnClick) != null && it.boundsInRoot.left in 30f..50f && it.size.width in 70..90 }
            .config[SemanticsActions.OnClick].action!!()
        // A guest's tap starts an activity whose class name must equal
        // ItemDetailActivity.LOGIN_ACTIVITY; the null-safe chain makes a missing intent fail the
        // equality check.
        val login = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
        assertEquals(ItemDetailActivity.LOGIN_ACTIVITY, login?.component?.className)
    }

    @Test
    fun carHistoryReportOpensForAMemberWithThePermission() {
        val a = openDetail("IC2400101", "buyer1")
        // showPriviRa is called directly, so this test covers the permission path rather than a
        // button.
        fragment(a).showPriviRa()
        assertTrue(Screens.waitFor { a.supportFragmentManager.fragments.any { it is PriviRaFragment } })
        assertTrue(Screens.waitFor { Screens.texts(a).any { "Sonata" in it } })
        Screens.show(a, "detail-privira")
        // Back must pop the report fragment and leave the detail.
        a.onBackPressedDispatcher.onBackPressed()
        assertTrue(Screens.waitFor { a.supportFragmentManager.fragments.none { it is PriviRaFragment } })
    }

    @Test
    fun carHistoryReportIsRefusedWithoutThePermission() {
        val a = openDetail("IC2400101", "buyer2")
        fragment(a).showPriviRa()
        // buyer2 lacks the permission: the view model's customMessage carries the refusal text and
        // no report fragment is added.
        assertTrue(Screens.waitFor { fragment(a).mViewModel.customMessage.value.startsWith("Car history is available to members") })
        assertTrue(a.supportFragmentManager.fragments.none { it is PriviRaFragment })
    }

    /** The detail opened from MainActivity, which stays under it (the detail's web pages hide its bottom bar and use its cookies). */
    private fun openDetailOverMain(listingId: String, userId: String?): ItemDetailActivity {
        val a = openDetail(listingId, userId)
        // MainActivity is built after the detail is up and without extras.
        Robolectric.buildActivity(MainActivity::class.java).setup()
        // settle draws whatever shown holds, so it is set back to the detail rather than
        // MainActivity.
        shown = a
        return a
    }

    /** Scrolls the detail's list to its item [index] and lets the item compose. */
    private fun scrollTo(a: ItemDetailActivity, index: Int) {
        shown = a
        // Scrolls the one node that offers ScrollToIndex, which is the detail's lazy list.
        nodes(a.window.decorView).first { it.config.getOrNull(SemanticsActions.ScrollToIndex) != null }.config[SemanticsActions.ScrollToIndex].action!!(index)
        // Without a condition, settle runs the full two seconds and draws every tick, so the
        // target item gets composed.
        settle(2000)
    }

    /** The web page on top of the detail has loaded [url]; its PNG is written, then Back returns to the detail. */
    private fun pageOnTop(a: ItemDetailActivity, url: String, name: String) {
        // Passes only when the top fragment is a WebViewFragment and its current WebView's shadow
        // last loaded exactly url; on failure, url is the assertion message.
        assertTrue(url, settle { a.supportFragmentManager.fragments.last() is app.webview.WebViewFragment && app.webview.WebViewFragment.currentWebView?.let { shadowOf(it).lastLoadedUrl } == url })
        Screens.show(a, name)
        // Back must remove the web page and leave the detail fragment on top again.
        a.onBackPressedDispatcher.onBackPressed()
        assertTrue(settle { a.supportFragmentManager.fragments.last() is ItemDetailFragment })
    }

    @Test
    fun relatedVideoTilesPlayTheirVideoOverTheDetail() {
        val a = openDetail("IC2400101", "buyer1")
        val vm = fragment(a).mViewModel
        // A depth-first search of the view tree for the first media3 PlayerView, or null when
        // there is none.
        fun player(v: View): androidx.media3.ui.PlayerView? = v as? androidx.media3.ui.PlayerView
            ?: (v as? ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { player(g.getChildAt(it)) } }
        // Index 16 brings the related-videos section into view.
        scrollTo(a, 16)
        // Each tile label is paired with the file name its video URL must use.
        for ((tile, video) in listOf("Delivery" to "ro_ro_cfr", "Container" to "40hq_cfr", "CFR" to "consolidation_40hq_cfr", "FOB" to "consolidation_40hq_fob")) {
            // clickAfter looks for the tile's text only after the section heading, so the same
            // word earlier on the page is skipped.
            clickAfter(a.window.decorView, "Related videos", tile)
            // the player over the detail is given the tile's video
            val url = "https://media.vehicles.example/selfbooking/$video.mp4"
            // The view model's youtubeId and the player's current media item must both carry the
            // URL, so the video is both chosen and handed to the player.
            assertTrue(tile, settle { vm.youtubeId.value == url && player(a.window.decorView)?.player?.currentMediaItem?.localConfiguration?.uri.toString() == url })
            // The screenshot is taken first. The close tap then picks the last clickable exactly
            // 100px wide, which is 50dp at xhdpi, with its top under 150px.
            Screens.show(a, "detail-video-$video")
            // the player's close button (50dp, top right) clears it
            nodes(a.window.decorView).last { it.config.getOrNull(SemanticsActions.OnClick) != null && it.size.width == 100 && it.boundsInRoot.top < 150f }
                .config[SemanticsActions.OnClick].action!!()
            // Closing must set youtubeId back to null, which the next tile's check depends on.
            assertTrue(settle { vm.youtubeId.value == null })
        }
    }

    @Test
    fun howToBuyLinksAndTheLuxuryBannerOpenTheirPages() {
        val a = openDetailOverMain("IC2400104", "buyer1")
        // Index 9 brings the luxury banner into view.
        scrollTo(a, 9)
        Screens.show(a, "detail-luxury-banner")
        // The banner's text is tapped through its clickable parent, and pageOnTop then returns to
        // the detail.
        click(a.window.decorView, "Free direct shipment")
        pageOnTop(a, "https://luxury.example/", "detail-luxury-page")
        // Index 15 brings the how-to-buy section into view.
        scrollTo(a, 15)
        click(a.window.decorView, "Shipping cost >")
        pageOnTop(a, "https://m.carmarket.example/guide/purchase", "detail-howtobuy-shipping-cost")
        // Each question is expanded first, and then its link is tapped. Slashes in the page path
        // become dashes in the screenshot name, so must-know/steps gives
        // detail-howtobuy-must-know-steps.
        for ((question, link, page) in listOf(Triple("How do I find a vehicle?", "See the guide", "must-know/steps"),
            Triple("Can I return a vehicle?", "Read the return policy", "buy-now"))) {
            click(a.window.decorView, question); settle(1000)
            click(a.window.decorView, link)
            pageOnTop(a, "https://m.carmarket.example/$page", "detail-howtobuy-${page.replace('/', '-')}")
        }
    }

    /** The dialog showing [text] is on top; its PNG is written, then its Close closes it. */
    private fun dialogOnTop(text: String, name: String) {
        // Waits until the newest dialog is showing and contains text; that text is the assertion
        // message if it never does.
        assertTrue(text, settle { ShadowDialog.getLatestDialog()?.isShowing == true && text in Screens.texts(ShadowDialog.getLatestDialog().window!!.decorView) })
        val dialog = ShadowDialog.getLatestDialog().window!!.decorView
        Screens.show(dialog, name)
        // Close must dismiss the dialog; the check reads isShowing on the same newest dialog.
        click(dialog, "Close")
        assertTrue(settle { !ShadowDialog.getLatestDialog().isShowing })
    }

    @Test
    fun guaranteeInfoIconAndCheckReportOpenTheirDialogs() {
        val a = openDetail("IC2400101", "buyer1")
        // Index 10 brings the guarantee section into view.
        scrollTo(a, 10)
        // the "!" beside the section's title: the control just before the report's first line
        val all = nodes(a.window.decorView)
        // take keeps the nodes before the report's first line, and last picks the nearest
        // clickable before it, which is the info icon. If that line is missing, indexOfFirst gives
        // -1 and take throws.
        all.take(all.indexOfFirst { it.config.getOrNull(SemanticsProperties.Text)?.any { t -> t.text == "This vehicle has been inspected." } == true })
            .last { it.config.getOrNull(SemanticsActions.OnClick) != null }.config[SemanticsActions.OnClick].action!!()
        dialogOnTop("Important notice", "detail-dialog-guarantee")
        // The report link on the detail opens the check-report dialog, which is closed the same
        // way.
        click(a.window.decorView, "See the full report")
        dialogOnTop("Highlights of this car", "detail-dialog-check-report")
    }

    @Test
    fun titleBadgesOpenTheCarHistoryAndTheInspectionReport() {
        val a = openDetailOverMain("IC2400101", "buyer1")
        // the "Usage history" badge and the insurance icon open the car history report
        for (badge in listOf("Usage history", "Insurance")) {
            // Each badge is tapped through its clickable parent, and the badge name labels the
            // assertion.
            click(a.window.decorView, badge)
            assertTrue(badge, settle { a.supportFragmentManager.fragments.last() is PriviRaFragment && Screens.texts(a).any { "Sonata" in it } })
            // Spaces become dashes in the screenshot name, so Usage history gives
            // detail-badge-Usage-history.
            Screens.show(a, "detail-badge-${badge.replace(' ', '-')}")
            // Back must pop the report before the next badge is tried.
            a.onBackPressedDispatcher.onBackPressed()
            assertTrue(settle { a.supportFragmentManager.fragments.none { it is PriviRaFragment } })
        }
        // the inspection report icon opens the vehicle's condition report
        click(a.window.decorView, "Inspection report")
        // The inspection icon must open this listing's condition-report page in a web view on top.
        pageOnTop(a, "https://m.carmarket.example/item/pop/condition-report-pop?itemCd=IC2400101", "detail-badge-inspection-report")
    }

    @Test
    fun aGuestsHeartLeadsToTheLogInAndAMembersHeartSaves() {
        // Covers the same listing twice, first as a guest and then as buyer1, each time with its
        // own newly opened detail.
        for (userId in listOf(null, "buyer1")) {
            // The heart is the clickable with the largest left edge among those whose top is under
            // 90px.
            val a = openDetail("IC2400102", userId)
            // the heart: the rightmost control of the app bar
            nodes(a.window.decorView).filter { it.config.getOrNull(SemanticsActions.OnClick) != null && it.boundsInRoot.top < 90f }.maxByOrNull { it.boundsInRoot.left }!!
                .config[SemanticsActions.OnClick].action!!()
            if (userId == null) {
                // Screens.next yields the started activity object itself, so its class name can be
                // compared and the activity passed to Screens.show.
                val login = Screens.next(RuntimeEnvironment.getApplication())
                assertEquals(ItemDetailActivity.LOGIN_ACTIVITY, login?.javaClass?.name)
                Screens.waitFor(2000) { false }
                Screens.show(login!!, "detail-heart-guest-login")
            } else {
                // The save must reach both the view model, where saved becomes Y, and the store's
                // wishes list for this listing and buyer1's user code.
                assertTrue(Screens.waitFor { fragment(a).mViewModel.itemInfo.value.saved == "Y" &&
                    (BackendServer.store["wishes"] as List<*>).any { (it as Map<*, *>)["listingId"] == "IC2400102" && it["userCd"] == "U1000000000001" } })
                Screens.show(a, "detail-heart-saved")
            }
        }
    }

    @Test
    fun theReloadScreensHelpCenterLeavesTheDetail() {
        // a link to a vehicle taken off the market: the server has no such item, the reload screen shows
        val gone = Robolectric.buildActivity(ItemDetailActivity::class.java, openDetail("IC2400101", null).intent.putExtra("detailUrl", "IC2400999")).setup().get()
        shown = gone
        assertTrue(settle { "Help center" in Screens.texts(gone) })
        Screens.show(gone, "detail-reload")
        // Help center must finish the activity and set a result whose type extra is finish.
        click(gone.window.decorView, "Help center")
        assertTrue(settle { gone.isFinishing })
        assertEquals("finish", shadowOf(gone).resultIntent.getStringExtra("type"))
    }

    /** Taps the first clickable after the text [anchor] (holding [text], if given). */
    private fun clickAfter(v: View, anchor: String, text: String?) {
        // from is -1 when the anchor is missing, so drop(0) then searches every node.
        val all = nodes(v); val from = all.indexOfFirst { it.config.getOrNull(SemanticsProperties.Text)?.any { t -> t.text == anchor } == true }
        // When text is null, the first clickable after the anchor is taken; otherwise the first
        // node showing text is taken, and the loop below climbs to its clickable ancestor.
        var n: SemanticsNode? = all.drop(from + 1).first { if (text == null) it.config.getOrNull(SemanticsActions.OnClick) != null
            else it.config.getOrNull(SemanticsProperties.Text)?.any { t -> t.text == text } == true }
        while (n != null && n.config.getOrNull(SemanticsActions.OnClick) == null) n = n.parent
        n!!.config[SemanticsActions.OnClick].action!!()
    }

    /** Runs the main looper with the clock moving (Compose frames and dropdown lists need it) until [done]. */
    private var shown: android.app.Activity? = null
    /**
     * Polls about every 70ms, 50ms of looper time plus a 20ms sleep, until done holds or ms of
     * wall time has passed. With the default done, it always runs the full time and returns false.
     */
    private fun settle(ms: Long = 10000, done: () -> Boolean = { false }): Boolean {
        val end = System.currentTimeMillis() + ms
        while (System.currentTimeMillis() < end) {
            // idleFor moves Robolectric's clock forward 50ms and runs whatever falls due, so
            // delayed posts and frame callbacks fire.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
            // a draw pass lays out what changed (lazy lists compose their items in layout)
            shown?.window?.decorView?.let { d -> if (d.width > 0) d.draw(android.graphics.Canvas(android.graphics.Bitmap.createBitmap(d.width, d.height, android.graphics.Bitmap.Config.ARGB_8888))) }
            // The check runs after the draw, so it sees items that the draw has just composed.
            if (done()) return true
            // The short real sleep lets other threads run, such as those answering requests.
            Thread.sleep(20)
        }
        return false
    }

    /** The detail's quote panel: the buyer opens it and picks the destination country from its list (loaded with
     *  the detail), then port and shipping size (as their pickers set them); the panel stays open. */
    private fun quoteToKenya(a: ItemDetailActivity) {
        shown = a
        val vm = fragment(a).mViewModel
        val root = a.window.decorView
        // The country list arrives with the detail, and C0860 must be in it before the panel is
        // used.
        assertTrue(settle { vm.countryList.any { it.countryCode == "C0860" } })
        // Quote opens the panel; the fixed two-second settle lets it finish appearing.
        click(root, "Quote"); settle(2000)
        // The first clickAfter with null opens the picker that follows the Delivery details
        // heading, and the second picks Kenya from it.
        clickAfter(root, "Delivery details", null); settle(2000)
        clickAfter(root, "Delivery details", "Kenya")
        // Ports load only after a country is chosen, so this waits up to 20 seconds.
        assertTrue(settle(20000) { vm.portList.any { it.portCd == "KEMBA" } })
        // The port is set on the view model directly, and sizeList fills after that; the size is
        // then chosen by its title.
        vm.setSelectedPort(vm.portList.first { it.portCd == "KEMBA" })
        assertTrue(settle { vm.sizeList.isNotEmpty() })
        vm.setSelectedSize(vm.sizeList.first { it.title == "RoRo medium" })
        settle(3000)
    }

    /** Goes through the booking steps on top of [a], one list of taps ("label" or "label=typed text") a step. */
    private fun steps(a: ItemDetailActivity, name: String, script: List<List<String>>) {
        // For each step: settle, print the top fragment's texts and clickables, write a screenshot
        // numbered by step, then run that step's actions.
        for ((i, acts) in script.withIndex()) {
            settle(4000)
            // top is read once per step, so every action in a step targets the fragment that was
            // on top when the step began.
            val top = a.supportFragmentManager.fragments.last()
            println("STEP $i ${top.javaClass.simpleName} TEXTS ${Screens.texts(top.requireView())}")
            println("CLICKABLES $i ${clickables(top.requireView())}")
            Screens.show(a, "detail-$name$i")
            // A failing action is printed and skipped, so the run carries on and the test's later
            // assertions decide the outcome.
            for (act in acts) try {
                // An action of the form label=text splits at =, and any text after a second = is
                // dropped.
                val (label, input) = act.split("=").let { it[0] to it.getOrNull(1) }
                // Waits up to ten seconds for the label, but goes on even if it never appears.
                settle(10000) { label in Screens.texts(top.requireView()) }
                if (input == null) click(top.requireView(), label) else {
                    // To type, the label's node is found, and its nearest ancestor with SetText
                    // receives the text, which replaces the field's content.
                    var n: SemanticsNode? = nodes(top.requireView()).first { it.config.getOrNull(SemanticsProperties.Text)?.any { t -> t.text == label } == true }
                    while (n != null && n.config.getOrNull(SemanticsActions.SetText) == null) n = n.parent
                    n!!.config[SemanticsActions.SetText].action!!(androidx.compose.ui.text.AnnotatedString(input))
                }
                settle(2000)
                println("AFTER $act ${Screens.texts(top.requireView())}")
            } catch (e: Throwable) { println("FAILED $act $e") }
        }
    }

    /**
     * Step 5's actions: type the phone and the address into the fields found by their hints, open
     * the Please select picker, choose Mombasa, then Next.
     */
    private val consignee = listOf("Enter your phone number=254700111222", "Enter your address=12 Moi Avenue, Mombasa", "Please select", "Mombasa", "Next")

    /** Step 6 of a self booking: the buyer ticks the refund policy (the box before its text) and taps [button]. */
    private fun agreeAndTap(a: ItemDetailActivity, button: String) {
        val v = a.supportFragmentManager.fragments.last().requireView(); val all = nodes(v)
        val to = all.indexOfFirst { it.config.getOrNull(SemanticsProperties.Text)?.any { t -> t.text == "I have read and agree to the refund policy." } == true }
        // The checkbox is the last clickable before the refund text. If that text is missing,
        // indexOfFirst gives -1 and take throws.
        all.take(to).last { it.config.getOrNull(SemanticsActions.OnClick) != null }.config[SemanticsActions.OnClick].action!!()
        // A one-second settle lets the tick register before the button is tapped.
        settle(1000)
        click(v, button)
    }

    /**
     * Reads the store's bookings for one listing; the callers use single(), so exactly one booking
     * must exist.
     */
    private fun bookings(listingId: String) = (BackendServer.store["bookings"] as List<*>).map { it as Map<*, *> }.filter { it["listingId"] == listingId }

    @Test
    fun aBookingRequestGoesFromTheQuoteThroughTheSixSteps() {
        val a = openDetail("IC2400103", "buyer1")
        quoteToKenya(a)
        // the quote panel's total is the one step 6 confirms
        assertTrue(settle { "\$13,571" in Screens.texts(a) })
        Screens.show(a, "detail-quote")
        click(a.window.decorView, "Quote")
        // sold meanwhile, the server refuses step 1's check and a dialog says so; on sale again, Next goes on
        val v = (BackendServer.store["vehicles"] as List<*>).map { it as MutableMap<String, Any?> }.first { it["listingId"] == "IC2400103" }
        // The settle lets step 1 finish loading before Next is tapped on the top fragment.
        v["status"] = "SOLD"; settle(4000); click(a.supportFragmentManager.fragments.last().requireView(), "Next")
        assertTrue(settle { ShadowDialog.getLatestDialog()?.isShowing == true })
        val refused = ShadowDialog.getLatestDialog().window!!.decorView
        // show returns the dialog's texts, and they must include the generic error line.
        assertTrue("A temporary error has occurred. Please try again." in Screens.show(refused, "detail-booking-refused"))
        // The dialog's OK is a classic view, tapped with performClick. The status goes back to
        // SALE so that the next Next succeeds.
        refused.findViewById<View>(R.id.okBtn).performClick(); v["status"] = "SALE"
        // Step 1 is Next, step 2 picks the size and then Next, step 3 opens the coupon picker, and
        // the last action picks the coupon.
        steps(a, "booking", listOf(listOf("Next"), listOf("RoRo medium", "Next"), listOf("Apply coupon"), listOf("Shipping \$100 off")))
        // step 3 applies the coupon tapped in the picker, buyer1's second one (the picker preselects the first)
        assertTrue(settle { a.supportFragmentManager.fragments.last().let { it is app.ui.booking.BookingStep3Fragment && "Shipping \$100 off" in Screens.texts(it.requireView()) } })
        steps(a, "booking3-", listOf(listOf("Next")))
        // Book with no way chosen says why (in words, not the event key)
        assertTrue(settle { a.supportFragmentManager.fragments.last() is app.ui.booking.BookingStep4Fragment })
        settle(3000); click(a.supportFragmentManager.fragments.last().requireView(), "Book")
        // The texts are read from the whole activity, so the message is found wherever it shows.
        assertTrue(settle { "Please select an option." in Screens.texts(a) })
        Screens.show(a, "detail-booking-step4-unchosen")
        // Choosing Book and pay later and then Book moves on to step 5.
        steps(a, "booking4-", listOf(listOf("Book and pay later", "Book")))
        // step 5: the consignee's e-mail, on a hyphenated domain, is typed over the one on file
        assertTrue(settle { a.supportFragmentManager.fragments.last() is app.ui.booking.BookingStep5Fragment && Screens.texts(a).any { "@" in it } })
        val s5 = nodes(a.supportFragmentManager.fragments.last().requireView())
        // The first editable node after the Email label is the e-mail field, and SetText replaces
        // the address on file.
        s5.drop(s5.indexOfFirst { it.config.getOrNull(SemanticsProperties.Text)?.any { t -> t.text == "Email" } == true }).first { it.config.getOrNull(SemanticsActions.SetText) != null }
            .config[SemanticsActions.SetText].action!!(androidx.compose.ui.text.AnnotatedString("ann@my-mail.example"))
        // The second, empty action list only prints and screenshots the step that follows step 5.
        steps(a, "booking5-", listOf(consignee, listOf()))
        // step 6 confirms the quote less the coupon and the consignee (prefilled from the server, completed in step 5)
        val last = a.supportFragmentManager.fragments.last()
        assertTrue(last is app.ui.booking.BookingStep6Fragment)
        // Step 6 must show the size, the coupon line at -$100, and $13,471, which is the quote's
        // $13,571 less $100, along with the consignee line ending in the typed phone number.
        assertTrue(Screens.texts(last.requireView()).containsAll(listOf("RoRo medium", "Coupon discount", "-\$100", "\$13,471", "John Kamau | 254700111222")))
        // the request is sent and the finish screen shows the booked vehicle
        click(last.requireView(), "Request booking")
        // Sending the request can take longer, so this waits up to 20 seconds.
        assertTrue(settle(20000) { a.supportFragmentManager.fragments.last() is app.ui.booking.BookingFinishedFragment })
        val fin = a.supportFragmentManager.fragments.last()
        settle(4000)
        Screens.show(a, "detail-booking-finished")
        // single() fails if the request was stored twice or not at all.
        val bk = bookings("IC2400103").single()
        // The stored type, user code, country code and port are checked together as one list.
        assertEquals(listOf("B", "U1000000000001", "C0860", "KEMBA"), listOf(bk["type"], bk["userCd"], bk["countryCode"], bk["port"]))
        // The coupon id and the consignee's e-mail typed in step 5 must both have reached the
        // stored booking.
        assertEquals(listOf(502L, "ann@my-mail.example"), listOf(bk["couponId"], (bk["consignee"] as Map<*, *>)["email"]))
        // The finish screen's BisCd argument must equal the code stored with the booking.
        assertEquals(bk["bisCode"], fin.requireArguments().getString("BisCd"))
        assertTrue(Screens.texts(fin.requireView()).any { "#IC2400103" in it })
    }

    @Test
    fun aSelfBookingGoesThroughTheLocalStockScreenToItsFinish() {
        val a = openDetail("IC2400302", "buyer1")
        // a Korean seller's vehicle with an external company code shows the local market stock section
        assertTrue(fragment(a).mViewModel.localMarketStockVisible.value)
        quoteToKenya(a)
        click(a.window.decorView, "A quote is not available.")   // the self-booking button of the open panel
        assertTrue(settle { a.supportFragmentManager.fragments.last() is app.ui.booking.LocalMarketStockFragment })
        settle(2000)
        val stock = a.supportFragmentManager.fragments.last().requireView()
        Screens.show(a, "detail-self-stock")
        // the agreement row, then Next
        var n: SemanticsNode? = nodes(stock).last { it.config.getOrNull(SemanticsProperties.Text)?.any { t -> t.text == "I agree to buy this local market stock" } == true }
        while (n!!.config.getOrNull(SemanticsActions.OnClick) == null) n = n.parent
        n!!.config[SemanticsActions.OnClick].action!!(); settle(1000)
        click(stock, "Next")
        assertTrue(settle { a.supportFragmentManager.fragments.last() is app.ui.booking.BookingStep1Fragment })
        // Six step entries: Next, size and Next, Next past step 3, Self booking and Book, the
        // consignee actions, and an empty list that records step 6.
        steps(a, "self", listOf(listOf("Next"), listOf("RoRo medium", "Next"), listOf("Next"), listOf("Self booking", "Book"), consignee, listOf()))
        assertTrue(a.supportFragmentManager.fragments.last() is app.ui.booking.BookingStep6Fragment)
        // Ticks the refund policy on step 6 and chooses to pay later.
        agreeAndTap(a, "Buy now, pay later")
        assertTrue(settle(20000) { a.supportFragmentManager.fragments.last() is app.ui.booking.BookingFinishedFragment })
        val fin = a.supportFragmentManager.fragments.last(); settle(4000)
        Screens.show(a, "detail-self-finished")
        val bk = bookings("IC2400302").single()
        // The type is S this time, and the finish screen carries the code in its BookingCode
        // argument.
        assertEquals(listOf("S", "U1000000000001", "KEMBA"), listOf(bk["type"], bk["userCd"], bk["port"]))
        assertEquals(bk["bisCode"], fin.requireArguments().getString("BookingCode"))
        assertTrue(Screens.texts(fin.requireView()).any { "#IC2400302" in it })
    }

    @Test
    fun aShippingOnlyPriceIsCautionedAndTheBookingGoesOnOnceUnderstood() {
        val a = openDetail("IC2400102", "buyer1")
        quoteToKenya(a)
        click(a.window.decorView, "Quote")
        assertTrue(settle { a.supportFragmentManager.fragments.last() is app.ui.booking.BookingStep1Fragment })
        // the server's check answers B003 for this vehicle (priced for shipping only): step 1 cautions the buyer
        settle(4000); click(a.supportFragmentManager.fragments.last().requireView(), "Next")
        assertTrue(settle { ShadowDialog.getLatestDialog()?.isShowing == true })
        val caution = ShadowDialog.getLatestDialog().window!!.decorView
        // show returns the dialog's texts, which must include the title, the price note and the
        // button.
        assertTrue(Screens.show(caution, "detail-booking-caution").containsAll(listOf("Caution", "This price Shipping only", "I understand")))
        // "I understand" closes the caution and the booking goes on to step 2
        click(caution, "I understand")
        assertTrue(settle { a.supportFragmentManager.fragments.last() is app.ui.booking.BookingStep2Fragment })
        settle(3000)
        // No dialog may still be showing once step 2 is on top.
        assertTrue(ShadowDialog.getLatestDialog()?.isShowing != true)
        Screens.show(a, "detail-booking-understood")
    }

    @Test
    fun aDepositBuyNowGoesThroughThePaymentScreen() {
        // buyer1 has topped up the wallet (800 + 3000 USD) before booking
        (BackendServer.start()["deposits"] as MutableList<MutableMap<String, Any?>>) += mutableMapOf<String, Any?>("userCd" to "U1000000000001",
            "eventDatetime" to "2026-12-01T10:00:00", "eventType" to "CHARGE", "depositAmount" to 3000, "memoBuyer" to "Bank transfer")
        // openDetail calls BackendServer.start() again, and the test relies on the added charge
        // surviving that call.
        val a = openDetail("IC2400201", "buyer1")
        quoteToKenya(a)
        // With the panel open, the self-booking button leads to the local stock screen first.
        click(a.window.decorView, "A quote is not available.")
        assertTrue(settle { a.supportFragmentManager.fragments.last() is app.ui.booking.LocalMarketStockFragment })
        settle(2000)
        val stock = a.supportFragmentManager.fragments.last().requireView()
        var n: SemanticsNode? = nodes(stock).last { it.config.getOrNull(SemanticsProperties.Text)?.any { t -> t.text == "I agree to buy this local market stock" } == true }
        while (n!!.config.getOrNull(SemanticsActions.OnClick) == null) n = n.parent
        n!!.config[SemanticsActions.OnClick].action!!(); settle(1000)
        click(stock, "Next")
        // Step 4 picks the deposit option with its 100 USD discount before Book.
        steps(a, "deposit", listOf(listOf("Next"), listOf("RoRo medium", "Next"), listOf("Next"), listOf("Pay with deposit (100 USD off)", "Book"), consignee, listOf()))
        // Ticks the refund policy on step 6 and takes the deposit route.
        agreeAndTap(a, "Pay with deposit")
        // the payment screen offers the wallet's deposit (at least the minimum, 1,280 USD) and books with it
        assertTrue(settle { a.supportFragmentManager.fragments.last() is app.ui.booking.BookingPaymentFragment })
        val pay = a.supportFragmentManager.fragments.last(); settle(3000)
        Screens.show(a, "detail-deposit-payment")
        // a deposit with cents is no whole number: the screen stays and Book with deposit books nothing; the whole amount books
        val deposit = nodes(pay.requireView()).first { it.config.getOrNull(SemanticsActions.SetText) != null }.config[SemanticsActions.SetText].action!!
        deposit(androidx.compose.ui.text.AnnotatedString("1280.50"))
        assertTrue(settle(3000) { "1280.50" in Screens.texts(pay.requireView()) })
        click(pay.requireView(), "Book with deposit"); settle(3000)
        // With 1280.50 entered, the payment fragment must still be on top and the store must hold
        // no booking for the listing.
        assertTrue(a.supportFragmentManager.fragments.last() === pay && bookings("IC2400201").isEmpty())
        // The whole amount, 1280, is then typed over it.
        deposit(androidx.compose.ui.text.AnnotatedString("1280")); settle(2000)
        click(pay.requireView(), "Book with deposit")
        assertTrue(settle(20000) { a.supportFragmentManager.fragments.last() is app.ui.booking.BookingFinishedFragment })
        val fin = a.supportFragmentManager.fragments.last(); settle(4000)
        Screens.show(a, "detail-deposit-finished")
        val bk = bookings("IC2400201").single()
        // The booking is stored with type N and a payment amount of 1280.
        assertEquals(listOf("N", 1280L), listOf(bk["type"], bk["paymentAmount"]))
        // the total step 6 promised, with the deposit discount, is what is booked and what the finish screen asks
        assertEquals(15371L, bk["finalPrice"])
        assertTrue("\$15,371" in Screens.texts(fin.requireView()))
        // The finish screen carries the booking code in its BuyNow argument.
        assertEquals(bk["bisCode"], fin.requireArguments().getString("BuyNow"))
        assertTrue(Screens.texts(fin.requireView()).any { "#IC2400201" in it })
    }
}
