/*
 * Produces CreationExtras for a lazily resolved owner: a given initializer wins; otherwise the
 * owner's default extras are used, or CreationExtras.Empty when the owner has no default factory.
 */
package app.ui.booking

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras

private class LazyOwnerCreationExtras(
    private val initializer: (() -> CreationExtras)?,
    private val ownerLazy: Lazy<ViewModelStoreOwner>
) : () -> CreationExtras {
    override fun invoke(): CreationExtras {
        // The owner Lazy is forced only when no initializer is supplied.
        return initializer?.invoke() ?: run {
            val owner = ownerLazy.value
            if (owner as? HasDefaultViewModelProviderFactory != null) {
                owner.defaultViewModelCreationExtras
            } else {
                CreationExtras.Empty
            }
        }
    }
}
