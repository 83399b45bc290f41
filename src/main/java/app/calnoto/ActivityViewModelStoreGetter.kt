/*
 * Returns the hosting activity's ViewModelStore on every call, so view models are scoped to the
 * activity.
 */
package app.calnoto

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStore

class ActivityViewModelStoreGetter(
    private val fragment: Fragment
) : () -> ViewModelStore by {
    fragment.requireActivity().viewModelStore
}
