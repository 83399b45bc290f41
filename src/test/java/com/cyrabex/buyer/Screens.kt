/*
 * Test utilities shared by the shell tests. waitFor pumps Robolectric's main looper, sleeping
 * between passes, until a condition holds or time runs out. click, texts and show search both the
 * classic view tree and the Compose semantics tree under a window's decor view. next builds and
 * resumes whichever activity the app last asked to start. freshComposeDispatcher must run at the
 * start of any test that draws Compose after an earlier test in the same class has done so.
 */
package com.cyrabex.buyer

import android.app.Activity
import android.app.Application
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Looper
import android.view.Choreographer
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.compose.ui.platform.AndroidUiDispatcher
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import java.io.File
import kotlin.coroutines.ContinuationInterceptor
import kotlin.coroutines.EmptyCoroutineContext

/** Test helper: lets the app's threads run, and reads what a screen shows (texts and a PNG). */
object Screens {
    /** Runs the main looper until [done] holds, giving background work (network, IO) time. */
    fun waitFor(timeoutMs: Long = 20000, done: () -> Boolean): Boolean {
        // Timing uses wall-clock time, so a slow machine gets fewer looper passes within the same
        // timeout.
        val end = System.currentTimeMillis() + timeoutMs
        while (System.currentTimeMillis() < end) {
            // idle runs every task that is due on the main looper, including tasks that background
            // threads posted during the last sleep.
            shadowOf(Looper.getMainLooper()).idle()
            if (done()) return true
            // The sleep gives background threads time to progress. A done that is never true turns
            // the whole call into a fixed delay.
            Thread.sleep(50)
        }
        return false
    }

    /**
     * Compose keeps one AndroidUiDispatcher.Main per JVM, bound to the first test's Choreographer; Robolectric gives
     * each test a new one and drops the old queue, so later tests of a class would never recompose. Points it at this
     * test's Choreographer and lets it schedule again (robolectric/robolectric#9043).
     */
    fun freshComposeDispatcher() {
        // Takes the dispatcher from the coroutine context under its interceptor key; the cast
        // fails if Compose's type differs.
        val d = AndroidUiDispatcher.Main[ContinuationInterceptor] as AndroidUiDispatcher
        // Sets a private field by reflection. If Compose renames a field, this throws
        // NoSuchFieldException.
        fun set(o: Any, name: String, v: Any?) = o.javaClass.getDeclaredField(name).apply { isAccessible = true }.set(o, v)
        set(d, "choreographer", Choreographer.getInstance()); set(d.frameClock, "choreographer", Choreographer.getInstance())
        set(d, "scheduledTrampolineDispatch", false); set(d, "scheduledFrameDispatch", false)
        // Dispatching an empty runnable makes the dispatcher schedule on the new Choreographer,
        // which starts its loop again.
        d.dispatch(EmptyCoroutineContext, Runnable {})
    }

    /** Taps the view or Compose text showing [text] (or its nearest clickable parent), as a person would. */
    fun click(activity: Activity, text: String) {
        // Matches only a shown TextView whose whole text equals text. The depth-first search
        // returns the first match in child order.
        fun find(v: View): View? = if (v is TextView && v.text.toString() == text && v.isShown) v
            else (v as? ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { find(g.getChildAt(it)) } }
        // A Compose node matches when any of its Text entries equals text. The unmerged tree is
        // searched, so a text inside a merged button is still found.
        fun node(n: SemanticsNode): SemanticsNode? = if (n.config.getOrNull(SemanticsProperties.Text)?.any { it.text == text } == true) n
            else n.children.firstNotNullOfOrNull { node(it) }
        fun compose(v: View): SemanticsNode? = if (v is ViewRootForTest && v.isShown) node(v.semanticsOwner.unmergedRootSemanticsNode)
            else (v as? ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { compose(g.getChildAt(it)) } }
        val view = find(activity.window.decorView)
        // Classic views are tried first; the Compose tree is searched only when no view matches.
        if (view == null) {
            var n = compose(activity.window.decorView) ?: throw AssertionError("no \"$text\" on ${activity.javaClass.simpleName}")
            // Climbs to the nearest ancestor that has an OnClick action, and fails if the root is
            // reached without one.
            while (SemanticsActions.OnClick !in n.config) n = n.parent ?: throw AssertionError("\"$text\" is not clickable")
            n.config[SemanticsActions.OnClick].action!!.invoke()
        } else {
            var v: View = view
            // Climbs until it reaches a clickable view or the top of the view tree, then clicks
            // whichever view it stopped on.
            while (!v.isClickable && v.parent is View) v = v.parent as View
            v.performClick()
        }
        // A short idle lets the click's handlers and any fragment transaction run before the
        // caller looks again.
        waitFor(500) { false }
    }

    /** Builds and shows the next activity the app started, once it has started one. */
    fun next(app: Application): Activity? {
        var intent: Intent? = null
        // nextStartedActivity removes the intent from Robolectric's queue, so each started
        // activity is returned only once. If nothing starts within 20 seconds, the result is null.
        if (!waitFor { shadowOf(app).nextStartedActivity?.also { intent = it } != null }) return null
        @Suppress("UNCHECKED_CAST")
        val type = Class.forName(intent!!.component!!.className) as Class<Activity>
        // setup runs create, start and resume and makes the activity visible, so the activity
        // returned is on screen.
        return Robolectric.buildActivity(type, intent).setup().get()
    }

    /** Every text the activity's window shows: views' texts and Compose semantics texts. */
    fun texts(activity: Activity): List<String> = texts(activity.window.decorView)

    /**
     * Collects texts depth-first in view order, skipping empty TextViews. A view that is not
     * VISIBLE hides its whole subtree, but Compose nodes are read without any check that they are
     * drawn.
     */
    fun texts(view: View): List<String> {
        val out = mutableListOf<String>()
        fun node(n: SemanticsNode) {
            n.config.getOrNull(SemanticsProperties.Text)?.forEach { out += it.text }
            n.config.getOrNull(SemanticsProperties.EditableText)?.let { out += it.text }
            n.children.forEach { node(it) }
        }
        fun walk(v: View) {
            if (v.visibility != View.VISIBLE) return
            if (v is ViewRootForTest) node(v.semanticsOwner.unmergedRootSemanticsNode)
            if (v is TextView && v.text.isNotEmpty()) out += v.text.toString()
            if (v is ViewGroup) for (i in 0 until v.childCount) walk(v.getChildAt(i))
        }
        walk(view)
        return out
    }

    /** Draws the activity's window into target/screens/[name].png and prints its texts. */
    fun show(activity: Activity, name: String): List<String> = show(activity.window.decorView, name, activity.javaClass.simpleName)

    /** Prints the texts of a window's root view (a dialog's too) and writes its PNG. */
    fun show(decor: View, name: String, owner: String = decor.javaClass.simpleName): List<String> {
        val texts = texts(decor)
        println("== $name ($owner) ==")
        texts.forEach { println("  $it") }
        // A window that has not been laid out yet has zero size; then its texts are printed but no
        // PNG is written.
        if (decor.width > 0 && decor.height > 0) {
            val bitmap = Bitmap.createBitmap(decor.width, decor.height, Bitmap.Config.ARGB_8888)
            decor.draw(Canvas(bitmap))
            // The path is relative to the working directory. mkdirs creates target/screens on
            // first use, and a repeated name overwrites the earlier image.
            val file = File("target/screens/$name.png").apply { parentFile.mkdirs() }
            file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        }
        return texts
    }
}
