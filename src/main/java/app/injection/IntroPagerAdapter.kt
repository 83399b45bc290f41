/*
 * Supplies a ViewPager with one inflated slide for each layout id in the activity's slideLayouts
 * list.
 */
package app.injection

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.viewpager.widget.PagerAdapter
import com.cyrabex.buyer.ui.activity.IntroActivity

class IntroPagerAdapter(val activity: IntroActivity) : PagerAdapter() {
    override fun getCount(): Int = activity.slideLayouts.size
    /**
     * Each page object is the inflated view itself, so an identity comparison matches a view to
     * its page.
     */
    override fun isViewFromObject(view: View, obj: Any): Boolean = view === obj
    override fun instantiateItem(container: ViewGroup, pos: Int): Any { val inflater = activity.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater; val view = inflater.inflate(activity.slideLayouts[pos], container, false); container.addView(view); return view }
    /**
     * Removes the view that instantiateItem added and returned.
     */
    override fun destroyItem(container: ViewGroup, pos: Int, `object`: Any) { container.removeView(`object` as View) }
}
