/*
 * Supplies creation extras for a lazily resolved owner. A non-null producer result wins; otherwise
 * the owner's default extras are used, or empty extras if it has none.
 */
package app.ui.booking

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras

class LazyCreationExtrasFactoryAlt(
    private val producer: (() -> CreationExtras)?,
    private val lazy: Lazy<ViewModelStoreOwner>
) : () -> CreationExtras {
    override fun invoke(): CreationExtras {
        producer?.invoke()?.let { return it }
        // The lazy is read only after the producer is absent or gives null, so the owner stays
        // unresolved otherwise.
        val owner = this.lazy.value
        return (owner as? HasDefaultViewModelProviderFactory)?.defaultViewModelCreationExtras
            ?: CreationExtras.Empty
    }
}
