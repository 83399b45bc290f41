/*
 * Returns the view model store of the lazily resolved owner, resolving the owner on the first
 * call.
 */
package app.search.ui

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

class ViewModelStoreGetter(
    private val ownerLazy: kotlin.Lazy<ViewModelStoreOwner>
) : () -> ViewModelStore {
    override fun invoke(): ViewModelStore = ownerLazy.value.viewModelStore
}
