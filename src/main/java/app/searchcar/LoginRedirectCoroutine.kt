/*
 * Asks the hosting MainActivity to open the login screen; the cast throws if the fragment's
 * activity is of another type.
 */
package app.searchcar

import android.app.Activity
import com.cyrabex.buyer.ui.activity.MainActivity
import dagger.hilt.android.internal.managers.FragmentComponentManager

class LoginRedirectCoroutine(private val fragment: NewSearchCarFragment) {
    suspend fun run() {
        val activity = FragmentComponentManager.findActivity(fragment.requireContext()) as Activity as MainActivity
        activity.moveLoginActivity("")
    }
}
