/*
 * Converts dp to whole pixels from the screen density; the extension passes its receiver through.
 */
package app.util2

import android.content.Context

/**
 * Dp to pixel conversion that the luxury list holders call as
 * `DisplayUtils.dpToPx(context, dp)` and `context.dpToPx(dp)`, rounded to the nearest pixel.
 */
object DisplayUtils {
    /**
     * Example: 5 dp at density 1.5 gives 7.5 + 0.5 = 8.0, so 8 px.
     */
    fun dpToPx(context: Context, dp: Int): Int = (dp * context.resources.displayMetrics.density + 0.5f).toInt()
}

fun Context.dpToPx(dp: Int): Int = DisplayUtils.dpToPx(this, dp)
