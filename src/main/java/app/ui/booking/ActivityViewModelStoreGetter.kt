/*
 * Function that returns the fragment's host activity ViewModelStore, so ViewModels are shared
 * activity-wide; it throws when the fragment is detached.
 */
package app.ui.booking

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStore

class ActivityViewModelStoreGetter(private val activity: Fragment) : () -> ViewModelStore {

    override fun invoke(): ViewModelStore {
        return activity.requireActivity().viewModelStore
    }
}
