/*
 * Resets the search filter by clearing filterParams from the current request, rechecking login,
 * reinitialising the view model with the cleared request, and hiding the bottom navigation.
 */
package app.calnoto

import android.app.Activity
import app.event.CheckLoginEvent
import app.event.InitParamsData
import com.cyrabex.buyer.ui.activity.MainActivity
import dagger.hilt.android.internal.managers.FragmentComponentManager

class ResetFilterAction(private val fragment: CalnoToFragment) {
    operator fun invoke() {
        // The cleared request is built from the state as it is now, before any event is sent.
        val copy = fragment.calnoToViewModel.uiState.value.run {
            this.requestBody
        }.copy(filterParams = null)
        fragment.calnoToViewModel.setEvent(
            CheckLoginEvent(
                fragment.requireActivity(),
            ),
        )
        // Null is passed for the navigation-visibility argument, while SearchInitializer passes a
        // Boolean.
        fragment.calnoToViewModel.setEvent(
            InitParamsData(
                null,
                copy,
                fragment.requireActivity(),
            ),
        )
        (FragmentComponentManager.findActivity(fragment.requireContext()) as Activity as MainActivity).run {
            this.setBottomNavigationVisible(false)
        }
    }
}
