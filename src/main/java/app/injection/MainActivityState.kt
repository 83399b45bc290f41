package app.injection

import android.webkit.CookieManager
import androidx.fragment.app.FragmentManager
import com.cyrabex.buyer.ui.activity.MainActivity
import com.google.android.material.bottomnavigation.BottomNavigationView

/** MainActivity 정적 상태 접근자 */
object MainActivityState {
    /**
     * Reads fail with an exception instead of returning null while MainActivity has not set the
     * value.
     */
    var cookieManager: CookieManager
        get() = MainActivity.cookieManager
            ?: throw UninitializedPropertyAccessException("lateinit property cookieManager has not been initialized")
        set(value) {
            MainActivity.cookieManager = value
        }

    /**
     * Throws on read until MainActivity has assigned its bottom navigation view.
     */
    var mainBottomNavigationView: BottomNavigationView
        get() = MainActivity.bottomNavigationView
            ?: throw UninitializedPropertyAccessException("lateinit property mainBottomNavigationView has not been initialized")
        set(value) {
            MainActivity.bottomNavigationView = value
        }

    /**
     * May be null; callers must handle the uninitialized case.
     */
    fun getMainFragmentManager(): FragmentManager? = MainActivity.fragmentManager

    /**
     * Lets callers test before reading mainBottomNavigationView, which would throw.
     */
    fun isBottomNaviInitialized(): Boolean = MainActivity.bottomNavigationView != null
}
