/*
 * Returns the view model store of a lazily resolved owner. The lazy is resolved on the first
 * invocation, not at construction.
 */
package app.ui.booking

import androidx.lifecycle.ViewModelStoreOwner

class LazyOwnerStoreGetterAlt(private val lazy: Lazy<ViewModelStoreOwner>) : () -> androidx.lifecycle.ViewModelStore {
    override fun invoke(): androidx.lifecycle.ViewModelStore {
        val owner = this.lazy.value
        return owner.viewModelStore
    }
}
