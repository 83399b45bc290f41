/*
 * Delegates to the wrapped owner function on each call and keeps no cached result.
 */
package app.search

import androidx.lifecycle.ViewModelStoreOwner

class ViewModelOwnerProvider(private val ownerProvider: Function0<ViewModelStoreOwner>) : Function0<ViewModelStoreOwner> {
    override fun invoke(): ViewModelStoreOwner = ownerProvider()
}
