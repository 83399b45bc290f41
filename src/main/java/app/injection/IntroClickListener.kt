/*
 * Handles intro button clicks: action 0 closes the intro, and any other action advances one slide
 * or closes after the last.
 */
package app.injection

import android.view.View
import com.cyrabex.buyer.ui.activity.IntroActivity

class IntroClickListener(val activity: IntroActivity, val action: Int) : View.OnClickListener {
    override fun onClick(v: View?) { when (action) {
        0 -> activity.finish()
        else -> { val next = activity.viewPager.currentItem + 1; if (next < activity.slideLayouts.size) { activity.viewPager.currentItem = next } else { activity.finish() } }
    } }
}
