/*
 * Returns the ViewModelProvider.Factory for a ViewModel, using the lazily resolved owner's default
 * factory when it has one and otherwise the fragment's own default factory.
 */
package app.detail.ui

import androidx.fragment.app.Fragment
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner

class ViewModelFactoryProvider(
    val fragment: Fragment,
    val viewModelLazy: Lazy<ViewModelStoreOwner>
): () -> ViewModelProvider.Factory {

    /**
     * Owners without HasDefaultViewModelProviderFactory fall back to the fragment, so a factory is
     * always returned.
     */
    override fun invoke(): ViewModelProvider.Factory =
        (viewModelLazy.value as? HasDefaultViewModelProviderFactory)?.defaultViewModelProviderFactory
            ?: fragment.defaultViewModelProviderFactory
}
