/*
 * Forwards each call to the wrapped producer and returns the owner it yields, without caching it.
 */
package app.ui.booking

import androidx.lifecycle.ViewModelStoreOwner

class ViewModelStoreOwnerGetterAlt(
    val storeProducer: Function0<ViewModelStoreOwner>
) : Function0<ViewModelStoreOwner> {
    override fun invoke(): ViewModelStoreOwner {
        return storeProducer()
    }
}
