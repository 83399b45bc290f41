/*
 * Yields the caller's CreationExtras producer result, or the host activity's default extras when
 * the producer is null.
 */
package app.ui.booking

import androidx.fragment.app.Fragment
import androidx.lifecycle.viewmodel.CreationExtras

/** Copy of extras from [Fragment.activityViewModels] */
class ActivityCreationExtrasProducer2(
    private val extrasProducer: (() -> CreationExtras)?,
    private val fragment: Fragment
) : () -> CreationExtras {
    override fun invoke(): CreationExtras {
        // Needs an attached fragment, since requireActivity throws otherwise.
        return extrasProducer?.invoke() ?: fragment.requireActivity().defaultViewModelCreationExtras
    }
}
