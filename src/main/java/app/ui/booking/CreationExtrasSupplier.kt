/*
 * Chooses the creation extras for building a view model. An explicit producer wins; otherwise the
 * owner's defaults are used, or an empty set.
 */
package app.ui.booking

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras

internal class CreationExtrasSupplier(
    private val extrasProducer: (() -> CreationExtras)?,
    private val ownerLazy: Lazy<ViewModelStoreOwner>
) : () -> CreationExtras {
    /**
     * The lazy owner is only resolved when no producer was passed in.
     */
    override fun invoke(): CreationExtras = extrasProducer?.invoke() ?:
        ownerLazy.value.let { owner ->
            if (owner is HasDefaultViewModelProviderFactory) {
                owner.defaultViewModelCreationExtras
            } else {
                // An owner without a default factory contributes no extras.
                CreationExtras.Empty
            }
        }
}
