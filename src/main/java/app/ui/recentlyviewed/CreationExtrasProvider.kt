/*
 * Resolves view-model creation extras, falling back from the optional producer to the lazily
 * resolved owner.
 */
package app.ui.recentlyviewed

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras

internal class CreationExtrasProvider(
  private val extrasProducer: Function0<CreationExtras?>?,
  private val lazyOwner: Lazy<ViewModelStoreOwner>,
) : Function0<CreationExtras> {
  override fun invoke(): CreationExtras {
    extrasProducer?.invoke()?.let { return it }

    // The owner is forced only when the producer is absent or returns null.
    return when (val owner = lazyOwner.value) {
      is HasDefaultViewModelProviderFactory -> owner.defaultViewModelCreationExtras
      else -> CreationExtras.Empty
    }
  }
}
