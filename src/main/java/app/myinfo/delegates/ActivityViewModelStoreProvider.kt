/*
 * Hands out the host activity's view model store, so view models live at activity scope.
 */
package app.myinfo.delegates

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStore

class ActivityViewModelStoreProvider(private val activity: Fragment) : () -> ViewModelStore {
    override fun invoke(): ViewModelStore = activity.requireActivity().viewModelStore
}
