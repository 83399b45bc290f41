/*
 * Casts the provider's result to a ViewModelStoreOwner on each call; a null or any other value
 * makes the cast throw.
 */
package app.search.ui

import androidx.lifecycle.ViewModelStoreOwner

class ViewModelStoreOwnerSupplier(
    private val storeOwnerProvider: () -> Any?
) : () -> ViewModelStoreOwner {
    override fun invoke(): ViewModelStoreOwner = storeOwnerProvider() as ViewModelStoreOwner
}
