/*
 * Keeps the intro controls in step with the selected slide by redrawing the dot indicator and
 * hiding the skip button only on the last slide.
 */
package app.injection

import android.view.View
import androidx.viewpager.widget.ViewPager
import com.cyrabex.buyer.ui.activity.IntroActivity

class IntroPageChangeListener(val activity: IntroActivity) : ViewPager.OnPageChangeListener {
    override fun onPageSelected(pos: Int) { activity.addBottomDots(pos); if (pos == activity.slideLayouts.size - 1) { activity.btnNext.text = "Start"; activity.btnSkip.visibility = View.GONE } else { activity.btnNext.text = "Start"; activity.btnSkip.visibility = View.VISIBLE } }
    /**
     * Scroll events are ignored.
     */
    override fun onPageScrolled(pos: Int, offset: Float, offPx: Int) {}
    override fun onPageScrollStateChanged(state: Int) {}
}
