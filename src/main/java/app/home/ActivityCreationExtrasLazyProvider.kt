/*
 * Resolves CreationExtras for a ViewModel in a fixed order of preference. Each call runs the
 * producer first, then asks the lazily resolved owner, and ends with CreationExtras.Empty, so the
 * result is never null.
 */
package app.home

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras

// Uses the given extras, then the owner's default creation extras, then empty extras.
internal class ActivityCreationExtrasLazyProvider : Function0<CreationExtras> {
    private val extrasProducer: (() -> CreationExtras?)?
    private val ownerLazy: Lazy<ViewModelStoreOwner>

    constructor(extrasProducer: (() -> CreationExtras?)?, ownerLazy: Lazy<ViewModelStoreOwner>) {
        this.extrasProducer = extrasProducer
        this.ownerLazy = ownerLazy
    }

    override fun invoke(): CreationExtras {
        val extrasProducer = this.extrasProducer
        if (extrasProducer != null) {
            // A producer that returns null falls through to the owner step rather than winning.
            val it = extrasProducer.invoke()
            if (it != null) {
                return it
            }
        }
        // Reading ownerLazy.value resolves the owner on first use; an owner without a default
        // factory skips straight to Empty.
        val owner = ownerLazy.value as? HasDefaultViewModelProviderFactory
        if (owner != null) {
            return owner.defaultViewModelCreationExtras
        }
        return CreationExtras.Empty
    }
}
