/*
 * Supplies CreationExtras for view models scoped to the host activity. A given producer's result
 * wins, and the activity's default extras are used when there is no producer or it returns null.
 */
package app.search.ui

import androidx.fragment.app.Fragment
import androidx.lifecycle.viewmodel.CreationExtras

internal class ActivityCreationExtrasProvider(
    private val extrasProducer: Function0<CreationExtras>?,
    private val fragment: Fragment,
) : Function0<CreationExtras> {
    override fun invoke(): CreationExtras {
        if (extrasProducer != null) {
            val creationExtras = extrasProducer.invoke()
            if (creationExtras != null) {
                return creationExtras
            }
        }
        // requireActivity throws IllegalStateException when the fragment is not attached.
        val defaultViewModelCreationExtras =
            fragment.requireActivity().defaultViewModelCreationExtras
        return defaultViewModelCreationExtras
    }
}
