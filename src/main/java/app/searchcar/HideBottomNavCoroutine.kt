/*
 * Resets the search screen's request parameters and paging offset, then hides the bottom
 * navigation bar of the hosting main activity.
 */
package app.searchcar

import android.app.Activity
import com.cyrabex.buyer.ui.activity.MainActivity
import dagger.hilt.android.internal.managers.FragmentComponentManager

class HideBottomNavCoroutine(private val fragment: NewSearchCarFragment) {
    suspend fun run() {
        fragment.initRequestParams()
        fragment.mViewModel.initOffset(true)
        // The cast throws unless the activity found from the fragment's context is a MainActivity.
        val activity = FragmentComponentManager.findActivity(fragment.requireContext()) as Activity as MainActivity
        activity.setBottomNavigationVisible(false)
    }
}
