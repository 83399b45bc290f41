/*
 * Returns the host activity's default view model factory. requireActivity throws
 * IllegalStateException if the fragment is not attached.
 */
package app.myinfo.delegates

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider

class ActivityFactoryProvider(private val activity: Fragment) : () -> ViewModelProvider.Factory {
    override fun invoke(): ViewModelProvider.Factory = activity.requireActivity().defaultViewModelProviderFactory
}
