/*
 * Calls the wrapped supplier on every invocation, so the owner is resolved when asked for.
 */
package app.ui.booking

import androidx.lifecycle.ViewModelStoreOwner

class StoreOwnerLambda(
    private val supplier: () -> ViewModelStoreOwner,
) : () -> ViewModelStoreOwner {
    override fun invoke(): ViewModelStoreOwner = supplier()
}
