/*
 * Looks up the host activity's default ViewModel factory on each call instead of holding one.
 */
package app.ui.booking

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider

class ActivityViewModelFactoryLambda(
    private val activity: Fragment,
) : () -> ViewModelProvider.Factory {
    override fun invoke(): ViewModelProvider.Factory {
        // Throws if the fragment is not attached to an activity at call time.
        val owner = activity.requireActivity()
        return owner.defaultViewModelProviderFactory
    }
}
