/*
 * Casts the producer's result to ViewModelStoreOwner; any other result throws ClassCastException.
 */
package app.luxury

import androidx.lifecycle.ViewModelStoreOwner

class ViewModelStoreOwnerGetter(private val producer: () -> Any?) : () -> ViewModelStoreOwner {
    override fun invoke(): ViewModelStoreOwner {
        return producer() as ViewModelStoreOwner
    }
}
