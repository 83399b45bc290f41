/*
 * Supplies the host activity's default ViewModel factory, looked up again on each call.
 */
package jalrinix

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider

/** 액티비티의 기본 [ViewModelProvider.Factory]를 반환합니다. */
class ActivityViewModelFactoryGetter(private val fragment: Fragment) : () -> ViewModelProvider.Factory {
    /**
     * Throws when detached.
     */
    override fun invoke(): ViewModelProvider.Factory = fragment.requireActivity().defaultViewModelProviderFactory
}
