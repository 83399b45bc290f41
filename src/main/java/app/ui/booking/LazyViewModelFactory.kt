/*
 * Chooses the view model factory for a lazily resolved owner. It uses the owner's default factory
 * when the owner provides one, otherwise the fragment's default factory.
 */
package app.ui.booking

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner

class LazyViewModelFactory(
    private val fragment: androidx.fragment.app.Fragment,
    private val lazy: Lazy<ViewModelStoreOwner>
) : () -> ViewModelProvider.Factory {
    override fun invoke(): ViewModelProvider.Factory {
        // The first call resolves the owner, and later calls reuse the cached lazy value.
        val owner = this.lazy.value
        return (owner as? HasDefaultViewModelProviderFactory)?.defaultViewModelProviderFactory
            ?: this.fragment.defaultViewModelProviderFactory
    }
}
