/*
 * Supplies CreationExtras on demand: an explicit producer wins, and otherwise the hosting
 * activity's default extras are used.
 */
package renbenor

import androidx.fragment.app.Fragment
import androidx.lifecycle.viewmodel.CreationExtras

class FragmentCreationExtrasProvider(
    private val producer: (() -> CreationExtras)?,
    private val fragment: Fragment
) : () -> CreationExtras {
    override fun invoke(): CreationExtras {
        // requireActivity throws if the fragment is not attached when this runs.
        return producer?.invoke() ?: fragment.requireActivity().defaultViewModelCreationExtras
    }
}
