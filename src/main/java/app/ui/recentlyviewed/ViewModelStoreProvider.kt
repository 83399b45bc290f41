/*
 * Returns the lazily resolved owner's view-model store, forcing the owner to resolve if it has not
 * yet.
 */
package app.ui.recentlyviewed

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

internal class ViewModelStoreProvider(
  private val lazyOwner: Lazy<ViewModelStoreOwner>,
) : Function0<ViewModelStore> {
  override fun invoke(): ViewModelStore = lazyOwner.value.viewModelStore
}
