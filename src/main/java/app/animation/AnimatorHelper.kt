/*
 * Stacks a fragment over the main container with add rather than replace, so the screen beneath
 * stays alive, and records the transaction on the back stack so Back removes it.
 */
package app.animation

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentTransaction
import com.cyrabex.buyer.R

/**
 * Opens a screen on top of the current one with a fade, on the back stack (as the home screen
 * opens its web views).
 */
object AnimatorHelper {
    fun startFragmentAnimation(host: Fragment, fragmentManager: FragmentManager, fragment: Fragment) {
        // Nothing is committed once the host is detached.
        if (!host.isAdded) return
        fragmentManager.beginTransaction()
            .add(R.id.mainContainer, fragment)
            .setTransition(FragmentTransaction.TRANSIT_FRAGMENT_FADE)
            .addToBackStack(null)
            .commit()
    }
}
