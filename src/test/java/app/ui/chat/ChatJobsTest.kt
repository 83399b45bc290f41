package app.ui.chat

import android.app.Activity
import android.app.Notification
import android.app.NotificationManager
import android.content.ContentUris
import android.content.ContentProvider
import android.content.ContentValues
import android.content.Intent
import android.database.Cursor
import android.graphics.Bitmap
import android.graphics.Canvas
import android.database.MatrixCursor
import android.net.Uri
import android.os.Looper
import android.provider.MediaStore
import android.provider.OpenableColumns
import android.view.View
import android.widget.Button
import android.widget.EditText
import android.view.ViewGroup
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.text.AnnotatedString
import androidx.fragment.app.FragmentActivity
import com.cyrabex.buyer.ApplicationComponentImpl
import com.cyrabex.buyer.R
import com.cyrabex.buyer.Screens
import com.cyrabex.buyer.WiniBuyerApplicationBase
import app.home.NewHomeFragment
import com.cyrabex.buyer.ui.activity.MainActivity
import com.example.domain.model.token.TokenInfo
import com.example.domain.model.user.UserInfo
import com.google.firebase.provider.FirebaseInitProvider
import com.google.gson.Gson
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertTrue
import org.junit.FixMethodOrder
import org.junit.Test
import org.junit.runners.MethodSorters
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.util.ReflectionHelpers
import java.io.ByteArrayInputStream
import java.io.ByteArrayOutputStream
import java.time.Duration
import stubs.server.BackendServer
import stubs.server.M
import zendesk.messaging.android.internal.conversationscreen.ConversationActivity

/** Jobs 18 (chat with staff, from the Chat tab, over the stand-in's STOMP socket) and 19 (support chat) of a logged-in buyer. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
// Name order: the support chat, then the Chat-tab tests (each opens its own ChatFragment).
@FixMethodOrder(MethodSorters.NAME_ASCENDING)
class ChatJobsTest {
    companion object { val PDF = "%PDF-1.4\n1 0 obj <<>> endobj\ntrailer <<>>\n%%EOF\n".toByteArray() }

    /** A returning, logged-in buyer1 (stored as the log-in screen stores it) on MainActivity. */
    private fun loggedInMain(intent: Intent? = null): FragmentActivity {
        Screens.freshComposeDispatcher()
        // buyer1 has agreed to the marketing-use policy (the home's consent pop-up stays away)
        @Suppress("UNCHECKED_CAST")
        synchronized(BackendServer.store) { (BackendServer.store["users"] as List<M>).first { it["userId"] == "buyer1" }["marketing"] = "Y" }
        Robolectric.setupContentProvider(FirebaseInitProvider::class.java, "com.cyrabex.buyer.firebaseinitprovider")
        Robolectric.setupContentProvider(Files::class.java, "chat.test.files")
        shadowOf(RuntimeEnvironment.getApplication().contentResolver)
            .registerInputStreamSupplier(Uri.parse("content://chat.test.files/quote.pdf")) { ByteArrayInputStream(PDF) }
        val graph = (RuntimeEnvironment.getApplication() as WiniBuyerApplicationBase).generatedComponent() as ApplicationComponentImpl
        val prefs = graph.dataStoreHelperProvider.get()
        val login = graph.loginUtilDataStoreHelperProvider.get()
        val token = BackendServer.session("buyer1")!!
        runBlocking {
            prefs.saveLocale("en"); prefs.putCurrency("USD"); prefs.saveIsAppFirst(false); prefs.saveIsAccessAgree(true)
            login.putAccessToken(Gson().toJson(TokenInfo(token, "rt-buyer1"))); login.saveAppLoginInfo(true)
            login.saveUserInfo(UserInfo(userCd = "U1000000000001", userId = "buyer1", userName = "John Kamau", jwtToken = token, refreshToken = "rt-buyer1"))
        }
        return Robolectric.buildActivity(MainActivity::class.java, intent).setup().get()
    }

    private fun nodes(activity: FragmentActivity): List<SemanticsNode> {
        val out = mutableListOf<SemanticsNode>()
        fun node(n: SemanticsNode) { out += n; n.children.forEach(::node) }
        fun walk(v: View) {
            if (v is ViewRootForTest) node(v.semanticsOwner.unmergedRootSemanticsNode)
            if (v is ViewGroup) for (i in 0 until v.childCount) walk(v.getChildAt(i))
        }
        walk(activity.window.decorView)
        return out
    }

    private fun SemanticsNode.texts(): List<String> =
        (config.getOrNull(SemanticsProperties.Text)?.map { it.text } ?: emptyList()) + children.flatMap { it.texts() }

    private fun click(activity: FragmentActivity, pick: (List<SemanticsNode>) -> SemanticsNode?) {
        val n = pick(nodes(activity).filter { it.config.getOrNull(SemanticsActions.OnClick) != null })!!
        n.config[SemanticsActions.OnClick].action!!.invoke()
    }

    /** The documents provider the file picker answers with: names, types and sizes (the PDF's bytes are registered in loggedInMain). */
    class Files : ContentProvider() {
        override fun onCreate() = true
        override fun getType(uri: Uri) = if (uri.path!!.endsWith(".pdf")) "application/pdf" else "text/plain"
        override fun query(uri: Uri, p: Array<out String>?, s: String?, a: Array<out String>?, o: String?): Cursor =
            MatrixCursor(arrayOf(OpenableColumns.DISPLAY_NAME, OpenableColumns.SIZE)).apply { addRow(arrayOf<Any>(uri.lastPathSegment!!, PDF.size.toLong())) }
        override fun insert(uri: Uri, v: ContentValues?): Uri? = null
        override fun update(uri: Uri, v: ContentValues?, s: String?, a: Array<out String>?) = 0
        override fun delete(uri: Uri, s: String?, a: Array<out String>?) = 0
    }

    private fun windows(): List<View> =
        ReflectionHelpers.getField(Class.forName("android.view.WindowManagerGlobal").getMethod("getInstance").invoke(null), "mViews")

    /** Draws a window as a frame would (Compose lays out and composes a lazy list's new items while drawing). */
    private fun frame(v: View) {
        if (v.width > 0 && v.height > 0) v.draw(Canvas(Bitmap.createBitmap(v.width, v.height, Bitmap.Config.ARGB_8888)))
    }

    /**
     * Screens.waitFor, but with the main looper's clock running and each window drawn (nothing draws here otherwise),
     * so the lazy list's new items are composed.
     */
    private fun until(timeoutMs: Long = 20000, done: () -> Boolean): Boolean {
        val end = System.currentTimeMillis() + timeoutMs
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
            windows().forEach(::frame)
            if (done()) return true
            Thread.sleep(20)
        }
        return false
    }

    @Suppress("UNCHECKED_CAST")
    private fun messages(): List<M> = synchronized(BackendServer.store) { (BackendServer.store["messages"] as List<M>).toList() }

    @Test
    fun theChatTabOpensTheStaffRoomSendsOverTheSocketAndTheBotAnswers() {
        val main = loggedInMain()
        MainActivity.mainBottomNavigationView.selectedItemId = R.id.nav_chat
        assertTrue(until { main.supportFragmentManager.fragments.any { it is ChatFragment } })
        // the room's consultant in the app bar and its history, newest at the bottom
        assertTrue(until { Screens.texts(main).let { t -> t.any { "Grace Lee" in it } && t.containsAll(listOf("Hello, how can I help you?", "What would you like to know?")) } })
        Screens.show(main, "chat-1-room")

        // a typed message goes out over the STOMP socket and is kept in the room
        until(5000) { false }
        nodes(main).first { it.config.getOrNull(SemanticsActions.SetText) != null }
            .config[SemanticsActions.SetText].action!!.invoke(AnnotatedString("Is the Sonata still available?"))
        click(main) { it.last() }
        assertTrue(until { messages().any { m -> m["text"] == "Is the Sonata still available?" && m["sender"] == "buyer1" && m["roomId"] == "R100" } })
        assertTrue(until { "Is the Sonata still available?" in Screens.texts(main) })

        // a scenario answer asks the bot, whose reply comes back over the socket
        click(main) { l -> l.lastOrNull { "Shipping" in it.texts() } }
        assertTrue(until { "Ships leave Incheon every week." in Screens.texts(main) })

        // a picked PDF goes to the presigned URL, and its message comes back over the socket
        click(main) { it[it.size - 2] }
        val pick = shadowOf(main).nextStartedActivityForResult
        shadowOf(main).receiveResult(pick.intent, Activity.RESULT_OK, Intent().setData(Uri.parse("content://chat.test.files/quote.pdf")))
        assertTrue(until { messages().any { m -> (m["file"] as Map<*, *>?)?.get("name") == "quote.pdf" } })
        @Suppress("UNCHECKED_CAST")
        assertTrue(synchronized(BackendServer.store) { (BackendServer.store["files"] as Map<String, Any?>).values.any { (it as ByteArray).contentEquals(PDF) } })
        assertTrue(until { "quote.pdf" in Screens.texts(main) })
        Screens.show(main, "chat-2-bot")

        // a file of another type is refused with a dialog (its own window) and not uploaded
        click(main) { it[it.size - 2] }
        val other = shadowOf(main).nextStartedActivityForResult
        shadowOf(main).receiveResult(other.intent, Activity.RESULT_OK, Intent().setData(Uri.parse("content://chat.test.files/notes.txt")))
        assertTrue(until { windows().any { "This file type is not supported." in Screens.texts(it) } })
        @Suppress("UNCHECKED_CAST")
        assertTrue(synchronized(BackendServer.store) { (BackendServer.store["uploads"] as List<M>).none { it["fileName"] == "notes.txt" } })
    }

    @Test
    fun homesSupportChatOpensTheZendeskConversationWhereAMessageIsSent() {
        val main = loggedInMain()
        assertTrue(until { main.supportFragmentManager.fragments.any { it is NewHomeFragment } })
        val home = main.supportFragmentManager.fragments.first { it is NewHomeFragment } as NewHomeFragment
        // the home menu's support entry for a logged-in user (HomeMenuActionHandler case 2): the Zendesk token, then initZendesk
        home.mViewModel.getZendeskToken()
        var intent: Intent? = null
        assertTrue(until { generateSequence { shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity }
            .firstOrNull { it.component?.className == ConversationActivity::class.java.name }?.also { intent = it } != null })
        val support = Robolectric.buildActivity(ConversationActivity::class.java, intent).setup().get()
        fun views(v: View): List<View> = listOf(v) + ((v as? ViewGroup)?.let { g -> (0 until g.childCount).flatMap { views(g.getChildAt(it)) } } ?: emptyList())
        views(support.window.decorView).filterIsInstance<EditText>().first().setText("Where is my car?")
        views(support.window.decorView).filterIsInstance<Button>().first { it.text == "Send" }.performClick()
        assertTrue(until { "Where is my car?" in Screens.texts(support) })
    }

    @Test
    fun theChatRoomPushLinkOpensTheRoomOnTheChatTab() {
        val main = loggedInMain(Intent(RuntimeEnvironment.getApplication(), MainActivity::class.java).putExtra("execurl", "type=ChatRoom&roomId=R100"))
        assertTrue(until { main.supportFragmentManager.fragments.any { it is ChatFragment } })
        assertTrue(until { Screens.texts(main).contains("Hello, how can I help you?") })
    }

    @Test
    fun theChatTabReportsAMessageSentWhileDisconnected() {
        val main = loggedInMain()
        MainActivity.mainBottomNavigationView.selectedItemId = R.id.nav_chat
        assertTrue(until { Screens.texts(main).any { "Grace Lee" in it } })
        until(5000) { false }
        // the socket closed as the screen's pause closes it
        runBlocking { ((RuntimeEnvironment.getApplication() as WiniBuyerApplicationBase).generatedComponent() as ApplicationComponentImpl).webSocketManagerProvider.get().disconnect() }
        nodes(main).first { it.config.getOrNull(SemanticsActions.SetText) != null }
            .config[SemanticsActions.SetText].action!!.invoke(AnnotatedString("Still there?"))
        click(main) { it.last() }
        assertTrue(until { windows().any { "Something went wrong. Please try again." in Screens.texts(it) } })
        assertTrue(messages().none { it["text"] == "Still there?" })
    }

    @Test
    fun theChatTabsImageOpensTheImageScreenWhoseDownloadSavesIt() {
        val main = loggedInMain()
        val app = RuntimeEnvironment.getApplication()
        // what the app writes into its first two Downloads rows (the resolver numbers rows from 1)
        val saved = List(2) { ByteArrayOutputStream() }
        saved.forEachIndexed { i, s -> shadowOf(app.contentResolver).registerOutputStream(ContentUris.withAppendedId(MediaStore.Downloads.EXTERNAL_CONTENT_URI, i + 1L), s) }
        MainActivity.mainBottomNavigationView.selectedItemId = R.id.nav_chat
        // the staff's photo in the room's history: a row of two taps without text, the preview and its download icon
        fun photo() = nodes(main).firstOrNull { r -> r.texts().isEmpty() && r.children.count { it.config.getOrNull(SemanticsActions.OnClick) != null } == 2 }
        fun SemanticsNode.tap() = config[SemanticsActions.OnClick].action!!.invoke()
        assertTrue(until { photo() != null })
        photo()!!.children.first().tap()
        assertTrue(until { Screens.texts(main).none { "Grace Lee" in it } })
        Screens.show(main, "chat-3-image")
        // the image screen's download icon saves the photo to Downloads and posts a notification named after it
        click(main) { it.last() }
        assertTrue(until { saved[0].toByteArray().contentEquals(stubs.server.Api.PNG) })
        assertTrue(until { shadowOf(app.getSystemService(NotificationManager::class.java)).allNotifications.any { it.extras.getString(Notification.EXTRA_TITLE) == "sonata-front.jpg" } })
        // its back arrow returns to the room, where the photo's own download icon saves it too
        click(main) { it.first() }
        assertTrue(until { photo() != null })
        photo()!!.children.last().tap()
        assertTrue(until { saved[1].toByteArray().contentEquals(stubs.server.Api.PNG) })
        assertTrue(shadowOf(app.contentResolver).insertStatements.count { it.contentValues.getAsString(MediaStore.Downloads.DISPLAY_NAME) == "sonata-front.jpg" } == 2)
    }
}
