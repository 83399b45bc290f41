/*
 * Picks the ViewModel factory for a lazily resolved owner, forcing the Lazy on each call.
 */
package app.ui.booking

import androidx.fragment.app.Fragment
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner

private class LazyOwnerFactory(
    private val fragment: Fragment,
    private val ownerLazy: Lazy<ViewModelStoreOwner>
) : () -> ViewModelProvider.Factory {
    override fun invoke(): ViewModelProvider.Factory {
        val owner = ownerLazy.value
        // An owner that exposes a default factory supplies it; for example, an owner implementing
        // only ViewModelStoreOwner falls back to the fragment's own default factory.
        return if (owner as? HasDefaultViewModelProviderFactory != null) {
            owner.defaultViewModelProviderFactory
        } else {
            fragment.defaultViewModelProviderFactory
        }
    }
}
