/*
 * Supplies creation extras for a view model. The given producer wins when it is present. Otherwise
 * the owner is taken from the lazy only then and asked for its default extras.
 */
package app.myinfo.delegates

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras
import kotlin.Lazy

class LazyExtrasProvider(private val extrasProducer: (() -> CreationExtras)?, private val ownerLazy: Lazy<ViewModelStoreOwner>) : () -> CreationExtras {
    override fun invoke(): CreationExtras {
        val result = extrasProducer?.invoke()
        if (result != null) {
            return result
        } else {
            val owner = ownerLazy.value
            // Owners that do not implement HasDefaultViewModelProviderFactory yield
            // CreationExtras.Empty.
            return if (owner is HasDefaultViewModelProviderFactory) owner.defaultViewModelCreationExtras else CreationExtras.Empty
        }
    }
}
