/*
 * Function object returning the view-model store of the activity hosting the fragment, looked up
 * on every call.
 */
package app.ui.booking

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStore

class RequireActivityViewModelStore(private val fragment: Fragment) : () -> ViewModelStore {
    override fun invoke(): ViewModelStore {
        // requireActivity throws if the fragment is not attached to an activity.
        return fragment.requireActivity().viewModelStore
    }
}
