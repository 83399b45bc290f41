/*
 * Returns the hosting activity's ViewModelStore, so view models kept there are scoped to the
 * activity, not the fragment.
 */
package renbenor

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStore

class FragmentViewModelStoreProvider(
    private val fragment: Fragment
) : () -> ViewModelStore {
    override fun invoke(): ViewModelStore {
        return fragment.requireActivity().viewModelStore
    }
}
