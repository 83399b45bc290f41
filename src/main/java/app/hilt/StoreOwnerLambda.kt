/*
 * Function object that defers to the given producer for the view model store owner.
 */
package app.hilt

import androidx.lifecycle.ViewModelStoreOwner

class StoreOwnerLambda(private val storeOwnerProducer: () -> ViewModelStoreOwner) : () -> ViewModelStoreOwner {
    override fun invoke(): ViewModelStoreOwner {
        return storeOwnerProducer()
    }
}
