package app.search.bus

import androidx.lifecycle.ViewModelStoreOwner

/** Supplies the [ViewModelStoreOwner] made by the given producer. */
public class StoreOwnerProvider(private val storeOwnerProducer: () -> ViewModelStoreOwner) : () -> ViewModelStoreOwner {
    /** Invoked to get the value.*/
    override fun invoke(): ViewModelStoreOwner = storeOwnerProducer()
}
