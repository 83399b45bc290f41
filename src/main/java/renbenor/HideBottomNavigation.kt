/*
 * Restarts the search with the current request minus its custKey, and then hides the main
 * activity's bottom navigation.
 */
package renbenor

import android.app.Activity
import com.cyrabex.buyer.ui.activity.MainActivity
import dagger.hilt.android.internal.managers.FragmentComponentManager
import app.search.ui4.CheckLoginEvent
import app.search.ui4.InitRequestAction

class HideBottomNavigation(
    private val fragment: RenbeNorFragment
) {
    suspend operator fun invoke() {
        // copy leaves the view model's current requestBody untouched; only the new request has
        // custKey cleared.
        val request = fragment.renbeNorViewModel.uiState.value.requestBody.copy(
            custKey = null,
        )
        // Here the login check goes out before the init request, the reverse of
        // SearchInitCollector's order.
        fragment.renbeNorViewModel.setEvent(CheckLoginEvent(fragment.requireActivity()))
        // navStateVisible is passed as null here.
        fragment.renbeNorViewModel.setEvent(InitRequestAction(null, request, fragment.requireActivity()))
        (FragmentComponentManager.findActivity(fragment.requireContext()) as Activity as MainActivity).setBottomNavigationVisible(false)
    }
}
