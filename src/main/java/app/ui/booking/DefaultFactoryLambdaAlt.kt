package app.ui.booking

import androidx.fragment.app.Fragment
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner

/**
 * Supplies the factory for a lazily resolved store owner; owner.value is read only when invoked,
 * so the owner is resolved on first factory use.
 */
class DefaultFactoryLambdaAlt(val fragment: Fragment, val owner: Lazy<ViewModelStoreOwner>) : Function0<ViewModelProvider.Factory> {

  // Prefers the owner's default factory and falls back to the fragment's own one
  override fun invoke(): ViewModelProvider.Factory {
    val storeOwner: ViewModelStoreOwner = owner.value
    return (storeOwner as? HasDefaultViewModelProviderFactory)?.defaultViewModelProviderFactory
      ?: fragment.defaultViewModelProviderFactory
  }

}
