/*
 * Returns the host activity's view model store, so view models are shared at activity scope.
 */
package app.hilt

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStore

class RequireActivityStoreLambda(private val fragment : Fragment) : () -> ViewModelStore {
    override fun invoke(): ViewModelStore {
        return fragment.requireActivity().viewModelStore
    }
}
