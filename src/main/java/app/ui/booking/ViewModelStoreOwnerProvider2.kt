/*
 * Forwards every invoke to the wrapped ViewModelStoreOwner function, with no caching between
 * calls.
 */
package app.ui.booking

import androidx.lifecycle.ViewModelStoreOwner

class ViewModelStoreOwnerProvider2(
    private val productIsFetching: () -> ViewModelStoreOwner
) : () -> ViewModelStoreOwner {
    override fun invoke(): ViewModelStoreOwner = productIsFetching()
}
