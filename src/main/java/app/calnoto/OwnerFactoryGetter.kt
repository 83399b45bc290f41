/*
 * Chooses the factory for an owner-scoped view-model lookup: the owner's own default factory when
 * it has one, and the fragment's default factory otherwise.
 */
package app.calnoto

import androidx.fragment.app.Fragment
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner

class OwnerFactoryGetter(
    private val fragment: Fragment,
    private val ownerLazy: Lazy<ViewModelStoreOwner>
) : () -> ViewModelProvider.Factory by {
    ownerLazy.value.let { owner ->
        if (owner is HasDefaultViewModelProviderFactory) {
            owner.defaultViewModelProviderFactory ?: fragment.defaultViewModelProviderFactory
        } else {
            // An owner that only holds a store and has no default factory falls back to the
            // fragment's factory.
            fragment.defaultViewModelProviderFactory
        }
    }
}
