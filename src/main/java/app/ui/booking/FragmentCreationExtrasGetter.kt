/*
 * Supplies CreationExtras for building a view model. A non-null result from the optional producer
 * wins; otherwise the hosting activity's default extras are used.
 */
package app.ui.booking

import androidx.fragment.app.Fragment
import androidx.lifecycle.viewmodel.CreationExtras

class FragmentCreationExtrasGetter(
    val extrasProducer: Function0<CreationExtras>?,
    val fragment: Fragment
) : Function0<CreationExtras> {
    override fun invoke(): CreationExtras {
        val extrasFromProducer = extrasProducer?.invoke()
        if (extrasFromProducer != null) {
            return extrasFromProducer
        }
        // requireActivity throws if the fragment is not attached, so this fallback only works
        // while it is attached.
        return fragment.requireActivity().defaultViewModelCreationExtras
    }
}
