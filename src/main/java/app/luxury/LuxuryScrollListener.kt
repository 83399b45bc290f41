/*
 * On each vertical scroll, selects the menu item of the product section in view.
 */
package app.luxury

import android.view.View
import app.databinding.LuxuryHomeBindingBase

class LuxuryScrollListener(private val fragment: LuxuryHomeFragment) : View.OnScrollChangeListener {
    override fun onScrollChange(view: View?, scrollX: Int, scrollY: Int, oldScrollX: Int, oldScrollY: Int) {
        var index = -1
        // Sections match when scrollY lies in [pos-100, pos+300], and the last match wins: with
        // positions 0 and 350, scrollY 260 picks index 1. The menu is moved only when the index
        // changes.
        for (i in fragment.productPosYList.indices) {
            val act = ((fragment.productPosYList[i] - 100) <= scrollY)
                .and((fragment.productPosYList[i] + 300) >= scrollY)

            if (act)
                index = i
        }
        if (index != -1 && fragment.selectedPosition != index) {
            fragment.selectedPosition = index
            (fragment.mBinding as LuxuryHomeBindingBase).scrollView.smoothScrollTo(fragment.menuPosXList[index], 0)
            fragment.luxuryMenuAdapter.selectMenu(index)
        }
    }
}
