/*
 * Routes bottom navigation taps. The home, menu, search and my-info items each replace the
 * fragment in nav_host_fragment_container through the shared MainActivity.mainFragmentManager. The
 * chat item is handed to the moveEvent callback instead. The my-info item clears the back stack
 * before its replace. When mainFragmentManager is null, the safe calls skip the transaction, but
 * the item is still reported as selected.
 */
package app.ui.mainnav

import app.route.MainTab

import android.content.Context
import android.util.Log
import android.view.MenuItem

import androidx.fragment.app.FragmentTransaction

import app.home.NewHomeFragment
import app.search.NewSearchFragment

import com.cyrabex.buyer.R
import com.cyrabex.buyer.ui.activity.MainActivity
import com.google.android.material.bottomnavigation.BottomNavigationView

import menu.NewMenuFragment

import jalrinix.MyInfoFragment

class MainNavigationListener(
    context: Context,
    isMoveToChatActivity: Boolean,
    moveEvent: (MainTab) -> Unit
) : BottomNavigationView.OnNavigationItemSelectedListener,
    BottomNavigationView.OnNavigationItemReselectedListener {

    /**
     * Kept so the chat branch can hand control to the caller rather than swapping fragments.
     */
    private val onMove = moveEvent

    /**
     * Empty body: tapping the current tab again neither reloads nor resets its fragment.
     */
    override fun onNavigationItemReselected(p0: MenuItem) {

    }

    override fun onNavigationItemSelected(p0: MenuItem): Boolean {
        Log.e("onNavigationItem", "Selected Id: ${p0.itemId}")
        when (p0.itemId) {
            R.id.nav_home -> {
                // replace keeps one fragment in nav_host_fragment_container. A new instance is created each
                // time, so the earlier tab's state is not reused.
                MainActivity.mainFragmentManager?.beginTransaction()
                    ?.replace(R.id.nav_host_fragment_container, NewHomeFragment())
                    ?.setTransition(FragmentTransaction.TRANSIT_FRAGMENT_OPEN)
                    ?.commit()
            }
            R.id.nav_menu -> {
                MainActivity.mainFragmentManager?.beginTransaction()
                    ?.replace(R.id.nav_host_fragment_container, NewMenuFragment())
                    ?.setTransition(FragmentTransaction.TRANSIT_FRAGMENT_OPEN)
                    ?.commit()
            }
            R.id.nav_search -> {
                MainActivity.mainFragmentManager?.beginTransaction()
                    ?.replace(R.id.nav_host_fragment_container, NewSearchFragment())
                    ?.setTransition(FragmentTransaction.TRANSIT_FRAGMENT_OPEN)
                    ?.commit()
            }
            R.id.nav_chat -> {
                onMove.invoke(MainTab.CHAT_ROOM)
                // Returning false leaves the chat item unselected in the bar while the caller
                // handles CHAT_ROOM.
                return false
            }
            R.id.nav_mine -> {
                MainActivity.mainFragmentManager?.run {
                    val total: Int = this.backStackEntryCount
                    // The inclusive range runs total + 1 times: with 2 back stack entries, i takes
                    // 0, 1 and 2, queuing three pops before the replace below.
                    for (i in 0..total) {
                        MainActivity.mainFragmentManager?.popBackStack()
                    }
                }
                MainActivity.mainFragmentManager?.beginTransaction()
                    ?.replace(R.id.nav_host_fragment_container, MyInfoFragment())
                    ?.setTransition(FragmentTransaction.TRANSIT_FRAGMENT_OPEN)
                    ?.commit()
            }
            else -> {
                // 기본 동작 (홈으로 이동)
                MainActivity.mainFragmentManager?.beginTransaction()
                    ?.replace(R.id.nav_host_fragment_container, NewHomeFragment())
                    ?.setTransition(FragmentTransaction.TRANSIT_FRAGMENT_OPEN)
                    ?.commit()
            }
        }
        // True marks the tapped item as selected, including unknown ids that fall back to home.
        return true
    }
}
