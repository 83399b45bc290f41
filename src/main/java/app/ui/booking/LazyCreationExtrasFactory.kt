/*
 * Supplies creation extras for a lazily resolved owner. A non-null result from the optional
 * producer wins; otherwise the owner's default extras are used, or empty extras if the owner
 * offers none.
 */
package app.ui.booking

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras

class LazyCreationExtrasFactory(
    private val producer: (() -> CreationExtras)?,
    private val lazy: Lazy<ViewModelStoreOwner>
) : () -> CreationExtras {
    override fun invoke(): CreationExtras {
        producer?.invoke()?.let { return it }
        // The lazy is read only when the producer is absent or returns null, so the owner is not
        // resolved in those other cases.
        val owner = this.lazy.value
        return (owner as? HasDefaultViewModelProviderFactory)?.defaultViewModelCreationExtras
            ?: CreationExtras.Empty
    }
}
