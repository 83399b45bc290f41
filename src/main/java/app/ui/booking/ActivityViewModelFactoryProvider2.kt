/*
 * Hands out the host activity's default ViewModelProvider.Factory, so view models built with it
 * use the activity's factory; invoke only while the fragment is attached.
 */
package app.ui.booking

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider

/** Copy of factory provider from [Fragment.activityViewModels] */
class ActivityViewModelFactoryProvider2(
    private val fragment: Fragment
) : () -> ViewModelProvider.Factory {
    override fun invoke(): ViewModelProvider.Factory {
        return fragment.requireActivity().defaultViewModelProviderFactory
    }
}
