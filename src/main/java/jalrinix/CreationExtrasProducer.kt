/*
 * Picks the CreationExtras for building a ViewModel, and resolves the lazy store owner only when
 * it is needed.
 */
package jalrinix

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras

class CreationExtrasProducer(
    private val extrasProducer: (() -> CreationExtras)?,
    private val ownerLazy: Lazy<ViewModelStoreOwner>,
) : () -> CreationExtras {
    override fun invoke(): CreationExtras {
        // A supplied producer's non-null result wins. Otherwise, an owner without default factory
        // support yields CreationExtras.Empty.
        return extrasProducer?.invoke()
            ?: ownerLazy.value.let { owner ->
                if (owner is HasDefaultViewModelProviderFactory) {
                    owner.defaultViewModelCreationExtras
                } else {
                    CreationExtras.Empty
                }
            }
    }
}
