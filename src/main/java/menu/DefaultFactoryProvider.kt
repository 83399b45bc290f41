package menu

import androidx.fragment.app.Fragment
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner

/**
 * The default-factory provider used by `createViewModelLazy`. It resolves the
 * factory from the owner if it is a [HasDefaultViewModelProviderFactory],
 * otherwise falls back to the Fragment's own default factory.
 */
internal class DefaultFactoryProvider(
    private val fragment: Fragment,
    private val owner: Lazy<ViewModelStoreOwner>,
) : Function0<ViewModelProvider.Factory> {
    override fun invoke(): ViewModelProvider.Factory {
        // Owner resolution happens on every call; the owner's factory wins over the fragment's
        // whenever the owner provides one.
        val factory = owner.value as? HasDefaultViewModelProviderFactory
        // Fallback for owners that are not HasDefaultViewModelProviderFactory, such as a bare
        // ViewModelStoreOwner.
        return factory?.defaultViewModelProviderFactory
            ?: fragment.defaultViewModelProviderFactory
    }
}
