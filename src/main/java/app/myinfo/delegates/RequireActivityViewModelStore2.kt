/*
 * Lazily yields a ViewModelStore for the held fragment through
 * HashCombiner.activityViewModelStore, passing a label string.
 */
package app.myinfo.delegates

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStore
import util.HashCombiner

internal class RequireActivityViewModelStore2(private val argument: Fragment) : Function0<ViewModelStore> {
    override fun invoke(): ViewModelStore = HashCombiner.activityViewModelStore(argument, "requireActivity().viewModelStore")
}
