/*
 * Returns the hosting activity's default view-model factory on every call, and throws if the
 * fragment has no activity.
 */
package app.calnoto

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider

class ActivityViewModelFactoryGetter(
    private val fragment: Fragment
) : () -> ViewModelProvider.Factory by {
    fragment.requireActivity().defaultViewModelProviderFactory
}
