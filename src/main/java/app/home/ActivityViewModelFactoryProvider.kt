package app.home

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider

// Supplies the default ViewModel factory of the fragment's host activity.
internal class ActivityViewModelFactoryProvider : Function0<ViewModelProvider.Factory> {
    private val fragment: Fragment

    constructor(fragment: Fragment) {
        this.fragment = fragment
    }

    override fun invoke(): androidx.lifecycle.ViewModelProvider.Factory {
        // Uses the activity's factory rather than the fragment's, so ViewModels created here match
        // activity scope; throws when detached.
        return fragment.requireActivity().defaultViewModelProviderFactory
    }
}
