/*
 * Supplies view model creation extras by trying the optional producer first, then the lazily
 * resolved owner's defaults, then empty extras.
 */
package app.searchcar

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras

class LazyOwnerCreationExtrasProvider(
    private val extrasProducer: (() -> CreationExtras?)?,
    private val owner: Lazy<ViewModelStoreOwner>
) : Function0<CreationExtras> {
    override fun invoke(): CreationExtras {
        // A producer that returns null falls through to the owner rather than ending the lookup.
        extrasProducer?.let { producer -> producer.invoke()?.let { return it } }
        val storeOwner = owner.value
        // An owner without a default factory contributes no extras, which leads to the Empty
        // result.
        val defaultExtras = (storeOwner as? HasDefaultViewModelProviderFactory)?.defaultViewModelCreationExtras
        return defaultExtras ?: CreationExtras.Empty
    }
}
