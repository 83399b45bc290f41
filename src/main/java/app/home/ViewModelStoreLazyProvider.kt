/*
 * Returns the ViewModelStore of whichever owner ownerLazy resolves to, so the owner is created
 * only when the store is first needed.
 */
package app.home

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

// Supplies the ViewModelStore of the lazily resolved owner.
internal class ViewModelStoreLazyProvider : Function0<ViewModelStore> {
    private val ownerLazy: Lazy<ViewModelStoreOwner>

    constructor(ownerLazy: Lazy<ViewModelStoreOwner>) {
        this.ownerLazy = ownerLazy
    }

    override fun invoke(): androidx.lifecycle.ViewModelStore {
        return ownerLazy.value.viewModelStore
    }
}
