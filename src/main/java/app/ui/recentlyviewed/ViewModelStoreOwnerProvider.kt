/*
 * Casts the wrapped provider's result to a view-model store owner, throwing on null or other
 * types.
 */
package app.ui.recentlyviewed

import androidx.lifecycle.ViewModelStoreOwner

internal class ViewModelStoreOwnerProvider(
  private val ownerProvider: Function0<Any?>,
) : Function0<ViewModelStoreOwner> {
  override fun invoke(): ViewModelStoreOwner = ownerProvider() as ViewModelStoreOwner
}
