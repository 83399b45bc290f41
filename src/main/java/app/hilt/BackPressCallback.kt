/*
 * Back handler that closes the settings screen only when its view model isn't loading.
 */
package app.hilt

import androidx.activity.OnBackPressedCallback

class BackPressCallback(private val fragment : AppSettingsFragment) : OnBackPressedCallback(true) {
    override fun handleOnBackPressed() {
        if (fragment.viewModel.isLoading.value != true) {
            fragment.parentFragmentManager.popBackStack()
        }
    }

}
