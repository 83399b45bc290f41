package app.search.ui

import androidx.lifecycle.ViewModelStoreOwner

/**
 * The cast throws ClassCastException when the producer returns anything that is not a
 * ViewModelStoreOwner.
 */
class StoreOwnerProvider(
    private val storeOwnerProducer: () -> Any
) : () -> ViewModelStoreOwner {
    override fun invoke(): ViewModelStoreOwner =
        storeOwnerProducer() as ViewModelStoreOwner
}
