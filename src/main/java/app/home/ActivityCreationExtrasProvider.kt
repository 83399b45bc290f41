/*
 * Supplies CreationExtras from the producer when it yields a non-null value, otherwise from the
 * host activity's defaults.
 */
package app.home

import androidx.fragment.app.Fragment
import androidx.lifecycle.viewmodel.CreationExtras

// Uses the given extras, falling back to the host activity's default creation extras.
internal class ActivityCreationExtrasProvider : Function0<CreationExtras> {
    private val extrasProducer: (() -> CreationExtras?)?
    private val fragment: Fragment

    constructor(extrasProducer: (() -> CreationExtras?)?, fragment: Fragment) {
        this.extrasProducer = extrasProducer
        this.fragment = fragment
    }

    override fun invoke(): CreationExtras {
        val extrasProducer = this.extrasProducer
        // Both fallback branches call requireActivity, which throws IllegalStateException if the
        // fragment is not attached when this is invoked.
        return if (extrasProducer != null) extrasProducer.invoke() ?: fragment.requireActivity().defaultViewModelCreationExtras else fragment.requireActivity().defaultViewModelCreationExtras
    }
}
