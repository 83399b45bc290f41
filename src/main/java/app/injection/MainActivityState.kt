/*
 * Forwards reads and writes to MainActivity's static cookieManager, bottom navigation view and
 * fragment manager, so code outside the activity shares that single copy of the state.
 */
package app.injection

import android.webkit.CookieManager
import androidx.fragment.app.FragmentManager
import com.cyrabex.buyer.ui.activity.MainActivity
import com.google.android.material.bottomnavigation.BottomNavigationView

/** MainActivity 정적 상태 접근자 */
object MainActivityState {
    var cookieManager: CookieManager
        get() = MainActivity.cookieManager
        set(value) {
            MainActivity.cookieManager = value
        }

    var mainBottomNavigationView: BottomNavigationView
        get() = MainActivity.mainBottomNavigationView
        set(value) {
            MainActivity.mainBottomNavigationView = value
        }

    /**
     * Nullable, unlike the two properties above. Callers must handle the case where no fragment
     * manager is stored.
     */
    fun getMainFragmentManager(): FragmentManager? = MainActivity.mainFragmentManager

    fun isBottomNaviInitialized(): Boolean = MainActivity.isBottomNaviInitialized()
}
