/*
 * Calls the given supplier on every invocation, so the owner is fetched each time rather than
 * cached.
 */
package app.ui.booking

import androidx.lifecycle.ViewModelStoreOwner

internal class ViewModelStoreOwnerFetcher<T : ViewModelStoreOwner>(private val ownerSupplier: () -> T) :
    () -> T {
    override fun invoke(): T {
        return ownerSupplier()
    }
}
