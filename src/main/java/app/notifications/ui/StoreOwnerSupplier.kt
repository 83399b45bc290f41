/*
 * Adapts an untyped supplier into a ViewModelStoreOwner supplier; the cast throws if the value is
 * null or of another type.
 */
package app.notifications.ui

import androidx.lifecycle.ViewModelStoreOwner

internal class StoreOwnerSupplier(
    private val ownerSupplier: () -> Any?
): () -> ViewModelStoreOwner {
    override fun invoke(): ViewModelStoreOwner {
        return this.ownerSupplier() as ViewModelStoreOwner
    }
}
