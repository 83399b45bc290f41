package com.cyrabex.buyer

import android.app.Activity
import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import org.robolectric.Shadows.shadowOf
import java.io.File

/** Test helper: lets the app's threads run, and reads what a screen shows (texts and a PNG). */
object Screens {
    /** Runs the main looper until [done] holds, giving background work (network, IO) time. */
    fun waitFor(timeoutMs: Long = 20000, done: () -> Boolean): Boolean {
        val end = System.currentTimeMillis() + timeoutMs
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            if (done()) return true
            Thread.sleep(50)
        }
        return false
    }

    /** Every text the activity's window shows: views' texts and Compose semantics texts. */
    fun texts(activity: Activity): List<String> = texts(activity.window.decorView)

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
    fun show(activity: Activity, name: String): List<String> {
        val decor = activity.window.decorView
        val texts = texts(decor)
        println("== $name (${activity.javaClass.simpleName}) ==")
        texts.forEach { println("  $it") }
        if (decor.width > 0 && decor.height > 0) {
            val bitmap = Bitmap.createBitmap(decor.width, decor.height, Bitmap.Config.ARGB_8888)
            decor.draw(Canvas(bitmap))
            val file = File("target/screens/$name.png").apply { parentFile.mkdirs() }
            file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        }
        return texts
    }
}
