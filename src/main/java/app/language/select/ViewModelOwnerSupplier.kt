/*
 * Adapts a function into a ViewModelStoreOwner supplier, calling it anew on every invoke.
 */
package app.language.select

import androidx.lifecycle.ViewModelStoreOwner

class ViewModelOwnerSupplier(val function: () -> ViewModelStoreOwner)
    : () -> ViewModelStoreOwner {
    override fun invoke(): ViewModelStoreOwner {
        return function()
    }
}
