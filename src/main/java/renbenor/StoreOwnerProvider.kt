/*
 * Casts whatever the producer returns to ViewModelStoreOwner; a non-owner value throws
 * ClassCastException.
 */
package renbenor

import androidx.lifecycle.ViewModelStoreOwner

class StoreOwnerProvider(
    private val producer: () -> Any
) : () -> ViewModelStoreOwner {
    override fun invoke(): ViewModelStoreOwner {
        return producer() as ViewModelStoreOwner
    }
}
