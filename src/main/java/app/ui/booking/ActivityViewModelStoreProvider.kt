/*
 * Yields the host activity's ViewModelStore, so ViewModels created through it are scoped to the
 * activity.
 */
package app.ui.booking

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStore

class ActivityViewModelStoreProvider(private val fragment: Fragment) : Function0<ViewModelStore> {
    override fun invoke(): ViewModelStore = fragment.requireActivity().viewModelStore
}
