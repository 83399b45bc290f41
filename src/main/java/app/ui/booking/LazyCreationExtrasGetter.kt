/*
 * Supplies CreationExtras with a three-step fallback: the producer's non-null result, then the
 * lazily resolved owner's default extras, then empty extras.
 */
package app.ui.booking

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras
import androidx.lifecycle.viewmodel.CreationExtras.Empty as CreationExtrasEmpty

class LazyCreationExtrasGetter(
    val extrasProducer: Function0<CreationExtras>?,
    val ownerLazy: Lazy<ViewModelStoreOwner>
) : Function0<CreationExtras> {
    override fun invoke(): CreationExtras {
        val extrasFromProducer = extrasProducer?.invoke()
        if (extrasFromProducer != null) {
            return extrasFromProducer
        }
        // The lazy owner is resolved only once the producer gives null, so a producer result never
        // initializes it. An owner that is not HasDefaultViewModelProviderFactory gives
        // CreationExtras.Empty.
        val owner = ownerLazy.value
        val defaultExtras = (owner as? HasDefaultViewModelProviderFactory)?.defaultViewModelCreationExtras
        return defaultExtras ?: CreationExtrasEmpty
    }
}
