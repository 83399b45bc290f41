/*
 * Calls the producer and casts its result to ViewModelStoreOwner, throwing on null or another
 * type.
 */
package app.detail.ui

import androidx.lifecycle.ViewModelStoreOwner

class ViewModelStoreOwnerProvider(private val producer: () -> Any?) : Function0<ViewModelStoreOwner> {
    override fun invoke(): ViewModelStoreOwner {
        return producer() as ViewModelStoreOwner
    }
}
