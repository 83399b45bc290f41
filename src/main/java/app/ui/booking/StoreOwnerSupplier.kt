/*
 * Casts whatever the supplier returns to ViewModelStoreOwner; a non-owner value throws
 * ClassCastException.
 */
package app.ui.booking

import androidx.lifecycle.ViewModelStoreOwner

private class StoreOwnerSupplier(private val supplier: () -> Any) : () -> ViewModelStoreOwner {
    override fun invoke(): ViewModelStoreOwner = supplier() as ViewModelStoreOwner
}
