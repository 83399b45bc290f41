/*
 * Chooses the ViewModel factory for a lazily resolved owner.
 */
package app.home

import androidx.fragment.app.Fragment
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner

// Uses the owner's default factory, falling back to the fragment's.
internal class ViewModelFactoryLazyProvider : Function0<ViewModelProvider.Factory> {
    private val fragment: Fragment
    private val ownerLazy: Lazy<ViewModelStoreOwner>

    constructor(fragment: Fragment, ownerLazy: Lazy<ViewModelStoreOwner>) {
        this.fragment = fragment
        this.ownerLazy = ownerLazy
    }

    override fun invoke(): androidx.lifecycle.ViewModelProvider.Factory {
        // The owner's default factory is used when it offers one; if it does not implement
        // HasDefaultViewModelProviderFactory, the fragment's own default factory is used instead.
        val owner = ownerLazy.value as? HasDefaultViewModelProviderFactory
        return owner?.defaultViewModelProviderFactory ?: fragment.defaultViewModelProviderFactory
    }
}
