/*
 * Supplies the host activity's ViewModelStore, so ViewModels are scoped to the activity.
 */
package jalrinix

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStore

/**
 * [Fragment.requireActivity]의 [ViewModelStore]를 반환합니다.
 */
class ActivityViewModelStoreGetter(private val fragment: Fragment) : () -> ViewModelStore {
    /**
     * Throws when detached.
     */
    override fun invoke(): ViewModelStore = fragment.requireActivity().viewModelStore
}
