/*
 * Returns the view model store of a lazily resolved owner, so the owner is only resolved on the
 * first call.
 */
package app.ui.booking

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

internal class ActivityViewModelStore(private val ownerLazy: Lazy<ViewModelStoreOwner>) :
    () -> ViewModelStore {
    override fun invoke(): ViewModelStore = ownerLazy.value.viewModelStore
}
