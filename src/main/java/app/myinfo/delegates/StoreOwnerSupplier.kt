/*
 * Forwards to the wrapped producer, calling it anew on every invocation without caching.
 */
package app.myinfo.delegates

import androidx.lifecycle.ViewModelStoreOwner

class StoreOwnerSupplier(private val storeOwnerProducer: () -> ViewModelStoreOwner) : () -> ViewModelStoreOwner {
    override fun invoke(): ViewModelStoreOwner = storeOwnerProducer()
}
