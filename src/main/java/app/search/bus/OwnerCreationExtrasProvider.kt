package app.search.bus

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras

/** Supplies the given extras, else the owner's default extras, else empty extras. */
public class OwnerCreationExtrasProvider(
    private val extrasProducer: (() -> CreationExtras)?,
    private val ownerLazy: Lazy<ViewModelStoreOwner>,
) : Function0<CreationExtras> {
    /** Invoked to get the value.*/
    override fun invoke(): CreationExtras {
        // Checks in order: the producer, then the owner's defaults if it has a default factory,
        // then Empty. So this never returns null.
        return extrasProducer?.let { it() }
            ?: (
                ownerLazy.value as? HasDefaultViewModelProviderFactory
                )?.defaultViewModelCreationExtras
            ?: CreationExtras.Empty
    }
}
