/*
 * Exercises the Mine tab and the screens it opens against the in-process stub backend. main()
 * starts the backend and stores settings. For a named user it also writes a log-in into the
 * preferences, as the log-in screen would, before MainActivity is built. mine() then selects the
 * tab and waits for the wallet balance. Screens are driven through Compose semantics using
 * roots(), nodes() and click(), or through view bindings on the settings screen. Results are read
 * back from the screen texts and from BackendServer's store rows, which tests also seed before
 * opening a screen. Every wait() flushes Compose snapshot changes before checking.
 */
package jalrinix

import android.app.Activity
import android.app.Notification
import android.app.NotificationManager
import android.net.Uri
import android.provider.MediaStore
import androidx.compose.ui.text.AnnotatedString
import app.urls.ServerConfig
import java.io.ByteArrayOutputStream
import android.view.Choreographer
import androidx.compose.ui.platform.AndroidUiDispatcher
import org.junit.Before
import androidx.compose.runtime.snapshots.Snapshot
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import android.view.View
import android.view.ViewGroup
import app.hilt.AppSettingsFragment
import app.jalrinix.coupon.MyCouponFragment
import app.prefs.LoginPreferences
import app.savedlist.SavedItemListFragment
import app.util2.CountryInfoHolder
import app.ui.recentlyviewed.RecentlyViewedFragment
import com.cyrabex.buyer.ApplicationComponentImpl
import com.cyrabex.buyer.R
import com.cyrabex.buyer.Screens
import com.cyrabex.buyer.WiniBuyerApplicationBase
import com.cyrabex.buyer.ui.activity.ItemDetailActivity
import com.cyrabex.buyer.ui.activity.MainActivity
import com.cyrabex.buyer.ui.fragment.compose.ui.jalrinix.mywallet.MyWalletActivity
import com.cyrabex.buyer.ui.fragment.compose.ui.login.NewLoginActivity
import com.example.domain.model.token.TokenInfo
import com.example.domain.model.user.UserInfo
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.google.android.gms.oss.licenses.OssLicensesMenuActivity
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

/** The Mine tab's jobs, reached as the program reaches them: a returning user on MainActivity taps the Mine tab. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
class MineJobsTest {
    /**
     * Compose keeps one AndroidUiDispatcher.Main per JVM, bound to the first test's Choreographer; Robolectric gives each
     * test a new one, so later tests would never recompose: point it at this test's (as LoginJobsTest does).
     */
    @Before
    fun freshComposeDispatcher() = Screens.freshComposeDispatcher()

    /**
     * Returns the live mutable rows of one stub table; adding a row seeds data the backend serves,
     * and editing a row changes what the backend answers.
     */
    @Suppress("UNCHECKED_CAST")
    private fun rows(k: String) = BackendServer.store[k] as MutableList<MutableMap<String, Any?>>
    /**
     * first throws if the user is missing, so a wrong id fails at the lookup.
     */
    private fun user(id: String) = rows("users").first { it["userId"] == id }

    /**
     * A null userId leaves the app logged out, for the guest case.
     */
    private fun main(userId: String?): MainActivity {
        BackendServer.start()
        // Robolectric does not run content providers on its own, so Firebase's init provider is
        // set up here.
        Robolectric.setupContentProvider(FirebaseInitProvider::class.java, "com.cyrabex.buyer.firebaseinitprovider")
        val graph = (RuntimeEnvironment.getApplication() as WiniBuyerApplicationBase).generatedComponent() as ApplicationComponentImpl
        val p = graph.dataStoreHelperProvider.get()
        runBlocking { p.saveLocale("en"); p.putCurrency("USD"); p.saveIsAppFirst(false); p.saveIsAccessAgree(true) }
        // Written before MainActivity is built so the activity starts already logged in.
        if (userId != null) logIn(graph.loginUtilDataStoreHelperProvider.get(), userId)
        return Robolectric.buildActivity(MainActivity::class.java).setup().get()
    }

    /**
     * Set by logIn; the sign-out test checks that this token is removed from the stub's sessions.
     */
    private var token = "" // the session the app holds

    /** Stores the log-in as the log-in screen does: the flag, the user and the tokens the server gave. */
    private fun logIn(lp: LoginPreferences, userId: String) = runBlocking {
        // session() gives the token the stub accepts for this user; the !! fails the test if the
        // user has none.
        val t = BackendServer.session(userId)!!.also { token = it }
        val u = user(userId)
        u["marketing"] = "Y"; u["bonusHide"] = "2999-01-01" // home's consent and bonus pop-ups are not these jobs'
        // The refresh token is the key of the last refresh entry whose value is this user's code;
        // last() throws if there is none.
        val rt = (BackendServer.store["refresh"] as Map<*, *>).entries.last { it.value == u["userCd"] }.key as String
        lp.saveAppLoginInfo(true)
        // Saved as the JSON of a TokenInfo holding the access and refresh tokens.
        lp.putAccessToken(Gson().toJson(TokenInfo(t, rt)))
        // Built from the stub row so that screens reading the saved user see what the server
        // holds; the Y/N push flag becomes a Boolean.
        lp.saveUserInfo(UserInfo(userCd = u["userCd"] as String, userId = userId, userName = u["userName"] as String, email = u["email"] as String,
            countryCode = u["countryCode"] as String, isAgreedPushMsg = u["isAgreedPushMsg"] == "Y", jwtToken = t, refreshToken = rt,
            membership = u["membership"] as String, isSeller = "N"))
    }

    /** Screens.waitFor, sending Compose's state-change notices first. */
    private fun wait(ms: Long = 20000, done: () -> Boolean) = Screens.waitFor(ms) { Snapshot.sendApplyNotifications(); done() }

    /** Taps the Mine tab of the bottom navigation and waits for the dashboard's wallet balance. */
    private fun mine(main: MainActivity, balance: String = "USD 800"): MyInfoFragment? {
        // Its condition never holds, so this serves as a pause of up to eight seconds before the
        // tab is tapped.
        Screens.waitFor(8000) { false }
        // Setting selectedItemId acts like tapping the tab and runs the navigation listener.
        main.findViewById<BottomNavigationView>(R.id.nav_view).selectedItemId = R.id.nav_mine
        wait { main.supportFragmentManager.findFragmentById(R.id.nav_host_fragment_container) is MyInfoFragment }
        // This result is not asserted; callers check the returned fragment instead.
        wait { balance in Screens.texts(main) }
        // Gives null when the container holds something else, as for a guest who is sent to
        // log-in.
        return main.supportFragmentManager.findFragmentById(R.id.nav_host_fragment_container) as? MyInfoFragment
    }

    /** The semantics nodes of each Compose root the activity shows, in drawing order (a showing dialog's last). */
    private fun roots(a: Activity): List<List<SemanticsNode>> {
        // Builds one list per Compose root, skipping views that are not visible so text on hidden
        // screens is never matched.
        val roots = mutableListOf<MutableList<SemanticsNode>>()
        fun node(all: MutableList<SemanticsNode>, n: SemanticsNode) { all += n; n.children.forEach { node(all, it) } }
        fun walk(v: View) {
            if (v.visibility != View.VISIBLE) return
            if (v is ViewRootForTest) roots += mutableListOf<SemanticsNode>().also { node(it, v.semanticsOwner.unmergedRootSemanticsNode) }
            if (v is ViewGroup) for (i in 0 until v.childCount) walk(v.getChildAt(i))
        }
        walk(a.window.decorView)
        // A dialog has its own window outside the activity's decor view, so the latest showing
        // dialog is walked last and its root ends up on top.
        ShadowDialog.getLatestDialog()?.takeIf { it.isShowing }?.let { walk(it.window!!.decorView) }
        return roots
    }
    /**
     * Flattens every root into one list; a dialog's nodes come last.
     */
    private fun nodes(a: Activity) = roots(a).flatten()

    /** Clicks the Compose element showing [text] (its clickable ancestor), or else the clickable in its row (an icon beside a title). */
    private fun click(a: Activity, text: String) {
        val roots = roots(a)
        fun has(n: SemanticsNode) = n.config.getOrNull(SemanticsProperties.Text)?.any { it.text == text } == true
        val all = roots.last { r -> r.any(::has) } // the top screen showing the text
        // Takes the last match within that root.
        val target = all.last(::has)
        fun clickable(x: SemanticsNode) = x.config.getOrNull(SemanticsActions.OnClick) != null
        var n: SemanticsNode? = target
        // Climbs to the nearest ancestor that has a click action.
        while (n != null && !clickable(n)) n = n.parent
        fun ys(x: SemanticsNode) = x.positionInRoot.y..x.positionInRoot.y + x.size.height // unclipped: the row may be scrolled out of view
        // This is the text's vertical centre. If no ancestor is clickable, the smallest clickable
        // whose vertical span holds it is tapped, such as an icon in the same row. Only height is
        // compared, so any clickable in that band can qualify.
        val c = target.positionInRoot.y + target.size.height / 2
        (n ?: all.filter { clickable(it) && c in ys(it) }.minBy { it.size.width * it.size.height })
            .config[SemanticsActions.OnClick].action!!.invoke()
    }

    /** What the screen shows once drawn (a lazy list composes its rows when it is laid out). */
    private fun shown(a: Activity, name: String): List<String> { Screens.show(a, name); return Screens.texts(a) }

    /**
     * Taps a Mine row and waits until the container no longer holds the home fragment. It then
     * pauses six seconds and returns whatever fragment is there, so callers check its type.
     */
    private fun open(main: MainActivity, row: String): Any? {
        click(main, row)
        wait { main.supportFragmentManager.findFragmentById(R.id.nav_host_fragment_container) !is app.home.NewHomeFragment }
        wait(6000) { false }
        return main.supportFragmentManager.findFragmentById(R.id.nav_host_fragment_container)
    }

    @Test
    fun myInfoShowsTheUserWalletAndCoupons() {
        // Emptied first, so the wait below shows that the Mine screens filled the country list
        // themselves.
        CountryInfoHolder.setCountryInfoList(emptyList())
        val main = main("buyer1")
        // A null fragment means the tab did not show the dashboard.
        assertTrue(mine(main) != null)
        assertTrue(wait { CountryInfoHolder.getCountryInfoList().any { it.countryCode == user("buyer1")["countryCode"] } }) // the list the info screens read
        assertTrue("USD 800" in Screens.texts(main))
        // The count of usable coupons must be the text directly after "Coupons".
        assertTrue(wait { shown(main, "mine-info").let { t -> "john@mail.example (Username : buyer1)" in t &&
            t.getOrNull(t.indexOf("Coupons") + 1) == "2" && "-USD 50/Inspection" in t } }) // 3 coupons, one expired; PE0001 is the membership's inspection discount
    }

    @Test
    fun myInfoGroupsTheWalletBalance() {
        // A 2,100 deposit is added to buyer2's history before start, and the balance must be shown
        // with a thousands separator.
        rows("deposits") += mutableMapOf<String, Any?>("userCd" to user("buyer2")["userCd"], "eventDatetime" to "2026-12-01T10:00:00",
            "eventType" to "CHARGE", "depositAmount" to 2100L, "memoBuyer" to "Bank transfer")
        val main = main("buyer2")
        // Waits for the grouped balance instead of the default 800.
        mine(main, "USD 2,100")
        assertTrue("USD 2,100" in shown(main, "mine-info-buyer2"))
    }

    @Test
    fun mineTabAsksAGuestToLogIn() {
        val main = main(null)
        mine(main)
        // The guest's tap is seen only as a start of the log-in activity, read from the
        // application's shadow.
        val started = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
        assertEquals(NewLoginActivity::class.java.name, started?.component?.className)
    }

    @Test
    fun walletShowsBalanceAndDepositHistory() {
        val main = main("buyer1")
        mine(main)
        click(main, "My wallet")
        val intent = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
        assertEquals(MyWalletActivity::class.java.name, intent.component?.className)
        // Built from the captured intent so it has the extras the Mine screen set.
        val wallet = Robolectric.buildActivity(MyWalletActivity::class.java, intent).setup().get()
        wait(6000) { false }
        val t = shown(wallet, "mine-wallet")
        // Checks the balance and two entries of the seeded deposit history.
        assertTrue("Price 800" in t && "Bank transfer" in t && "Partial refund" in t)
    }

    /** Opens My wallet from the Mine tab as buyer1. */
    private fun wallet(): MyWalletActivity {
        val main = main("buyer1")
        mine(main)
        click(main, "My wallet")
        // The wallet is built from the start the Mine screen made, as in the wallet test.
        val wallet = Robolectric.buildActivity(MyWalletActivity::class.java, shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity).setup().get()
        wait(6000) { false }
        return wallet
    }

    @Test
    fun walletChargeRequestsADepositAndSavesItsInvoice() {
        val wallet = wallet()
        val pdf = ByteArrayOutputStream() // the file the app saves under Download/Cyrabex (the first MediaStore row)
        // Writes to that MediaStore content URI land in pdf, so the invoice bytes can be read.
        shadowOf(wallet.contentResolver).registerOutputStream(Uri.parse("${MediaStore.Files.getContentUri("external")}/1"), pdf)
        click(wallet, wallet.getString(R.string.cached_btn_text))
        assertTrue(wait { wallet.getString(R.string.other_payment) in shown(wallet, "mine-charge") })
        click(wallet, wallet.getString(R.string.bank_transfer))
        wait(2000) { false }
        click(wallet, wallet.getString(R.string.application)) // the default amount, 300
        // The stub records the charge request as a payments row for buyer1 with an amount of 300.
        assertTrue(wait { rows("payments").any { it["userCd"] == user("buyer1")["userCd"] && it["amount"] == 300L } })
        // The newest payments row is this charge, and its id names the invoice.
        val id = rows("payments").last()["id"]
        // The bytes are read as text and must hold the id, the user's name and the amount.
        assertTrue(wait { "$id for ${user("buyer1")["userName"]}: 300 USD" in pdf.toString() }) // the invoice at the url the charge answered
        val nm = shadowOf(wallet.getSystemService(NotificationManager::class.java))
        // Exactly one notification is posted, titled with the invoice file name; single() throws
        // if there are none or several.
        assertEquals("Invoice_$id.pdf", nm.allNotifications.single().extras.getString(Notification.EXTRA_TITLE))
        // The receipt guide is shown, and OK then returns to the wallet.
        assertTrue(wait { nodes(wallet).any { n -> n.config.getOrNull(SemanticsProperties.Text)?.any { it.text == wallet.getString(R.string.str_text_receipt_guide_01) } == true } })
        click(wallet, wallet.getString(R.string.str_ok))
        assertTrue(wait { wallet.getString(R.string.my_wallet) in Screens.texts(wallet) })
    }

    @Test
    fun walletChargeRefusesAnAmountUnderTheMinimum() {
        val wallet = wallet()
        click(wallet, wallet.getString(R.string.cached_btn_text))
        assertTrue(wait { wallet.getString(R.string.other_payment) in shown(wallet, "mine-charge") })
        click(wallet, wallet.getString(R.string.bank_transfer))
        wait(2000) { false }
        // The first editable field is the amount; 150 is below the minimum, so the minimum error
        // appears.
        nodes(wallet).first { it.config.getOrNull(SemanticsActions.SetText) != null }.config[SemanticsActions.SetText].action!!.invoke(AnnotatedString("150"))
        assertTrue(wait { wallet.getString(R.string.value_compare_error_left) in shown(wallet, "mine-charge-minimum") })
        click(wallet, wallet.getString(R.string.application))
        wait(3000) { false }
        // After a three-second pause, no payment of 150 may have reached the stub.
        assertTrue(rows("payments").none { it["amount"] == 150L })
        // an amount past the Int range is refused too, as over the maximum
        nodes(wallet).first { it.config.getOrNull(SemanticsActions.SetText) != null }.config[SemanticsActions.SetText].action!!.invoke(AnnotatedString("5000000000"))
        // Five billion is past Int's largest value of 2,147,483,647, and the error shown is the
        // one for going over the maximum.
        assertTrue(wait { wallet.getString(R.string.value_compare_error_right) in Screens.texts(wallet) })
    }

    @Test
    fun walletRefundAsksForTheAccountThenOpensTheRefundForm() {
        val wallet = wallet()
        click(wallet, wallet.getString(2131887446)) // the refund link under the balance
        assertTrue(wait { wallet.getString(R.string.refund_first_prompt) in shown(wallet, "mine-refund") })
        // Answers the first prompt, then opens the form whose bank fields are checked next.
        click(wallet, wallet.getString(R.string.check_event4))
        wait(1000) { false }
        click(wallet, wallet.getString(R.string.refund_content))
        assertTrue(wait { wallet.getString(R.string.title_bank_name) in Screens.texts(wallet) })
        // Every editable field is filled with its own index, as "Field 0", "Field 1" and so on, so
        // none is left empty.
        for ((i, f) in nodes(wallet).filter { it.config.getOrNull(SemanticsActions.SetText) != null }.withIndex())
            f.config[SemanticsActions.SetText].action!!.invoke(AnnotatedString("Field $i"))
        wait(1000) { false }
        click(wallet, wallet.getString(R.string.action_next))
        assertTrue(wait { shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity?.data?.toString() == ServerConfig.refundEmail }) // the refund form
    }

    @Test
    fun couponsListsTheUsersCoupons() {
        val main = main("buyer1")
        mine(main)
        // open() returns whatever fragment took the container, so its type is what is checked
        // here.
        assertTrue(open(main, "Coupons") is MyCouponFragment)
        wait(6000) { false }
        val t = shown(main, "mine-coupons")
        assertTrue("Shipping $100 off" in t && "Black Friday $50" !in t) // the expired one is under "Not available"
    }

    @Test
    fun savedListsTheWishedVehicles() {
        val main = main("buyer1")
        // The wish is added after main() has started the backend but before the tab opens, so the
        // saved list request returns it.
        rows("wishes") += mutableMapOf<String, Any?>("userCd" to user("buyer1")["userCd"], "listingId" to "IC2400102")
        mine(main)
        assertTrue(open(main, "Saved") is SavedItemListFragment)
        wait(6000) { false }
        assertTrue("2021 Kia Sorento" in shown(main, "mine-saved"))
        click(main, "2021 Kia Sorento")
        val detail = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
        assertEquals(ItemDetailActivity::class.java.name, detail?.component?.className)
        // The detail URL ends with the listing id of the vehicle that was tapped.
        assertTrue(detail.getStringExtra("detailUrl")!!.endsWith("IC2400102"))
    }

    @Test
    fun vehicleAlertsListsTheSubscribedModels() {
        val main = main("buyer1")
        // An alert subscription is seeded for buyer1 before the tab opens.
        rows("alerts") += mutableMapOf<String, Any?>("subscriptionId" to 900L, "userCd" to user("buyer1")["userCd"], "vehicleType" to "car", "makeCode" to "C0810",
            "seriesCode" to "C1080", "modelCode" to "C1080", "modelYear" to 2021L, "makeName" to "Kia", "seriesName" to "Sorento", "modelName" to "Sorento",
            "imageUrl" to "https://image.carmarket.example/items/IC2400102/1.jpg")
        mine(main)
        assertTrue(open(main, "Vehicle alerts") is VehicleAlertsFragment)
        wait(6000) { false }
        // Any text containing the series name counts, because a row may combine make, model and
        // year in one string.
        assertTrue(shown(main, "mine-alerts").any { "Sorento" in it })
    }

    @Test
    fun recentlyViewedListsWhatTheUserViewed() {
        val main = main("buyer1")
        // A viewed listing is seeded before the tab opens.
        rows("recent") += mutableMapOf<String, Any?>("userCd" to user("buyer1")["userCd"], "listingId" to "IC2400102")
        mine(main)
        val f = open(main, "Recently viewed vehicles") as RecentlyViewedFragment
        // Texts are read from the fragment's own view; show runs inside the wait, so each check
        // sees a freshly drawn list.
        assertTrue(wait { Screens.show(main, "mine-recent"); "2021 Kia Sorento" in Screens.texts(f.requireView()) })
    }

    @Test
    fun settingsChangePushConsent() {
        val main = main("buyer1")
        mine(main)
        val f = open(main, "Settings") as AppSettingsFragment
        // The settings screen uses view bindings, so its state is read from the views: English as
        // the language, the push switch on, and both rows laid out with a height.
        val t = Screens.show(main, "mine-settings")
        assertTrue("English" in t && f.mBinding.switch1.isChecked && f.mBinding.layout.height > 0 && f.mBinding.layout2.height > 0)
        f.mBinding.layout2.performClick() // licences
        assertTrue(wait { shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity?.component?.className == OssLicensesMenuActivity::class.java.name })
        // The licences activity is built on its own to check that its title is the app's licence
        // title string.
        assertEquals(main.getString(R.string.app_settings_license_title), Robolectric.buildActivity(OssLicensesMenuActivity::class.java).setup().get().title.toString())
        // Turning the switch off is sent to the stub, which sets the user's push flag to N.
        f.mBinding.switch1.performClick()
        assertTrue(wait { user("buyer1")["isAgreedPushMsg"] == "N" })
    }

    @Test
    fun signOutEndsTheServerSession() {
        val main = main("buyer1")
        mine(main)
        open(main, "Settings")
        Screens.click(main, "Sign out")
        // The token that logIn saved must disappear from the stub's sessions map.
        assertTrue(wait { token !in (BackendServer.store["sessions"] as Map<*, *>) })
        assertTrue(wait { shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity?.component?.className == NewLoginActivity::class.java.name })
    }

    @Test
    fun notificationsReportEachReadAndMarkAllAsRead() {
        val cd = user("buyer1")["userCd"]
        user("buyer1")["remindOff"] = true // the membership reminder pop-up would take the header's taps
        // Every buyer1 notification is made unread by removing its read flag.
        rows("notifications").filter { it["userCd"] == cd }.forEach { it.remove("flagRead") }
        rows("notifications") += mutableMapOf<String, Any?>("no" to 90L, "userCd" to cd, "groupType" to "EVENT", "title" to "Deposit received",
            "contents" to "USD 300 is in your wallet.", "receiveDate" to "2026-12-12 08:00:00", "postType" to "noti", "execurl" to null)
        val main = main("buyer1")
        // After a five-second pause, the clickable with the largest left edge among those in the
        // top 100 px is tapped.
        wait(5000) { false }
        // the bell is the last icon of the home header
        nodes(main).filter { SemanticsActions.OnClick in it.config && it.boundsInRoot.top < 100f }.maxBy { it.boundsInRoot.left }
            .config[SemanticsActions.OnClick].action!!.invoke()
        val mark = main.getString(R.string.mark_all_as_read)
        assertTrue(wait { mark in shown(main, "mine-notifications") })
        // Gives the numbers of buyer1's notifications whose flag is not Y, in table order.
        fun unread() = rows("notifications").filter { it["userCd"] == cd && it["flagRead"] != "Y" }.map { it["no"] }
        click(main, "Deposit received")
        // Opening the new notification marks only it as read, so the seeded ones numbered 1 and 2
        // stay unread.
        assertTrue(wait { unread() == listOf(1L, 2L) })
        click(main, mark)
        // Mark all must clear every unread row, and the mark link must leave the screen.
        assertTrue(wait { unread().isEmpty() && mark !in Screens.texts(main) })
    }
}
