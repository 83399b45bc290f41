/*
 * Adapts an untyped producer into a ViewModelStoreOwner supplier.
 */
package app.home

import androidx.lifecycle.ViewModelStoreOwner

internal class ViewModelStoreOwnerProvider : Function0<ViewModelStoreOwner> {
    private val ownerProducer: () -> Any

    constructor(ownerProducer: () -> Any) {
        this.ownerProducer = ownerProducer
    }

    override fun invoke(): ViewModelStoreOwner {
        // The producer's result must be a ViewModelStoreOwner, or this cast throws
        // ClassCastException.
        return ownerProducer.invoke() as ViewModelStoreOwner
    }
}
