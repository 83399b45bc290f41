/*
 * Returns the host activity's ViewModelStore on every call, so ViewModels kept there share the
 * activity's scope; the fragment must be attached.
 */
package app.home

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStore

// Supplies the ViewModelStore of the fragment's host activity.
internal class ActivityViewModelStoreProvider : Function0<ViewModelStore> {
    private val fragment: Fragment

    constructor(fragment: Fragment) {
        this.fragment = fragment
    }

    override fun invoke(): androidx.lifecycle.ViewModelStore {
        return fragment.requireActivity().viewModelStore
    }
}
