/*
 * Returns extras from the given producer when one is supplied, or else the host activity's default
 * creation extras.
 */
package app.myinfo.delegates

import androidx.fragment.app.Fragment
import androidx.lifecycle.viewmodel.CreationExtras

class ActivityCreationExtrasProvider(private val extrasProducer: (() -> CreationExtras)?, private val activity: Fragment) : () -> CreationExtras {
    override fun invoke(): CreationExtras = extrasProducer?.invoke() ?: activity.requireActivity().defaultViewModelCreationExtras
}
