/*
 * Runs the log-in screen's flows end to end against an in-process stub backend. open() starts the
 * backend, stores the locale and start-up settings, starts MainActivity, asks it for the log-in
 * screen and builds NewLoginActivity from the intent it started. The tests then act only through
 * Compose semantics: nodes() walks every Compose root in the window, type() sets text in the
 * editable nodes in order, and click() invokes a node's click action. settle() advances the main
 * looper between steps. Results are checked on screen, in BackendServer's store and in the saved
 * log-in preferences, and the dispatcher reset must run before each test.
 */
package com.cyrabex.buyer.ui.fragment.compose.ui.login

import com.cyrabex.buyer.Screens
import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.view.Choreographer
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.AndroidUiDispatcher
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.text.AnnotatedString
import com.cyrabex.buyer.ApplicationComponentImpl
import com.cyrabex.buyer.WiniBuyerApplicationBase
import com.cyrabex.buyer.ui.activity.MainActivity
import com.google.firebase.provider.FirebaseInitProvider
import java.time.Duration
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import stubs.server.BackendServer

/** Jobs 5-8: log in, sign up, find ID, find and reset the password, in NewLoginActivity as MainActivity starts it. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
class LoginJobsTest {
    /**
     * Compose keeps one AndroidUiDispatcher.Main per JVM, bound to the first test's Choreographer; Robolectric
     * gives each test a new one and drops the old queue, so later tests would never recompose. Point it at this
     * test's Choreographer and let it schedule again (robolectric/robolectric#9043).
     */
    @Before
    fun freshComposeDispatcher() = Screens.freshComposeDispatcher()

    /**
     * The log-in intent that open() captured, kept so a test can open the screen a second time
     * with the same extras.
     */
    private var intent: Intent? = null

    /** A returning user on MainActivity asks for the log-in (moveLoginActivity); the activity it starts is shown. */
    private fun open(code: String): NewLoginActivity {
        // Started before MainActivity so that requests made during its setup reach the stub.
        BackendServer.start()
        val app = RuntimeEnvironment.getApplication()
        // Robolectric does not run content providers on its own, so Firebase's init provider is
        // set up by hand under the app's authority.
        Robolectric.setupContentProvider(FirebaseInitProvider::class.java, "com.cyrabex.buyer.firebaseinitprovider")
        val p = ((app as WiniBuyerApplicationBase).generatedComponent() as ApplicationComponentImpl).dataStoreHelperProvider.get()
        // Written before MainActivity is built so it reads these values at start; the English
        // strings that click() and shows() match depend on the saved locale.
        runBlocking { p.saveLocale("en"); p.putCurrency("USD"); p.saveIsAppFirst(false); p.saveIsAccessAgree(true) }
        val main = Robolectric.buildActivity(MainActivity::class.java).setup()
        // Gives MainActivity three seconds of looper time to finish starting before it is asked
        // for the log-in screen.
        settle(3000)
        // An empty code opens the plain log-in page and "SignUp" opens sign-up, as the tests below
        // use them.
        main.get().moveLoginActivity(code)
        // Main is stopped so that the log-in activity built next is the only one running.
        main.pause().stop()
        // Taken from the application's shadow so the log-in screen is built with exactly the
        // extras MainActivity put in.
        intent = shadowOf(app).nextStartedActivity
        return Robolectric.buildActivity(NewLoginActivity::class.java, intent).setup().get().also { settle(3000) }
    }

    /**
     * Reads the log-in store from the application's generated component, so values the screens
     * saved can be seen directly.
     */
    private fun prefs() = ((RuntimeEnvironment.getApplication() as WiniBuyerApplicationBase).generatedComponent() as ApplicationComponentImpl)
        .loginUtilDataStoreHelperProvider.get()

    /**
     * Looks up one row of the stub's users table; first throws if the id is missing, which fails
     * the test at that point.
     */
    @Suppress("UNCHECKED_CAST")
    private fun user(id: String) = (BackendServer.store["users"] as List<Map<String, Any?>>).first { it["userId"] == id }

    /** Runs the main looper and moves its clock on (Compose draws frames by the clock) until [done] or [ms] pass. */
    private fun settle(ms: Long, done: () -> Boolean = { false }): Boolean {
        val end = System.currentTimeMillis() + ms
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(16))
            if (done()) return true
            Thread.sleep(10)
        }
        return false
    }

    /**
     * Collects the unmerged semantics nodes of every Compose root under the decor view, depth
     * first, with each parent placed before its children.
     */
    private fun nodes(a: Activity): List<SemanticsNode> {
        val out = mutableListOf<SemanticsNode>()
        fun node(n: SemanticsNode) { out += n; n.children.forEach { node(it) } }
        fun walk(v: View) {
            // Lays out what the last frames changed first, as a drawn frame would (lazy lists compose their rows then).
            if (v is ViewRootForTest) { v.measureAndLayoutForTest(); node(v.semanticsOwner.unmergedRootSemanticsNode) }
            if (v is ViewGroup) for (i in 0 until v.childCount) walk(v.getChildAt(i))
        }
        walk(a.window.decorView)
        return out
    }

    /**
     * Joins a node's text pieces; a node without text gives an empty string, so it never matches.
     */
    private fun text(n: SemanticsNode) = n.config.getOrNull(SemanticsProperties.Text)?.joinToString { it.text } ?: ""
    /**
     * Waits up to six seconds for any node whose text contains t, so a longer label also matches.
     */
    private fun shows(a: Activity, t: String) = settle(6000) { nodes(a).any { text(it).contains(t) } }
    /**
     * The editable fields are the nodes with a SetText action, in tree order; this is the order
     * type() fills them in.
     */
    private fun fields(a: Activity) = nodes(a).filter { it.config.getOrNull(SemanticsActions.SetText) != null }

    /** Taps the last element holding the text [t], or else the smallest clickable under that text. */
    private fun click(a: Activity, t: String) {
        // Fails with the missing text named in the message, instead of with an index error further
        // down.
        assertTrue("'$t' shown", shows(a, t))
        // Only exact matches count here, unlike in shows(); last() throws if there are none.
        val named = nodes(a).filter { text(it) == t }
        // The centre of the last match is used only when no match has a clickable ancestor; then
        // the smallest clickable whose bounds contain this point is tapped.
        val c = named.last().boundsInRoot.center
        (named.mapNotNull { n -> generateSequence(n) { it.parent }.firstOrNull { it.config.getOrNull(SemanticsActions.OnClick) != null } }.lastOrNull()
            ?: nodes(a).filter { it.config.getOrNull(SemanticsActions.OnClick) != null && it.boundsInRoot.contains(c) }
                .minBy { it.boundsInRoot.width * it.boundsInRoot.height }).config[SemanticsActions.OnClick].action!!.invoke()
        // Gives the screen time to react before the next step.
        settle(1500)
    }

    /** Types into the text fields shown, in order. */
    private fun type(a: Activity, vararg texts: String) = texts.forEachIndexed { i, t ->
        fields(a)[i].config[SemanticsActions.SetText].action!!.invoke(AnnotatedString(t)); settle(300)
    }

    @Test
    fun logInRefusesAWrongPasswordThenLogsTheAppInAndRemembersTheCredentials() {
        // An empty code opens the plain log-in page.
        val a = open("")
        // What the HTTP clients write to the log (OkHttp logs through java.util.logging off Android).
        val log = StringBuilder(); val okLog = java.util.logging.Logger.getLogger("okhttp3.OkHttpClient")
        val handler = object : java.util.logging.Handler() {
            override fun publish(r: java.util.logging.LogRecord) { log.append(r.message) }; override fun flush() {}; override fun close() {}
        }
        okLog.addHandler(handler)
        // The fields are filled in screen order: the ID, then the password.
        type(a, "buyer1", "wrong"); click(a, "Log in")
        assertTrue(shows(a, "Username or Password you entered is incorrect."))
        // A refused password must leave no log-in flag saved.
        assertFalse(prefs().checkAppLogin())
        type(a, "buyer1", "Passw0rd!"); click(a, "Log in")
        assertTrue(settle(6000) { a.isFinishing })
        // The finished activity hands back a result whose Login extra is true.
        assertTrue(shadowOf(a).resultIntent.getBooleanExtra("Login", false))
        assertTrue(prefs().checkAppLogin())
        assertEquals("buyer1", prefs().getLoginUserInfo().userId)
        assertTrue(prefs().getAccessToken().contains("jwt-U"))
        okLog.removeHandler(handler)
        // Neither the password nor any issued token may appear in what was logged.
        assertFalse(log.contains("Passw0rd!") || log.contains("jwt-U"))
        // The screen is reopened with the same intent, and the ID field must be filled with the
        // saved ID.
        val again = Robolectric.buildActivity(NewLoginActivity::class.java, intent).setup().get()
        assertTrue(settle(3000) { nodes(again).any { it.config.getOrNull(SemanticsProperties.EditableText)?.text == "buyer1" } })
    }

    @Test
    fun signUpInThreeStepsWithTheTermsPage() {
        // Step one's four fields are filled in their on-screen order.
        val a = open("SignUp")
        type(a, "new@mail.example", "Abcd1234!", "Abcd1234!", "new@mail.example")
        click(a, "Terms of use")
        // The terms page shows its title and has no editable fields, which tells it apart from the
        // form.
        assertTrue(shows(a, "Terms of use") && fields(a).isEmpty())
        // Back returns to the form before the terms are agreed to and sign-up is tapped.
        a.onBackPressedDispatcher.onBackPressed(); settle(1000)
        click(a, "I agree to the terms of use."); click(a, "Sign up")
        assertTrue(shows(a, "2 / 3"))
        // Step two takes the name, phone and city, then a country picked from the list.
        type(a, "Peter Otieno", "712345678", "Mombasa"); click(a, "Selected Your Country"); click(a, "Kenya")
        // The dial-code prefix appears once the country is chosen.
        assertTrue(shows(a, "254 - ")); Screens.show(a, "login-signup-2")
        click(a, "Sign up")
        assertTrue(shows(a, "Welcome to Cyrabex!") && shows(a, "3 / 3"))
        // The stub stores what sign-up sent: the password as typed, the country's code, and the
        // phone number prefixed with its dial code (254 and 712345678 give 254712345678).
        assertEquals("Abcd1234!", user("new@mail.example")["password"])
        assertEquals("C0860", user("new@mail.example")["countryCode"])
        assertEquals("254712345678", user("new@mail.example")["ctn"])
    }

    @Test
    fun findIdByCountryAndEmail() {
        val a = open("")
        click(a, "Find ID"); click(a, "Select"); click(a, "Kenya")
        type(a, "john@mail.example"); click(a, "Find ID")
        // The lookup is by the chosen country and e-mail only.
        assertTrue(shows(a, "We found your ID."))
        // The ID comes back masked, with only its end shown.
        assertTrue(shows(a, "***er1"))
    }

    @Test
    fun findPasswordMailsATemporaryOneThatMustBeChangedAtLogIn() {
        val a = open("")
        click(a, "Find password"); click(a, "Select"); click(a, "Kenya")
        type(a, "buyer1", "john@mail.example"); click(a, "Find password")
        click(a, "OK")
        // The stub has replaced the stored password, and that new value is the temporary one the
        // user types next.
        val temp = user("buyer1")["password"] as String
        assertTrue(temp != "Passw0rd!")
        type(a, "buyer1", temp); click(a, "Log in")
        // Logging in with the temporary password leads to the change-password screen instead of
        // finishing.
        assertTrue(shows(a, "Change your password"))
        type(a, "Accra#2026", "Accra#2062"); click(a, "Confirm")
        // Entries that do not match are refused on the device, so the stored password stays the
        // temporary one.
        assertTrue(shows(a, "Passwords not equal. Please enter your password again.")); Screens.show(a, "login-change-password")
        assertEquals(temp, user("buyer1")["password"])
        type(a, "NewPass12!", "NewPass12!"); click(a, "Confirm")
        assertTrue(shows(a, "Password Change Success"))
        // Matching entries change the stored password, and the app stays logged in afterwards.
        assertEquals("NewPass12!", user("buyer1")["password"])
        assertTrue(prefs().checkAppLogin())
    }
}
