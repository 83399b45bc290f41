/*
 * Supplies CreationExtras for building a ViewModel, trying an explicit producer first, then the
 * owner's default extras, and finally an empty set.
 */
package app.detail.ui

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras

class CreationExtrasProvider(
    val extrasProducer: (() -> CreationExtras)?,
    val viewModelLazy: Lazy<ViewModelStoreOwner>
): () -> CreationExtras {

    /**
     * The lazy owner is resolved only when extrasProducer is null, so a supplied producer never
     * forces the owner into existence.
     */
    override fun invoke(): CreationExtras =
        extrasProducer?.invoke()
            ?: (viewModelLazy.value as? HasDefaultViewModelProviderFactory)?.defaultViewModelCreationExtras
            ?: CreationExtras.Empty
}
