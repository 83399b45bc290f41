/*
 * Returns the attached host activity's ViewModelStore; invoking it while the fragment is detached
 * makes requireActivity throw.
 */
package app.ui.booking

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStore

private class RequireActivityViewModelStoreGetter(
    private val fragment: Fragment
) : () -> ViewModelStore {
    override fun invoke(): ViewModelStore {
        return fragment.requireActivity().viewModelStore
    }
}
