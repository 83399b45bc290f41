package app.search.bus

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStore

/** Supplies the hosting activity's [ViewModelStore]. */
public class ActivityViewModelStoreProvider(private val fragment: Fragment) : Function0<ViewModelStore> {
    /** Invoked to get the value.*/
    override fun invoke(): ViewModelStore = fragment.requireActivity().viewModelStore
}
