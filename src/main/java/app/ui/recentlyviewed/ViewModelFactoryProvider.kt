/*
 * Chooses a view-model factory, preferring the owner's default factory over the fragment's
 * default.
 */
package app.ui.recentlyviewed

import androidx.fragment.app.Fragment
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner

internal class ViewModelFactoryProvider(
  private val fragment: Fragment,
  private val lazyOwner: Lazy<ViewModelStoreOwner>,
) : Function0<ViewModelProvider.Factory> {
  /**
   * The elvis fallback to the fragment's factory applies only if the owner's default factory comes
   * back null.
   */
  override fun invoke(): ViewModelProvider.Factory =
    when (val owner = lazyOwner.value) {
      is HasDefaultViewModelProviderFactory -> owner.defaultViewModelProviderFactory
                                                 ?: fragment.defaultViewModelProviderFactory
      else -> fragment.defaultViewModelProviderFactory
    }
}
