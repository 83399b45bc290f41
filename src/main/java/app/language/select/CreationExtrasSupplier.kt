/*
 * Supplies CreationExtras for view-model creation: the given function wins; otherwise the owner's
 * default extras, when it offers them, or CreationExtras.Empty. The owner's Lazy is read only when
 * the function is null.
 */
package app.language.select

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras

class CreationExtrasSupplier(private val function: (() -> CreationExtras)?, private val owner: Lazy<ViewModelStoreOwner>): () -> CreationExtras {
    override fun invoke(): CreationExtras {
        return function?.invoke() ?:
            (owner.value as? HasDefaultViewModelProviderFactory)?.defaultViewModelCreationExtras ?: CreationExtras.Empty
    }
}
