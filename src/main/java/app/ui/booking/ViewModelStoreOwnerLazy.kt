/*
 * Adapts a function returning a ViewModelStoreOwner; each invoke calls it anew, caching nothing.
 */
package app.ui.booking

import androidx.lifecycle.ViewModelStoreOwner

class ViewModelStoreOwnerLazy(
    private val productIsFetching: () -> ViewModelStoreOwner
) : () -> ViewModelStoreOwner {
    override fun invoke(): ViewModelStoreOwner = productIsFetching()
}
